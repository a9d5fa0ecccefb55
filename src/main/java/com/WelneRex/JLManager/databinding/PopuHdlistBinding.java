/*
 * Holds the views of the popu_hdlist layout, a RelativeLayout root with a top bar, three TextViews
 * and a WheelView from the wheelview library. The inflate path creates the tree and hands the root
 * to bind. bind checks the five children one by one. It either returns a binding with all of them
 * or throws a NullPointerException for the first one absent.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class PopuHdlistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout topRlayout;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvTrue;

    /**
     * tvType is found by id tv_type; it is the one view this binding checks that the popu_list
     * binding does not.
     */
    @NonNull
    public final TextView tvType;

    @NonNull
    public final WheelView wheelView;

    private PopuHdlistBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout topRlayout,
            @NonNull TextView tvCancle, @NonNull TextView tvTrue, @NonNull TextView tvType,
            @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.topRlayout = topRlayout;
        this.tvCancle = tvCancle;
        this.tvTrue = tvTrue;
        this.tvType = tvType;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuHdlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuHdlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed on to the inflater, which would otherwise return the parent
        // rather than this root and break bind's cast.
        View root = inflater.inflate(R.layout.popu_hdlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuHdlistBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow a fixed order, top_rlayout first and wheel_view last, and id is updated
        // before each so the error path can name the one that failed.
        missingId: {
            id = R.id.top_rlayout;
            RelativeLayout topRlayout = rootView.findViewById(id);
            if (topRlayout == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = rootView.findViewById(id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_true;
            TextView tvTrue = rootView.findViewById(id);
            if (tvTrue == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.wheel_view;
            WheelView wheelView = rootView.findViewById(id);
            if (wheelView == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a different root type throws ClassCastException.
            return new PopuHdlistBinding((RelativeLayout) rootView, topRlayout, tvCancle, tvTrue, tvType, wheelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
