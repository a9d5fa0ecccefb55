/*
 * Gives typed access to the item_home_collage layout: a PrettyImageView and three text views under
 * a RelativeLayout root. The inflate overloads build the tree from that layout and pass its root
 * to bind, which resolves the four children by ID in a fixed order and throws a
 * NullPointerException naming the first absent one.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.views.PrettyImageView;

public final class ItemHomeCollageBinding implements ViewBinding {

  @NonNull

  private final RelativeLayout rootView;

  @NonNull
  public final PrettyImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemSeeNum;

  /**
   * Private; instances exist only after bind has found every required view.
   */
  private ItemHomeCollageBinding(@NonNull RelativeLayout rootView,
      @NonNull PrettyImageView itemImg, @NonNull TextView itemName, @NonNull TextView itemNum,
      @NonNull TextView itemSeeNum) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemSeeNum = itemSeeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here even when the caller asked for attachment, because
    // the root is added by addView below in that case.
    View root = inflater.inflate(R.layout.item_home_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCollageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being tried so the error path below can name it after a break.
    missingId: {
      id = R.id.item_img;
      PrettyImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_see_num;
      TextView itemSeeNum = rootView.findViewById(id);
      if (itemSeeNum == null) {
        break missingId;
      }

      return new ItemHomeCollageBinding((RelativeLayout) rootView, itemImg, itemName, itemNum,
          itemSeeNum);
    }
    // Produces the readable resource name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
