/*
 * Finds the views of the fragment_mine layout and keeps each one in a typed field, so callers can
 * use them without looking them up again. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every required id under the root in a fixed order and passes the results to the private
 * constructor. Since the constructor runs only after every lookup has succeeded, each public field
 * of a returned instance refers to a view found under that root. The object holds no other state.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

/**
 * Holds references only: it never re-runs lookups or changes the views, so the fields stay tied to
 * the one view tree that bind searched.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to RelativeLayout. The same object is returned by
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bsImg;

    @NonNull
    public final TextView bsTxt;

    @NonNull
    public final LinearLayout itemHelp;

    @NonNull
    public final LinearLayout itemLx;

    @NonNull
    public final LinearLayout itemMine;

    @NonNull
    public final LinearLayout itemMineshare;

    @NonNull
    public final LinearLayout itemShare;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    /**
     * Typed as LinearLayout despite its prefix, so bind requires the view with id iv_bs to be a
     * LinearLayout. ImageView methods are not available on it.
     */
    @NonNull
    public final LinearLayout ivBs;

    @NonNull
    public final LinearLayout ivBs2;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout llDd;

    @NonNull
    public final LinearLayout llSet;

    @NonNull
    public final LinearLayout llSp;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final TextView mineBq1;

    @NonNull
    public final ProgressBar prog;

    @NonNull
    public final RelativeLayout rlMoney;

    @NonNull
    public final RelativeLayout rlTeam;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout rlUser;

    @NonNull
    public final RelativeLayout rlUser2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv22;

    @NonNull
    public final TextView tv333;

    @NonNull
    public final TextView tvCard;

    @NonNull
    public final TextView tvEx;

    @NonNull
    public final TextView tvFy;

    @NonNull
    public final TextView tvJf;

    @NonNull
    public final TextView tvLv;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumDd;

    @NonNull
    public final TextView tvNumJf;

    @NonNull
    public final TextView tvNumSc;

    @NonNull
    public final TextView tvNumShare;

    /**
     * A LinearLayout, not a TextView, so setText cannot be called on it. The counts near it are
     * shown through the tv_num_* TextViews instead.
     */
    @NonNull
    public final LinearLayout tvSc;

    @NonNull
    public final TextView tvSet;

    @NonNull
    public final TextView tvSf;

    /**
     * Also a LinearLayout. bind's lookup for tv_share fails with ClassCastException if the layout
     * gives that id to a view of another class.
     */
    @NonNull
    public final LinearLayout tvShare;

    @NonNull
    public final TextView tvTd;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only once every
     * lookup is non-null. The parameter order must match the call in bind exactly. Many
     * neighbouring parameters share a type (for example tv1, tv22 and tv333 are all TextView), so
     * a swap would still compile but would store the wrong view in a field.
     */
    private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bsImg,
            @NonNull TextView bsTxt, @NonNull LinearLayout itemHelp, @NonNull LinearLayout itemLx,
            @NonNull LinearLayout itemMine, @NonNull LinearLayout itemMineshare,
            @NonNull LinearLayout itemShare, @NonNull ImageView iv1, @NonNull ImageView iv2,
            @NonNull LinearLayout ivBs, @NonNull LinearLayout ivBs2, @NonNull ImageView ivUser,
            @NonNull LinearLayout ll1, @NonNull LinearLayout llDd, @NonNull LinearLayout llSet,
            @NonNull LinearLayout llSp, @NonNull LinearLayout llUser, @NonNull TextView mineBq1,
            @NonNull ProgressBar prog, @NonNull RelativeLayout rlMoney,
            @NonNull RelativeLayout rlTeam, @NonNull RelativeLayout rlTop,
            @NonNull RelativeLayout rlUser, @NonNull RelativeLayout rlUser2, @NonNull TextView tv1,
            @NonNull TextView tv22, @NonNull TextView tv333, @NonNull TextView tvCard,
            @NonNull TextView tvEx, @NonNull TextView tvFy, @NonNull TextView tvJf,
            @NonNull TextView tvLv, @NonNull TextView tvMoney, @NonNull TextView tvName,
            @NonNull TextView tvNumDd, @NonNull TextView tvNumJf, @NonNull TextView tvNumSc,
            @NonNull TextView tvNumShare, @NonNull LinearLayout tvSc, @NonNull TextView tvSet,
            @NonNull TextView tvSf, @NonNull LinearLayout tvShare, @NonNull TextView tvTd,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bsImg = bsImg;
        this.bsTxt = bsTxt;
        this.itemHelp = itemHelp;
        this.itemLx = itemLx;
        this.itemMine = itemMine;
        this.itemMineshare = itemMineshare;
        this.itemShare = itemShare;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivBs = ivBs;
        this.ivBs2 = ivBs2;
        this.ivUser = ivUser;
        this.ll1 = ll1;
        this.llDd = llDd;
        this.llSet = llSet;
        this.llSp = llSp;
        this.llUser = llUser;
        this.mineBq1 = mineBq1;
        this.prog = prog;
        this.rlMoney = rlMoney;
        this.rlTeam = rlTeam;
        this.rlTop = rlTop;
        this.rlUser = rlUser;
        this.rlUser2 = rlUser2;
        this.tv1 = tv1;
        this.tv22 = tv22;
        this.tv333 = tv333;
        this.tvCard = tvCard;
        this.tvEx = tvEx;
        this.tvFy = tvFy;
        this.tvJf = tvJf;
        this.tvLv = tvLv;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNumDd = tvNumDd;
        this.tvNumJf = tvNumJf;
        this.tvNumSc = tvNumSc;
        this.tvNumShare = tvNumShare;
        this.tvSc = tvSc;
        this.tvSet = tvSet;
        this.tvSf = tvSf;
        this.tvShare = tvShare;
        this.tvTd = tvTd;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the object given to bind, which is the root of fragment_mine itself and never
        // the parent passed to inflate.
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToParent false. The root therefore gets no layout params from
        // a container, and the addView branch, which would fail on a null parent, is skipped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than the parent, which is the view bind expects. Passing parent still lets the inflater
        // build layout params suited to that container.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root as the value handed to bind. If attachToParent is true
            // while parent is null, this throws NullPointerException before any lookup runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id with findViewById on rootView, which searches the view itself and
     * its descendants. Every hit is kept in a local, and all of them are handed to the constructor
     * at the end. Because the result type of findViewById is inferred from each local, a view of
     * the wrong class under an id throws ClassCastException at that assignment instead of being
     * treated as missing.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Success returns from inside the block, so the code after the block runs only when a
        // break has left id pointing at the failed lookup.
        missingId: {
            id = R.id.bs_img;
            // id is set before each lookup so that a break reports exactly the id that was just
            // searched. For example, if bs_img is found but bs_txt is not, id holds R.id.bs_txt
            // when the block exits.
            ImageView bsImg = rootView.findViewById(id);
            if (bsImg == null) {
                break missingId;
            }

            id = R.id.bs_txt;
            TextView bsTxt = rootView.findViewById(id);
            if (bsTxt == null) {
                break missingId;
            }

            id = R.id.item_help;
            LinearLayout itemHelp = rootView.findViewById(id);
            if (itemHelp == null) {
                break missingId;
            }

            id = R.id.item_lx;
            LinearLayout itemLx = rootView.findViewById(id);
            if (itemLx == null) {
                break missingId;
            }

            id = R.id.item_mine;
            LinearLayout itemMine = rootView.findViewById(id);
            if (itemMine == null) {
                break missingId;
            }

            id = R.id.item_mineshare;
            LinearLayout itemMineshare = rootView.findViewById(id);
            if (itemMineshare == null) {
                break missingId;
            }

            id = R.id.item_share;
            LinearLayout itemShare = rootView.findViewById(id);
            if (itemShare == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_bs;
            // Fetched as a LinearLayout to match the field type, even though the name suggests an
            // image.
            LinearLayout ivBs = rootView.findViewById(id);
            if (ivBs == null) {
                break missingId;
            }

            id = R.id.iv_bs2;
            LinearLayout ivBs2 = rootView.findViewById(id);
            if (ivBs2 == null) {
                break missingId;
            }

            id = R.id.iv_user;
            ImageView ivUser = rootView.findViewById(id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_dd;
            LinearLayout llDd = rootView.findViewById(id);
            if (llDd == null) {
                break missingId;
            }

            id = R.id.ll_set;
            LinearLayout llSet = rootView.findViewById(id);
            if (llSet == null) {
                break missingId;
            }

            id = R.id.ll_sp;
            LinearLayout llSp = rootView.findViewById(id);
            if (llSp == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUser = rootView.findViewById(id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.mine_bq1;
            TextView mineBq1 = rootView.findViewById(id);
            if (mineBq1 == null) {
                break missingId;
            }

            id = R.id.prog;
            // The only ProgressBar in this layout. A view with id prog that is of another class
            // fails the cast here rather than the null check.
            ProgressBar prog = rootView.findViewById(id);
            if (prog == null) {
                break missingId;
            }

            id = R.id.rl_money;
            RelativeLayout rlMoney = rootView.findViewById(id);
            if (rlMoney == null) {
                break missingId;
            }

            id = R.id.rl_team;
            RelativeLayout rlTeam = rootView.findViewById(id);
            if (rlTeam == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rl_user;
            RelativeLayout rlUser = rootView.findViewById(id);
            if (rlUser == null) {
                break missingId;
            }

            id = R.id.rl_user2;
            RelativeLayout rlUser2 = rootView.findViewById(id);
            if (rlUser2 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_22;
            TextView tv22 = rootView.findViewById(id);
            if (tv22 == null) {
                break missingId;
            }

            id = R.id.tv_333;
            TextView tv333 = rootView.findViewById(id);
            if (tv333 == null) {
                break missingId;
            }

            id = R.id.tv_card;
            TextView tvCard = rootView.findViewById(id);
            if (tvCard == null) {
                break missingId;
            }

            id = R.id.tv_ex;
            TextView tvEx = rootView.findViewById(id);
            if (tvEx == null) {
                break missingId;
            }

            id = R.id.tv_fy;
            TextView tvFy = rootView.findViewById(id);
            if (tvFy == null) {
                break missingId;
            }

            id = R.id.tv_jf;
            TextView tvJf = rootView.findViewById(id);
            if (tvJf == null) {
                break missingId;
            }

            id = R.id.tv_lv;
            TextView tvLv = rootView.findViewById(id);
            if (tvLv == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num_dd;
            TextView tvNumDd = rootView.findViewById(id);
            if (tvNumDd == null) {
                break missingId;
            }

            id = R.id.tv_num_jf;
            TextView tvNumJf = rootView.findViewById(id);
            if (tvNumJf == null) {
                break missingId;
            }

            id = R.id.tv_num_sc;
            TextView tvNumSc = rootView.findViewById(id);
            if (tvNumSc == null) {
                break missingId;
            }

            id = R.id.tv_num_share;
            TextView tvNumShare = rootView.findViewById(id);
            if (tvNumShare == null) {
                break missingId;
            }

            id = R.id.tv_sc;
            // Another LinearLayout fetched under a tv_ id. The declared type here, not the id's
            // name, decides which class the layout must use.
            LinearLayout tvSc = rootView.findViewById(id);
            if (tvSc == null) {
                break missingId;
            }

            id = R.id.tv_set;
            TextView tvSet = rootView.findViewById(id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.tv_sf;
            TextView tvSf = rootView.findViewById(id);
            if (tvSf == null) {
                break missingId;
            }

            id = R.id.tv_share;
            LinearLayout tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_td;
            TextView tvTd = rootView.findViewById(id);
            if (tvTd == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the layout root is not a
            // RelativeLayout, even when every id was found. The argument order follows the
            // constructor's parameter list one for one.
            return new FragmentMineBinding((RelativeLayout) rootView, bsImg, bsTxt, itemHelp,
                    itemLx, itemMine, itemMineshare, itemShare, iv1, iv2, ivBs, ivBs2, ivUser, ll1,
                    llDd, llSet, llSp, llUser, mineBq1, prog, rlMoney, rlTeam, rlTop, rlUser,
                    rlUser2, tv1, tv22, tv333, tvCard, tvEx, tvFy, tvJf, tvLv, tvMoney, tvName,
                    tvNumDd, tvNumJf, tvNumSc, tvNumShare, tvSc, tvSet, tvSf, tvShare, tvTd,
                    tvTitle);
        }
        // Turns the numeric id into its full name for the message, e.g.
        // "com.WelneRex.JLManager:id/bs_img" when bs_img is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Checks stop at the first miss, so only one id is reported. If both tv_1 and tv_title are
        // absent, the message names tv_1 because it is searched first. Lookups after the miss
        // never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
