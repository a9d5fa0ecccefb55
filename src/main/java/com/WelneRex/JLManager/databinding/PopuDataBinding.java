/*
 * Binds the popu_data layout: a RelativeLayout root with two DateWheelLayouts, a top
 * RelativeLayout and three TextViews. inflate creates the view tree and passes its root to bind,
 * which resolves the six children by id in a fixed order. bind stops with a NullPointerException
 * at the first one missing. The constructor is private, so each instance holds all six.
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
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class PopuDataBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the view that all lookups searched from; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * timeData and timeData2 are separate views with separate ids, time_data and time_data2, and
     * both must exist for bind to succeed.
     */
    @NonNull
    public final DateWheelLayout timeData;

    @NonNull
    public final DateWheelLayout timeData2;

    @NonNull
    public final RelativeLayout topRlayout;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTrue;

    private PopuDataBinding(@NonNull RelativeLayout rootView, @NonNull DateWheelLayout timeData,
            @NonNull DateWheelLayout timeData2, @NonNull RelativeLayout topRlayout, @NonNull TextView tvCancle,
            @NonNull TextView tvTitle, @NonNull TextView tvTrue) {
        this.rootView = rootView;
        this.timeData = timeData;
        this.timeData2 = timeData2;
        this.topRlayout = topRlayout;
        this.tvCancle = tvCancle;
        this.tvTitle = tvTitle;
        this.tvTrue = tvTrue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuDataBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: any missing view breaks out past the return to the error path below,
        // and id still holds that view's id.
        missingId: {
            id = R.id.time_data;
            DateWheelLayout timeData = rootView.findViewById(id);
            if (timeData == null) {
                break missingId;
            }

            id = R.id.time_data2;
            DateWheelLayout timeData2 = rootView.findViewById(id);
            if (timeData2 == null) {
                break missingId;
            }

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

            return new PopuDataBinding((RelativeLayout) rootView, timeData, timeData2, topRlayout, tvCancle, tvTitle,
                    tvTrue);
        }
        // Example: a layout lacking time_data2 passes the first lookup and breaks at the second.
        // It throws with a message ending in the resource name of time_data2, of the form
        // package:id/time_data2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
