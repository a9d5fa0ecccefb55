/*
 * Collects the views of the item_video2 layout behind final fields: two ImageViews, four
 * TextViews, and nested LinearLayout and RelativeLayout containers under a RelativeLayout root.
 * inflate creates the tree and hands it to bind. bind looks up each child by id, throws on the
 * first missing one, and otherwise returns a binding with every field set. rlBg is not a child but
 * the root itself, so rlBg and getRoot refer to the same object.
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

public final class ItemVideo2Binding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Same instance as rootView, so changes made through rlBg apply to the root.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvNumSee;

  @NonNull
  public final TextView tvTitle;

  private ItemVideo2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iemImg,
      @NonNull TextView itemBq, @NonNull ImageView itemImg, @NonNull TextView itemTime,
      @NonNull LinearLayout llBg, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvNumSee, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iemImg = iemImg;
    this.itemBq = itemBq;
    this.itemImg = itemImg;
    this.itemTime = itemTime;
    this.llBg = llBg;
    this.rl1 = rl1;
    this.rlBg = rlBg;
    this.tvNumSee = tvNumSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. attachToParent true then adds the root with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideo2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Eight ids are checked in this order, stopping at the first absent one: iem_img, item_bq,
    // item_img, item_time, ll_bg, rl_1, tv_num_see, tv_title.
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

      // rlBg needs no lookup because it is the root cast directly. This step can never break out,
      // and id is left holding rl_1 until tv_num_see replaces it.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_num_see;
      TextView tvNumSee = rootView.findViewById(id);
      if (tvNumSee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast cannot fail, since the cast of the same view for rlBg has already succeeded.
      return new ItemVideo2Binding((RelativeLayout) rootView, iemImg, itemBq, itemImg, itemTime,
          llBg, rl1, rlBg, tvNumSee, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
