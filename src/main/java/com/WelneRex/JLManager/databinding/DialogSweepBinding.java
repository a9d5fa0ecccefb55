/*
 * Binds the dialog_sweep layout: two ImageViews and a TextView found under a RelativeLayout root
 * and held in final fields. inflate passes the tree to bind, which returns a binding only when all
 * three ids resolve and otherwise throws.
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

public final class DialogSweepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCancle;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all three
   * lookups succeed.
   */
  private DialogSweepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogCancle,
      @NonNull ImageView dialogImg, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogImg = dialogImg;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSweepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSweepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the later addView is the sole place the root gets
    // attached.
    View root = inflater.inflate(R.layout.dialog_sweep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSweepBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialog_cancle;
      ImageView dialogCancle = rootView.findViewById(id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = rootView.findViewById(id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // dialogCancle and dialogImg are both ImageView, so swapping them here would compile
      // unnoticed; the RelativeLayout cast can still throw ClassCastException after every lookup
      // has passed.
      return new DialogSweepBinding((RelativeLayout) rootView, dialogCancle, dialogImg,
          dialogTitle);
    }
    // id still holds the first id whose lookup returned null, because each break leaves before the
    // next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
