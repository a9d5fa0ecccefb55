/*
 * Binds the fragment_visitor_view2 layout: it holds nine of its views plus the root in final,
 * non-null fields. inflate creates the view tree and passes it to bind. bind looks up each ID in
 * order and either builds the binding or throws, naming the first ID that had no matching view.
 * The root must be a RelativeLayout, because the constructor call casts it.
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

public final class FragmentVisitorView2Binding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final ImageView ivSearch;
    
    @NonNull
    public final LinearLayout llWk;
    
    @NonNull
    public final ShadowLayout mShadowLayout3;
    
    @NonNull
    public final SwipeRefreshLayout srRefresh;
    
    @NonNull
    public final TextView topBq1;
    
    @NonNull
    public final TextView topBq2;
    
    @NonNull
    public final TextView topBq3;
    
    @NonNull
    public final ImageView topSx;
    
    @NonNull
    public final RecyclerView vistorList;

    /**
     * Private, so bind is the only caller and always passes views it has already checked for null.
     */
    private FragmentVisitorView2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch, @NonNull LinearLayout llWk, @NonNull ShadowLayout mShadowLayout3, @NonNull SwipeRefreshLayout srRefresh, @NonNull TextView topBq1, @NonNull TextView topBq2, @NonNull TextView topBq3, @NonNull ImageView topSx, @NonNull RecyclerView vistorList) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.llWk = llWk;
        this.mShadowLayout3 = mShadowLayout3;
        this.srRefresh = srRefresh;
        this.topBq1 = topBq1;
        this.topBq2 = topBq2;
        this.topBq3 = topBq3;
        this.topSx = topSx;
        this.vistorList = vistorList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisitorView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVisitorView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. Passing a non-null parent only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_visitor_view2, parent, false);
        // If attachToParent is true, parent has to be non-null, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisitorView2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup records its ID in id first, so the code after this block always knows which
        // view was missing.
        missingId: {
            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_wk;
            LinearLayout llWk = rootView.findViewById(id);
            if (llWk == null) {
                break missingId;
            }

            // This ID is written the same way as the field. The layout must declare a ShadowLayout
            // under it, or the assignment throws ClassCastException.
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

            id = R.id.top_bq3;
            TextView topBq3 = rootView.findViewById(id);
            if (topBq3 == null) {
                break missingId;
            }

            id = R.id.top_sx;
            ImageView topSx = rootView.findViewById(id);
            if (topSx == null) {
                break missingId;
            }

            id = R.id.vistor_list;
            RecyclerView vistorList = rootView.findViewById(id);
            if (vistorList == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded, though a root that is not a
            // RelativeLayout still fails here on the cast.
            return new FragmentVisitorView2Binding((RelativeLayout) rootView, ivSearch, llWk,
                    mShadowLayout3, srRefresh, topBq1, topBq2, topBq3, topSx, vistorList);
        }
        // If sr_refresh were missing, for example, id would still be R.id.sr_refresh and the
        // message would end with a name like package:id/sr_refresh. The lookups for top_bq1 onward
        // would not run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
