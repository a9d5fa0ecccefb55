/*
 * Turns the login_dialog layout into a typed holder: a LinearLayout root plus one image view and
 * three text views, each kept in a final field. Both inflate overloads end in bind, and bind alone
 * calls the private constructor, so any instance handed out has every child resolved.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

/**
 * View binding for the login dialog layout.
 */
public final class LoginDialogBinding  implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancle;

    @NonNull
    public final TextView tvBtn1;

    @NonNull
    public final TextView tvBtn2;

    @NonNull
    public final TextView tvTitle;

    private LoginDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancle,
                               @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
                               @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCancle = ivCancle;
        this.tvBtn1 = tvBtn1;
        this.tvBtn2 = tvBtn2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no LayoutParams from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for that
        // parent while leaving the view unattached; addView below does the attaching, and it needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.login_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported in the exception.
        int id;
        missingId: {
            // Each lookup writes its ID into id before searching, so on a break id names exactly
            // the absent view, for example R.id.tv_btn2 when only that child is missing.
            id = R.id.iv_cancle;
            ImageView ivCancle = rootView.findViewById(id);
            if (ivCancle == null) {
                break missingId;
            }

            id = R.id.tv_btn1;
            TextView tvBtn1 = rootView.findViewById(id);
            if (tvBtn1 == null) {
                break missingId;
            }

            id = R.id.tv_btn2;
            TextView tvBtn2 = rootView.findViewById(id);
            if (tvBtn2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a LinearLayout, even after
            // all four children were found.
            return new LoginDialogBinding((LinearLayout) rootView, ivCancle, tvBtn1, tvBtn2,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
