/*
 * Gives typed, non-null references to the five children of the item_case layout, three TextViews
 * and two ImageViews under a RelativeLayout root. A caller inflates through either inflate
 * overload, optionally attaching to a parent, and ends up in bind. bind looks every child up by ID
 * and builds the binding only when none is missing.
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

public final class ItemCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemRemove;

  @NonNull
  public final TextView itemTitle;

  private ItemCaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBq,
      @NonNull ImageView itemImg, @NonNull TextView itemName, @NonNull ImageView itemRemove,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBq = itemBq;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemRemove = itemRemove;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent for params while attaching separately means the returned root is always the
    // item view itself, never the parent, so bind can cast it.
    View root = inflater.inflate(R.layout.item_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id assignment ahead of each lookup is what lets the shared throw below report the right
    // view: with item_remove missing, id holds R.id.item_remove when the break happens.
    missingId: {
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

      id = R.id.item_remove;
      ImageView itemRemove = rootView.findViewById(R.id.item_remove);
      if (itemRemove == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemCaseBinding((RelativeLayout) rootView, itemBq, itemImg, itemName, itemRemove,
          itemTitle);
    }
    // Only the first missing ID in lookup order appears in the message; later views are not
    // checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
