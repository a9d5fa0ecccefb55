/*
 * Holds typed references to the four required children of the card_dialog layout under a
 * LinearLayout root. Every route to an instance goes through bind, which searches the tree for
 * iv_cancle, tv_btn1, tv_phone and tv_wx in that order and builds the object only after all four
 * are found.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class CardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWx;

  /**
   * Private; the only caller is bind, so the non-null contract on each field rests on its checks.
   */
  private CardDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancle,
      @NonNull TextView tvBtn1, @NonNull TextView tvPhone, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.tvBtn1 = tvBtn1;
    this.tvPhone = tvPhone;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_dialog, parent, false);
    // Attaching needs a non-null parent; with false, the caller decides where the root goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // findViewById searches rootView and all its descendants, so each child may sit at any depth;
    // the first miss, say tv_phone with iv_cancle and tv_btn1 present, ends the block and that ID
    // is reported.
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      return new CardDialogBinding((LinearLayout) rootView, ivCancle, tvBtn1, tvPhone, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
