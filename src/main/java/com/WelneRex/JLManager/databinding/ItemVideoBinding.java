/*
 * Binds the item_video layout to typed references for its root RelativeLayout and eleven child
 * views. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view to bind. Both paths end in bind, which looks up each child by id and hands them
 * all to the private constructor. Every lookup must succeed, so a layout without one of the listed
 * ids fails when it is bound, not later when a field is used.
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
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemNumSee;

  @NonNull
  public final TextView itemTime;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries item_v1.
   */
  @NonNull
  public final View itemV1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRecomment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBq,
      @NonNull ImageView itemIcon, @NonNull ImageView itemImg, @NonNull TextView itemNumSee,
      @NonNull TextView itemTime, @NonNull View itemV1, @NonNull RelativeLayout rl1,
      @NonNull TextView tvCopy, @NonNull TextView tvRecomment, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemBq = itemBq;
    this.itemIcon = itemIcon;
    this.itemImg = itemImg;
    this.itemNumSee = itemNumSee;
    this.itemTime = itemTime;
    this.itemV1 = itemV1;
    this.rl1 = rl1;
    this.tvCopy = tvCopy;
    this.tvRecomment = tvRecomment;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no container to build layout
   * params from.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. A true attachToParent needs a non-null parent, because addView is
    // called on it directly below.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the id being looked up. findViewById searches the root and its descendants, in a fixed
    // order, so only the first missing view is reported.
    missingId: {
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

      id = R.id.item_v1;
      View itemV1 = rootView.findViewById(id);
      if (itemV1 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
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

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new ItemVideoBinding((RelativeLayout) rootView, itemBq, itemIcon, itemImg, itemNumSee,
          itemTime, itemV1, rl1, tvCopy, tvRecomment, tvShare, tvTitle);
    }
    // Example: if tv_share is absent, id is R.id.tv_share at the break and tv_title is never
    // searched. The message then ends with the package:id/tv_share resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
