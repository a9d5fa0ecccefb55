/*
 * Binds the activity_jl layout: a RelativeLayout root with twelve child views, including a
 * ViewPager and two fields typed as plain View. inflate builds the tree, and bind resolves the ids
 * in a fixed order and passes them to the private constructor. getRoot hands back the root. A
 * missing id stops bind with a NullPointerException naming that id, so a partly filled binding is
 * never returned.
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

public final class ActivityJlBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bottomBq and bottomBq2 are typed as plain View, so any widget class with these ids satisfies
   * the lookup.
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
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMine;

  /**
   * Typed as LinearLayout, while rlTop is a RelativeLayout. The view with id rl_bottom must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The androidx ViewPager; the view under tab_viewpager must be one, or bind fails with a cast
   * error instead of the missing-view message.
   */
  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final TextView topBq1;

  @NonNull
  public final TextView topBq2;

  /**
   * Private; only bind calls it, with every argument already checked for null.
   */
  private ActivityJlBinding(@NonNull RelativeLayout rootView, @NonNull View bottomBq,
      @NonNull View bottomBq2, @NonNull ImageView imgBq1, @NonNull ImageView imgBq2,
      @NonNull ImageView ivBack, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llMine,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull ViewPager tabViewpager, @NonNull TextView topBq1, @NonNull TextView topBq2) {
    this.rootView = rootView;
    this.bottomBq = bottomBq;
    this.bottomBq2 = bottomBq2;
    this.imgBq1 = imgBq1;
    this.imgBq2 = imgBq2;
    this.ivBack = ivBack;
    this.llFeedback = llFeedback;
    this.llMine = llMine;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tabViewpager = tabViewpager;
    this.topBq1 = topBq1;
    this.topBq2 = topBq2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJlBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no parent layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root instead of the parent; when
    // attaching is requested, it is done below.
    View root = inflater.inflate(R.layout.activity_jl, parent, false);
    // parent must be non-null when this is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Lookups follow field order. If ll_feedback is found but ll_mine is missing, id stays
    // R.id.ll_mine, the exception names ll_mine, and rl_bottom and the ids after it are not
    // searched.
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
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

      // Reached only when all twelve lookups found a view; the RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new ActivityJlBinding((RelativeLayout) rootView, bottomBq, bottomBq2, imgBq1, imgBq2,
          ivBack, llFeedback, llMine, rlBottom, rlTop, tabViewpager, topBq1, topBq2);
    }
    // The stored int id is resolved to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result, so callers never receive a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
