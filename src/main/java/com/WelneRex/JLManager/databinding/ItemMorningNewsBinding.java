/*
 * Binds the item_morning_news layout, whose root is a LinearLayout, to four text views and one
 * image. inflate creates the tree and delegates to bind; bind resolves item_bq, item_desc,
 * item_img, item_see and item_title in that order and throws on the first absent one.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemMorningNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemSee;

  @NonNull
  public final TextView itemTitle;

  private ItemMorningNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBq,
      @NonNull TextView itemDesc, @NonNull ImageView itemImg, @NonNull TextView itemSee,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBq = itemBq;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemSee = itemSee;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_morning_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningNewsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; for instance if item_see is missing after the first three
    // succeed, the message names item_see and item_title is never searched.
    int id;
    missingId: {
      id = R.id.item_bq;
      TextView itemBq = rootView.findViewById(id);
      if (itemBq == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_see;
      TextView itemSee = rootView.findViewById(id);
      if (itemSee == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; bind on any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemMorningNewsBinding((LinearLayout) rootView, itemBq, itemDesc, itemImg, itemSee,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
