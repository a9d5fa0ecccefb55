/*
 * Binds the views of the activity_programme layout, whose root is a RelativeLayout, into an object
 * exposing eight typed, non-null fields, among them a ViewPager. Inflating creates the tree and
 * then defers to bind, which can also wrap an existing tree. bind looks each view up by id and,
 * only when all of them are present, calls the private constructor. The first absent id instead
 * ends in a NullPointerException that names it.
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

public final class ActivityProgrammeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBq1;

  @NonNull
  public final ImageView imgBq2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddprogramme;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final TextView topBq1;

  @NonNull
  public final TextView topBq2;

  private ActivityProgrammeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBq1,
      @NonNull ImageView imgBq2, @NonNull ImageView ivBack, @NonNull LinearLayout llAddprogramme,
      @NonNull RelativeLayout rlTop, @NonNull ViewPager tabViewpager, @NonNull TextView topBq1,
      @NonNull TextView topBq2) {
    this.rootView = rootView;
    this.imgBq1 = imgBq1;
    this.imgBq2 = imgBq2;
    this.ivBack = ivBack;
    this.llAddprogramme = llAddprogramme;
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
  public static ActivityProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching is done separately below, so
    // attachToParent true with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.activity_programme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgrammeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding that lookup's id.
    // The code after the block depends on this to name the missing view, while success returns
    // from inside.
    missingId: {
      // The order below fixes which id is reported. With both img_bq1 and top_bq2 missing, the
      // break comes at img_bq1 and the later ids are never searched.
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

      id = R.id.ll_addprogramme;
      LinearLayout llAddprogramme = rootView.findViewById(id);
      if (llAddprogramme == null) {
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

      // Requires the root itself to be a RelativeLayout, or this cast throws ClassCastException
      // after every lookup succeeded.
      return new ActivityProgrammeBinding((RelativeLayout) rootView, imgBq1, imgBq2, ivBack,
          llAddprogramme, rlTop, tabViewpager, topBq1, topBq2);
    }
    // If tab_viewpager were missing, id would equal R.id.tab_viewpager, and its package:type/entry
    // name would be appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
