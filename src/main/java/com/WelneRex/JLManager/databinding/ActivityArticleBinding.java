/*
 * Binds the article screen layout to typed fields: an app bar, an included news header, a
 * swipe-refresh container, a tabbed ViewPager, and a top bar with back and search views. inflate
 * creates the layout and passes the root to bind. bind finds each required child by ID in order
 * and throws with the resource name of the first missing ID. The included header becomes its own
 * NewsHeadBinding during bind, so callers reach its children through the newsHead field.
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
import com.WelneRex.JLManager.views.SunnySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds a nested binding for the included header, not the header view itself.
   */
  @NonNull
  public final NewsHeadBinding newsHead;

  /**
   * The view with ID sr_refresh must be a SunnySwipeRefreshLayout; assigning the looked-up view to
   * this type throws otherwise.
   */
  @NonNull
  public final SunnySwipeRefreshLayout srRefresh;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topSearch;

  private ActivityArticleBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull NewsHeadBinding newsHead, @NonNull SunnySwipeRefreshLayout srRefresh,
      @NonNull ViewPager tabViewpager, @NonNull TabLayout tablayout, @NonNull ImageView topBack,
      @NonNull RelativeLayout topLayout, @NonNull TextView topSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.newsHead = newsHead;
    this.srRefresh = srRefresh;
    this.tabViewpager = tabViewpager;
    this.tablayout = tablayout;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topSearch = topSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added to the parent if requested, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.news_head;
      // Looked up as a plain View because it is handed to NewsHeadBinding.bind rather than stored
      // directly.
      View newsHead = rootView.findViewById(id);
      if (newsHead == null) {
        break missingId;
      }
      // The header is wrapped before the remaining lookups, so this runs even if a later view
      // turns out to be missing.
      NewsHeadBinding binding_newsHead = NewsHeadBinding.bind(newsHead);

      id = R.id.sr_refresh;
      SunnySwipeRefreshLayout srRefresh = rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      ViewPager tabViewpager = rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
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

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ActivityArticleBinding((LinearLayout) rootView, appbar, binding_newsHead,
          srRefresh, tabViewpager, tablayout, topBack, topLayout, topSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
