/*
 * Wraps the popu_list layout, a RelativeLayout root with a top bar, two TextViews and a WheelView,
 * in typed fields. inflate builds the tree and calls bind, which confirms each of the four
 * children by id. bind throws a NullPointerException for the first child it cannot find, and only
 * bind can call the private constructor.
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

public final class PopuListBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind searched it and its descendants for every other field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout topRlayout;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvTrue;

    @NonNull
    public final WheelView wheelView;

    private PopuListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout topRlayout,
            @NonNull TextView tvCancle, @NonNull TextView tvTrue, @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.topRlayout = topRlayout;
        this.tvCancle = tvCancle;
        this.tvTrue = tvTrue;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no layout params from a parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_list, parent, false);
        // Because the view is added by hand after inflation, parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuListBinding bind(@NonNull View rootView) {
        int id;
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

            id = R.id.wheel_view;
            WheelView wheelView = rootView.findViewById(id);
            if (wheelView == null) {
                break missingId;
            }

            return new PopuListBinding((RelativeLayout) rootView, topRlayout, tvCancle, tvTrue, wheelView);
        }
        // Reached only by a break; getResourceName turns the failed int id into its full resource
        // name, such as package:id/wheel_view if the WheelView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
