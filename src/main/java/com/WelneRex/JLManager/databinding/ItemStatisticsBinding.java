/*
 * Binds the item_statistics layout, a RelativeLayout root with two required ImageViews and six
 * required TextViews, to typed fields. Each inflate overload inflates the layout and hands its
 * root to bind. bind searches for the eight children by id in declaration order and builds the
 * binding through the private constructor when all exist. Otherwise it throws a
 * NullPointerException that names the first id not found.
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

public final class ItemStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUser2;

  @NonNull
  public final TextView tvBq;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemStatisticsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUser,
      @NonNull ImageView ivUser2, @NonNull TextView tvBq, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.ivUser2 = ivUser2;
    this.tvBq = tvBq;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached so the returned view is the layout root; bind would otherwise search and
    // cast parent.
    View root = inflater.inflate(R.layout.item_statistics, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for reporting: with iv_user2 and tv_money both absent, the exception
      // names iv_user2.
      id = R.id.iv_user;
      ImageView ivUser = (ImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_user2;
      // ClassCastException results if iv_user2 exists but is not an ImageView.
      ImageView ivUser2 = (ImageView) rootView.findViewById(id);
      if (ivUser2 == null) {
        break missingId;
      }

      id = R.id.tv_bq;
      TextView tvBq = (TextView) rootView.findViewById(id);
      if (tvBq == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless item_statistics has a RelativeLayout at its
      // top.
      return new ItemStatisticsBinding((RelativeLayout) rootView, ivUser, ivUser2, tvBq, tvMoney,
          tvName, tvName2, tvTime, tvTitle);
    }
    // getResourceName returns package:type/entry, so the message ends with e.g. id/tv_name2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
