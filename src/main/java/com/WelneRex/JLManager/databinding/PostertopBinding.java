/*
 * Gives typed access to the views of the postertop layout, whose LinearLayout root holds nine
 * required child views, among them a ViewPager and several TextViews. Both inflate methods end in
 * bind, and bind can also be called on a root the caller inflated itself. bind checks every id
 * before it builds the instance. A returned binding therefore never holds a null view, and a
 * missing view ends in an exception.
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

public final class PostertopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared only as View, as is ivTab2, so anything beyond View methods needs a cast where it is
   * used.
   */
  @NonNull
  public final View ivTab1;

  @NonNull
  public final View ivTab2;

  @NonNull
  public final RelativeLayout llTab1;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topSearch;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  private PostertopBinding(@NonNull LinearLayout rootView, @NonNull View ivTab1,
      @NonNull View ivTab2, @NonNull RelativeLayout llTab1, @NonNull ViewPager tabViewpager,
      @NonNull ImageView topBack, @NonNull RelativeLayout topLayout, @NonNull TextView topSearch,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.llTab1 = llTab1;
    this.tabViewpager = tabViewpager;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topSearch = topSearch;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostertopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater with attachToRoot false, so it supplies layout params while
   * the method still gets back the layout root rather than parent. Attaching is then done by
   * addView, and only when asked. With attachToParent true, parent must be non-null, since addView
   * on null throws a NullPointerException.
   */
  @NonNull
  public static PostertopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postertop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in the listed order, so the error names the
   * earliest missing one. For example, if only top_search is absent, the first six lookups pass,
   * id becomes R.id.top_search, and the break jumps past the return.
   */
  @NonNull
  public static PostertopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_tab1;
      View ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      View ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      RelativeLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      ViewPager tabViewpager = rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = rootView.findViewById(id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_search;
      TextView topSearch = rootView.findViewById(id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new PostertopBinding((LinearLayout) rootView, ivTab1, ivTab2, llTab1, tabViewpager,
          topBack, topLayout, topSearch, tvTab1, tvTab2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
