/*
 * Binds the fragment_visitor_view1 layout and exposes fourteen of its views plus the root as final
 * fields. inflate builds the tree from the layout and hands it to bind. bind searches for each ID
 * in a set order, stops at the first one not found, and throws with its resource name. Otherwise
 * it passes all the views to the private constructor. Besides framework widgets, the binding
 * depends on the SwipeRefreshLayout and RecyclerView classes from AndroidX and on ShadowLayout
 * from a third-party library.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.lihang.ShadowLayout;

/**
 * Each instance keeps the views found in one tree, so a re-inflated layout needs a new binding.
 */
public final class FragmentVisitorView1Binding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    
    /**
     * Typed as ImageView here, so the layout's iv_search view must be an ImageView or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final ImageView ivSearch;
    
    @NonNull
    public final LinearLayout llPx1;
    
    @NonNull
    public final LinearLayout llPx2;
    
    @NonNull
    public final LinearLayout llPx3;
    
    @NonNull
    public final LinearLayout llWk;
    
    /**
     * A view from the com.lihang library. The layout must use that class under this ID.
     */
    @NonNull
    public final ShadowLayout mShadowLayout3;
    
    /**
     * The SwipeRefreshLayout in this layout, found by the sr_refresh ID.
     */
    @NonNull
    public final SwipeRefreshLayout srRefresh;
    
    @NonNull
    public final ImageView topImg1;
    
    @NonNull
    public final ImageView topImg2;
    
    @NonNull
    public final ImageView topImg3;
    
    @NonNull
    public final ImageView topSx;
    
    @NonNull
    public final TextView tvNum1;
    
    @NonNull
    public final TextView tvNum2;
    
    @NonNull
    public final RecyclerView vistorList;

    /**
     * Private, so only bind creates instances, and every argument it receives has passed a null
     * check.
     */
    private FragmentVisitorView1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
        @NonNull LinearLayout llPx1, @NonNull LinearLayout llPx2, @NonNull LinearLayout llPx3,
        @NonNull LinearLayout llWk, @NonNull ShadowLayout mShadowLayout3,
        @NonNull SwipeRefreshLayout srRefresh, @NonNull ImageView topImg1,
        @NonNull ImageView topImg2, @NonNull ImageView topImg3, @NonNull ImageView topSx,
        @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull RecyclerView vistorList) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.llPx1 = llPx1;
        this.llPx2 = llPx2;
        this.llPx3 = llPx3;
        this.llWk = llWk;
        this.mShadowLayout3 = mShadowLayout3;
        this.srRefresh = srRefresh;
        this.topImg1 = topImg1;
        this.topImg2 = topImg2;
        this.topImg3 = topImg3;
        this.topSx = topSx;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.vistorList = vistorList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisitorView1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVisitorView1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false. A non-null parent still supplies the root's layout
        // params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_visitor_view1, parent, false);
        // Here parent must be non-null, since addView is invoked on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisitorView1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so breaking out of this block leaves it naming the view
        // that could not be found.
        missingId: {
            id = R.id.iv_search;
            // The generic findViewById result is cast on assignment, so a view of the wrong class
            // throws ClassCastException instead of breaking to the error path.
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_px1;
            LinearLayout llPx1 = rootView.findViewById(id);
            if (llPx1 == null) {
                break missingId;
            }

            id = R.id.ll_px2;
            LinearLayout llPx2 = rootView.findViewById(id);
            if (llPx2 == null) {
                break missingId;
            }

            id = R.id.ll_px3;
            LinearLayout llPx3 = rootView.findViewById(id);
            if (llPx3 == null) {
                break missingId;
            }

            id = R.id.ll_wk;
            LinearLayout llWk = rootView.findViewById(id);
            if (llWk == null) {
                break missingId;
            }

            // This ID keeps the same spelling as the field, which is why it is not in snake case
            // like the others.
            id = R.id.mShadowLayout3;
            ShadowLayout mShadowLayout3 = rootView.findViewById(id);
            if (mShadowLayout3 == null) {
                break missingId;
            }

            id = R.id.sr_refresh;
            SwipeRefreshLayout srRefresh = rootView.findViewById(id);
            if (srRefresh == null) {
                break missingId;
            }

            id = R.id.top_img1;
            ImageView topImg1 = rootView.findViewById(id);
            if (topImg1 == null) {
                break missingId;
            }

            id = R.id.top_img2;
            ImageView topImg2 = rootView.findViewById(id);
            if (topImg2 == null) {
                break missingId;
            }

            id = R.id.top_img3;
            ImageView topImg3 = rootView.findViewById(id);
            if (topImg3 == null) {
                break missingId;
            }

            id = R.id.top_sx;
            ImageView topSx = rootView.findViewById(id);
            if (topSx == null) {
                break missingId;
            }

            id = R.id.tv_num1;
            TextView tvNum1 = rootView.findViewById(id);
            if (tvNum1 == null) {
                break missingId;
            }

            id = R.id.tv_num2;
            TextView tvNum2 = rootView.findViewById(id);
            if (tvNum2 == null) {
                break missingId;
            }

            id = R.id.vistor_list;
            RecyclerView vistorList = rootView.findViewById(id);
            if (vistorList == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new FragmentVisitorView1Binding((RelativeLayout) rootView, ivSearch, llPx1, llPx2,
                    llPx3, llWk, mShadowLayout3, srRefresh, topImg1, topImg2, topImg3, topSx,
                    tvNum1, tvNum2, vistorList);
        }
        // For example, if the layout lacked tv_num2, the lookups would stop after the tvNum2 check
        // with id = R.id.tv_num2. The name here would then read like package:id/tv_num2, and
        // vistor_list would never be searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
