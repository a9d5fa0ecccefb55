/*
 * Binds the fragment_programme layout: it inflates the layout or takes an already-inflated tree
 * and gives typed, non-null references to sixteen of its views plus the root. Both inflate
 * overloads end in bind. bind looks up each required ID in a fixed order and then either builds
 * the binding through the private constructor or throws, naming the first ID it could not find.
 * The root must be a RelativeLayout, because bind casts it. Every field is final, so a binding
 * stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * A newly inflated copy of the layout needs a new binding from inflate or bind, because these
 * fields keep the views found the first time.
 */
public final class FragmentProgrammeBinding implements ViewBinding {

    /**
     * Root of the bound tree, reachable from outside only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final ImageView ivMore;
    
    /**
     * Typed as plain View, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View ivSearch;
    
    @NonNull
    public final RecyclerView listBq;
    
    @NonNull
    public final RecyclerView listBq2;
    
    @NonNull
    public final RecyclerView listProduct;
    
    @NonNull
    public final RecyclerView listTab;
    
    @NonNull
    public final LinearLayout llLayout;
    
    @NonNull
    public final LinearLayout llLoading;
    
    @NonNull
    public final LinearLayout llWk;
    
    /**
     * Declared as a LinearLayout, so the rl_bq view in the layout has to be that class for bind to
     * succeed.
     */
    @NonNull
    public final LinearLayout rlBq;
    
    /**
     * This is the root object itself, not a separate child, so rlLayout and getRoot() return the
     * same instance.
     */
    @NonNull
    public final RelativeLayout rlLayout;
    
    @NonNull
    public final RelativeLayout rlSearch;
    
    @NonNull
    public final RelativeLayout rlTab;
    
    @NonNull
    public final SpinKitView spinKit;
    
    @NonNull
    public final TextView tvClose;
    
    @NonNull
    public final View viewYy;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after all of
     * its null checks have passed.
     */
    private FragmentProgrammeBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView ivMore,
        @NonNull View ivSearch,
        @NonNull RecyclerView listBq,
        @NonNull RecyclerView listBq2,
        @NonNull RecyclerView listProduct,
        @NonNull RecyclerView listTab,
        @NonNull LinearLayout llLayout,
        @NonNull LinearLayout llLoading,
        @NonNull LinearLayout llWk,
        @NonNull LinearLayout rlBq,
        @NonNull RelativeLayout rlLayout,
        @NonNull RelativeLayout rlSearch,
        @NonNull RelativeLayout rlTab,
        @NonNull SpinKitView spinKit,
        @NonNull TextView tvClose,
        @NonNull View viewYy) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.listBq = listBq;
        this.listBq2 = listBq2;
        this.listProduct = listProduct;
        this.listTab = listTab;
        this.llLayout = llLayout;
        this.llLoading = llLoading;
        this.llWk = llWk;
        this.rlBq = rlBq;
        this.rlLayout = rlLayout;
        this.rlSearch = rlSearch;
        this.rlTab = rlTab;
        this.spinKit = spinKit;
        this.tvClose = tvClose;
        this.viewYy = viewYy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProgrammeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only supplies the root's layout
        // params, and attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_programme, parent, false);
        // When attachToParent is true, parent must be non-null, or this addView call is made on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding comes after any attach, so bind sees the same tree either way.
        return bind(root);
    }

    @NonNull
    public static FragmentProgrammeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before searching. A break therefore leaves id holding the
        // first missing view, and the lookups after it are skipped.
        missingId: {
            id = R.id.iv_more;
            // findViewById searches rootView and its descendants and returns null when nothing has
            // this ID. A view of the wrong class under this ID throws ClassCastException on
            // assignment, before the null test runs.
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_search;
            View ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.list_bq;
            RecyclerView listBq = rootView.findViewById(id);
            if (listBq == null) {
                break missingId;
            }

            id = R.id.list_bq2;
            RecyclerView listBq2 = rootView.findViewById(id);
            if (listBq2 == null) {
                break missingId;
            }

            id = R.id.list_product;
            RecyclerView listProduct = rootView.findViewById(id);
            if (listProduct == null) {
                break missingId;
            }

            id = R.id.list_tab;
            RecyclerView listTab = rootView.findViewById(id);
            if (listTab == null) {
                break missingId;
            }

            id = R.id.ll_layout;
            LinearLayout llLayout = rootView.findViewById(id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.ll_wk;
            LinearLayout llWk = rootView.findViewById(id);
            if (llWk == null) {
                break missingId;
            }

            id = R.id.rl_bq;
            LinearLayout rlBq = rootView.findViewById(id);
            if (rlBq == null) {
                break missingId;
            }

            // There is no lookup here, because the root stands in for rl_layout. If rootView is
            // not a RelativeLayout, this cast throws ClassCastException and the remaining lookups
            // never run.
            RelativeLayout rlLayout = (RelativeLayout) rootView;

            id = R.id.rl_search;
            RelativeLayout rlSearch = rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rl_tab;
            RelativeLayout rlTab = rootView.findViewById(id);
            if (rlTab == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView spinKit = rootView.findViewById(id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.view_yy;
            View viewYy = rootView.findViewById(id);
            if (viewYy == null) {
                break missingId;
            }

            // Reached only when every lookup found its view.
            return new FragmentProgrammeBinding((RelativeLayout) rootView, ivMore, ivSearch,
                listBq, listBq2, listProduct, listTab, llLayout, llLoading, llWk, rlBq, rlLayout,
                rlSearch, rlTab, spinKit, tvClose, viewYy);
        }
        // For example, if the layout lacks list_bq2, the block exits after that check with id =
        // R.id.list_bq2. getResourceName then turns it into a name of the form
        // package:id/list_bq2.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that has dropped a required view fails here at bind time with the resource
        // name, not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
