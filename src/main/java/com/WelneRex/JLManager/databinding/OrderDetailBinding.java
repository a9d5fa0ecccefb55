/*
 * Binds the order_detail layout to thirty-seven public fields beside a private LinearLayout root,
 * among them a ViewPager, a CollapsingToolbarLayout, an AppBarLayout and five numbered sets of
 * ivTab, llTab and tvTab views. The inflate overloads build the tree and pass its root to bind.
 * bind looks up every id in a fixed sequence and constructs the instance only when all are found.
 * The first absent id ends the search with a NullPointerException naming it, so a layout missing
 * several views reports only the earliest in the sequence.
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
import androidx.viewpager.widget.ViewPager;

import com.WelneRex.JLManager.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class OrderDetailBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivTab1 to ivTab5 are typed as plain View, so calling ImageView or other subclass methods on
   * them needs a cast. bind accepts whatever view class carries these ids.
   */
  @NonNull
  public final View ivTab1;

  @NonNull
  public final View ivTab2;

  @NonNull
  public final View ivTab3;

  @NonNull
  public final View ivTab4;

  @NonNull
  public final View ivTab5;

  /**
   * llTab1 to llTab5 must be LinearLayouts in the layout. The result of findViewById is cast at
   * the assignment in bind, so another class under these ids throws ClassCastException there
   * rather than returning null.
   */
  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final LinearLayout llTab5;

  /**
   * This is the androidx ViewPager, not ViewPager2, so adapters and listeners set on it must use
   * that API.
   */
  @NonNull
  public final ViewPager tabViewpager;

  /**
   * toolbarLayout and webAppBar come from the Material components library. Like every other field
   * here they are required, and bind throws if either is missing.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final RelativeLayout topLaout;

  @NonNull
  public final TextView tvBq;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGj;

  @NonNull
  public final TextView tvGj2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyHk;

  @NonNull
  public final TextView tvMoneyHk2;

  @NonNull
  public final TextView tvMoneyTk;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvT5;

  @NonNull
  public final TextView tvT6;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View vv1;

  @NonNull
  public final AppBarLayout webAppBar;

  /**
   * Twenty parameters are TextViews, six are plain Views and six are LinearLayouts, the root among
   * them. Arguments swapped within one type still compile, so the argument order in bind must
   * follow this list exactly.
   */
  private OrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivBack, @NonNull View ivTab1, @NonNull View ivTab2,
      @NonNull View ivTab3, @NonNull View ivTab4, @NonNull View ivTab5,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
      @NonNull LinearLayout llTab4, @NonNull LinearLayout llTab5,
      @NonNull ViewPager tabViewpager, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull RelativeLayout topLaout, @NonNull TextView tvBq, @NonNull TextView tvDetail,
      @NonNull TextView tvGj, @NonNull TextView tvGj2, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyHk, @NonNull TextView tvMoneyHk2, @NonNull TextView tvMoneyTk,
      @NonNull TextView tvName, @NonNull TextView tvT1, @NonNull TextView tvT2,
      @NonNull TextView tvT3, @NonNull TextView tvT4, @NonNull TextView tvT5,
      @NonNull TextView tvT6, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTab5,
      @NonNull View vv1, @NonNull AppBarLayout webAppBar) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.tabViewpager = tabViewpager;
    this.toolbarLayout = toolbarLayout;
    this.topLaout = topLaout;
    this.tvBq = tvBq;
    this.tvDetail = tvDetail;
    this.tvGj = tvGj;
    this.tvGj2 = tvGj2;
    this.tvMoney = tvMoney;
    this.tvMoneyHk = tvMoneyHk;
    this.tvMoneyHk2 = tvMoneyHk2;
    this.tvMoneyTk = tvMoneyTk;
    this.tvName = tvName;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvT6 = tvT6;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.vv1 = vv1;
    this.webAppBar = webAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and no attaching, so the root comes back
   * detached for the caller to place.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: the root is built detached and, when
    // requested, added with addView. That call throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first. Leaving the block by break therefore carries the id of the
    // view that was not found down to the message built after it.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Unlike the ImageView lookups above, this one and the next four assign to View, so no cast
      // can fail for these ids.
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

      id = R.id.iv_tab3;
      View ivTab3 = rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.iv_tab4;
      View ivTab4 = rootView.findViewById(id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.iv_tab5;
      View ivTab5 = rootView.findViewById(id);
      if (ivTab5 == null) {
        break missingId;
      }

      // The ll_tab ids are looked up only after all five iv_tab ids have been found. A missing
      // iv_tab3, for instance, stops the search before any ll_tab is checked.
      id = R.id.ll_tab1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      LinearLayout llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      LinearLayout llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab5;
      LinearLayout llTab5 = rootView.findViewById(id);
      if (llTab5 == null) {
        break missingId;
      }

      // From here on, each lookup expects a specific class. findViewById searches the root and all
      // its descendants and returns the first match, so an id repeated in the layout binds to the
      // first view found.
      id = R.id.tab_viewpager;
      ViewPager tabViewpager = rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_laout;
      RelativeLayout topLaout = rootView.findViewById(id);
      if (topLaout == null) {
        break missingId;
      }

      id = R.id.tv_bq;
      TextView tvBq = rootView.findViewById(id);
      if (tvBq == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_gj;
      TextView tvGj = rootView.findViewById(id);
      if (tvGj == null) {
        break missingId;
      }

      id = R.id.tv_gj2;
      TextView tvGj2 = rootView.findViewById(id);
      if (tvGj2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_hk;
      TextView tvMoneyHk = rootView.findViewById(id);
      if (tvMoneyHk == null) {
        break missingId;
      }

      id = R.id.tv_money_hk2;
      TextView tvMoneyHk2 = rootView.findViewById(id);
      if (tvMoneyHk2 == null) {
        break missingId;
      }

      id = R.id.tv_money_tk;
      TextView tvMoneyTk = rootView.findViewById(id);
      if (tvMoneyTk == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_t1 through tv_t6 are required one by one. A layout with only five of them fails at
      // tv_t6, after the other lookups have run.
      id = R.id.tv_t1;
      TextView tvT1 = rootView.findViewById(id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = rootView.findViewById(id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t3;
      TextView tvT3 = rootView.findViewById(id);
      if (tvT3 == null) {
        break missingId;
      }

      id = R.id.tv_t4;
      TextView tvT4 = rootView.findViewById(id);
      if (tvT4 == null) {
        break missingId;
      }

      id = R.id.tv_t5;
      TextView tvT5 = rootView.findViewById(id);
      if (tvT5 == null) {
        break missingId;
      }

      id = R.id.tv_t6;
      TextView tvT6 = rootView.findViewById(id);
      if (tvT6 == null) {
        break missingId;
      }

      // The tv_tab lookups follow the tv_t ones, so a missing tv_tab1 is reported only if all six
      // tv_t ids were found.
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

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab5;
      TextView tvTab5 = rootView.findViewById(id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // web_app_bar is the final check; reaching the return below means all thirty-seven lookups
      // succeeded.
      id = R.id.web_app_bar;
      AppBarLayout webAppBar = rootView.findViewById(id);
      if (webAppBar == null) {
        break missingId;
      }

      // Only here is the root cast. If it is not a LinearLayout, a ClassCastException is thrown
      // after all the lookups have already passed.
      return new OrderDetailBinding((LinearLayout) rootView, iv1, ivBack, ivTab1, ivTab2, ivTab3,
          ivTab4, ivTab5, llTab1, llTab2, llTab3, llTab4, llTab5, tabViewpager, toolbarLayout,
          topLaout, tvBq, tvDetail, tvGj, tvGj2, tvMoney, tvMoneyHk, tvMoneyHk2, tvMoneyTk, tvName,
          tvT1, tvT2, tvT3, tvT4, tvT5, tvT6, tvTab1, tvTab2, tvTab3, tvTab4, tvTab5, vv1,
          webAppBar);
    }
    // For example, with tv_money_hk2 absent, id holds R.id.tv_money_hk2, and the message ends with
    // its full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
