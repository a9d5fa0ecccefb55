/*
 * Binds the mine_approval layout: a RelativeLayout root that contains a single web view under
 * mine_web. inflate builds the tree and passes it to bind, which confirms that the view exists
 * before it constructs the holder.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.tencent.smtt.sdk.WebView;

public final class MineApprovalBinding  implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The type is the WebView from com.tencent.smtt.sdk, not android.webkit.WebView, so the view
     * under mine_web must be that class or bind fails with ClassCastException.
     */
    @NonNull
    public final WebView mineWeb;

    private MineApprovalBinding(@NonNull RelativeLayout rootView, @NonNull WebView mineWeb) {
        this.rootView = rootView;
        this.mineWeb = mineWeb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineApprovalBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.mine_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineApprovalBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported in the exception.
        int id;
        missingId: {
            id = R.id.mine_web;
            WebView mineWeb = rootView.findViewById(id);
            if (mineWeb == null) {
                break missingId;
            }

            // With only one child, this is the only success path, and the root cast must also
            // hold.
            return new MineApprovalBinding((RelativeLayout) rootView, mineWeb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
