/*
 * Binds the order_list layout, rooted at a LinearLayout, to five views: a LinearLayout, a
 * RecyclerView, a RelativeLayout and two TextViews. inflate builds the tree and hands its root to
 * bind. bind looks each view up by ID and constructs the holder only when none is missing.
 * tv_money and tv_type are the same R.id constants that OrderFragmenglayoutBinding uses, and each
 * binding finds its own views because findViewById searches only the given root's subtree.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class OrderListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWk;

  /**
   * The lookup result is cast to RecyclerView on assignment, so another widget class under
   * order_list throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so only bind creates instances, after checking that each view is non-null.
   */
  private OrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWk,
      @NonNull RecyclerView orderList, @NonNull RelativeLayout rlMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llWk = llWk;
    this.orderList = orderList;
    this.rlMoney = rlMoney;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped, since no LayoutParams can be
    // generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so this returns the LinearLayout root. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup exits this block with id naming that view, and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.ll_wk;
      LinearLayout llWk = rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = rootView.findViewById(id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = rootView.findViewById(id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only once all five views are found.
      return new OrderListBinding((LinearLayout) rootView, llWk, orderList, rlMoney, tvMoney,
          tvType);
    }
    // Builds the message from the failing ID's resource name and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
