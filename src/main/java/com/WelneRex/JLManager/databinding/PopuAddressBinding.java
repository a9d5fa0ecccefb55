/*
 * Gives typed access to the views of the popu_address layout: a RelativeLayout root holding a top
 * bar, three TextViews and a LinkageWheelLayout. Both inflate overloads end in bind, which finds
 * each child by id. If a child is absent, bind throws a NullPointerException naming the first one
 * missing, so a binding that is returned has every field set.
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
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public final class PopuAddressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout topRlayout;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTrue;

    @NonNull
    public final LinkageWheelLayout wheelPickerAddressWheel;

    /**
     * Private, so only bind creates instances, and only after all five lookups have succeeded.
     */
    private PopuAddressBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout topRlayout,
            @NonNull TextView tvCancle, @NonNull TextView tvTitle, @NonNull TextView tvTrue,
            @NonNull LinkageWheelLayout wheelPickerAddressWheel) {
        this.rootView = rootView;
        this.topRlayout = topRlayout;
        this.tvCancle = tvCancle;
        this.tvTitle = tvTitle;
        this.tvTrue = tvTrue;
        this.wheelPickerAddressWheel = wheelPickerAddressWheel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, because it would then return the parent instead of the
        // layout root; a given parent only supplies layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.popu_address, parent, false);
        // If attachToParent is true and parent is null, addView fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores id before its lookup, so after a break id names the view that was
        // missing; only the first absent view, in this order, is reported.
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

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_true;
            TextView tvTrue = rootView.findViewById(id);
            if (tvTrue == null) {
                break missingId;
            }

            id = R.id.wheel_picker_address_wheel;
            LinkageWheelLayout wheelPickerAddressWheel = rootView.findViewById(id);
            if (wheelPickerAddressWheel == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here.
            return new PopuAddressBinding((RelativeLayout) rootView, topRlayout, tvCancle, tvTitle, tvTrue,
                    wheelPickerAddressWheel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
