/*
 * Binds the share_morning layout: a RelativeLayout root containing a NestedScrollView, a card area
 * and a bottom area. The layout has thirty-four required child views in all, among them
 * ImageViews, TextViews, LinearLayouts, nested RelativeLayouts and plain Views. The inflate
 * overloads inflate the layout, optionally add it to a parent, and always end in bind. bind can
 * also wrap a tree inflated elsewhere. It looks up every ID in a fixed order, and a single missing
 * view stops it with a NullPointerException naming that ID. A successful bind yields an object
 * whose fields are all final and non-null, so callers read them without further checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.views.PrettyImageView;

/**
 * A view binding for {@link View}s inflated from {@code R.layout.share_morning}. All references to
 * IDs in the associated layouts are wrapped by properly cast public final fields.
 */
public final class ShareMorningBinding implements ViewBinding {
  /**
   * Outer element of the layout, returned by getRoot. scrollView, cardLayout, bottomLayout, rl1
   * and rl2 are separate containers found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomIvEwm;

  @NonNull
  public final ImageView bottomIvUser;

  /**
   * Bound from the ID bottomLayout, which is written in camelCase, unlike most IDs here.
   */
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
   * Typed as PrettyImageView, so the view with ID item_img must be that class or a subclass of it.
   */
  @NonNull
  public final PrettyImageView itemImg;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareNum;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * Bound from the camelCase ID scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  /**
   * Bound from the ID vv_1. Note the cross-over with the next field: vv11 is bound from the ID
   * vv1, so the field vv1 does not come from the ID vv1.
   */
  @NonNull
  public final View vv1;

  @NonNull
  public final View vv11;

  /**
   * Called only from bind after all thirty-four lookups succeed. The parameters are positional,
   * and many share the TextView type, so a reordering here or in the call inside bind would
   * compile and silently wire the wrong views.
   */
  private ShareMorningBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomIvEwm,
      @NonNull ImageView bottomIvUser, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView bottomTvName, @NonNull TextView bottomTvPhone,
      @NonNull TextView bottomTvTitle, @NonNull TextView bottomTvWx, @NonNull TextView bottomTvWx2,
      @NonNull ImageView bs1, @NonNull RelativeLayout cardLayout, @NonNull PrettyImageView itemImg,
      @NonNull ImageView ivEwm, @NonNull LinearLayout ll1, @NonNull LinearLayout llSee,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareNum, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull NestedScrollView scrollView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDesc, @NonNull TextView tvFile,
      @NonNull TextView tvPyq, @NonNull TextView tvSee, @NonNull TextView tvShareNum,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTime4, @NonNull TextView tvTitle, @NonNull TextView tvWx,
      @NonNull View vv1, @NonNull View vv11) {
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
    this.itemImg = itemImg;
    this.ivEwm = ivEwm;
    this.ll1 = ll1;
    this.llSee = llSee;
    this.llShare = llShare;
    this.llShareNum = llShareNum;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDesc = tvDesc;
    this.tvFile = tvFile;
    this.tvPyq = tvPyq;
    this.tvSee = tvSee;
    this.tvShareNum = tvShareNum;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.vv1 = vv1;
    this.vv11 = vv11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMorningBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach: the root's XML layout params are
    // not applied, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lets the inflater build matching layout params. Attaching is left
    // to addView, so passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.share_morning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMorningBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error message.
    int id;
    // The lookups follow the field order, and the first null exits through the break. Example: if
    // both iv_ewm and tv_title are missing, only iv_ewm is reported, and tv_title goes unchecked
    // until iv_ewm is restored.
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

      // Unlike most IDs here, bottomLayout has no underscore form, so the ID name and field name
      // match exactly.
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

      id = R.id.item_img;
      // If the view under item_img is a plain ImageView rather than a PrettyImageView, this
      // assignment throws ClassCastException instead of the missing-view error.
      PrettyImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.iv_ewm;
      ImageView ivEwm = rootView.findViewById(id);
      if (ivEwm == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_see;
      LinearLayout llSee = rootView.findViewById(id);
      if (llSee == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_num;
      LinearLayout llShareNum = rootView.findViewById(id);
      if (llShareNum == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The NestedScrollView type applies at this assignment, so a view with this ID of any other
      // class throws ClassCastException here.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time4;
      TextView tvTime4 = rootView.findViewById(id);
      if (tvTime4 == null) {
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

      // ID vv_1 fills the field vv1, while the next lookup, ID vv1, fills vv11. Both IDs are
      // required.
      id = R.id.vv_1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv11 = rootView.findViewById(id);
      if (vv11 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; another root type throws
      // ClassCastException after all the child lookups have already passed.
      return new ShareMorningBinding((RelativeLayout) rootView, bottomIvEwm, bottomIvUser,
          bottomLayout, bottomTvName, bottomTvPhone, bottomTvTitle, bottomTvWx, bottomTvWx2, bs1,
          cardLayout, itemImg, ivEwm, ll1, llSee, llShare, llShareNum, rl1, rl2, scrollView, tv1,
          tv2, tvDesc, tvFile, tvPyq, tvSee, tvShareNum, tvTime1, tvTime2, tvTime3, tvTime4,
          tvTitle, tvWx, vv1, vv11);
    }
    // The id left by the break is turned into its package:id/name string. Example: a missing
    // bottom_tv_wx2 produces a message ending in id/bottom_tv_wx2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
