/*
 * Binds the order_fragmenglayout layout to typed references so callers need not call findViewById
 * themselves. Either inflate overload builds the view tree from the layout resource and hands its
 * root to bind. bind looks up twelve TextViews by ID and, only when all are present, passes them
 * with the root to the private constructor. All fields are final and set once there, and getRoot
 * returns the NestedScrollView to put on screen.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class OrderFragmenglayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts whatever root it receives to this type, so the
   * layout's top element must stay a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvCjr;

  @NonNull
  public final TextView tvDd;

  @NonNull
  public final TextView tvGj;

  @NonNull
  public final TextView tvGj2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyDd;

  @NonNull
  public final TextView tvMoneyTime;

  @NonNull
  public final TextView tvMoneyYs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private OrderFragmenglayoutBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvBz,
      @NonNull TextView tvCjr, @NonNull TextView tvDd, @NonNull TextView tvGj,
      @NonNull TextView tvGj2, @NonNull TextView tvMoney, @NonNull TextView tvMoneyDd,
      @NonNull TextView tvMoneyTime, @NonNull TextView tvMoneyYs, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvBz = tvBz;
    this.tvCjr = tvCjr;
    this.tvDd = tvDd;
    this.tvGj = tvGj;
    this.tvGj2 = tvGj2;
    this.tvMoney = tvMoney;
    this.tvMoneyDd = tvMoneyDd;
    this.tvMoneyTime = tvMoneyTime;
    this.tvMoneyYs = tvMoneyYs;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmenglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create LayoutParams for the root, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmenglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams that suit it. Attaching is done
    // separately below, so this call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.order_fragmenglayout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmenglayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so later views are never searched and id is
    // left naming the failing one. For example, if tv_dd is absent, tv_bz and tv_cjr are found, id
    // stays R.id.tv_dd and the error names it.
    missingId: {
      id = R.id.tv_bz;
      TextView tvBz = rootView.findViewById(id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_cjr;
      TextView tvCjr = rootView.findViewById(id);
      if (tvCjr == null) {
        break missingId;
      }

      id = R.id.tv_dd;
      TextView tvDd = rootView.findViewById(id);
      if (tvDd == null) {
        break missingId;
      }

      id = R.id.tv_gj;
      TextView tvGj = rootView.findViewById(id);
      if (tvGj == null) {
        break missingId;
      }

      id = R.id.tv_gj2;
      TextView tvGj2 = rootView.findViewById(id);
      if (tvGj2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_dd;
      TextView tvMoneyDd = rootView.findViewById(id);
      if (tvMoneyDd == null) {
        break missingId;
      }

      id = R.id.tv_money_time;
      TextView tvMoneyTime = rootView.findViewById(id);
      if (tvMoneyTime == null) {
        break missingId;
      }

      id = R.id.tv_money_ys;
      TextView tvMoneyYs = rootView.findViewById(id);
      if (tvMoneyYs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new OrderFragmenglayoutBinding((NestedScrollView) rootView, tvBz, tvCjr, tvDd, tvGj,
          tvGj2, tvMoney, tvMoneyDd, tvMoneyTime, tvMoneyYs, tvName, tvNum, tvType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
