/*
 * Binds the item_video3 layout: a RelativeLayout root carrying two ImageViews, six TextViews, a
 * plain View, a LinearLayout and an inner RelativeLayout. Callers get an instance only through
 * bind, either directly or after inflate builds the tree from item_video3. bind resolves eleven
 * children by id and throws a NullPointerException naming the first one missing. The twelfth
 * field, rlBg, is the root itself rather than a looked-up child, and no field changes after
 * construction.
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

public final class ItemVideo3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iemImg;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTime;

  /**
   * Typed as plain View, so any view class with the item_v1 id satisfies bind.
   */
  @NonNull
  public final View itemV1;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Holds the same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ItemVideo3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iemImg,
      @NonNull TextView itemBq, @NonNull ImageView itemImg, @NonNull TextView itemTime,
      @NonNull View itemV1, @NonNull LinearLayout llBg, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvCopy, @NonNull TextView tvSee,
      @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iemImg = iemImg;
    this.itemBq = itemBq;
    this.itemImg = itemImg;
    this.itemTime = itemTime;
    this.itemV1 = itemV1;
    this.llBg = llBg;
    this.rl1 = rl1;
    this.rlBg = rlBg;
    this.tvCopy = tvCopy;
    this.tvSee = tvSee;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideo3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. A true attachToParent is honoured by the addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_video3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideo3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The first id that fails stops the block: with item_v1 and tv_share both missing, the message
    // names item_v1 only.
    missingId: {
      id = R.id.iem_img;
      ImageView iemImg = rootView.findViewById(id);
      if (iemImg == null) {
        break missingId;
      }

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

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // This step has no failure path, so id keeps rl_1 until tv_copy overwrites it.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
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

      // The root was already cast for rlBg, so this cast cannot throw, and two arguments pass the
      // same RelativeLayout.
      return new ItemVideo3Binding((RelativeLayout) rootView, iemImg, itemBq, itemImg, itemTime,
          itemV1, llBg, rl1, rlBg, tvCopy, tvSee, tvShare, tvTitle);
    }
    // getResourceName turns the int id back into a full name. A missing tv_see gives the prefix
    // followed by a name ending in id/tv_see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
