/*
 * Binds the about screen layout, whose root is a RelativeLayout, to typed fields for its images,
 * text views, top bar and three row containers. inflate builds the layout from resources and hands
 * its root to bind. bind checks each required child by ID in a fixed order, then either builds the
 * binding or throws naming the first absent ID.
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

public final class AboutlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout topLaout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvV;

  /**
   * Although named like text views, the three tv_xy fields are RelativeLayout containers in this
   * layout.
   */
  @NonNull
  public final RelativeLayout tvXy1;

  @NonNull
  public final RelativeLayout tvXy2;

  @NonNull
  public final RelativeLayout tvXy3;

  private AboutlayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivBack, @NonNull RelativeLayout topLaout, @NonNull TextView tv1,
      @NonNull TextView tvType, @NonNull TextView tvV, @NonNull RelativeLayout tvXy1,
      @NonNull RelativeLayout tvXy2, @NonNull RelativeLayout tvXy3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.topLaout = topLaout;
    this.tv1 = tv1;
    this.tvType = tvType;
    this.tvV = tvV;
    this.tvXy1 = tvXy1;
    this.tvXy2 = tvXy2;
    this.tvXy3 = tvXy3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by addView below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.aboutlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, so only the first missing view is
    // reported, by its resource name.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_laout;
      RelativeLayout topLaout = rootView.findViewById(id);
      if (topLaout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_v;
      TextView tvV = rootView.findViewById(id);
      if (tvV == null) {
        break missingId;
      }

      id = R.id.tv_xy1;
      RelativeLayout tvXy1 = rootView.findViewById(id);
      if (tvXy1 == null) {
        break missingId;
      }

      id = R.id.tv_xy2;
      RelativeLayout tvXy2 = rootView.findViewById(id);
      if (tvXy2 == null) {
        break missingId;
      }

      id = R.id.tv_xy3;
      RelativeLayout tvXy3 = rootView.findViewById(id);
      if (tvXy3 == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeed; the root must be a RelativeLayout for
      // the cast.
      return new AboutlayoutBinding((RelativeLayout) rootView, iv1, ivBack, topLaout, tv1, tvType,
          tvV, tvXy1, tvXy2, tvXy3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
