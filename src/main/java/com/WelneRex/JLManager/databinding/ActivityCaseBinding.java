/*
 * Gives typed access to the views of the activity_case layout. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up seventeen views by id under a
 * RelativeLayout root and stores them, with the root, in final fields. Callers either inflate a
 * new tree or bind one that already exists, then read the public fields and show the tree through
 * getRoot(). Instances share no state; each binding holds only the references it found when it was
 * built.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.lihang.ShadowLayout;

/**
 * Every public field is non-null once an instance exists, because bind builds one only after all
 * seventeen lookups have returned a view.
 */
public final class ActivityCaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShadowLayout exBtn;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final RecyclerView listCase;

    @NonNull
    public final LinearLayout llCard;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final ImageView topBack;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView topTitle;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final ImageView userImg;

    /**
     * Private so that instances come only from bind, which checks every view first. The argument
     * order must match the order in which bind passes the views.
     */
    private ActivityCaseBinding(@NonNull RelativeLayout rootView, @NonNull ShadowLayout exBtn,
            @NonNull ImageView ivOpen, @NonNull RecyclerView listCase, @NonNull LinearLayout llCard,
            @NonNull LinearLayout llLoading, @NonNull LinearLayout llShare, @NonNull RelativeLayout rl2,
            @NonNull NestedScrollView scrollView, @NonNull SpinKitView spinKit, @NonNull ImageView topBack,
            @NonNull RelativeLayout topLayout, @NonNull TextView topTitle, @NonNull TextView tv1,
            @NonNull TextView tvName, @NonNull TextView tvOpen, @NonNull TextView tvShare,
            @NonNull ImageView userImg) {
        this.rootView = rootView;
        this.exBtn = exBtn;
        this.ivOpen = ivOpen;
        this.listCase = listCase;
        this.llCard = llCard;
        this.llLoading = llLoading;
        this.llShare = llShare;
        this.rl2 = rl2;
        this.scrollView = scrollView;
        this.spinKit = spinKit;
        this.topBack = topBack;
        this.topLayout = topLayout;
        this.topTitle = topTitle;
        this.tv1 = tv1;
        this.tvName = tvName;
        this.tvOpen = tvOpen;
        this.tvShare = tvShare;
        this.userImg = userImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root object that was given to bind, so changes made through it show up
        // in the live view tree.
        return rootView;
    }

    @NonNull
    public static ActivityCaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. With a null parent, LayoutInflater ignores
        // the layout_* attributes of the root element, so the caller must supply layout params
        // when it adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false to the inflater so it returns the layout's own root rather than the parent,
        // which bind needs. A given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_case, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each step sets id before it searches, so a break carries that step's id out of the
            // block. For example, if ex_btn is found but iv_open is not, id ends as R.id.iv_open
            // and every later lookup is skipped.
            id = R.id.ex_btn;
            // findViewById searches rootView and all its descendants. The cast throws
            // ClassCastException if the view with this id has a different type, before the null
            // check is reached.
            ShadowLayout exBtn = (ShadowLayout) rootView.findViewById(id);
            if (exBtn == null) {
                break missingId;
            }

            id = R.id.iv_open;
            ImageView ivOpen = (ImageView) rootView.findViewById(id);
            if (ivOpen == null) {
                break missingId;
            }

            id = R.id.list_case;
            RecyclerView listCase = (RecyclerView) rootView.findViewById(id);
            if (listCase == null) {
                break missingId;
            }

            id = R.id.ll_card;
            LinearLayout llCard = (LinearLayout) rootView.findViewById(id);
            if (llCard == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = (LinearLayout) rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.rl_2;
            RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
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

            id = R.id.top_title;
            TextView topTitle = (TextView) rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = (TextView) rootView.findViewById(id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = (TextView) rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.user_img;
            ImageView userImg = (ImageView) rootView.findViewById(id);
            if (userImg == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The cast of rootView holds only
            // when the layout root is a RelativeLayout.
            return new ActivityCaseBinding((RelativeLayout) rootView, exBtn, ivOpen, listCase, llCard, llLoading,
                    llShare, rl2, scrollView, spinKit, topBack, topLayout, topTitle, tv1, tvName, tvOpen, tvShare,
                    userImg);
        }
        // Turns the numeric id into its resource name, so the message names the view, for example
        // one ending in iv_open. Only the first missing view is reported, even when several are
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
