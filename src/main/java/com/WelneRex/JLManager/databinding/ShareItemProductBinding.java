/*
 * Binds one share_item_product layout: a RelativeLayout root plus nine child views, which include
 * a RecyclerView and several TextViews. inflate creates the tree, optionally adds it to a parent,
 * and then delegates to bind. bind looks up each required ID in turn and builds the immutable
 * binding only if none is missing. If one is missing, it reports the first such ID by its resource
 * name. Callers read the public final fields directly after either entry point returns.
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

/**
 * A view binding for {@link View}s inflated from {@code R.layout.share_item_product}. All
 * references to IDs in the associated layouts are wrapped by properly cast public final fields.
 */
public final class ShareItemProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView listBq;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final TextView tv1;

  /**
   * Only bind calls this constructor, after all nine lookups have succeeded. The argument order
   * must match the call at the end of bind, because several parameters share the TextView type and
   * a swap would still compile.
   */
  private ShareItemProductBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemImg, @NonNull TextView itemMoney, @NonNull TextView itemNum,
      @NonNull TextView itemTitle, @NonNull RecyclerView listBq, @NonNull LinearLayout llNum,
      @NonNull TextView shareNum, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemMoney = itemMoney;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.listBq = listBq;
    this.llNum = llNum;
    this.shareNum = shareNum;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used by the inflater only to create suitable layout params for
    // the root. Attachment happens separately below, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.share_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemProductBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error message.
    int id;
    // Lookups run in field order, and checking stops at the first break. Example: if both
    // item_money and list_bq are absent, only item_money is named in the exception.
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

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.list_bq;
      // findViewById is generic, so the RecyclerView type comes from this assignment. If the view
      // with ID list_bq is some other class, a ClassCastException is thrown here instead of the
      // missing-view error.
      RecyclerView listBq = rootView.findViewById(id);
      if (listBq == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.share_num;
      TextView shareNum = rootView.findViewById(id);
      if (shareNum == null) {
        break missingId;
      }

      // The field tv1 is bound to the ID tv_1.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new ShareItemProductBinding((RelativeLayout) rootView, itemDesc, itemImg, itemMoney,
          itemNum, itemTitle, listBq, llNum, shareNum, tv1);
    }
    // getResourceName turns the numeric ID left by the break into a readable package:id/name
    // string, so the exception names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
