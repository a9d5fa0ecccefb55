/*
 * Binds the dialog_rz layout. inflate hands the new tree to bind, which finds four required
 * children under a RelativeLayout root and stores them in final fields. If any of the four is
 * missing, bind throws and no binding is created.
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

public final class DialogRzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvType;

  /**
   * Private, with bind as its sole caller, so each argument is already known to be non-null.
   */
  private DialogRzBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancle,
      @NonNull RelativeLayout rlDialog, @NonNull TextView tvClick, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.rlDialog = rlDialog;
    this.tvClick = tvClick;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here the parent only shapes the layout params; the root joins the parent
    // solely through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRzBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // iv_cancle is also looked up by the dialog_progra binding, but findViewById searches only
      // this rootView's tree, so the lookups never cross layouts.
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new DialogRzBinding((RelativeLayout) rootView, ivCancle, rlDialog, tvClick, tvType);
    }
    // Reached only through a break, with id holding the first of the four ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
