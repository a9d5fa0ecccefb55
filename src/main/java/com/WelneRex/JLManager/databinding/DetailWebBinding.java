/*
 * Gives typed access to the views of the inflated R.layout.detail_web layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up the 19 required IDs in a fixed
 * order, casts each one to its field's type and hands them to the private constructor. The first
 * absent ID stops the lookup and is reported by its resource name in a NullPointerException, so a
 * returned binding has every field set.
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
import com.github.ybq.android.spinkit.SpinKitView;
import com.tencent.smtt.sdk.WebView;

/**
 * The constructor is private, so every instance comes from bind with all view references non-null.
 */
public final class DetailWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivOpen;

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

  /**
   * Typed as SpinKitView from the spinkit library. The layout must declare that class at spin_kit,
   * or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyBq;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRecomment;

  @NonNull
  public final TextView tvShare;

  /**
   * This is the WebView class from the imported com.tencent.smtt.sdk package, not
   * android.webkit.WebView, so calls on this field go to that class.
   */
  @NonNull
  public final WebView webLayout;

  /**
   * Stores references only. Same-typed parameters sit next to each other, such as the TextViews
   * from topTitle to tvShare, so a swapped argument in bind would compile and bind the wrong view.
   */
  private DetailWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivOpen, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llLoading,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCopys,
      @NonNull SpinKitView spinKit, @NonNull RelativeLayout topLayout, @NonNull TextView topTitle,
      @NonNull TextView tvCheck, @NonNull TextView tvCollection, @NonNull TextView tvCopy,
      @NonNull TextView tvCopyBq, @NonNull TextView tvOpen, @NonNull TextView tvRecomment,
      @NonNull TextView tvShare, @NonNull WebView webLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivCollection = ivCollection;
    this.ivOpen = ivOpen;
    this.llCard = llCard;
    this.llCollection = llCollection;
    this.llLoading = llLoading;
    this.rlBottom = rlBottom;
    this.rlCopys = rlCopys;
    this.spinKit = spinKit;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tvCheck = tvCheck;
    this.tvCollection = tvCollection;
    this.tvCopy = tvCopy;
    this.tvCopyBq = tvCopyBq;
    this.tvOpen = tvOpen;
    this.tvRecomment = tvRecomment;
    this.tvShare = tvShare;
    this.webLayout = webLayout;
  }

  /**
   * Returns the root passed to bind, narrowed to RelativeLayout. It is unattached unless inflate
   * was asked to attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and calls addView itself, so the parent only supplies layout
   * params for the RelativeLayout root. If attachToParent is true, the parent must not be null.
   */
  @NonNull
  public static DetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The IDs iv_Collection, ll_Collection and tv_Collection keep their capital C in the R.id
   * references. Renaming them in the layout means changing these lookups to match.
   */
  @NonNull
  public static DetailWebBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break leaves this block early and falls through to the throw below, with id holding the
    // failed lookup.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_Collection;
      ImageView ivCollection = (ImageView) rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = (ImageView) rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = (LinearLayout) rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_Collection;
      LinearLayout llCollection = (LinearLayout) rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_copys;
      RelativeLayout rlCopys = (RelativeLayout) rootView.findViewById(id);
      if (rlCopys == null) {
        break missingId;
      }

      // A null result passes this cast unharmed, but a different view class at spin_kit throws
      // before the null check runs.
      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = (TextView) rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_Collection;
      TextView tvCollection = (TextView) rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_bq;
      TextView tvCopyBq = (TextView) rootView.findViewById(id);
      if (tvCopyBq == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_recomment;
      TextView tvRecomment = (TextView) rootView.findViewById(id);
      if (tvRecomment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.web_layout;
      WebView webLayout = (WebView) rootView.findViewById(id);
      if (webLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 19 views are found, so a missing ID is
      // reported before a wrong root type.
      return new DetailWebBinding((RelativeLayout) rootView, imgBack, ivCollection, ivOpen, llCard,
          llCollection, llLoading, rlBottom, rlCopys, spinKit, topLayout, topTitle, tvCheck,
          tvCollection, tvCopy, tvCopyBq, tvOpen, tvRecomment, tvShare, webLayout);
    }
    // Reports the full resource name of the ID that was not found, for example
    // com.WelneRex.JLManager:id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message reads: Missing required view with ID: followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
