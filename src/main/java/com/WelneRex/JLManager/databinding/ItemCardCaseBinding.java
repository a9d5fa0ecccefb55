/*
 * Exposes the views of the item_card_case layout, two ImageViews and three TextViews under a
 * RelativeLayout, as final fields of one object. Inflation goes through the inflate overloads,
 * which always finish in bind. bind is the only path to the private constructor and refuses to
 * build a binding with any child missing.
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

public final class ItemCardCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAdd;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTitle;

  private ItemCardCaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAdd,
      @NonNull TextView itemBq, @NonNull ImageView itemImg, @NonNull TextView itemName,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
    this.itemBq = itemBq;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added by the explicit
    // addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_card_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If item_add is missing, the block breaks at once with id equal to R.id.item_add, and none of
    // the later four lookups run.
    missingId: {
      id = R.id.item_add;
      ImageView itemAdd = rootView.findViewById(R.id.item_add);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.item_bq;
      TextView itemBq = rootView.findViewById(R.id.item_bq);
      if (itemBq == null) {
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

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      // The binding keeps this same root, which getRoot later returns unchanged.
      return new ItemCardCaseBinding((RelativeLayout) rootView, itemAdd, itemBq, itemImg, itemName,
          itemTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the exception
    // message is readable instead of showing the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
