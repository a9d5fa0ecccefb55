/*
 * Holds typed references to the views of the statistics layout: three ImageViews, a ViewPager and
 * two TextViews under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * finds each child by id and either returns a fully populated binding or throws, so it never
 * returns a binding with null fields. The fields are final and point into the tree returned by
 * getRoot.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.WelneRex.JLManager.R;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBq1;

  @NonNull
  public final ImageView imgBq2;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final TextView topBq1;

  @NonNull
  public final TextView topBq2;

  private ActivityStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBq1, @NonNull ImageView imgBq2, @NonNull ViewPager tabViewpager,
      @NonNull TextView topBq1, @NonNull TextView topBq2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBq1 = imgBq1;
    this.imgBq2 = imgBq2;
    this.tabViewpager = tabViewpager;
    this.topBq1 = topBq1;
    this.topBq2 = topBq2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater only borrows the parent's layout params. The
    // real attach happens through addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup updates id before it runs, and the first null leaves this block, which skips the
    // return. For example, if img_back is present but img_bq1 is absent, the throw below uses
    // R.id.img_bq1 and the remaining four lookups never run. If all six are present, the block
    // ends at the return and the throw is not reached.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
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

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityStatisticsBinding((LinearLayout) rootView, imgBack, imgBq1, imgBq2,
          tabViewpager, topBq1, topBq2);
    }
    // getResourceName turns the int id into the full resource name, so the message shows the
    // view's id name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
