/*
 * Holds typed references into one share_item_video layout: the root RelativeLayout and ten
 * descendants. These include a TagTextView title, a nested RelativeLayout and several TextViews
 * and ImageViews. Callers either inflate the layout here, optionally adding it to a parent, or
 * pass an already inflated tree to bind. bind finds each view by ID in a fixed sequence and
 * constructs the binding only when all ten are found. Each field is final and set once in the
 * private constructor.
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

/**
 * A view binding for {@link View}s inflated from {@code R.layout.share_item_video}. All references
 * to IDs in the associated layouts are wrapped by properly cast public final fields.
 */
public final class ShareItemVideoBinding implements ViewBinding {
  /**
   * The outer layout element, which is distinct from the nested rl1 below; getRoot returns this
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemNumSee;

  @NonNull
  public final TextView itemTime;

  /**
   * Declared as TagTextView, so the view under item_title must be that class or a subclass of it.
   */
  @NonNull
  public final TagTextView itemTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final TextView tvRecomment;

  /**
   * Reached only from bind once every lookup is non-null. Arguments are positional, and several
   * share the TextView or ImageView type, so their order must track the call in bind.
   */
  private ShareItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBq,
      @NonNull ImageView itemImg, @NonNull TextView itemNumSee, @NonNull TextView itemTime,
      @NonNull TagTextView itemTitle, @NonNull ImageView ivIcon, @NonNull LinearLayout llNum,
      @NonNull RelativeLayout rl1, @NonNull TextView shareNum, @NonNull TextView tvRecomment) {
    this.rootView = rootView;
    this.itemBq = itemBq;
    this.itemImg = itemImg;
    this.itemNumSee = itemNumSee;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.ivIcon = ivIcon;
    this.llNum = llNum;
    this.rl1 = rl1;
    this.shareNum = shareNum;
    this.tvRecomment = tvRecomment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: with no parent, the root's XML layout params are not applied and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so that addView below does the
    // attaching and the inflated root itself is what bind receives.
    View root = inflater.inflate(R.layout.share_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error message.
    int id;
    // IDs are checked in the listed order, and the first null ends the block. Example: if
    // item_time and tv_recomment are both absent, the exception reports item_time.
    missingId: {
      id = R.id.item_bq;
      TextView itemBq = rootView.findViewById(id);
      if (itemBq == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_num_see;
      TextView itemNumSee = rootView.findViewById(id);
      if (itemNumSee == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      // A view with ID item_title that is not a TagTextView causes a ClassCastException on this
      // assignment, not the missing-view exception.
      TagTextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      // ID rl_1 maps to the field rl1. It is a RelativeLayout inside the root, not the root
      // itself.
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

      id = R.id.tv_recomment;
      TextView tvRecomment = rootView.findViewById(id);
      if (tvRecomment == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ShareItemVideoBinding((RelativeLayout) rootView, itemBq, itemImg, itemNumSee,
          itemTime, itemTitle, ivIcon, llNum, rl1, shareNum, tvRecomment);
    }
    // Converts the ID left behind by the break into its package:id/name form for the message.
    // Example: a missing iv_icon yields a message ending in id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
