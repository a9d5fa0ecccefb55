/*
 * Binds the mine_share layout: a LinearLayout root holding an image view, a RelativeLayout, a
 * ViewPager and a TabLayout. inflate creates that tree, optionally adds it to a parent, and passes
 * it to bind. bind confirms all four IDs before the private constructor runs, so a returned
 * instance never has a null field.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.WelneRex.JLManager.R;
import com.google.android.material.tabs.TabLayout;

public final class MineShareBinding  implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * The ViewPager and TabLayout are stored side by side; nothing in this class links the
     * TabLayout to the ViewPager or sets an adapter.
     */
    @NonNull
    public final ViewPager tabViewpager;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final RelativeLayout topLayout;

    private MineShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
                             @NonNull ViewPager tabViewpager, @NonNull TabLayout tablayout,
                             @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.tabViewpager = tabViewpager;
        this.tablayout = tablayout;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineShareBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attachment is the explicit addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineShareBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported in the exception.
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.tab_viewpager;
            ViewPager tabViewpager = rootView.findViewById(id);
            if (tabViewpager == null) {
                break missingId;
            }

            // The view under tablayout must be the Material TabLayout class; any other class under
            // that ID fails with ClassCastException here, not with the missing-view exception.
            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout.
            return new MineShareBinding((LinearLayout) rootView, imgBack, tabViewpager, tablayout,
                    topLayout);
        }
        // For example, if tab_viewpager is absent, id was set to R.id.tab_viewpager just before
        // the null check, so that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
