/*
 * Collects the views of the posterdetail layout into typed fields. Its RelativeLayout root holds
 * eighteen children in all: four ImageViews, three LinearLayouts, three RelativeLayouts, a
 * SpinKitView and seven TextViews. inflate builds the tree and passes its root to bind, which
 * resolves the eighteen ids in one fixed order and stops with a NullPointerException at the first
 * one missing. The private constructor is reached only after every lookup succeeds, so each public
 * field of a returned binding refers to a view found under the root.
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
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class PosterdetailBinding implements ViewBinding {
    /**
     * Root returned by getRoot; unlike the three RelativeLayout children, it is the view bind was
     * given and is never looked up by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * The ids for ivCollection, llCollection and tvCollection use a capital C (iv_Collection,
     * ll_Collection, tv_Collection), while the other ids here are lower case; the field names do
     * not show this.
     */
    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final LinearLayout llCard;

    @NonNull
    public final LinearLayout llCollection;

    /**
     * llLoading and spinKit are separate fields for separate ids, ll_loading and spin_kit, and the
     * binding links them in no way.
     */
    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final ImageView posterImg;

    @NonNull
    public final TextView posterTitle;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlCopys;

    /**
     * Typed as the spinkit library's SpinKitView, so a view with id spin_kit of another type would
     * fail at its assignment in bind with a ClassCastException.
     */
    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCopyBq;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvRecomment;

    @NonNull
    public final TextView tvShare;

    /**
     * Arguments are positional and seven are TextViews, so the order in bind's call must match
     * this list exactly; a swap between two views of one type still compiles.
     */
    private PosterdetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView ivCollection, @NonNull ImageView ivOpen, @NonNull LinearLayout llCard,
            @NonNull LinearLayout llCollection, @NonNull LinearLayout llLoading, @NonNull ImageView posterImg,
            @NonNull TextView posterTitle, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCopys,
            @NonNull SpinKitView spinKit, @NonNull RelativeLayout topLayout, @NonNull TextView tvCollection,
            @NonNull TextView tvCopy, @NonNull TextView tvCopyBq, @NonNull TextView tvOpen,
            @NonNull TextView tvRecomment, @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.ivCollection = ivCollection;
        this.ivOpen = ivOpen;
        this.llCard = llCard;
        this.llCollection = llCollection;
        this.llLoading = llLoading;
        this.posterImg = posterImg;
        this.posterTitle = posterTitle;
        this.rlBottom = rlBottom;
        this.rlCopys = rlCopys;
        this.spinKit = spinKit;
        this.topLayout = topLayout;
        this.tvCollection = tvCollection;
        this.tvCopy = tvCopy;
        this.tvCopyBq = tvCopyBq;
        this.tvOpen = tvOpen;
        this.tvRecomment = tvRecomment;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PosterdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout params on the layout's root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PosterdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, because the inflater would then return the
        // parent, not this root, and bind's cast would be applied to the wrong view.
        View root = inflater.inflate(R.layout.posterdetail, parent, false);
        // Needs a non-null parent; if the flag is true and parent is null, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PosterdetailBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before findViewById, so the error path reports exactly the step
        // that broke. Even if several views are missing, only the first absent one among the
        // eighteen steps is named.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_Collection;
            ImageView ivCollection = rootView.findViewById(id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_open;
            ImageView ivOpen = rootView.findViewById(id);
            if (ivOpen == null) {
                break missingId;
            }

            id = R.id.ll_card;
            LinearLayout llCard = rootView.findViewById(id);
            if (llCard == null) {
                break missingId;
            }

            id = R.id.ll_Collection;
            LinearLayout llCollection = rootView.findViewById(id);
            if (llCollection == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.poster_img;
            ImageView posterImg = rootView.findViewById(id);
            if (posterImg == null) {
                break missingId;
            }

            id = R.id.poster_title;
            TextView posterTitle = rootView.findViewById(id);
            if (posterTitle == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_copys;
            RelativeLayout rlCopys = rootView.findViewById(id);
            if (rlCopys == null) {
                break missingId;
            }

            // Example: if spin_kit is absent, the ten lookups before it succeed, the block breaks
            // with id equal to R.id.spin_kit, and the seven lookups after it are skipped.
            id = R.id.spin_kit;
            SpinKitView spinKit = rootView.findViewById(id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_Collection;
            TextView tvCollection = rootView.findViewById(id);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_copy_bq;
            TextView tvCopyBq = rootView.findViewById(id);
            if (tvCopyBq == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = rootView.findViewById(id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_recomment;
            TextView tvRecomment = rootView.findViewById(id);
            if (tvRecomment == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            return new PosterdetailBinding((RelativeLayout) rootView, imgBack, ivCollection, ivOpen, llCard,
                    llCollection, llLoading, posterImg, posterTitle, rlBottom, rlCopys, spinKit, topLayout,
                    tvCollection, tvCopy, tvCopyBq, tvOpen, tvRecomment, tvShare);
        }
        // getResourceName gives the full name, of the form package:id/spin_kit in the example
        // above, which is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
