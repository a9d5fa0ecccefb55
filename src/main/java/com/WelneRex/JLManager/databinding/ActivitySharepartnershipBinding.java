/*
 * Holds typed references to the views of the share-partnership layout: the root, three
 * RelativeLayouts, two ImageViews and four TextViews. The inflate overloads create the view tree
 * and pass it to bind. bind looks up each child by id and fails as soon as one is missing. The
 * instance is immutable and keeps only references into the tree that getRoot returns, so two
 * bindings made from the same tree share the same view objects.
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
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ActivitySharepartnershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvWx;

  /**
   * This constructor is private, so every instance comes from bind after all nine lookups have
   * succeeded.
   */
  private ActivitySharepartnershipBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView ivBack, @NonNull ImageView ivEwm,
      @NonNull RelativeLayout shareLayout, @NonNull RelativeLayout topLayout, @NonNull TextView tv1,
      @NonNull TextView tvFile, @NonNull TextView tvPyq, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivBack = ivBack;
    this.ivEwm = ivEwm;
    this.shareLayout = shareLayout;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tvFile = tvFile;
    this.tvPyq = tvPyq;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This override narrows the return type from View to LinearLayout, so callers can use the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySharepartnershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharepartnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params for the root, because attaching
    // is left to the addView call below. Calling with attachToParent true and a null parent is not
    // supported.
    View root = inflater.inflate(R.layout.activity_sharepartnership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharepartnershipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The nine lookups run top to bottom, and any null jumps past the return to the throw, so the
    // error always names the first absent view. For example, if bottomLayout, iv_back and iv_ewm
    // are found but share_layout is not, the exception names share_layout.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ewm;
      ImageView ivEwm = rootView.findViewById(id);
      if (ivEwm == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_pyq;
      TextView tvPyq = rootView.findViewById(id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException before any
      // binding is returned.
      return new ActivitySharepartnershipBinding((LinearLayout) rootView, bottomLayout, ivBack,
          ivEwm, shareLayout, topLayout, tv1, tvFile, tvPyq, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
