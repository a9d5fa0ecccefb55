/*
 * Binds the children of the dialog_poster layout to typed final fields, covering the scroll
 * container, the card and bottom sections, images and labels. Callers get an instance from
 * inflate, which always ends in bind, or from bind on an already inflated root. bind finds each
 * required id in a fixed order and builds the object only when all are present; otherwise it
 * throws naming the first missing id. The root has to be a RelativeLayout and is exposed both by
 * getRoot and by the dialogBg field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class DialogPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomIvEwm;

  @NonNull
  public final ImageView bottomIvUser;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView bottomTvName;

  @NonNull
  public final TextView bottomTvPhone;

  @NonNull
  public final TextView bottomTvTitle;

  @NonNull
  public final TextView bottomTvWx;

  @NonNull
  public final TextView bottomTvWx2;

  @NonNull
  public final ImageView bs1;

  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * Filled by bind with the root view itself rather than by an id lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout dialogBg;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final TextView tvWx;

  /**
   * A plain View, so any widget class placed under vv1 is accepted without a cast failure.
   */
  @NonNull
  public final View vv1;

  /**
   * Private, so the only way to construct one is through bind, after every argument has been
   * checked for null.
   */
  private DialogPosterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomIvEwm,
      @NonNull ImageView bottomIvUser, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView bottomTvName, @NonNull TextView bottomTvPhone,
      @NonNull TextView bottomTvTitle, @NonNull TextView bottomTvWx,
      @NonNull TextView bottomTvWx2, @NonNull ImageView bs1, @NonNull RelativeLayout cardLayout,
      @NonNull RelativeLayout dialogBg, @NonNull ImageView dialogImg,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlImg,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tvFile,
      @NonNull TextView tvPyq, @NonNull TextView tvTs, @NonNull TextView tvWx, @NonNull View vv1) {
    this.rootView = rootView;
    this.bottomIvEwm = bottomIvEwm;
    this.bottomIvUser = bottomIvUser;
    this.bottomLayout = bottomLayout;
    this.bottomTvName = bottomTvName;
    this.bottomTvPhone = bottomTvPhone;
    this.bottomTvTitle = bottomTvTitle;
    this.bottomTvWx = bottomTvWx;
    this.bottomTvWx2 = bottomTvWx2;
    this.bs1 = bs1;
    this.cardLayout = cardLayout;
    this.dialogBg = dialogBg;
    this.dialogImg = dialogImg;
    this.rl2 = rl2;
    this.rlImg = rlImg;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tvFile = tvFile;
    this.tvPyq = tvPyq;
    this.tvTs = tvTs;
    this.tvWx = tvWx;
    this.vv1 = vv1;
  }

  /**
   * Covariant override of ViewBinding's getRoot, returning the root already cast to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs. Passing
    // the parent still gives that root matching layout params.
    View root = inflater.inflate(R.layout.dialog_poster, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and all descendants. A widget of an unexpected class under one of
   * these ids throws ClassCastException at its assignment.
   */
  @NonNull
  public static DialogPosterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping construction. Because id is
    // assigned before each lookup, it still holds the failing id afterwards; for example, a layout
    // without rl_img leaves id equal to R.id.rl_img.
    missingId: {
      id = R.id.bottom_iv_ewm;
      ImageView bottomIvEwm = rootView.findViewById(id);
      if (bottomIvEwm == null) {
        break missingId;
      }

      id = R.id.bottom_iv_user;
      ImageView bottomIvUser = rootView.findViewById(id);
      if (bottomIvUser == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_tv_name;
      TextView bottomTvName = rootView.findViewById(id);
      if (bottomTvName == null) {
        break missingId;
      }

      id = R.id.bottom_tv_phone;
      TextView bottomTvPhone = rootView.findViewById(id);
      if (bottomTvPhone == null) {
        break missingId;
      }

      id = R.id.bottom_tv_title;
      TextView bottomTvTitle = rootView.findViewById(id);
      if (bottomTvTitle == null) {
        break missingId;
      }

      id = R.id.bottom_tv_wx;
      TextView bottomTvWx = rootView.findViewById(id);
      if (bottomTvWx == null) {
        break missingId;
      }

      id = R.id.bottom_tv_wx2;
      TextView bottomTvWx2 = rootView.findViewById(id);
      if (bottomTvWx2 == null) {
        break missingId;
      }

      id = R.id.bs1;
      ImageView bs1 = rootView.findViewById(id);
      if (bs1 == null) {
        break missingId;
      }

      id = R.id.card_layout;
      RelativeLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      // Cast before the later lookups, so a non-RelativeLayout root fails here first, even when
      // dialog_img or later ids are also missing.
      RelativeLayout dialogBg = (RelativeLayout) rootView;

      id = R.id.dialog_img;
      ImageView dialogImg = rootView.findViewById(id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.tv_ts;
      TextView tvTs = rootView.findViewById(id);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      return new DialogPosterBinding((RelativeLayout) rootView, bottomIvEwm, bottomIvUser,
          bottomLayout, bottomTvName, bottomTvPhone, bottomTvTitle, bottomTvWx, bottomTvWx2, bs1,
          cardLayout, dialogBg, dialogImg, rl2, rlImg, scrollView, tv1, tvFile, tvPyq, tvTs, tvWx,
          vv1);
    }
    // Converts the failing id to its resource name. A variable may reuse the label's name because
    // Java keeps labels separate from variables.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive an instance with unbound
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
