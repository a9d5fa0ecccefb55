/*
 * Binds the fragment_programme_mine layout and exposes seven of its views plus the root as final,
 * non-null fields. inflate builds the tree and passes it to bind. bind checks each required ID in
 * order and throws with the name of the first one it cannot find. The root has to be a
 * RelativeLayout.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentProgrammeMineBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    
    /**
     * Declared only as View, so any view class under iv_search passes the lookup.
     */
    @NonNull
    public final View ivSearch;
    
    @NonNull
    public final RecyclerView listOrogramme;
    
    @NonNull
    public final LinearLayout llLoading;
    
    @NonNull
    public final LinearLayout llWk;
    
    /**
     * Holds the root itself, so it is the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlLayout;
    
    @NonNull
    public final SpinKitView spinKit;
    
    @NonNull
    public final RelativeLayout topLayout;

    private FragmentProgrammeMineBinding(@NonNull RelativeLayout rootView,
        @NonNull View ivSearch,
        @NonNull RecyclerView listOrogramme,
        @NonNull LinearLayout llLoading,
        @NonNull LinearLayout llWk,
        @NonNull RelativeLayout rlLayout,
        @NonNull SpinKitView spinKit,
        @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.listOrogramme = listOrogramme;
        this.llLoading = llLoading;
        this.llWk = llWk;
        this.rlLayout = rlLayout;
        this.spinKit = spinKit;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProgrammeMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProgrammeMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false, and a non-null parent is used only to build layout
        // params for the root.
        View root = inflater.inflate(R.layout.fragment_programme_mine, parent, false);
        // parent must not be null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProgrammeMineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes id before its lookup, so leaving this block through a break leaves id
        // at the ID that was missing.
        missingId: {
            id = R.id.iv_search;
            View ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.list_orogramme;
            RecyclerView listOrogramme = rootView.findViewById(id);
            if (listOrogramme == null) {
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

            // The root is cast instead of searched. A root of any other class throws
            // ClassCastException here, after the first four lookups.
            RelativeLayout rlLayout = (RelativeLayout) rootView;

            id = R.id.spin_kit;
            SpinKitView spinKit = rootView.findViewById(id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // Only reached once all six lookups returned non-null views.
            return new FragmentProgrammeMineBinding((RelativeLayout) rootView, ivSearch,
                listOrogramme, llLoading, llWk, rlLayout, spinKit, topLayout);
        }
        // For example, if top_layout is absent, id still holds R.id.top_layout, and the message
        // ends with a name like package:id/top_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
