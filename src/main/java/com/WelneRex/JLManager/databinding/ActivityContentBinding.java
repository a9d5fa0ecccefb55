/*
 * Gives typed access to the nineteen views of the activity_content layout, among them a ViewPager
 * and a material TabLayout, under a RelativeLayout root. inflate turns the layout into a view
 * tree, adds it to a parent if asked, and hands the root to bind. bind finds each view by id in a
 * fixed order. It either builds the binding or throws a NullPointerException naming the first id
 * it could not find. The binding keeps references only; it sets no adapter, listener or text on
 * any view.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Instances exist only through bind, so each field always refers to a view that was found in the
 * bound tree.
 */
public final class ActivityContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The four ImageViews bq1 to bq4, and the matching llBq1 to llBq4 and tvBq1 to tvBq4, are
     * looked up one by one, so each needs its own id in the layout.
     */
    @NonNull
    public final ImageView bq1;

    @NonNull
    public final ImageView bq2;

    @NonNull
    public final ImageView bq3;

    @NonNull
    public final ImageView bq4;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llBq;

    @NonNull
    public final LinearLayout llBq1;

    @NonNull
    public final LinearLayout llBq2;

    @NonNull
    public final LinearLayout llBq3;

    @NonNull
    public final LinearLayout llBq4;

    /**
     * The ViewPager and the TabLayout are only held here; this class does not link the TabLayout
     * to the ViewPager or give the pager an adapter.
     */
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

    @NonNull
    public final TextView tvBq1;

    @NonNull
    public final TextView tvBq2;

    @NonNull
    public final TextView tvBq3;

    @NonNull
    public final TextView tvBq4;

    /**
     * Private so that the only way in is bind, after every view has been checked. Parameters
     * follow the same order as bind's lookups.
     */
    private ActivityContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bq1, @NonNull ImageView bq2,
            @NonNull ImageView bq3, @NonNull ImageView bq4, @NonNull LinearLayout llAdd, @NonNull LinearLayout llBq,
            @NonNull LinearLayout llBq1, @NonNull LinearLayout llBq2, @NonNull LinearLayout llBq3,
            @NonNull LinearLayout llBq4, @NonNull ViewPager tabViewpager, @NonNull TabLayout tablayout,
            @NonNull ImageView topBack, @NonNull RelativeLayout topLayout, @NonNull TextView topSearch,
            @NonNull TextView tvBq1, @NonNull TextView tvBq2, @NonNull TextView tvBq3, @NonNull TextView tvBq4) {
        this.rootView = rootView;
        this.bq1 = bq1;
        this.bq2 = bq2;
        this.bq3 = bq3;
        this.bq4 = bq4;
        this.llAdd = llAdd;
        this.llBq = llBq;
        this.llBq1 = llBq1;
        this.llBq2 = llBq2;
        this.llBq3 = llBq3;
        this.llBq4 = llBq4;
        this.tabViewpager = tabViewpager;
        this.tablayout = tablayout;
        this.topBack = topBack;
        this.topLayout = topLayout;
        this.topSearch = topSearch;
        this.tvBq1 = tvBq1;
        this.tvBq2 = tvBq2;
        this.tvBq3 = tvBq3;
        this.tvBq4 = tvBq4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root, the same object passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach. The root's layout_* attributes are
        // ignored with a null parent, so whoever adds the root must give it layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout root itself. A
        // non-null parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_content, parent, false);
        // When the flag is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each lookup first stores its id, which is what the block hands out on a break. If
            // bq1 through bq4 are found but ll_add is missing, id is left at R.id.ll_add and the
            // other fourteen lookups never run.
            id = R.id.bq1;
            ImageView bq1 = (ImageView) rootView.findViewById(id);
            if (bq1 == null) {
                break missingId;
            }

            id = R.id.bq2;
            ImageView bq2 = (ImageView) rootView.findViewById(id);
            if (bq2 == null) {
                break missingId;
            }

            id = R.id.bq3;
            ImageView bq3 = (ImageView) rootView.findViewById(id);
            if (bq3 == null) {
                break missingId;
            }

            id = R.id.bq4;
            ImageView bq4 = (ImageView) rootView.findViewById(id);
            if (bq4 == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_bq;
            LinearLayout llBq = (LinearLayout) rootView.findViewById(id);
            if (llBq == null) {
                break missingId;
            }

            id = R.id.ll_bq1;
            LinearLayout llBq1 = (LinearLayout) rootView.findViewById(id);
            if (llBq1 == null) {
                break missingId;
            }

            id = R.id.ll_bq2;
            LinearLayout llBq2 = (LinearLayout) rootView.findViewById(id);
            if (llBq2 == null) {
                break missingId;
            }

            id = R.id.ll_bq3;
            LinearLayout llBq3 = (LinearLayout) rootView.findViewById(id);
            if (llBq3 == null) {
                break missingId;
            }

            id = R.id.ll_bq4;
            LinearLayout llBq4 = (LinearLayout) rootView.findViewById(id);
            if (llBq4 == null) {
                break missingId;
            }

            id = R.id.tab_viewpager;
            // The cast requires the view with this id to be a ViewPager or a subclass. Any other
            // class throws ClassCastException before the null check.
            ViewPager tabViewpager = (ViewPager) rootView.findViewById(id);
            if (tabViewpager == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = (TabLayout) rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.top_back;
            ImageView topBack = (ImageView) rootView.findViewById(id);
            if (topBack == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.top_search;
            TextView topSearch = (TextView) rootView.findViewById(id);
            if (topSearch == null) {
                break missingId;
            }

            id = R.id.tv_bq1;
            TextView tvBq1 = (TextView) rootView.findViewById(id);
            if (tvBq1 == null) {
                break missingId;
            }

            id = R.id.tv_bq2;
            TextView tvBq2 = (TextView) rootView.findViewById(id);
            if (tvBq2 == null) {
                break missingId;
            }

            id = R.id.tv_bq3;
            TextView tvBq3 = (TextView) rootView.findViewById(id);
            if (tvBq3 == null) {
                break missingId;
            }

            id = R.id.tv_bq4;
            TextView tvBq4 = (TextView) rootView.findViewById(id);
            if (tvBq4 == null) {
                break missingId;
            }

            // Reached only after all nineteen views were found.
            return new ActivityContentBinding((RelativeLayout) rootView, bq1, bq2, bq3, bq4, llAdd, llBq, llBq1, llBq2,
                    llBq3, llBq4, tabViewpager, tablayout, topBack, topLayout, topSearch, tvBq1, tvBq2, tvBq3, tvBq4);
        }
        // Converts the id left by the failed step into its resource name for the exception
        // message. getResources comes from the root view's context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
