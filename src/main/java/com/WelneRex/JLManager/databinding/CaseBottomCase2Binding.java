/*
 * Gives typed access to the five required children of the case_bottom_case2 layout, which sit
 * under a RelativeLayout root. The inflate pair and bind share one path: inflate produces the
 * tree, optionally attaches it with addView, then calls bind, which searches for item_desc,
 * item_img, item_list_bq, item_price and item_title in that order. An instance exists only when
 * all five are found.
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

public final class CaseBottomCase2Binding implements ViewBinding {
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

  /**
   * Private, so the non-null guarantee on every field comes from the checks in bind.
   */
  private CaseBottomCase2Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemImg, @NonNull RecyclerView itemListBq, @NonNull TextView itemPrice,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemListBq = itemListBq;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseBottomCase2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseBottomCase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.case_bottom_case2, parent, false);
    // A true flag with a null parent fails at addView; use false when no container is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseBottomCase2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If item_list_bq is absent, the first two finds succeed, the third breaks out, and id still
    // equals R.id.item_list_bq when the name is resolved.
    missingId: {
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

      return new CaseBottomCase2Binding((RelativeLayout) rootView, itemDesc, itemImg, itemListBq,
          itemPrice, itemTitle);
    }
    // Resolves the numeric ID to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
