/*
 * Gives typed references to the views of the share_article layout, the largest of these bindings
 * with twenty-eight children plus the root. The inflate overloads create the layout and pass its
 * root to bind. bind resolves each child by ID in a fixed sequence and either throws a
 * NullPointerException for the first ID it cannot find or builds the instance through the private
 * constructor. Each field is final and annotated non-null, and this holds for every instance
 * because bind is the only path to the constructor.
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
import com.WelneRex.JLManager.views.PrettyImageView;

public final class ShareArticleBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind passes the same object here and as rlBg, so changing one
   * changes the other.
   */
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
  public final ImageView bqImg;

  @NonNull
  public final ImageView bs1;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final LinearLayout rlShare;

  /**
   * Typed as the app's PrettyImageView. The lookup in bind assigns straight to this type, so a
   * share_img view of another class fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final PrettyImageView shareImg;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypes;

  @NonNull
  public final TextView tvWx;

  /**
   * Typed only as View, so a view of any class with the vv1 ID satisfies bind.
   */
  @NonNull
  public final View vv1;

  /**
   * Private, so instances come only from bind, which guarantees none of these arguments is null.
   */
  private ShareArticleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomIvEwm,
      @NonNull ImageView bottomIvUser, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView bottomTvName, @NonNull TextView bottomTvPhone,
      @NonNull TextView bottomTvTitle, @NonNull TextView bottomTvWx,
      @NonNull TextView bottomTvWx2, @NonNull ImageView bqImg, @NonNull ImageView bs1,
      @NonNull RelativeLayout cardLayout, @NonNull TextView itemBq, @NonNull ImageView ivEwm,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlBg, @NonNull LinearLayout rlShare,
      @NonNull PrettyImageView shareImg, @NonNull TextView topTitle, @NonNull TextView tv1,
      @NonNull TextView tvDesc, @NonNull TextView tvFile, @NonNull TextView tvPyq,
      @NonNull TextView tvTitle, @NonNull TextView tvTypes, @NonNull TextView tvWx,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.bottomIvEwm = bottomIvEwm;
    this.bottomIvUser = bottomIvUser;
    this.bottomLayout = bottomLayout;
    this.bottomTvName = bottomTvName;
    this.bottomTvPhone = bottomTvPhone;
    this.bottomTvTitle = bottomTvTitle;
    this.bottomTvWx = bottomTvWx;
    this.bottomTvWx2 = bottomTvWx2;
    this.bqImg = bqImg;
    this.bs1 = bs1;
    this.cardLayout = cardLayout;
    this.itemBq = itemBq;
    this.ivEwm = ivEwm;
    this.ivVideo = ivVideo;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlBg = rlBg;
    this.rlShare = rlShare;
    this.shareImg = shareImg;
    this.topTitle = topTitle;
    this.tv1 = tv1;
    this.tvDesc = tvDesc;
    this.tvFile = tvFile;
    this.tvPyq = tvPyq;
    this.tvTitle = tvTitle;
    this.tvTypes = tvTypes;
    this.tvWx = tvWx;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which is what bind
    // expects. parent, when given, only lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.share_article, parent, false);
    // Attaching is done here by hand. A null parent with attachToParent true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareArticleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block ends in a return, so the throw after it is reached only by a break. Each
    // break carries out whichever ID id held at that moment.
    missingId: {
      // id is assigned before each lookup so that a break leaves it pointing at the missing view.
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

      id = R.id.bq_img;
      ImageView bqImg = rootView.findViewById(id);
      if (bqImg == null) {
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

      id = R.id.item_bq;
      TextView itemBq = rootView.findViewById(id);
      if (itemBq == null) {
        break missingId;
      }

      id = R.id.iv_ewm;
      ImageView ivEwm = rootView.findViewById(id);
      if (ivEwm == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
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

      // The root is the background layout itself, so there is no lookup. The cast fails with
      // ClassCastException if the root passed in is not a RelativeLayout.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_share;
      LinearLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.share_img;
      // Lookups continue in this fixed sequence. If both tv_desc and vv1 were absent, the break at
      // tv_desc would leave id equal to R.id.tv_desc, so only tv_desc is reported and vv1 is never
      // searched for.
      PrettyImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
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

      id = R.id.vv1;
      // Any View with this ID is accepted, so the only failure possible here is absence.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups returned non-null.
      return new ShareArticleBinding((RelativeLayout) rootView, bottomIvEwm, bottomIvUser,
          bottomLayout, bottomTvName, bottomTvPhone, bottomTvTitle, bottomTvWx, bottomTvWx2, bqImg,
          bs1, cardLayout, itemBq, ivEwm, ivVideo, rl1, rl2, rlBg, rlShare, shareImg, topTitle,
          tv1, tvDesc, tvFile, tvPyq, tvTitle, tvTypes, tvWx, vv1);
    }
    // getResourceName gives the package:type/entry form of the ID. For example, a missing vv1
    // yields a message ending in id/vv1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null contract that callers rely on when
    // they use the fields without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
