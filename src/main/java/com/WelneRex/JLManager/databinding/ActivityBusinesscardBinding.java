/*
 * Builds a typed holder for every view in the activity_businesscard layout, so callers reach each
 * view through a final field instead of looking it up themselves. Control runs from either inflate
 * overload, which builds the layout's view tree, into bind, which looks each view up by its ID,
 * casts it to its declared type and passes all of them to the private constructor. bind requires
 * every listed ID to be present, and the tree's root must be a RelativeLayout. Once an instance
 * exists, none of its references change, and callers read the public fields directly.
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
import com.WelneRex.JLManager.views.BannerIndicatorView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.lihang.ShadowLayout;

import per.wsj.library.AndRatingBar;

/**
 * Each field is set once by the constructor and never reassigned, so a binding always points at
 * the views of the one tree it was built from. The ViewBinding contract is met through getRoot.
 */
public final class ActivityBusinesscardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its RelativeLayout type comes from a cast in
   * bind that runs after every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout IDs with underscores dropped and the next letter capitalised, so
   * iv_back becomes ivBack and dr_2 becomes dr2. Indicator1 keeps its capital letter because its
   * ID, R.id.Indicator1, starts with one.
   */
  @NonNull
  public final BannerIndicatorView Indicator1;

  @NonNull
  public final BannerIndicatorView Indicator2;

  @NonNull
  public final ImageView dr2;

  /**
   * Typed as the ShadowLayout class from the com.lihang library, so the view under R.id.ex_btn
   * must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ShadowLayout exBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBj;

  @NonNull
  public final ImageView ivCopy1;

  @NonNull
  public final ImageView ivMore1;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final ImageView ivMore3;

  @NonNull
  public final ImageView ivShares;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivWk1;

  @NonNull
  public final ImageView ivWk2;

  /**
   * Nothing in this class sets an adapter or a layout manager on the four RecyclerView fields, so
   * that setup falls to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView listCase;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final RecyclerView listIntent;

  @NonNull
  public final RecyclerView listProbuct;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBj;

  @NonNull
  public final RelativeLayout rlFw;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlLl;

  @NonNull
  public final RelativeLayout rlNum;

  /**
   * The ID is R.id.scrollView, in camel case, so this field name matches the ID unchanged.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopyPhone;

  @NonNull
  public final TextView tvCopyWx;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLj;

  @NonNull
  public final TextView tvLl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSee;

  /**
   * Despite the tv prefix this is an AndRatingBar, cast from R.id.tv_service_bar. TextView methods
   * are not available on it, and the layout must declare that ID as an AndRatingBar.
   */
  @NonNull
  public final AndRatingBar tvServiceBar;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvWk1;

  @NonNull
  public final TextView tvWk2;

  @NonNull
  public final TextView tvZc;

  /**
   * The vv fields are typed as plain View, and bind assigns them without a cast, so any view class
   * placed under these IDs in the layout is accepted.
   */
  @NonNull
  public final View vv2;

  @NonNull
  public final View vv3;

  @NonNull
  public final View vv4;

  @NonNull
  public final View vv5;

  @NonNull
  public final View vv6;

  @NonNull
  public final View vv7;

  @NonNull
  public final View vvN;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed bind's
   * null check first. Many parameters share a type, so swapping two same-typed arguments in the
   * call at the end of bind, for example ivMore1 and ivMore2, would still compile and silently
   * give each field the other's view.
   */
  private ActivityBusinesscardBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerIndicatorView Indicator1, @NonNull BannerIndicatorView Indicator2,
      @NonNull ImageView dr2, @NonNull ShadowLayout exBtn, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull ImageView ivBg, @NonNull ImageView ivBj,
      @NonNull ImageView ivCopy1, @NonNull ImageView ivMore1, @NonNull ImageView ivMore2,
      @NonNull ImageView ivMore3, @NonNull ImageView ivShares, @NonNull ImageView ivUser,
      @NonNull ImageView ivWk1, @NonNull ImageView ivWk2, @NonNull RecyclerView listCase,
      @NonNull RecyclerView listContent, @NonNull RecyclerView listIntent,
      @NonNull RecyclerView listProbuct, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llLoading, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlBj, @NonNull RelativeLayout rlFw,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlLl,
      @NonNull RelativeLayout rlNum, @NonNull NestedScrollView scrollView,
      @NonNull SpinKitView spinKit, @NonNull RelativeLayout topLayout, @NonNull TextView tv1,
      @NonNull TextView tv4, @NonNull TextView tvAdTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvCompany, @NonNull TextView tvCopyPhone, @NonNull TextView tvCopyWx,
      @NonNull TextView tvEmail, @NonNull TextView tvLj, @NonNull TextView tvLl,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSee,
      @NonNull AndRatingBar tvServiceBar, @NonNull TextView tvServiceNum,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvWk1,
      @NonNull TextView tvWk2, @NonNull TextView tvZc, @NonNull View vv2, @NonNull View vv3,
      @NonNull View vv4, @NonNull View vv5, @NonNull View vv6, @NonNull View vv7,
      @NonNull View vvN) {
    // The assignments perform no checks of their own; the @NonNull guarantee on the fields rests
    // entirely on the checks in bind.
    this.rootView = rootView;
    this.Indicator1 = Indicator1;
    this.Indicator2 = Indicator2;
    this.dr2 = dr2;
    this.exBtn = exBtn;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivBg = ivBg;
    this.ivBj = ivBj;
    this.ivCopy1 = ivCopy1;
    this.ivMore1 = ivMore1;
    this.ivMore2 = ivMore2;
    this.ivMore3 = ivMore3;
    this.ivShares = ivShares;
    this.ivUser = ivUser;
    this.ivWk1 = ivWk1;
    this.ivWk2 = ivWk2;
    this.listCase = listCase;
    this.listContent = listContent;
    this.listIntent = listIntent;
    this.listProbuct = listProbuct;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llLoading = llLoading;
    this.llShare = llShare;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rlAddress = rlAddress;
    this.rlBj = rlBj;
    this.rlFw = rlFw;
    this.rlLayout = rlLayout;
    this.rlLl = rlLl;
    this.rlNum = rlNum;
    this.scrollView = scrollView;
    this.spinKit = spinKit;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.tvAdTitle = tvAdTitle;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvCopyPhone = tvCopyPhone;
    this.tvCopyWx = tvCopyWx;
    this.tvEmail = tvEmail;
    this.tvLj = tvLj;
    this.tvLl = tvLl;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSee = tvSee;
    this.tvServiceBar = tvServiceBar;
    this.tvServiceNum = tvServiceNum;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvWk1 = tvWk1;
    this.tvWk2 = tvWk2;
    this.tvZc = tvZc;
    this.vv2 = vv2;
    this.vv3 = vv3;
    this.vv4 = vv4;
    this.vv5 = vv5;
    this.vv6 = vv6;
    this.vv7 = vv7;
    this.vvN = vvN;
  }

  /**
   * Returns the same RelativeLayout object on every call, the top of the tree passed to bind.
   * Nothing is inflated again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, LayoutInflater has nothing to
   * build LayoutParams from, so the root's layout_ attributes in the XML are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityBusinesscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null whenever attachToParent is true, because it is dereferenced for
   * addView. For example, inflate(inflater, container, true) adds the new RelativeLayout to the
   * container, and the returned binding's root is that RelativeLayout, not the container.
   */
  @NonNull
  public static ActivityBusinesscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build the root's LayoutParams from that
    // parent without attaching it. This keeps the return value equal to the layout's own root
    // rather than the parent, which is what bind needs to receive.
    View root = inflater.inflate(R.layout.activity_businesscard, parent, false);
    // Attaching happens here, after inflation and before bind. findViewById searches only the
    // root's own subtree, so lookups behave the same whether or not the root has been added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID makes bind throw, so this method either returns a complete binding or throws;
    // it never returns a partial one.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it came from this layout or one with the
   * same IDs and view types. If two descendants share an ID, the binding holds whichever one
   * findViewById reaches first.
   */
  @NonNull
  public static ActivityBusinesscardBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one ends the lookup and is reported by name.
    int id;
    // The break statements jump past the return to the error code that follows, with id still
    // holding the ID that failed. For example, if ll_loading is absent, the lookups for Indicator1
    // through ll_3 succeed, id is R.id.ll_loading when the break runs, and the IDs after it are
    // never checked. Each throw therefore reports a single ID, even when several are missing.
    missingId: {
      // id is assigned before each lookup, not after, so that a break always leaves it naming the
      // lookup that just failed.
      id = R.id.Indicator1;
      // Only absence counts as missing. If a view with this ID exists but is of another class, the
      // cast throws ClassCastException instead of the NullPointerException below.
      BannerIndicatorView Indicator1 = (BannerIndicatorView) rootView.findViewById(id);
      if (Indicator1 == null) {
        break missingId;
      }

      id = R.id.Indicator2;
      BannerIndicatorView Indicator2 = (BannerIndicatorView) rootView.findViewById(id);
      if (Indicator2 == null) {
        break missingId;
      }

      id = R.id.dr_2;
      ImageView dr2 = (ImageView) rootView.findViewById(id);
      if (dr2 == null) {
        break missingId;
      }

      id = R.id.ex_btn;
      ShadowLayout exBtn = (ShadowLayout) rootView.findViewById(id);
      if (exBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bj;
      ImageView ivBj = (ImageView) rootView.findViewById(id);
      if (ivBj == null) {
        break missingId;
      }

      id = R.id.iv_copy1;
      ImageView ivCopy1 = (ImageView) rootView.findViewById(id);
      if (ivCopy1 == null) {
        break missingId;
      }

      id = R.id.iv_more1;
      ImageView ivMore1 = (ImageView) rootView.findViewById(id);
      if (ivMore1 == null) {
        break missingId;
      }

      id = R.id.iv_more2;
      ImageView ivMore2 = (ImageView) rootView.findViewById(id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.iv_more3;
      ImageView ivMore3 = (ImageView) rootView.findViewById(id);
      if (ivMore3 == null) {
        break missingId;
      }

      id = R.id.iv_shares;
      ImageView ivShares = (ImageView) rootView.findViewById(id);
      if (ivShares == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = (ImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_wk1;
      ImageView ivWk1 = (ImageView) rootView.findViewById(id);
      if (ivWk1 == null) {
        break missingId;
      }

      id = R.id.iv_wk2;
      ImageView ivWk2 = (ImageView) rootView.findViewById(id);
      if (ivWk2 == null) {
        break missingId;
      }

      // The same missing-ID rule applies to list_case, list_content, list_intent and list_probuct:
      // each must be a RecyclerView or a subclass, and each must be present.
      id = R.id.list_case;
      RecyclerView listCase = (RecyclerView) rootView.findViewById(id);
      if (listCase == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = (RecyclerView) rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.list_intent;
      RecyclerView listIntent = (RecyclerView) rootView.findViewById(id);
      if (listIntent == null) {
        break missingId;
      }

      id = R.id.list_probuct;
      RecyclerView listProbuct = (RecyclerView) rootView.findViewById(id);
      if (listProbuct == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = (LinearLayout) rootView.findViewById(id);
      if (ll3 == null) {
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

      id = R.id.rl_3;
      RelativeLayout rl3 = (RelativeLayout) rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = (RelativeLayout) rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl_5;
      RelativeLayout rl5 = (RelativeLayout) rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl_6;
      RelativeLayout rl6 = (RelativeLayout) rootView.findViewById(id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bj;
      RelativeLayout rlBj = (RelativeLayout) rootView.findViewById(id);
      if (rlBj == null) {
        break missingId;
      }

      id = R.id.rl_fw;
      RelativeLayout rlFw = (RelativeLayout) rootView.findViewById(id);
      if (rlFw == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_ll;
      RelativeLayout rlLl = (RelativeLayout) rootView.findViewById(id);
      if (rlLl == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = (RelativeLayout) rootView.findViewById(id);
      if (rlNum == null) {
        break missingId;
      }

      // The lookup uses R.id.scrollView exactly as written in the layout, without the
      // underscore-to-camel-case rename the other IDs get.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // spin_kit must be a SpinKitView from the com.github.ybq spinkit library; a plain View under
      // this ID would fail the cast.
      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = (TextView) rootView.findViewById(id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_copy_phone;
      TextView tvCopyPhone = (TextView) rootView.findViewById(id);
      if (tvCopyPhone == null) {
        break missingId;
      }

      id = R.id.tv_copy_wx;
      TextView tvCopyWx = (TextView) rootView.findViewById(id);
      if (tvCopyWx == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_lj;
      TextView tvLj = (TextView) rootView.findViewById(id);
      if (tvLj == null) {
        break missingId;
      }

      id = R.id.tv_ll;
      TextView tvLl = (TextView) rootView.findViewById(id);
      if (tvLl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = (TextView) rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      // Here the declared type is AndRatingBar, so a TextView placed under tv_service_bar would
      // fail the cast even though the tv prefix is shared with the TextView IDs around it.
      id = R.id.tv_service_bar;
      AndRatingBar tvServiceBar = (AndRatingBar) rootView.findViewById(id);
      if (tvServiceBar == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TextView tvServiceNum = (TextView) rootView.findViewById(id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_wk1;
      TextView tvWk1 = (TextView) rootView.findViewById(id);
      if (tvWk1 == null) {
        break missingId;
      }

      id = R.id.tv_wk2;
      TextView tvWk2 = (TextView) rootView.findViewById(id);
      if (tvWk2 == null) {
        break missingId;
      }

      id = R.id.tv_zc;
      TextView tvZc = (TextView) rootView.findViewById(id);
      if (tvZc == null) {
        break missingId;
      }

      // No cast is applied, so from here to vv_n only presence is checked, not the view class.
      id = R.id.vv_2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      id = R.id.vv_3;
      View vv3 = rootView.findViewById(id);
      if (vv3 == null) {
        break missingId;
      }

      id = R.id.vv_4;
      View vv4 = rootView.findViewById(id);
      if (vv4 == null) {
        break missingId;
      }

      id = R.id.vv_5;
      View vv5 = rootView.findViewById(id);
      if (vv5 == null) {
        break missingId;
      }

      id = R.id.vv_6;
      View vv6 = rootView.findViewById(id);
      if (vv6 == null) {
        break missingId;
      }

      id = R.id.vv_7;
      View vv7 = rootView.findViewById(id);
      if (vv7 == null) {
        break missingId;
      }

      id = R.id.vv_n;
      View vvN = rootView.findViewById(id);
      if (vvN == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here. A root of another type therefore
      // passes every lookup and then fails with ClassCastException, not the missing-view
      // exception. The argument order must match the constructor's parameter list exactly.
      return new ActivityBusinesscardBinding((RelativeLayout) rootView, Indicator1, Indicator2,
          dr2, exBtn, ivBack, ivBanner, ivBg, ivBj, ivCopy1, ivMore1, ivMore2, ivMore3, ivShares,
          ivUser, ivWk1, ivWk2, listCase, listContent, listIntent, listProbuct, ll1, ll2, ll3,
          llLoading, llShare, rl2, rl3, rl4, rl5, rl6, rlAddress, rlBj, rlFw, rlLayout, rlLl, rlNum,
          scrollView, spinKit, topLayout, tv1, tv4, tvAdTitle, tvAddress, tvCompany, tvCopyPhone,
          tvCopyWx, tvEmail, tvLj, tvLl, tvName, tvPhone, tvSee, tvServiceBar, tvServiceNum,
          tvTitle1, tvTitle2, tvWk1, tvWk2, tvZc, vv2, vv3, vv4, vv5, vv6, vv7, vvN);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.WelneRex.JLManager:id/tv_name", so the message names the layout ID rather than the
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with that name appended, for example
    // "Missing required view with ID: com.WelneRex.JLManager:id/vv_n".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
