/*
 * Gives typed access to the setaccount layout, a LinearLayout root with six required views: two
 * ImageViews, one TextView and three RelativeLayouts. The inflate methods inflate the layout and
 * hand the root to bind, which looks the views up in order and throws on the first one that is
 * missing.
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

public final class SetaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as RelativeLayout, as is tvXy2, so bind requires a RelativeLayout or a subclass under
   * these ids. A view of another type throws ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final RelativeLayout tvRemove;

  @NonNull
  public final RelativeLayout tvXy2;

  private SetaccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView iv1, @NonNull RelativeLayout topLayout, @NonNull TextView tv1,
      @NonNull RelativeLayout tvRemove, @NonNull RelativeLayout tvXy2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.iv1 = iv1;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tvRemove = tvRemove;
    this.tvXy2 = tvXy2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, but the inflater does not attach to it.
   * addView runs only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static SetaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetaccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Ids such as top_layout and tv_1 are looked up by other bindings too; the search is
      // relative to rootView, so only views in this tree can match.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      RelativeLayout tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_xy2;
      RelativeLayout tvXy2 = rootView.findViewById(id);
      if (tvXy2 == null) {
        break missingId;
      }

      return new SetaccountBinding((LinearLayout) rootView, imgBack, iv1, topLayout, tv1, tvRemove,
          tvXy2);
    }
    // The message uses the full resource name of whichever id failed, for example img_back when
    // the tree has none of the six views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
