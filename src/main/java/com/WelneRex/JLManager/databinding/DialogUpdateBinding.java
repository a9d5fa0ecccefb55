/*
 * Gives typed access to the views of the dialog_update layout, so callers don't repeat
 * findViewById calls. Either inflate overload builds the tree from R.layout.dialog_update and
 * passes its root to bind. bind looks up ten views by ID, checks each in turn and hands them with
 * the root to the private constructor. An instance exists only after all ten lookups succeed, so
 * every public field is non-null. A missing view ends bind with a NullPointerException naming its
 * ID.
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
import com.WelneRex.JLManager.views.BarPercentView;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the exact view that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarPercentView dialogBr;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final RelativeLayout rlTxt;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBfb;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, after every view has been checked for null;
   * arguments follow bind's lookup order.
   */
  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull BarPercentView dialogBr,
      @NonNull ImageView ivCancle, @NonNull RelativeLayout rlDialog,
      @NonNull RelativeLayout rlPro, @NonNull RelativeLayout rlTxt, @NonNull TextView tv1,
      @NonNull TextView tvBfb, @NonNull TextView tvBtn, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dialogBr = dialogBr;
    this.ivCancle = ivCancle;
    this.rlDialog = rlDialog;
    this.rlPro = rlPro;
    this.rlTxt = rlTxt;
    this.tv1 = tv1;
    this.tvBfb = tvBfb;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that inflate returns the layout's own root rather than
    // the parent; attaching is then done by hand. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the view that
    // was missing. Example: dialog_br and iv_cancle are found but rl_dialog is not, so the block
    // breaks with id equal to R.id.rl_dialog.
    missingId: {
      id = R.id.dialog_br;
      BarPercentView dialogBr = (BarPercentView) rootView.findViewById(id);
      if (dialogBr == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = (ImageView) rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = (RelativeLayout) rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.rl_pro;
      RelativeLayout rlPro = (RelativeLayout) rootView.findViewById(id);
      if (rlPro == null) {
        break missingId;
      }

      id = R.id.rl_txt;
      RelativeLayout rlTxt = (RelativeLayout) rootView.findViewById(id);
      if (rlTxt == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_bfb;
      TextView tvBfb = (TextView) rootView.findViewById(id);
      if (tvBfb == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new DialogUpdateBinding((RelativeLayout) rootView, dialogBr, ivCancle, rlDialog, rlPro,
          rlTxt, tv1, tvBfb, tvBtn, tvContent, tvName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/name string, such as one ending in id/rl_dialog for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
