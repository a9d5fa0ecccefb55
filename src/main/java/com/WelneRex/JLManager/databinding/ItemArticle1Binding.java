/*
 * Binds the item_article1 layout, whose LinearLayout root holds thirteen child views: seven
 * TextViews, three ImageViews, a plain View, a LinearLayout and a RelativeLayout. inflate creates
 * the tree and passes it to bind, which resolves each child once in a fixed order and stops at the
 * first missing ID with a NullPointerException naming it. bind calls the private constructor only
 * when all thirteen lookups succeed, so every public field of an instance is non-null and belongs
 * to the same view tree as getRoot.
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

public final class ItemArticle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final ImageView itemImg2;

  @NonNull
  public final TextView itemTime;

  /**
   * Held as a plain View, so bind accepts whatever view class item_v1 has in the layout.
   */
  @NonNull
  public final View itemV1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNumSee;

  @NonNull
  public final TextView tvRecomment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ItemArticle1Binding(@NonNull LinearLayout rootView, @NonNull TextView itemBq,
      @NonNull ImageView itemImg2, @NonNull TextView itemTime, @NonNull View itemV1,
      @NonNull ImageView ivDelete, @NonNull ImageView ivIcon, @NonNull LinearLayout llBtn,
      @NonNull RelativeLayout rl1, @NonNull TextView tvCopy, @NonNull TextView tvNumSee,
      @NonNull TextView tvRecomment, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemBq = itemBq;
    this.itemImg2 = itemImg2;
    this.itemTime = itemTime;
    this.itemV1 = itemV1;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.llBtn = llBtn;
    this.rl1 = rl1;
    this.tvCopy = tvCopy;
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

  @NonNull
  public static ItemArticle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned root as the inflated LinearLayout,
    // while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_article1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle1Binding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its id.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed. With
    // thirteen checks in this order, a layout lacking both tv_copy and tv_title reports only
    // tv_copy.
    missingId: {
      id = R.id.item_bq;
      TextView itemBq = rootView.findViewById(id);
      if (itemBq == null) {
        break missingId;
      }

      id = R.id.item_img2;
      ImageView itemImg2 = rootView.findViewById(id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_v1;
      View itemV1 = rootView.findViewById(id);
      if (itemV1 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rl_1;
      // findViewById searches the root and all its descendants, so rl_1 may sit anywhere in the
      // tree as long as the ID is present.
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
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

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout,
      // even after all thirteen lookups succeed.
      return new ItemArticle1Binding((LinearLayout) rootView, itemBq, itemImg2, itemTime, itemV1,
          ivDelete, ivIcon, llBtn, rl1, tvCopy, tvNumSee, tvRecomment, tvShare, tvTitle);
    }
    // Reached only through a break, and resolves the failing ID to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
