/*
 * Binds the item_card_case3 layout, a RelativeLayout root with five TextViews and one ImageView,
 * to final fields so callers can fill them without repeated searches. The one-argument inflate
 * delegates to the three-argument form with no parent; that form inflates, optionally attaches,
 * and calls bind. bind can also be used on a view inflated elsewhere, and it checks all six IDs
 * before constructing the object.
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

public final class ItemCardCase3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemCardCase3Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemBq,
      @NonNull TextView itemDesc, @NonNull ImageView itemImg, @NonNull TextView itemName,
      @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBq = itemBq;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCase3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false gives the root params sized for that
    // parent. It also returns the root itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_card_case3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCase3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go item_bq, item_desc, item_img, item_name, item_time, item_title. The first null
    // breaks out with id still set to that lookup, so only one missing view is reported per call.
    missingId: {
      id = R.id.item_bq;
      TextView itemBq = rootView.findViewById(R.id.item_bq);
      if (itemBq == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(R.id.item_desc);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must also be a RelativeLayout or the
      // cast throws.
      return new ItemCardCase3Binding((RelativeLayout) rootView, itemBq, itemDesc, itemImg,
          itemName, itemTime, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
