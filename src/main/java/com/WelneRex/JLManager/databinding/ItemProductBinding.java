/*
 * Collects the nine child views of the item_product layout into typed fields, among them two
 * ImageViews and a RecyclerView. Each inflate method inflates the layout and hands its root to
 * bind, which is also callable directly on a view inflated elsewhere. bind looks the ids up one
 * after another and, at the first absent view, throws with its resource name. Only when all nine
 * are found does it build the instance, so fields need no null checks.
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

public final class ItemProductBinding implements ViewBinding {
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
  public final TextView itemShare;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RecyclerView listBq;

  @NonNull
  public final TextView tv1;

  /**
   * Reachable only from bind, which passes it views that have each been checked for null.
   */
  private ItemProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemMoney, @NonNull TextView itemNum, @NonNull TextView itemRq,
      @NonNull TextView itemShare, @NonNull TextView itemTitle, @NonNull ImageView ivNew,
      @NonNull RecyclerView listBq, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemMoney = itemMoney;
    this.itemNum = itemNum;
    this.itemRq = itemRq;
    this.itemShare = itemShare;
    this.itemTitle = itemTitle;
    this.ivNew = ivNew;
    this.listBq = listBq;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the root keeps no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself; attaching to parent, if
    // asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves it holding the id
    // that failed.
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

      id = R.id.item_share;
      TextView itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // ivNew is a second ImageView besides itemImg; both must exist in the layout or bind fails.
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

      // The field tv1 comes from the layout id tv_1.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other class throws
      // ClassCastException.
      return new ItemProductBinding((RelativeLayout) rootView, itemImg, itemMoney, itemNum, itemRq,
          itemShare, itemTitle, ivNew, listBq, tv1);
    }
    // Example: if item_rq and list_bq are both absent, item_rq is tried first, so it alone appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
