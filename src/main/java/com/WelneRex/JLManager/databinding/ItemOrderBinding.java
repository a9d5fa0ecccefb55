/*
 * Holds typed references to the views of the item_order layout, so callers can reach them without
 * their own findViewById calls. Both inflate methods end in bind, and a caller can also pass an
 * already inflated view straight to bind. bind looks up eight child views in a fixed order and
 * throws as soon as one is absent, naming that view's resource. Otherwise it calls the private
 * constructor, so every instance holds only non-null views, and getRoot hands back the top-level
 * RelativeLayout.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDd;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v1;

  private ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout r1,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvDd,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View v1) {
    this.rootView = rootView;
    this.r1 = r1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDd = tvDd;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflater has no parent to build layout params from, so
    // the root's layout_width and layout_height take effect only once someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind has to receive; attaching, when asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set to the id being tried before each lookup, so after a break it still names the view
    // that was not found.
    missingId: {
      id = R.id.r1;
      RelativeLayout r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_dd;
      TextView tvDd = rootView.findViewById(id);
      if (tvDd == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; a view of any other class makes
      // bind throw ClassCastException here.
      return new ItemOrderBinding((RelativeLayout) rootView, r1, tv1, tv2, tvDd, tvMoney, tvName,
          tvTime, v1);
    }
    // Example: if both tv2 and tv_time are missing, the sequence breaks at tv2 first, so only tv2
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
