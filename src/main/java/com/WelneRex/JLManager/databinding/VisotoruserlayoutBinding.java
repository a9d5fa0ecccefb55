/*
 * Wraps a visotoruserlayout layout with a RelativeLayout root, and keeps references to an
 * ImageView, a LinearLayout, two TextViews and a RecyclerView. The inflate overloads build the
 * tree and pass it to bind. bind checks each child in order and either builds the immutable
 * binding or throws naming the first missing ID.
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

public final class VisotoruserlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final RecyclerView visitorList;

  /**
   * Called only from bind with references that were all checked for null.
   */
  private VisotoruserlayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout ll1, @NonNull TextView tv1, @NonNull TextView tvNum,
      @NonNull RecyclerView visitorList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.tv1 = tv1;
    this.tvNum = tvNum;
    this.visitorList = visitorList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisotoruserlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root and set its layout params
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisotoruserlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; when asked, the attach is done manually
    // below.
    View root = inflater.inflate(R.layout.visotoruserlayout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisotoruserlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.visitor_list;
      // If this ID belongs to a view that is not a RecyclerView, the assignment throws
      // ClassCastException.
      RecyclerView visitorList = rootView.findViewById(id);
      if (visitorList == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast fails with ClassCastException.
      return new VisotoruserlayoutBinding((RelativeLayout) rootView, ivBack, ll1, tv1, tvNum,
          visitorList);
    }
    // For example, a missing tv_num is reported by name after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
