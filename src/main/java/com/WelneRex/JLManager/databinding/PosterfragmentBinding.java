/*
 * Binds the posterfragment layout, whose LinearLayout root holds an AppBarLayout, a TabLayout, a
 * ViewPager, a SunnySwipeRefreshLayout and an included head view. inflate builds the tree and
 * calls bind, which resolves each child by id in order. The included view is wrapped by
 * NewsHeadBinding.bind and stored as a nested binding rather than a plain view.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.views.SunnySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class PosterfragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Holds the result of NewsHeadBinding.bind on the view found by id news_head, not the view
     * itself.
     */
    @NonNull
    public final NewsHeadBinding newsHead;

    @NonNull
    public final SunnySwipeRefreshLayout srRefresh;

    @NonNull
    public final ViewPager tabViewpager;

    @NonNull
    public final TabLayout tablayout;

    private PosterfragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull NewsHeadBinding newsHead, @NonNull SunnySwipeRefreshLayout srRefresh,
            @NonNull ViewPager tabViewpager, @NonNull TabLayout tablayout) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.newsHead = newsHead;
        this.srRefresh = srRefresh;
        this.tabViewpager = tabViewpager;
        this.tablayout = tablayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PosterfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PosterfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so it returns the layout root; when attaching is
        // requested, the root is added to parent by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.posterfragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PosterfragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.news_head;
            // Found as a plain View because only its presence is checked here; its contents are
            // handled by NewsHeadBinding.bind.
            View newsHead = rootView.findViewById(id);
            if (newsHead == null) {
                break missingId;
            }
            // Runs before the sr_refresh, tab_viewpager and tablayout lookups, so anything it
            // throws leaves this bind before those views are checked.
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

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PosterfragmentBinding((LinearLayout) rootView, appbar, binding_newsHead, srRefresh, tabViewpager,
                    tablayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
