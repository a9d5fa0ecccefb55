/*
 * Maps the eight required children of the card_item_product layout, two ImageViews, five TextViews
 * and a RecyclerView, onto final typed fields under a RelativeLayout root. Both inflate methods
 * end in bind, and bind also works on a tree inflated elsewhere. bind checks the children in a
 * fixed order and throws before construction when one is missing, so no instance holds a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class CardItemProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemRq;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RecyclerView listBq;

  @NonNull
  public final TextView tv1;

  /**
   * Receives views already checked by bind and stores each once; nothing reassigns them later.
   */
  private CardItemProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemMoney, @NonNull TextView itemNum, @NonNull TextView itemRq,
      @NonNull TextView itemTitle, @NonNull ImageView ivNew, @NonNull RecyclerView listBq,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemMoney = itemMoney;
    this.itemNum = itemNum;
    this.itemRq = itemRq;
    this.itemTitle = itemTitle;
    this.ivNew = ivNew;
    this.listBq = listBq;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout bind received, typed narrower than the interface's View.
    return rootView;
  }

  @NonNull
  public static CardItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attach yields a root with layout params suited
    // to that parent while keeping the attach optional.
    View root = inflater.inflate(R.layout.card_item_product, parent, false);
    if (attachToParent) {
      // Fails if parent is null, so true is only valid together with a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run from item_img through tv_1; since id is assigned before each search, a missing
    // item_rq after three successful finds leaves id equal to R.id.item_rq for the message below.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_rq;
      TextView itemRq = rootView.findViewById(id);
      if (itemRq == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.list_bq;
      RecyclerView listBq = rootView.findViewById(id);
      if (listBq == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs the layout's root to be a
      // RelativeLayout.
      return new CardItemProductBinding((RelativeLayout) rootView, itemImg, itemMoney, itemNum,
          itemRq, itemTitle, ivNew, listBq, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
