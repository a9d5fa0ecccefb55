/*
 * Gives typed access to the mine_partnership_detail layout. Its RelativeLayout root holds an app
 * bar, a RecyclerView, tab containers and markers, image views, many text views, and an included
 * header. The header is exposed as its own HeadPartnershipDetailBinding rather than as a View.
 * inflate creates the tree and forwards it to bind, which resolves twenty-two IDs in alphabetical
 * order and builds the nested header binding during the same pass. Only a fully resolved set
 * reaches the private constructor; the first absent ID ends bind with an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MinePartnershipDetailBinding  implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * ivTab1 and ivTab2 are declared as plain View, so the lookup accepts any widget under those
     * IDs, and callers get only View methods without casting.
     */
    @NonNull
    public final View ivTab1;

    @NonNull
    public final View ivTab2;

    @NonNull
    public final ImageView ivUsers;

    /**
     * The binding only holds the RecyclerView; it sets no adapter or layout manager, so the code
     * that shows the list must do that after bind.
     */
    @NonNull
    public final RecyclerView listYj;

    /**
     * llTab1 is a RelativeLayout while llWk is a LinearLayout; each field type must match the
     * layout's actual class, because every assignment in bind casts the found view.
     */
    @NonNull
    public final RelativeLayout llTab1;

    @NonNull
    public final LinearLayout llWk;

    /**
     * Holds the nested binding that bind builds from the view under news_head, not that view
     * itself.
     */
    @NonNull
    public final HeadPartnershipDetailBinding newsHead;

    @NonNull
    public final ImageView topBack;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView topTitle;

    @NonNull
    public final TextView tvBq1s;

    @NonNull
    public final TextView tvBq2s;

    @NonNull
    public final TextView tvBq3s;

    @NonNull
    public final TextView tvGoneNum;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNames;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTimes;

    /**
     * Parameter order mirrors the lookup order in bind, with the header binding in the slot where
     * news_head is resolved; the long run of TextView parameters means a swap would compile but
     * mislabel fields.
     */
    private MinePartnershipDetailBinding(@NonNull RelativeLayout rootView,
                                         @NonNull AppBarLayout appbar, @NonNull View ivTab1,
                                         @NonNull View ivTab2, @NonNull ImageView ivUsers,
                                         @NonNull RecyclerView listYj, @NonNull RelativeLayout llTab1,
                                         @NonNull LinearLayout llWk,
                                         @NonNull HeadPartnershipDetailBinding newsHead,
                                         @NonNull ImageView topBack, @NonNull RelativeLayout topLayout,
                                         @NonNull TextView topTitle, @NonNull TextView tvBq1s,
                                         @NonNull TextView tvBq2s, @NonNull TextView tvBq3s,
                                         @NonNull TextView tvGoneNum, @NonNull TextView tvMoney,
                                         @NonNull TextView tvNames, @NonNull TextView tvNum,
                                         @NonNull TextView tvNum2, @NonNull TextView tvTab1,
                                         @NonNull TextView tvTab2, @NonNull TextView tvTimes) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivUsers = ivUsers;
        this.listYj = listYj;
        this.llTab1 = llTab1;
        this.llWk = llWk;
        this.newsHead = newsHead;
        this.topBack = topBack;
        this.topLayout = topLayout;
        this.topTitle = topTitle;
        this.tvBq1s = tvBq1s;
        this.tvBq2s = tvBq2s;
        this.tvBq3s = tvBq3s;
        this.tvGoneNum = tvGoneNum;
        this.tvMoney = tvMoney;
        this.tvNames = tvNames;
        this.tvNum = tvNum;
        this.tvNum2 = tvNum2;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTimes = tvTimes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view given to bind, which on the inflate paths is the freshly inflated
        // layout root.
        return rootView;
    }

    @NonNull
    public static MinePartnershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no container-specific LayoutParams
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinePartnershipDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the LayoutParams fit it; attaching is done by hand next, and
        // a true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.mine_partnership_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinePartnershipDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported in the exception.
        int id;
        missingId: {
            // Checks run alphabetically by ID name, so when several views are absent the one
            // reported is the earliest in that order, for example list_yj ahead of tv_money.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.iv_tab1;
            View ivTab1 = rootView.findViewById(id);
            if (ivTab1 == null) {
                break missingId;
            }

            id = R.id.iv_tab2;
            View ivTab2 = rootView.findViewById(id);
            if (ivTab2 == null) {
                break missingId;
            }

            id = R.id.iv_users;
            ImageView ivUsers = rootView.findViewById(id);
            if (ivUsers == null) {
                break missingId;
            }

            id = R.id.list_yj;
            RecyclerView listYj = rootView.findViewById(id);
            if (listYj == null) {
                break missingId;
            }

            id = R.id.ll_tab1;
            RelativeLayout llTab1 = rootView.findViewById(id);
            if (llTab1 == null) {
                break missingId;
            }

            id = R.id.ll_wk;
            LinearLayout llWk = rootView.findViewById(id);
            if (llWk == null) {
                break missingId;
            }

            id = R.id.news_head;
            // Looked up as a plain View because the included layout is handed whole to the nested
            // binding.
            View newsHead = rootView.findViewById(id);
            if (newsHead == null) {
                break missingId;
            }
            // The nested bind runs here, before top_back and the later IDs are checked, so
            // anything it throws surfaces ahead of a missing view further down, and it does not
            // pass through the missingId label.
            HeadPartnershipDetailBinding binding_newsHead = HeadPartnershipDetailBinding.bind(newsHead);

            id = R.id.top_back;
            ImageView topBack = rootView.findViewById(id);
            if (topBack == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.top_title;
            TextView topTitle = rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.tv_bq1s;
            TextView tvBq1s = rootView.findViewById(id);
            if (tvBq1s == null) {
                break missingId;
            }

            id = R.id.tv_bq2s;
            TextView tvBq2s = rootView.findViewById(id);
            if (tvBq2s == null) {
                break missingId;
            }

            id = R.id.tv_bq3s;
            TextView tvBq3s = rootView.findViewById(id);
            if (tvBq3s == null) {
                break missingId;
            }

            id = R.id.tv_gone_num;
            TextView tvGoneNum = rootView.findViewById(id);
            if (tvGoneNum == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_names;
            TextView tvNames = rootView.findViewById(id);
            if (tvNames == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_num2;
            TextView tvNum2 = rootView.findViewById(id);
            if (tvNum2 == null) {
                break missingId;
            }

            id = R.id.tv_tab1;
            TextView tvTab1 = rootView.findViewById(id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tv_tab2;
            TextView tvTab2 = rootView.findViewById(id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.tv_times;
            TextView tvTimes = rootView.findViewById(id);
            if (tvTimes == null) {
                break missingId;
            }

            // The root cast is the last check, so a root that is not a RelativeLayout fails only
            // after all twenty-two lookups succeeded.
            return new MinePartnershipDetailBinding((RelativeLayout) rootView, appbar, ivTab1,
                    ivTab2, ivUsers, listYj, llTab1, llWk, binding_newsHead, topBack, topLayout,
                    topTitle, tvBq1s, tvBq2s, tvBq3s, tvGoneNum, tvMoney, tvNames, tvNum, tvNum2,
                    tvTab1, tvTab2, tvTimes);
        }
        // After a break, id still holds the ID just searched for, and getResourceName turns it
        // into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
