/*
 * Wraps one main_tab_item layout, whose RelativeLayout root holds an image view, a text view and a
 * plain View with the ID bottom_bq. inflate can create a fresh copy, optionally added to a parent,
 * and bind checks that all three children exist before building the holder, throwing with the
 * first missing ID otherwise.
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
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class MainTabItemBinding  implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any widget under bottom_bq passes the lookup, and only View methods
     * are available without a cast.
     */
    @NonNull
    public final View bottomBq;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabName;

    private MainTabItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomBq,
                               @NonNull ImageView tabIcon, @NonNull TextView tabName) {
        this.rootView = rootView;
        this.bottomBq = bottomBq;
        this.tabIcon = tabIcon;
        this.tabName = tabName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root that parent's
        // LayoutParams; with attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.main_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported in the exception.
        int id;
        missingId: {
            id = R.id.bottom_bq;
            View bottomBq = rootView.findViewById(id);
            if (bottomBq == null) {
                break missingId;
            }

            id = R.id.tab_icon;
            ImageView tabIcon = rootView.findViewById(id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tab_name;
            TextView tabName = rootView.findViewById(id);
            if (tabName == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a RelativeLayout.
            return new MainTabItemBinding((RelativeLayout) rootView, bottomBq, tabIcon, tabName);
        }
        // Reached only through a break, so id names the lookup that returned null, for example
        // tab_icon when bottom_bq was found but tab_icon was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
