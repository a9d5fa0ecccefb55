/*
 * Wraps the views of the activity_detail layout in one object, so that callers get typed
 * references instead of looking up views by id themselves. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated view to bind; both paths
 * end in bind. bind looks up every required id under the root view in a fixed order, delegates the
 * head view to ActivityDetailTopBinding.bind, and only when every lookup succeeds hands the
 * results to the private constructor. If any lookup fails, bind throws a NullPointerException
 * naming the first missing id, and no binding is created.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances are immutable after construction: every field is final and public apart from the root.
 * A caller keeps one instance for as long as it uses the inflated layout and reads views straight
 * from the fields.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The layout's own root, exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityBtnNum;

  @NonNull
  public final WebView activityWeb;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView feedbackList;

  /**
   * Typed as the chart library's PieChart, so the view with id feedbackPieChart in the layout must
   * be that class or a subclass, or the assignment inside bind fails with a ClassCastException.
   */
  @NonNull
  public final PieChart feedbackPieChart;

  @NonNull
  public final ImageView fkWkImg;

  @NonNull
  public final TextView fkWkTv;

  /**
   * Holds a nested binding rather than a raw view: bind finds the view with id head and stores
   * whatever ActivityDetailTopBinding.bind returns for it.
   */
  @NonNull
  public final ActivityDetailTopBinding head;

  @NonNull
  public final TextView itemT1;

  @NonNull
  public final TextView itemT2;

  @NonNull
  public final TextView itemT3;

  @NonNull
  public final TextView itemT4;

  /**
   * Declared as plain View, like itemV2 to itemV4, iv1 and the two vvLfk fields, so any view class
   * carrying this id satisfies bind, and a caller needs a cast to reach methods of a more specific
   * type.
   */
  @NonNull
  public final View itemV1;

  @NonNull
  public final View itemV2;

  @NonNull
  public final View itemV3;

  @NonNull
  public final View itemV4;

  @NonNull
  public final View iv1;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final RecyclerView listBm;

  @NonNull
  public final RecyclerView listQd;

  @NonNull
  public final LinearLayout llBm;

  @NonNull
  public final LinearLayout llBmWk;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBq;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llFk;

  @NonNull
  public final LinearLayout llFk1;

  @NonNull
  public final LinearLayout llFkWk;

  @NonNull
  public final LinearLayout llLfk1;

  @NonNull
  public final LinearLayout llLfk2;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llQd;

  @NonNull
  public final LinearLayout llQdWk;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSx;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlFk;

  @NonNull
  public final RelativeLayout rlFkTitle;

  @NonNull
  public final RelativeLayout rlTopBm;

  @NonNull
  public final RelativeLayout rlTopDetail;

  @NonNull
  public final RelativeLayout rlTopFk;

  @NonNull
  public final RelativeLayout rlTopQd;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the SpinKit library's SpinKitView, so bind fails with a ClassCastException if the
   * view with id spin_kit is of another class.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFkNum1;

  @NonNull
  public final TextView tvFkNum2;

  @NonNull
  public final TextView tvLfk1;

  @NonNull
  public final TextView tvLfk2;

  @NonNull
  public final TextView tvSx1;

  @NonNull
  public final TextView tvSx2;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final View vvLfk1;

  @NonNull
  public final View vvLfk2;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this constructor only
   * once every view has been found. Arguments are positional and many share a type, so swapping
   * two TextView arguments in the call inside bind would still compile but put views in the wrong
   * fields; the parameter order must match that call.
   */
  private ActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityBtnNum, @NonNull WebView activityWeb, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout container, @NonNull RecyclerView feedbackList,
      @NonNull PieChart feedbackPieChart, @NonNull ImageView fkWkImg, @NonNull TextView fkWkTv,
      @NonNull ActivityDetailTopBinding head, @NonNull TextView itemT1, @NonNull TextView itemT2,
      @NonNull TextView itemT3, @NonNull TextView itemT4, @NonNull View itemV1,
      @NonNull View itemV2, @NonNull View itemV3, @NonNull View itemV4, @NonNull View iv1,
      @NonNull ImageView ivCollection, @NonNull RecyclerView listBm, @NonNull RecyclerView listQd,
      @NonNull LinearLayout llBm, @NonNull LinearLayout llBmWk, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBq, @NonNull LinearLayout llBtn, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llFk, @NonNull LinearLayout llFk1, @NonNull LinearLayout llFkWk,
      @NonNull LinearLayout llLfk1, @NonNull LinearLayout llLfk2, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llQd, @NonNull LinearLayout llQdWk,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSx, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlBtn, @NonNull RelativeLayout rlFk, @NonNull RelativeLayout rlFkTitle,
      @NonNull RelativeLayout rlTopBm, @NonNull RelativeLayout rlTopDetail,
      @NonNull RelativeLayout rlTopFk, @NonNull RelativeLayout rlTopQd,
      @NonNull NestedScrollView scrollView, @NonNull SpinKitView spinKit, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView time4,
      @NonNull ImageView topBack, @NonNull LinearLayout topLayout, @NonNull TextView topTitle,
      @NonNull TextView tvBtn, @NonNull TextView tvFeedback, @NonNull TextView tvFkNum1,
      @NonNull TextView tvFkNum2, @NonNull TextView tvLfk1, @NonNull TextView tvLfk2,
      @NonNull TextView tvSx1, @NonNull TextView tvSx2, @NonNull TextView tvT1,
      @NonNull TextView tvT2, @NonNull TextView tvT3, @NonNull TextView tvT4,
      @NonNull View vvLfk1, @NonNull View vvLfk2) {
    // Each field is assigned exactly once, here, from the matching parameter, without copying or
    // checks; non-null values are guaranteed by bind, not by this constructor.
    this.rootView = rootView;
    this.activityBtnNum = activityBtnNum;
    this.activityWeb = activityWeb;
    this.appbar = appbar;
    this.container = container;
    this.feedbackList = feedbackList;
    this.feedbackPieChart = feedbackPieChart;
    this.fkWkImg = fkWkImg;
    this.fkWkTv = fkWkTv;
    this.head = head;
    this.itemT1 = itemT1;
    this.itemT2 = itemT2;
    this.itemT3 = itemT3;
    this.itemT4 = itemT4;
    this.itemV1 = itemV1;
    this.itemV2 = itemV2;
    this.itemV3 = itemV3;
    this.itemV4 = itemV4;
    this.iv1 = iv1;
    this.ivCollection = ivCollection;
    this.listBm = listBm;
    this.listQd = listQd;
    this.llBm = llBm;
    this.llBmWk = llBmWk;
    this.llBottom = llBottom;
    this.llBq = llBq;
    this.llBtn = llBtn;
    this.llCollection = llCollection;
    this.llFk = llFk;
    this.llFk1 = llFk1;
    this.llFkWk = llFkWk;
    this.llLfk1 = llLfk1;
    this.llLfk2 = llLfk2;
    this.llLoading = llLoading;
    this.llPhone = llPhone;
    this.llQd = llQd;
    this.llQdWk = llQdWk;
    this.llShare = llShare;
    this.llSx = llSx;
    this.llTime = llTime;
    this.rlBtn = rlBtn;
    this.rlFk = rlFk;
    this.rlFkTitle = rlFkTitle;
    this.rlTopBm = rlTopBm;
    this.rlTopDetail = rlTopDetail;
    this.rlTopFk = rlTopFk;
    this.rlTopQd = rlTopQd;
    this.scrollView = scrollView;
    this.spinKit = spinKit;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tvBtn = tvBtn;
    this.tvFeedback = tvFeedback;
    this.tvFkNum1 = tvFkNum1;
    this.tvFkNum2 = tvFkNum2;
    this.tvLfk1 = tvLfk1;
    this.tvLfk2 = tvLfk2;
    this.tvSx1 = tvSx1;
    this.tvSx2 = tvSx2;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.vvLfk1 = vvLfk1;
    this.vvLfk2 = vvLfk2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind. The return type is narrowed to
    // RelativeLayout, so callers can use layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so LayoutInflater has no parent from which to build LayoutParams, and the
    // layout attributes of the root element take effect only once the caller adds the root to a
    // container, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true, because LayoutInflater returns the
    // parent rather than the inflated view when asked to attach. bind needs the layout's own root,
    // which it casts to RelativeLayout. The parent is still passed, so the root gets LayoutParams
    // that match the parent's type.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The root is attached before bind runs, so a missing-view exception leaves the root
    // already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates from here unchanged, so an inflate call can throw the
    // NullPointerException that bind builds for a missing id.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. The view itself must be a
   * RelativeLayout for the final cast to succeed. This is the shared end point of both inflate
   * methods, and it can also be called on a view that was inflated elsewhere.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Returning from inside this labelled block is the only success path; every break jumps past
    // the return, so the code after the block runs only when a lookup returned null.
    missingId: {
      // id is set before each lookup, so it always holds the id that failed at the moment of a
      // break; this is what lets a single error path report the exact missing view.
      id = R.id.activity_btn_num;
      // findViewById searches this view and all its descendants and returns null when no view has
      // the id. The generic result is cast to the declared type on assignment, so a view with the
      // right id but a different class throws a ClassCastException instead of returning null.
      TextView activityBtnNum = rootView.findViewById(id);
      if (activityBtnNum == null) {
        break missingId;
      }

      id = R.id.activity_web;
      // Lookups run in the same order as the fields, and the search stops at the first null. If
      // both activity_web and appbar were absent, only activity_web would be reported, because the
      // appbar lookup never runs.
      WebView activityWeb = rootView.findViewById(id);
      if (activityWeb == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.feedback_list;
      RecyclerView feedbackList = rootView.findViewById(id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.feedbackPieChart;
      PieChart feedbackPieChart = rootView.findViewById(id);
      if (feedbackPieChart == null) {
        break missingId;
      }

      id = R.id.fk_wk_img;
      ImageView fkWkImg = rootView.findViewById(id);
      if (fkWkImg == null) {
        break missingId;
      }

      id = R.id.fk_wk_tv;
      TextView fkWkTv = rootView.findViewById(id);
      if (fkWkTv == null) {
        break missingId;
      }

      id = R.id.head;
      // Looked up as a plain View, because the typed access to its children comes from the nested
      // binding created next, not from this reference.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Runs before item_t1 and every later id is checked, so anything that
      // ActivityDetailTopBinding.bind throws surfaces ahead of a missing view further down this
      // list, and nothing of this binding is created.
      ActivityDetailTopBinding binding_head = ActivityDetailTopBinding.bind(head);

      id = R.id.item_t1;
      TextView itemT1 = rootView.findViewById(id);
      if (itemT1 == null) {
        break missingId;
      }

      id = R.id.item_t2;
      TextView itemT2 = rootView.findViewById(id);
      if (itemT2 == null) {
        break missingId;
      }

      id = R.id.item_t3;
      TextView itemT3 = rootView.findViewById(id);
      if (itemT3 == null) {
        break missingId;
      }

      id = R.id.item_t4;
      TextView itemT4 = rootView.findViewById(id);
      if (itemT4 == null) {
        break missingId;
      }

      id = R.id.item_v1;
      View itemV1 = rootView.findViewById(id);
      if (itemV1 == null) {
        break missingId;
      }

      id = R.id.item_v2;
      View itemV2 = rootView.findViewById(id);
      if (itemV2 == null) {
        break missingId;
      }

      id = R.id.item_v3;
      View itemV3 = rootView.findViewById(id);
      if (itemV3 == null) {
        break missingId;
      }

      id = R.id.item_v4;
      View itemV4 = rootView.findViewById(id);
      if (itemV4 == null) {
        break missingId;
      }

      // Like the itemV lookups, this accepts a view of any class, because the local is typed as
      // View.
      id = R.id.iv_1;
      View iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.list_bm;
      RecyclerView listBm = rootView.findViewById(id);
      if (listBm == null) {
        break missingId;
      }

      id = R.id.list_qd;
      RecyclerView listQd = rootView.findViewById(id);
      if (listQd == null) {
        break missingId;
      }

      id = R.id.ll_bm;
      LinearLayout llBm = rootView.findViewById(id);
      if (llBm == null) {
        break missingId;
      }

      id = R.id.ll_bm_wk;
      LinearLayout llBmWk = rootView.findViewById(id);
      if (llBmWk == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bq;
      LinearLayout llBq = rootView.findViewById(id);
      if (llBq == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_fk;
      LinearLayout llFk = rootView.findViewById(id);
      if (llFk == null) {
        break missingId;
      }

      id = R.id.ll_fk1;
      LinearLayout llFk1 = rootView.findViewById(id);
      if (llFk1 == null) {
        break missingId;
      }

      id = R.id.ll_fk_wk;
      LinearLayout llFkWk = rootView.findViewById(id);
      if (llFkWk == null) {
        break missingId;
      }

      id = R.id.ll_lfk1;
      LinearLayout llLfk1 = rootView.findViewById(id);
      if (llLfk1 == null) {
        break missingId;
      }

      id = R.id.ll_lfk2;
      LinearLayout llLfk2 = rootView.findViewById(id);
      if (llLfk2 == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_qd;
      LinearLayout llQd = rootView.findViewById(id);
      if (llQd == null) {
        break missingId;
      }

      id = R.id.ll_qd_wk;
      LinearLayout llQdWk = rootView.findViewById(id);
      if (llQdWk == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_sx;
      LinearLayout llSx = rootView.findViewById(id);
      if (llSx == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_fk;
      RelativeLayout rlFk = rootView.findViewById(id);
      if (rlFk == null) {
        break missingId;
      }

      id = R.id.rl_fk_title;
      RelativeLayout rlFkTitle = rootView.findViewById(id);
      if (rlFkTitle == null) {
        break missingId;
      }

      id = R.id.rl_top_bm;
      RelativeLayout rlTopBm = rootView.findViewById(id);
      if (rlTopBm == null) {
        break missingId;
      }

      id = R.id.rl_top_detail;
      RelativeLayout rlTopDetail = rootView.findViewById(id);
      if (rlTopDetail == null) {
        break missingId;
      }

      id = R.id.rl_top_fk;
      RelativeLayout rlTopFk = rootView.findViewById(id);
      if (rlTopFk == null) {
        break missingId;
      }

      id = R.id.rl_top_qd;
      RelativeLayout rlTopQd = rootView.findViewById(id);
      if (rlTopQd == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.time_1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time_3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time_4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = rootView.findViewById(id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_fk_num1;
      TextView tvFkNum1 = rootView.findViewById(id);
      if (tvFkNum1 == null) {
        break missingId;
      }

      id = R.id.tv_fk_num2;
      TextView tvFkNum2 = rootView.findViewById(id);
      if (tvFkNum2 == null) {
        break missingId;
      }

      id = R.id.tv_lfk1;
      TextView tvLfk1 = rootView.findViewById(id);
      if (tvLfk1 == null) {
        break missingId;
      }

      id = R.id.tv_lfk2;
      TextView tvLfk2 = rootView.findViewById(id);
      if (tvLfk2 == null) {
        break missingId;
      }

      id = R.id.tv_sx1;
      TextView tvSx1 = rootView.findViewById(id);
      if (tvSx1 == null) {
        break missingId;
      }

      id = R.id.tv_sx2;
      TextView tvSx2 = rootView.findViewById(id);
      if (tvSx2 == null) {
        break missingId;
      }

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

      id = R.id.vv_lfk1;
      View vvLfk1 = rootView.findViewById(id);
      if (vvLfk1 == null) {
        break missingId;
      }

      // Last required id; execution only continues past this check after every earlier lookup has
      // produced a non-null view.
      id = R.id.vv_lfk2;
      View vvLfk2 = rootView.findViewById(id);
      if (vvLfk2 == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens here, after all lookups, so a root of
      // another class fails with a ClassCastException only after every child was found. The
      // argument list must follow the constructor's parameter order exactly.
      return new ActivityDetailBinding((RelativeLayout) rootView, activityBtnNum, activityWeb,
          appbar, container, feedbackList, feedbackPieChart, fkWkImg, fkWkTv, binding_head, itemT1,
          itemT2, itemT3, itemT4, itemV1, itemV2, itemV3, itemV4, iv1, ivCollection, listBm,
          listQd, llBm, llBmWk, llBottom, llBq, llBtn, llCollection, llFk, llFk1, llFkWk, llLfk1,
          llLfk2, llLoading, llPhone, llQd, llQdWk, llShare, llSx, llTime, rlBtn, rlFk, rlFkTitle,
          rlTopBm, rlTopDetail, rlTopFk, rlTopQd, scrollView, spinKit, time1, time2, time3, time4,
          topBack, topLayout, topTitle, tvBtn, tvFeedback, tvFkNum1, tvFkNum2, tvLfk1, tvLfk2,
          tvSx1, tvSx2, tvT1, tvT2, tvT3, tvT4, vvLfk1, vvLfk2);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // full package:type/entry form, so a missing ll_bm would be reported as
    // com.WelneRex.JLManager:id/ll_bm.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. It propagates
    // through inflate to whoever requested the binding, with the full resource name after the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
