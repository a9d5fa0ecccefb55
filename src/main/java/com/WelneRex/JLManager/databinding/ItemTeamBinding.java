/*
 * Holds direct references to the RelativeLayout root of the item_team layout and its nine child
 * views, so callers can fill in the image and text fields without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves every child by id and either
 * returns a fully populated binding or throws, naming the first id it could not find. Instances
 * never change once built.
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

/**
 * The constructor is private, so bind is the only way to create an instance, and every public
 * field is non-null by the time a caller sees it.
 */
public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvBq1;

  @NonNull
  public final TextView tvBq2;

  @NonNull
  public final TextView tvBq3;

  @NonNull
  public final TextView tvMoneys;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvTime;

  private ItemTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUser,
      @NonNull TextView tvBq1, @NonNull TextView tvBq2, @NonNull TextView tvBq3,
      @NonNull TextView tvMoneys, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvNum2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvBq1 = tvBq1;
    this.tvBq2 = tvBq2;
    this.tvBq3 = tvBq3;
    this.tvMoneys = tvMoneys;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container.
   */
  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params suited to
    // parent without attaching. Attaching is done separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order starting with iv_user, so if several ids are missing, only the
    // first one checked is reported.
    missingId: {
      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_bq1;
      TextView tvBq1 = rootView.findViewById(id);
      if (tvBq1 == null) {
        break missingId;
      }

      id = R.id.tv_bq2;
      TextView tvBq2 = rootView.findViewById(id);
      if (tvBq2 == null) {
        break missingId;
      }

      id = R.id.tv_bq3;
      TextView tvBq3 = rootView.findViewById(id);
      if (tvBq3 == null) {
        break missingId;
      }

      id = R.id.tv_moneys;
      TextView tvMoneys = rootView.findViewById(id);
      if (tvMoneys == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a RelativeLayout. Any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemTeamBinding((RelativeLayout) rootView, ivUser, tvBq1, tvBq2, tvBq3, tvMoneys,
          tvName, tvNum, tvNum2, tvTime);
    }
    // For a missing tv_bq2, the message is the prefix followed by a full resource name of the form
    // package:id/tv_bq2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
