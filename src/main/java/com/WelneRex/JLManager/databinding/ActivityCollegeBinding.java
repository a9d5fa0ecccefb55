/*
 * Gives typed access to the views of the activity_college layout: eight views found by id below a
 * RelativeLayout root. inflate builds the tree from that layout and passes its root to bind. bind
 * checks each view in turn and builds the binding, and getRoot returns that root for display.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

/**
 * All eight public fields are non-null in any instance, because only bind calls the constructor,
 * and only after each lookup has succeeded.
 */
public final class ActivityCollegeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCancle;

    @NonNull
    public final RecyclerView listTab;

    @NonNull
    public final RecyclerView listTab2;

    @NonNull
    public final RelativeLayout rlLearn;

    @NonNull
    public final RelativeLayout rlTab;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView tvBT2;

    private ActivityCollegeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivCancle, @NonNull RecyclerView listTab, @NonNull RecyclerView listTab2,
            @NonNull RelativeLayout rlLearn, @NonNull RelativeLayout rlTab, @NonNull RelativeLayout topLayout,
            @NonNull TextView tvBT2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCancle = ivCancle;
        this.listTab = listTab;
        this.listTab2 = listTab2;
        this.rlLearn = rlLearn;
        this.rlTab = rlTab;
        this.topLayout = topLayout;
        this.tvBT2 = tvBT2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollegeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so the root's layout_* attributes take no effect until the caller adds the
        // root somewhere with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_college, parent, false);
        // Adding the root here, instead of letting the inflater attach it, keeps the returned view
        // the layout root that bind expects. A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollegeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The order of the lookups decides which id is reported. If ivBack and iv_cancle exist
            // but list_tab does not, id holds R.id.list_tab when the block is left, and the
            // remaining checks do not run.
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_cancle;
            ImageView ivCancle = (ImageView) rootView.findViewById(id);
            if (ivCancle == null) {
                break missingId;
            }

            id = R.id.list_tab;
            RecyclerView listTab = (RecyclerView) rootView.findViewById(id);
            if (listTab == null) {
                break missingId;
            }

            id = R.id.list_tab2;
            RecyclerView listTab2 = (RecyclerView) rootView.findViewById(id);
            if (listTab2 == null) {
                break missingId;
            }

            id = R.id.rl_learn;
            RelativeLayout rlLearn = (RelativeLayout) rootView.findViewById(id);
            if (rlLearn == null) {
                break missingId;
            }

            id = R.id.rl_tab;
            RelativeLayout rlTab = (RelativeLayout) rootView.findViewById(id);
            if (rlTab == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_b_t2;
            TextView tvBT2 = (TextView) rootView.findViewById(id);
            if (tvBT2 == null) {
                break missingId;
            }

            // Reached only when all eight views were found and each had the type its cast expects.
            return new ActivityCollegeBinding((RelativeLayout) rootView, ivBack, ivCancle, listTab, listTab2, rlLearn,
                    rlTab, topLayout, tvBT2);
        }
        // Resource name of the first missing id, used in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
