/*
 * Gives typed access to the setlayout layout, a RelativeLayout root with five required views: two
 * ImageViews, a TextView and two RelativeLayouts. Inflation ends in bind, which resolves each id
 * in order and either returns a fully populated binding or throws for the first missing view.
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

public final class SetlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Typed as ImageView, so the view with id tv_back must be an ImageView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final RelativeLayout tvXy2;

  private SetlayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout topLayout, @NonNull ImageView tvBack, @NonNull TextView tvOut,
      @NonNull RelativeLayout tvXy2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.topLayout = topLayout;
    this.tvBack = tvBack;
    this.tvOut = tvOut;
    this.tvXy2 = tvXy2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so parent only contributes layout params. With
   * attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static SetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iv_back, top_layout, tv_back, tv_out, tv_xy2; if tv_out and tv_xy2 are both
   * absent, only tv_out is reported.
   */
  @NonNull
  public static SetlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_xy2;
      RelativeLayout tvXy2 = rootView.findViewById(id);
      if (tvXy2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a LinearLayout root would throw
      // ClassCastException even with all five children present.
      return new SetlayoutBinding((RelativeLayout) rootView, ivBack, topLayout, tvBack, tvOut,
          tvXy2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
