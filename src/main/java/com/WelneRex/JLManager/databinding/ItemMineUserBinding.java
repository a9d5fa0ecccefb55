/*
 * Binds the item_mine_user layout, rooted at a RelativeLayout, to seven child views: two images,
 * four text views and a plain View. The one-argument inflate delegates to the three-argument one,
 * which inflates and hands the root to bind; bind can also be called on a view inflated elsewhere.
 * bind resolves every id in order and either returns a fully populated binding or throws, so no
 * field of a returned binding is null.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemMineUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemMore;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  /**
   * itemV is typed as a plain View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View itemV;

  @NonNull
  public final TextView tv1;

  private ItemMineUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull ImageView itemMore, @NonNull TextView itemName, @NonNull TextView itemTime,
      @NonNull TextView itemType, @NonNull View itemV, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemMore = itemMore;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemType = itemType;
    this.itemV = itemV;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps parent-derived layout params but returns
    // the new root; adding it by hand happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_mine_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break out of the labelled block it still
    // holds the id that failed; e.g. if item_time is missing, the message names item_time and
    // item_type, item_v and tv_1 are never looked up.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_more;
      ImageView itemMore = rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_v;
      View itemV = rootView.findViewById(id);
      if (itemV == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemMineUserBinding((RelativeLayout) rootView, itemImg, itemMore, itemName,
          itemTime, itemType, itemV, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
