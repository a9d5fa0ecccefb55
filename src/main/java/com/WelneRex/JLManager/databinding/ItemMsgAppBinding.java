/*
 * Binds the item_msg_app layout: a RelativeLayout root with one ImageView and five TextViews.
 * Either inflate overload ends in bind, which also works on an already-inflated view. bind
 * resolves each id in a fixed order and builds the binding only if all six are found, otherwise it
 * throws NullPointerException naming the missing id.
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

public final class ItemMsgAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBbh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZk;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ItemMsgAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView tv1, @NonNull TextView tvBbh, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvZk) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.tvBbh = tvBbh;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZk = tvZk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-compatible layout params
    // and returns the root itself; the manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgAppBinding bind(@NonNull View rootView) {
    // Lookups run iv_1, tv_1, tv_bbh, tv_time, tv_title, tv_zk; id is set before each, so if
    // tv_bbh is missing the break leaves id at R.id.tv_bbh and the last three are not looked up.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_bbh;
      TextView tvBbh = rootView.findViewById(id);
      if (tvBbh == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zk;
      TextView tvZk = rootView.findViewById(id);
      if (tvZk == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if all six
      // children were found.
      return new ItemMsgAppBinding((RelativeLayout) rootView, iv1, tv1, tvBbh, tvTime, tvTitle,
          tvZk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
