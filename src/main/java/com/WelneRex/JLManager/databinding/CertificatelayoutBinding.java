/*
 * Holds the fifteen child views of the certificatelayout layout, whose root is a LinearLayout, as
 * typed fields. inflate builds the view tree and always routes through bind, and bind can also be
 * used on a root that was inflated elsewhere. bind resolves ids one after another and constructs
 * the object only once all fifteen are present, so a constructed instance never has a null field.
 * A missing id aborts the binding with a NullPointerException that carries the id's resource name.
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

public final class CertificatelayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvL1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZs;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private CertificatelayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView ivBack, @NonNull ImageView ivEwm,
      @NonNull ImageView ivUser, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView tv1, @NonNull TextView tvFile,
      @NonNull TextView tvL1, @NonNull TextView tvName, @NonNull TextView tvPyq,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWx,
      @NonNull TextView tvZs) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivBack = ivBack;
    this.ivEwm = ivEwm;
    this.ivUser = ivUser;
    this.rlLayout = rlLayout;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tvFile = tvFile;
    this.tvL1 = tvL1;
    this.tvName = tvName;
    this.tvPyq = tvPyq;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.tvZs = tvZs;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificatelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching, so the root has no container
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificatelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. Adding the view is done separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.certificatelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificatelayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in a fixed order, starting with bottomLayout. findViewById searches rootView
      // and all its descendants, so a matching id anywhere in the tree counts.
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ewm;
      ImageView ivEwm = rootView.findViewById(id);
      if (ivEwm == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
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

      id = R.id.tv_l1;
      TextView tvL1 = rootView.findViewById(id);
      if (tvL1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pyq;
      TextView tvPyq = rootView.findViewById(id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // tv_zs is checked last, so an exception naming it means every earlier view was found.
      id = R.id.tv_zs;
      TextView tvZs = rootView.findViewById(id);
      if (tvZs == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type passes every
      // lookup and then throws ClassCastException here.
      return new CertificatelayoutBinding((LinearLayout) rootView, bottomLayout, ivBack, ivEwm,
          ivUser, rlLayout, topLayout, tv1, tvFile, tvL1, tvName, tvPyq, tvTime, tvTitle, tvWx,
          tvZs);
    }
    // For example, if tv_wx is absent, the message ends with a resource name of the form
    // package:id/tv_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
