/*
 * Binds the fragment_visitor layout: it gives final, non-null references to five views plus the
 * root. inflate creates the tree and always finishes in bind. bind checks the IDs in a fixed order
 * and throws with the first missing name. This binding has no field that aliases the root, so the
 * root cast happens only when the object is built.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.WelneRex.JLManager.R;

public final class FragmentVisitorBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final LinearLayout llLogin;
    
    @NonNull
    public final LinearLayout llTop;
    
    /**
     * The ViewPager in the layout, found by the tab_viewpager ID.
     */
    @NonNull
    public final ViewPager tabViewpager;
    
    @NonNull
    public final TextView topBq1;
    
    @NonNull
    public final TextView topBq2;

    private FragmentVisitorBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout llLogin,
        @NonNull LinearLayout llTop,
        @NonNull ViewPager tabViewpager,
        @NonNull TextView topBq1,
        @NonNull TextView topBq2) {
        this.rootView = rootView;
        this.llLogin = llLogin;
        this.llTop = llTop;
        this.tabViewpager = tabViewpager;
        this.topBq1 = topBq1;
        this.topBq2 = topBq2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. A non-null parent supplies only layout params, and attaching
        // happens in the next step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_visitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisitorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id set to
        // the failing ID.
        missingId: {
            id = R.id.ll_login;
            LinearLayout llLogin = rootView.findViewById(id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tab_viewpager;
            ViewPager tabViewpager = rootView.findViewById(id);
            if (tabViewpager == null) {
                break missingId;
            }

            id = R.id.top_bq1;
            TextView topBq1 = rootView.findViewById(id);
            if (topBq1 == null) {
                break missingId;
            }

            id = R.id.top_bq2;
            TextView topBq2 = rootView.findViewById(id);
            if (topBq2 == null) {
                break missingId;
            }

            // The root cast here throws ClassCastException if the layout's root is not a
            // RelativeLayout, even after all five lookups have succeeded.
            return new FragmentVisitorBinding((RelativeLayout) rootView, llLogin, llTop,
                tabViewpager, topBq1, topBq2);
        }
        // If top_bq2 were missing, for example, the lookups would stop there and the message would
        // carry a name of the form package:id/top_bq2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
