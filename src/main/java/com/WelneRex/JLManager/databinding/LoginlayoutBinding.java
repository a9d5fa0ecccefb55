/*
 * Builds a typed holder for the loginlayout layout: a RelativeLayout root and eighteen descendant
 * views. Among them are two EditText inputs, three image views, two nested RelativeLayouts and one
 * LinearLayout, and the rest are text views. inflate creates the view tree and hands it to bind.
 * bind resolves every ID in turn and only then calls the private constructor, so callers get
 * either a binding whose fields are all non-null or an exception naming the first missing ID. The
 * binding stores view references only and keeps no other state.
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

public final class LoginlayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnXy1;

    @NonNull
    public final TextView btnXy2;

    @NonNull
    public final ImageView checkImg;

    /**
     * checkL1 and checkLayout are containers, yet bind treats them as required just like any leaf
     * view.
     */
    @NonNull
    public final LinearLayout checkL1;

    @NonNull
    public final RelativeLayout checkLayout;

    /**
     * The two EditText fields are the only input widgets here; the binding keeps no copy of what
     * is typed, so read the text from them directly.
     */
    @NonNull
    public final EditText editPhone;

    @NonNull
    public final EditText editYzm;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBack2;

    @NonNull
    public final RelativeLayout loginLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginPhone;

    @NonNull
    public final TextView tvTy;

    @NonNull
    public final TextView tvYzm;

    /**
     * Arguments follow the lookup order in bind, and many neighbours are TextViews (tv1, tv11, tv2
     * and others), so swapping two of them would still compile but bind the wrong views to the
     * fields.
     */
    private LoginlayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnXy1,
                               @NonNull TextView btnXy2, @NonNull ImageView checkImg,
                               @NonNull LinearLayout checkL1, @NonNull RelativeLayout checkLayout,
                               @NonNull EditText editPhone, @NonNull EditText editYzm,
                               @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
                               @NonNull RelativeLayout loginLayout, @NonNull TextView tv1,
                               @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tvBtn,
                               @NonNull TextView tvLogin, @NonNull TextView tvLoginPhone,
                               @NonNull TextView tvTy, @NonNull TextView tvYzm) {
        this.rootView = rootView;
        this.btnXy1 = btnXy1;
        this.btnXy2 = btnXy2;
        this.checkImg = checkImg;
        this.checkL1 = checkL1;
        this.checkLayout = checkLayout;
        this.editPhone = editPhone;
        this.editYzm = editYzm;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.loginLayout = loginLayout;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv2 = tv2;
        this.tvBtn = tvBtn;
        this.tvLogin = tvLogin;
        this.tvLoginPhone = tvLoginPhone;
        this.tvTy = tvTy;
        this.tvYzm = tvYzm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginlayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for LayoutParams here; attaching happens in the next step, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.loginlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginlayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported in the exception.
        int id;
        missingId: {
            // IDs are checked in alphabetical order of their resource names, and that order
            // decides which one is reported when several are absent: with both edit_yzm and tv_ty
            // gone, the exception names edit_yzm.
            id = R.id.btn_xy1;
            TextView btnXy1 = rootView.findViewById(id);
            if (btnXy1 == null) {
                break missingId;
            }

            id = R.id.btn_xy2;
            TextView btnXy2 = rootView.findViewById(id);
            if (btnXy2 == null) {
                break missingId;
            }

            id = R.id.check_img;
            ImageView checkImg = rootView.findViewById(id);
            if (checkImg == null) {
                break missingId;
            }

            id = R.id.check_l1;
            LinearLayout checkL1 = rootView.findViewById(id);
            if (checkL1 == null) {
                break missingId;
            }

            id = R.id.check_layout;
            // findViewById is generic, so assigning the result to RelativeLayout inserts a cast; a
            // view that exists under check_layout but is of another class raises
            // ClassCastException here rather than the missing-view exception.
            RelativeLayout checkLayout = rootView.findViewById(id);
            if (checkLayout == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            EditText editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.edit_yzm;
            EditText editYzm = rootView.findViewById(id);
            if (editYzm == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back2;
            ImageView ivBack2 = rootView.findViewById(id);
            if (ivBack2 == null) {
                break missingId;
            }

            id = R.id.login_layout;
            RelativeLayout loginLayout = rootView.findViewById(id);
            if (loginLayout == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            // tv_11 is its own ID, separate from tv_1; findViewById matches IDs exactly, so both
            // views must be present.
            id = R.id.tv_11;
            TextView tv11 = rootView.findViewById(id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_phone;
            TextView tvLoginPhone = rootView.findViewById(id);
            if (tvLoginPhone == null) {
                break missingId;
            }

            id = R.id.tv_ty;
            TextView tvTy = rootView.findViewById(id);
            if (tvTy == null) {
                break missingId;
            }

            id = R.id.tv_yzm;
            TextView tvYzm = rootView.findViewById(id);
            if (tvYzm == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, or this cast fails after all eighteen
            // children were found.
            return new LoginlayoutBinding((RelativeLayout) rootView, btnXy1, btnXy2, checkImg,
                    checkL1, checkLayout, editPhone, editYzm, ivBack, ivBack2, loginLayout, tv1,
                    tv11, tv2, tvBtn, tvLogin, tvLoginPhone, tvTy, tvYzm);
        }
        // id holds the last ID tried, and getResourceName expands it to the package:type/entry
        // form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
