/*
 * Wraps a visitor_order layout with a RelativeLayout root and six children: two LinearLayouts, a
 * RecyclerView and three TextViews. Both inflate overloads end in bind. bind resolves the children
 * by ID in a fixed order and hands them to the private constructor. The resulting fields are final
 * and non-null, so callers can use them without null checks for the life of the binding.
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

public final class VisitorOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWk;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only reachable through bind after all six views were found.
   */
  private VisitorOrderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llType,
      @NonNull LinearLayout llWk, @NonNull RecyclerView orderList, @NonNull TextView tvHd,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llType = llType;
    this.llWk = llWk;
    this.orderList = orderList;
    this.tvHd = tvHd;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the RelativeLayout root, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.visitor_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_wk;
      LinearLayout llWk = rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      id = R.id.order_list;
      // A view under this ID that is not a RecyclerView throws ClassCastException here.
      RecyclerView orderList = rootView.findViewById(id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      TextView tvHd = rootView.findViewById(id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // A layout root other than a RelativeLayout throws ClassCastException on this cast.
      return new VisitorOrderBinding((RelativeLayout) rootView, llType, llWk, orderList, tvHd,
          tvTime, tvType);
    }
    // For example, if tv_time is missing, the error names tv_time, and the four views already
    // found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
