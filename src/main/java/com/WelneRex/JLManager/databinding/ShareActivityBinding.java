/*
 * Gives typed references to the views of the share_activity layout, so callers do not need
 * repeated findViewById calls. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each child by ID and throws a NullPointerException naming the first ID it cannot
 * find; otherwise it hands every view to the private constructor. The instance keeps only final
 * references, so it describes the view tree as it was when bound.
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

public final class ShareActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind passes the same object for this field and for rlBg, so both
   * fields point to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView bqImg;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final LinearLayout rlShare;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypes;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate, which has
   * already checked every argument for null.
   */
  private ShareActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView bqImg,
      @NonNull TextView itemAddress, @NonNull ImageView ivEwm, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlBg, @NonNull LinearLayout rlShare, @NonNull ImageView shareImg,
      @NonNull TextView tv1, @NonNull TextView tvFile, @NonNull TextView tvJb,
      @NonNull TextView tvPyq, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTypes, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bqImg = bqImg;
    this.itemAddress = itemAddress;
    this.ivEwm = ivEwm;
    this.rl1 = rl1;
    this.rlBg = rlBg;
    this.rlShare = rlShare;
    this.shareImg = shareImg;
    this.tv1 = tv1;
    this.tvFile = tvFile;
    this.tvJb = tvJb;
    this.tvPyq = tvPyq;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypes = tvTypes;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent is passed only so the inflater can create suitable
    // layout params. Attaching is done by hand below, so bind always receives the layout's own
    // root; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.share_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID of the view that
      // was missing.
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bq_img;
      ImageView bqImg = rootView.findViewById(id);
      if (bqImg == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.iv_ewm;
      ImageView ivEwm = rootView.findViewById(id);
      if (ivEwm == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // The root itself serves as the background layout, so there is no lookup here. This cast
      // throws ClassCastException if the root passed in is not a RelativeLayout.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_share;
      LinearLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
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

      id = R.id.tv_jb;
      TextView tvJb = rootView.findViewById(id);
      if (tvJb == null) {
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

      id = R.id.tv_types;
      TextView tvTypes = rootView.findViewById(id);
      if (tvTypes == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ShareActivityBinding((RelativeLayout) rootView, bottomLayout, bqImg, itemAddress,
          ivEwm, rl1, rlBg, rlShare, shareImg, tv1, tvFile, tvJb, tvPyq, tvTime, tvTitle, tvTypes,
          tvWx);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name. For example, a missing tv_wx gives a message ending in id/tv_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
