/*
 * Finds the views of the fragment_notifications layout and keeps each one in a typed field,
 * including a ViewPager. The two inflate methods both end in bind, which checks ten ids in order.
 * bind only builds an instance once all of them are found, and otherwise throws
 * NullPointerException naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.WelneRex.JLManager.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so any view class under bottom_bq passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View bottomBq;

  @NonNull
  public final View bottomBq2;

  @NonNull
  public final ImageView imgBq1;

  @NonNull
  public final ImageView imgBq2;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final TextView topBq1;

  @NonNull
  public final TextView topBq2;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private and reached only from bind after all ten lookups succeed. bottomBq and bottomBq2 are
   * both View and topBq1 and topBq2 are both TextView, so swapping arguments in the call would
   * compile but store the wrong views.
   */
  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView, @NonNull View bottomBq,
      @NonNull View bottomBq2, @NonNull ImageView imgBq1, @NonNull ImageView imgBq2,
      @NonNull LinearLayout llLogin, @NonNull RelativeLayout rlTop,
      @NonNull ViewPager tabViewpager, @NonNull TextView topBq1, @NonNull TextView topBq2,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.bottomBq = bottomBq;
    this.bottomBq2 = bottomBq2;
    this.imgBq1 = imgBq1;
    this.imgBq2 = imgBq2;
    this.llLogin = llLogin;
    this.rlTop = rlTop;
    this.tabViewpager = tabViewpager;
    this.topBq1 = topBq1;
    this.topBq2 = topBq2;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back rather than the parent. The
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. With a null parent this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Success returns from inside this block, so anything after it handles only the failure left
    // by a break.
    missingId: {
      id = R.id.bottom_bq;
      View bottomBq = rootView.findViewById(id);
      if (bottomBq == null) {
        break missingId;
      }

      id = R.id.bottom_bq2;
      View bottomBq2 = rootView.findViewById(id);
      if (bottomBq2 == null) {
        break missingId;
      }

      id = R.id.img_bq1;
      ImageView imgBq1 = rootView.findViewById(id);
      if (imgBq1 == null) {
        break missingId;
      }

      id = R.id.img_bq2;
      ImageView imgBq2 = rootView.findViewById(id);
      if (imgBq2 == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      // The inferred ViewPager type makes a view of another class under tab_viewpager throw
      // ClassCastException here instead of being reported as missing.
      ViewPager tabViewpager = rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.top_bq1;
      TextView topBq1 = rootView.findViewById(id);
      if (topBq1 == null) {
        break missingId;
      }

      id = R.id.top_bq2;
      TextView topBq2 = rootView.findViewById(id);
      if (topBq2 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even after every id
      // was found.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, bottomBq, bottomBq2,
          imgBq1, imgBq2, llLogin, rlTop, tabViewpager, topBq1, topBq2, tvMsg);
    }
    // Resolves the id to its full resource name, e.g. "com.WelneRex.JLManager:id/tv_msg".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named. If bottom_bq and tv_msg are both absent,
    // the message names bottom_bq.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
