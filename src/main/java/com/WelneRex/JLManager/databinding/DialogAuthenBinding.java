/*
 * Binds the dialog_authen layout, a RelativeLayout root containing an ImageView, a nested
 * RelativeLayout and two TextViews. inflate produces the tree, and bind looks up the four children
 * by id in the order iv_cancle, rl_dialog, tv_btn, tv_btn_cancle. bind returns a binding only if
 * all four exist. Any missing child stops binding with a NullPointerException that names it.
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

public final class DialogAuthenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  /**
   * Separate from rootView: this is the child found under the id rl_dialog, while rootView is the
   * view passed to bind.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtnCancle;

  /**
   * Private; bind, the only caller, has already checked every argument for null.
   */
  private DialogAuthenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancle,
      @NonNull RelativeLayout rlDialog, @NonNull TextView tvBtn, @NonNull TextView tvBtnCancle) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.rlDialog = rlDialog;
    this.tvBtn = tvBtn;
    this.tvBtnCancle = tvBtnCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_authen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so a root carrying this id would satisfy the
      // lookup.
      id = R.id.rl_dialog;
      RelativeLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancle;
      TextView tvBtnCancle = rootView.findViewById(id);
      if (tvBtnCancle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must also be a RelativeLayout or the
      // cast throws.
      return new DialogAuthenBinding((RelativeLayout) rootView, ivCancle, rlDialog, tvBtn,
          tvBtnCancle);
    }
    // Example: if iv_cancle is absent, nothing else is looked up, and the message names iv_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
