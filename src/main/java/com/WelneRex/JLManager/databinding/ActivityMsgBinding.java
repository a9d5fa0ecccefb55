/*
 * Holds typed references to the views of the activity_msg layout, with a LinearLayout as root.
 * Both inflate methods inflate the layout and end in bind, which looks up the views in a fixed
 * order and throws a NullPointerException naming the first id it cannot find; otherwise it builds
 * an instance whose fields are all non-null.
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

/**
 * Fields are final and set only by the private constructor, which only bind calls.
 */
public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBq1;

  @NonNull
  public final ImageView imgBq2;

  /**
   * Held as a ViewPager from androidx.viewpager; the binding only stores it, and setting an
   * adapter is left to the caller.
   */
  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final TextView topBq1;

  @NonNull
  public final TextView topBq2;

  @NonNull
  public final TextView tvMsg;

  private ActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBq1,
      @NonNull ImageView imgBq2, @NonNull ViewPager tabViewpager, @NonNull TextView topBq1,
      @NonNull TextView topBq2, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.imgBq1 = imgBq1;
    this.imgBq2 = imgBq2;
    this.tabViewpager = tabViewpager;
    this.topBq1 = topBq1;
    this.topBq2 = topBq2;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, is returned; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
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

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityMsgBinding((LinearLayout) rootView, imgBq1, imgBq2, tabViewpager, topBq1,
          topBq2, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
