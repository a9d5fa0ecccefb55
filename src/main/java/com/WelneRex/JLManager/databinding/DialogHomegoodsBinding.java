/*
 * Binds the children of the dialog_homegoods layout, a list, a tab row and several text and image
 * views, to typed final fields. Both inflate overloads funnel into bind, which performs every
 * lookup before constructing anything. A missing view aborts with an exception carrying its
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class DialogHomegoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogList;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvBq;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  /**
   * Private, and reached only from bind after every lookup has succeeded.
   */
  private DialogHomegoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogList, @NonNull TextView dialogTv, @NonNull ImageView ivImg1,
      @NonNull LinearLayout llTab, @NonNull TextView tvBq, @NonNull TextView tvClose,
      @NonNull TextView tvSelect1, @NonNull TextView tvSelect2) {
    this.rootView = rootView;
    this.dialogList = dialogList;
    this.dialogTv = dialogTv;
    this.ivImg1 = ivImg1;
    this.llTab = llTab;
    this.tvBq = tvBq;
    this.tvClose = tvClose;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomegoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomegoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the layout root.
    // Attaching, if asked for, happens manually afterwards.
    View root = inflater.inflate(R.layout.dialog_homegoods, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomegoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and a null result breaks out with id still holding the failing
    // resource id. Only the first missing view is reported.
    missingId: {
      id = R.id.dialog_list;
      RecyclerView dialogList = rootView.findViewById(id);
      if (dialogList == null) {
        break missingId;
      }

      id = R.id.dialog_tv;
      TextView dialogTv = rootView.findViewById(id);
      if (dialogTv == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_bq;
      TextView tvBq = rootView.findViewById(id);
      if (tvBq == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_select1;
      TextView tvSelect1 = rootView.findViewById(id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select2;
      TextView tvSelect2 = rootView.findViewById(id);
      if (tvSelect2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A missing child is therefore reported
      // before a root of the wrong type would raise a ClassCastException.
      return new DialogHomegoodsBinding((RelativeLayout) rootView, dialogList, dialogTv, ivImg1,
          llTab, tvBq, tvClose, tvSelect1, tvSelect2);
    }
    // Resolves the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
