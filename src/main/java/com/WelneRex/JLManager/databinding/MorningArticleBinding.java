/*
 * Wraps the view tree of the morning_article layout, rooted in a LinearLayout, and holds eight of
 * its descendants: five TextViews, two ImageViews and one RelativeLayout. inflate creates the tree
 * from that resource and hands it to bind. bind finds each required id under the root and throws
 * on the first one missing. Callers reach the views only through the public final fields and the
 * root through getRoot.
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

public final class MorningArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final ImageView itemImg2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvNumSee;

  @NonNull
  public final TextView tvRecomment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup succeeded. Keep the argument order in step with the
   * call in bind, because six parameters are TextViews and a swap would still compile.
   */
  private MorningArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBq,
      @NonNull ImageView itemImg2, @NonNull ImageView ivIcon, @NonNull RelativeLayout rl1,
      @NonNull TextView tvNumSee, @NonNull TextView tvRecomment, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemBq = itemBq;
    this.itemImg2 = itemImg2;
    this.ivIcon = ivIcon;
    this.rl1 = rl1;
    this.tvNumSee = tvNumSee;
    this.tvRecomment = tvRecomment;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching.
   */
  @NonNull
  public static MorningArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorningArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.morning_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorningArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in this order: item_bq, item_img2, iv_icon, rl_1, tv_num_see, tv_recomment,
    // tv_share, tv_title. If, say, tv_share is absent, the break leaves id at R.id.tv_share and
    // tv_title is never looked up.
    missingId: {
      id = R.id.item_bq;
      TextView itemBq = (TextView) rootView.findViewById(id);
      if (itemBq == null) {
        break missingId;
      }

      id = R.id.item_img2;
      ImageView itemImg2 = (ImageView) rootView.findViewById(id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // R.id.rl_1 is also used in mine_share_viewitem. The lookup is limited to this root's
      // subtree, so a view with that id in another inflated layout is not found here.
      id = R.id.rl_1;
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_num_see;
      TextView tvNumSee = (TextView) rootView.findViewById(id);
      if (tvNumSee == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new MorningArticleBinding((LinearLayout) rootView, itemBq, itemImg2, ivIcon, rl1,
          tvNumSee, tvRecomment, tvShare, tvTitle);
    }
    // Reached only through a break; id then holds the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
