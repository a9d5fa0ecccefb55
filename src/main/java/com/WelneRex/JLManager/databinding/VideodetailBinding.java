/*
 * Wraps a videodetail layout and keeps typed references to eighteen child views. Besides platform
 * widgets, these include a JzvdStd video player and a SpinKitView from their libraries. The
 * inflate overloads create the tree and pass it to bind. bind looks up every child in a fixed
 * order, then calls the private constructor, which stores them in final fields. Callers reach the
 * whole screen through getRoot and work on individual views through the public fields. That only
 * works if the layout keeps every ID and view type that bind expects.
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

import cn.jzvd.JzvdStd;

import com.WelneRex.JLManager.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class VideodetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCopys;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyBq;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRecomment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all eighteen lookups succeed, so no field is ever null.
   */
  private VideodetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivOpen, @NonNull JzvdStd jzVideo,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llLoading, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCopys, @NonNull SpinKitView spinKit, @NonNull TextView tvCollection,
      @NonNull TextView tvCopy, @NonNull TextView tvCopyBq, @NonNull TextView tvDesc,
      @NonNull TextView tvOpen, @NonNull TextView tvRecomment, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivCollection = ivCollection;
    this.ivOpen = ivOpen;
    this.jzVideo = jzVideo;
    this.llCard = llCard;
    this.llCollection = llCollection;
    this.llLoading = llLoading;
    this.rlBottom = rlBottom;
    this.rlCopys = rlCopys;
    this.spinKit = spinKit;
    this.tvCollection = tvCollection;
    this.tvCopy = tvCopy;
    this.tvCopyBq = tvCopyBq;
    this.tvDesc = tvDesc;
    this.tvOpen = tvOpen;
    this.tvRecomment = tvRecomment;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout root itself; attaching,
    // when requested, happens in the next step.
    View root = inflater.inflate(R.layout.videodetail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideodetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // This resource is named in camel case, unlike the snake_case IDs below, so a rename in the
      // layout must match it exactly.
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The capital C here, and in ll_Collection and tv_Collection, is part of the resource name,
      // and lookups depend on that exact spelling.
      id = R.id.iv_Collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // The result is cast to JzvdStd on assignment. A view with this ID but of another class
      // throws ClassCastException rather than the missing-view message below.
      JzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_Collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_copys;
      RelativeLayout rlCopys = rootView.findViewById(id);
      if (rlCopys == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_Collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_bq;
      TextView tvCopyBq = rootView.findViewById(id);
      if (tvCopyBq == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_recomment;
      TextView tvRecomment = rootView.findViewById(id);
      if (tvRecomment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VideodetailBinding((RelativeLayout) rootView, imgBack, ivCollection, ivOpen,
          jzVideo, llCard, llCollection, llLoading, rlBottom, rlCopys, spinKit, tvCollection,
          tvCopy, tvCopyBq, tvDesc, tvOpen, tvRecomment, tvShare, tvTitle);
    }
    // id names the view that failed. For example, if spin_kit is missing, the message names
    // spin_kit, and the nine views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
