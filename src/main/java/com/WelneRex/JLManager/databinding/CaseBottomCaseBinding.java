/*
 * Wraps the views of the case_bottom_case layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up all seven child views by id and builds the instance only when every one is found;
 * otherwise it throws, naming the first absent id. Instances are immutable, and getRoot hands back
 * the RelativeLayout root so a caller can place it on screen.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class CaseBottomCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final RecyclerView itemListBq;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llMl;

  @NonNull
  public final View vv1;

  private CaseBottomCaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemImg, @NonNull RecyclerView itemListBq, @NonNull TextView itemPrice,
      @NonNull TextView itemTitle, @NonNull LinearLayout llMl, @NonNull View vv1) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemListBq = itemListBq;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.llMl = llMl;
    this.vv1 = vv1;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseBottomCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is never
    // attached; the caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseBottomCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit parent without
    // adding the view. Attaching happens in the check below, so attachToParent true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.case_bottom_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseBottomCaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Views are checked in this fixed order. For example, if item_desc is found but item_img is
      // not, id holds R.id.item_img when the block is left, and the remaining five views are never
      // looked up.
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

      id = R.id.item_list_bq;
      RecyclerView itemListBq = rootView.findViewById(id);
      if (itemListBq == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ll_ml;
      LinearLayout llMl = rootView.findViewById(id);
      if (llMl == null) {
        break missingId;
      }

      id = R.id.vv_1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout, as the layout's root is; any other view
      // type throws ClassCastException here, after all lookups have succeeded.
      return new CaseBottomCaseBinding((RelativeLayout) rootView, itemDesc, itemImg, itemListBq,
          itemPrice, itemTitle, llMl, vv1);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message points at
    // the exact id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
