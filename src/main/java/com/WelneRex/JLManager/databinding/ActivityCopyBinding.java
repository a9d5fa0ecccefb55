/*
 * Gives typed access to the ten views of the activity_copy layout, including an EditText and a
 * SpinKitView, under a RelativeLayout root. inflate creates the tree, attaches it to a parent if
 * asked, and passes its root to bind. bind finds each view by id in order and builds the binding
 * only when all of them are present. Otherwise it throws with the name of the first missing id.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Every field is final and non-null, set once by the private constructor from views that bind has
 * already checked.
 */
public final class ActivityCopyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * btnAdd and btnXy1 are held as TextView, so the views in the layout may be a TextView or any
     * subclass such as Button.
     */
    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final TextView btnXy1;

    @NonNull
    public final ImageView checkImg;

    @NonNull
    public final LinearLayout checkL1;

    @NonNull
    public final RelativeLayout checkLayout;

    @NonNull
    public final EditText editUrl;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final ImageView topBack;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Parameter order must match the arguments bind passes, in the order of its lookups.
     */
    private ActivityCopyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
            @NonNull TextView btnXy1, @NonNull ImageView checkImg, @NonNull LinearLayout checkL1,
            @NonNull RelativeLayout checkLayout, @NonNull EditText editUrl, @NonNull LinearLayout llLoading,
            @NonNull SpinKitView spinKit, @NonNull ImageView topBack, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnXy1 = btnXy1;
        this.checkImg = checkImg;
        this.checkL1 = checkL1;
        this.checkLayout = checkLayout;
        this.editUrl = editUrl;
        this.llLoading = llLoading;
        this.spinKit = spinKit;
        this.topBack = topBack;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCopyBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root's layout_* attributes are dropped, so the caller
        // supplies layout params when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches through the inflater, so the returned view is the layout root, which bind
        // then casts.
        View root = inflater.inflate(R.layout.activity_copy, parent, false);
        // With the flag set, parent must be non-null, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCopyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // A break leaves id at the step that failed. If btn_add is found but btn_xy1 is not,
            // id is R.id.btn_xy1, the message names that view, and the remaining eight lookups are
            // skipped.
            id = R.id.btn_add;
            // The cast throws ClassCastException if the view with this id is not a TextView,
            // before the null check is reached.
            TextView btnAdd = (TextView) rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_xy1;
            TextView btnXy1 = (TextView) rootView.findViewById(id);
            if (btnXy1 == null) {
                break missingId;
            }

            id = R.id.check_img;
            ImageView checkImg = (ImageView) rootView.findViewById(id);
            if (checkImg == null) {
                break missingId;
            }

            id = R.id.check_l1;
            LinearLayout checkL1 = (LinearLayout) rootView.findViewById(id);
            if (checkL1 == null) {
                break missingId;
            }

            id = R.id.check_layout;
            RelativeLayout checkLayout = (RelativeLayout) rootView.findViewById(id);
            if (checkLayout == null) {
                break missingId;
            }

            id = R.id.edit_url;
            EditText editUrl = (EditText) rootView.findViewById(id);
            if (editUrl == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = (LinearLayout) rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView spinKit = (SpinKitView) rootView.findViewById(id);
            if (spinKit == null) {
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

            // Reached only when all ten views were found with the expected types.
            return new ActivityCopyBinding((RelativeLayout) rootView, btnAdd, btnXy1, checkImg, checkL1, checkLayout,
                    editUrl, llLoading, spinKit, topBack, topLayout);
        }
        // Only the first missing id is named, even when several views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
