/*
 * Binds the item_msg_approval layout, a RelativeLayout root with eight TextViews and one
 * ImageView. Both inflate overloads converge on bind, which is also the entry point for a view
 * inflated elsewhere. bind looks up the nine children in order from item_reason to tv_time and
 * either returns a binding with every field set or throws NullPointerException naming the first
 * missing id.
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

public final class ItemMsgApprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemReason;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemZt;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only place instances are made, and every argument has already been
   * checked for null.
   */
  private ItemMsgApprovalBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemReason,
      @NonNull TextView itemType, @NonNull TextView itemZt, @NonNull ImageView iv1,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemReason = itemReason;
    this.itemType = itemType;
    this.itemZt = itemZt;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the attach branch never dereferences the null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens separately below, so the returned
    // root is the item view and not the parent.
    View root = inflater.inflate(R.layout.item_msg_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgApprovalBinding bind(@NonNull View rootView) {
    // id is updated before every lookup; if item_reason, item_type and item_zt are found but iv_1
    // is not, the break leaves id at R.id.iv_1, the message names iv_1, and tv_1 through tv_time
    // go unchecked.
    int id;
    missingId: {
      id = R.id.item_reason;
      TextView itemReason = rootView.findViewById(id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_zt;
      TextView itemZt = rootView.findViewById(id);
      if (itemZt == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind receives a root that is not a
      // RelativeLayout.
      return new ItemMsgApprovalBinding((RelativeLayout) rootView, itemReason, itemType, itemZt, iv1,
          tv1, tv2, tv3, tv4, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
