/*
 * Gives typed references to the views of the share_item_article layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and pass its root to bind. bind resolves
 * ten children by ID in a fixed sequence. It stops at the first one that is null and throws a
 * NullPointerException naming that ID; otherwise it builds the instance through the private
 * constructor.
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
import com.WelneRex.JLManager.views.TagTextView;

public final class ShareItemArticleBinding implements ViewBinding {
  /**
   * The root of this layout is a LinearLayout, so getRoot returns that type and bind casts the
   * root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final TextView tvNumSee;

  @NonNull
  public final TextView tvRecomment;

  /**
   * Typed as the app's TagTextView. The lookup assigns straight to this type, so a tv_title view
   * of another class fails with ClassCastException in bind.
   */
  @NonNull
  public final TagTextView tvTitle;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ShareItemArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBq,
      @NonNull ImageView itemIcon, @NonNull ImageView itemImg, @NonNull TextView itemTime,
      @NonNull LinearLayout llNum, @NonNull RelativeLayout rl1, @NonNull TextView shareNum,
      @NonNull TextView tvNumSee, @NonNull TextView tvRecomment, @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.itemBq = itemBq;
    this.itemIcon = itemIcon;
    this.itemImg = itemImg;
    this.itemTime = itemTime;
    this.llNum = llNum;
    this.rl1 = rl1;
    this.shareNum = shareNum;
    this.tvNumSee = tvNumSee;
    this.tvRecomment = tvRecomment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent. parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.share_item_article, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemArticleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view.
      id = R.id.item_bq;
      TextView itemBq = rootView.findViewById(id);
      if (itemBq == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.share_num;
      TextView shareNum = rootView.findViewById(id);
      if (shareNum == null) {
        break missingId;
      }

      id = R.id.tv_num_see;
      TextView tvNumSee = rootView.findViewById(id);
      if (tvNumSee == null) {
        break missingId;
      }

      id = R.id.tv_recomment;
      TextView tvRecomment = rootView.findViewById(id);
      if (tvRecomment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The last lookup in the sequence. If both share_num and tv_title were missing, only
      // share_num would be reported, because the break at share_num comes first.
      TagTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast fails with ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ShareItemArticleBinding((LinearLayout) rootView, itemBq, itemIcon, itemImg,
          itemTime, llNum, rl1, shareNum, tvNumSee, tvRecomment, tvTitle);
    }
    // getResourceName gives the package:type/entry name. For example, a missing ll_num yields a
    // message ending in id/ll_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
