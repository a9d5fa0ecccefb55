/*
 * Wraps an inflated detail_visitor layout so callers get typed references to its views instead of
 * repeated findViewById calls. Instances come only from bind, which both inflate overloads reach
 * after inflating R.layout.detail_visitor. bind looks up every required ID under the given root,
 * casts each view to its field's type and passes them all to the private constructor. If any ID is
 * absent, bind stops at the first one and throws a NullPointerException that names it, so a
 * half-filled binding is never returned. The root must be a LinearLayout, and every field is
 * final, so the references stay fixed for the binding's life.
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
import androidx.viewpager.widget.ViewPager;

import com.WelneRex.JLManager.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;

public final class DetailVisitorBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout. It is reachable only through getRoot and is set from the
   * same View that was passed to bind, after a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any view class at this ID without a cast that could
   * fail.
   */
  @NonNull
  public final View flBq;

  @NonNull
  public final ImageView flBq2;

  @NonNull
  public final ImageView imgBq1;

  @NonNull
  public final ImageView imgBq2;

  @NonNull
  public final ImageView imgBq3;

  @NonNull
  public final ImageView imgBq4;

  @NonNull
  public final ImageView imgBq5;

  @NonNull
  public final TextView itemBj;

  @NonNull
  public final TextView itemBq1;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum1;

  @NonNull
  public final TextView itemNum2;

  @NonNull
  public final TextView itemNum3;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listBq;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBq;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTj;

  @NonNull
  public final LinearLayout llZs;

  /**
   * Typed as ShadowLayout from the com.lihang library. bind casts to this class, so any other view
   * class at this ID throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout mShadowLayout3;

  /**
   * Uses the androidx ViewPager, not ViewPager2. The cast in bind only succeeds if the layout
   * declares this exact class or a subclass of it.
   */
  @NonNull
  public final ViewPager tabViewpager;

  /**
   * Comes from the Material components library, and so does webAppBar below. Both are cast in bind
   * like the other typed fields.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView topBq1;

  @NonNull
  public final TextView topBq2;

  @NonNull
  public final TextView topBq3;

  @NonNull
  public final TextView topBq4;

  @NonNull
  public final TextView topBq5;

  @NonNull
  public final RelativeLayout topLaout;

  /**
   * Like flBq, typed as plain View, so no cast is applied to this ID.
   */
  @NonNull
  public final View vvX;

  @NonNull
  public final AppBarLayout webAppBar;

  /**
   * Only stores its arguments and runs no checks of its own. It relies on bind to pass the root
   * plus 35 non-null views in exactly this parameter order. Several neighbouring parameters share
   * a type, such as the five ImageViews imgBq1 to imgBq5, so swapped arguments in bind would still
   * compile but wire the wrong views.
   */
  private DetailVisitorBinding(@NonNull LinearLayout rootView, @NonNull View flBq,
      @NonNull ImageView flBq2, @NonNull ImageView imgBq1, @NonNull ImageView imgBq2,
      @NonNull ImageView imgBq3, @NonNull ImageView imgBq4, @NonNull ImageView imgBq5,
      @NonNull TextView itemBj, @NonNull TextView itemBq1, @NonNull ImageView itemImg,
      @NonNull TextView itemName, @NonNull TextView itemNum1, @NonNull TextView itemNum2,
      @NonNull TextView itemNum3, @NonNull TextView itemTime, @NonNull TextView itemTitle1,
      @NonNull TextView itemType, @NonNull ImageView ivBack, @NonNull RecyclerView listBq,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llBq, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTj, @NonNull LinearLayout llZs,
      @NonNull ShadowLayout mShadowLayout3, @NonNull ViewPager tabViewpager,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView topBq1,
      @NonNull TextView topBq2, @NonNull TextView topBq3, @NonNull TextView topBq4,
      @NonNull TextView topBq5, @NonNull RelativeLayout topLaout, @NonNull View vvX,
      @NonNull AppBarLayout webAppBar) {
    this.rootView = rootView;
    this.flBq = flBq;
    this.flBq2 = flBq2;
    this.imgBq1 = imgBq1;
    this.imgBq2 = imgBq2;
    this.imgBq3 = imgBq3;
    this.imgBq4 = imgBq4;
    this.imgBq5 = imgBq5;
    this.itemBj = itemBj;
    this.itemBq1 = itemBq1;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemNum1 = itemNum1;
    this.itemNum2 = itemNum2;
    this.itemNum3 = itemNum3;
    this.itemTime = itemTime;
    this.itemTitle1 = itemTitle1;
    this.itemType = itemType;
    this.ivBack = ivBack;
    this.listBq = listBq;
    this.ll1 = ll1;
    this.llBq = llBq;
    this.llTime = llTime;
    this.llTj = llTj;
    this.llZs = llZs;
    this.mShadowLayout3 = mShadowLayout3;
    this.tabViewpager = tabViewpager;
    this.toolbarLayout = toolbarLayout;
    this.topBq1 = topBq1;
    this.topBq2 = topBq2;
    this.topBq3 = topBq3;
    this.topBq4 = topBq4;
    this.topBq5 = topBq5;
    this.topLaout = topLaout;
    this.vvX = vvX;
    this.webAppBar = webAppBar;
  }

  /**
   * Returns the view given to bind, narrowed to LinearLayout. After an inflate call with
   * attachToParent false, this root is not yet in any hierarchy, and the caller must add it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is inflated without any parent
   * to resolve its layout params, and nothing is attached.
   */
  @NonNull
  public static DetailVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and attaches by hand with addView, so the parent
   * only supplies layout params for the root. When attachToParent is true the parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static DetailVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view exception is thrown only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any View that holds these IDs, not only on one from inflate. findViewById searches
   * rootView and all of its descendants, so the IDs may sit at any depth. If an ID occurs more
   * than once, a single match is used.
   */
  @NonNull
  public static DetailVisitorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labelled block serves as a single failure exit. Any break skips the return and lands on
    // the throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.fl_bq;
      View flBq = rootView.findViewById(id);
      if (flBq == null) {
        break missingId;
      }

      id = R.id.fl_bq2;
      // The cast runs before the null check. A null result passes the cast, but a view of another
      // class throws ClassCastException here instead of the missing-view exception.
      ImageView flBq2 = (ImageView) rootView.findViewById(id);
      if (flBq2 == null) {
        break missingId;
      }

      id = R.id.img_bq1;
      ImageView imgBq1 = (ImageView) rootView.findViewById(id);
      if (imgBq1 == null) {
        break missingId;
      }

      id = R.id.img_bq2;
      ImageView imgBq2 = (ImageView) rootView.findViewById(id);
      if (imgBq2 == null) {
        break missingId;
      }

      id = R.id.img_bq3;
      ImageView imgBq3 = (ImageView) rootView.findViewById(id);
      if (imgBq3 == null) {
        break missingId;
      }

      id = R.id.img_bq4;
      ImageView imgBq4 = (ImageView) rootView.findViewById(id);
      if (imgBq4 == null) {
        break missingId;
      }

      id = R.id.img_bq5;
      ImageView imgBq5 = (ImageView) rootView.findViewById(id);
      if (imgBq5 == null) {
        break missingId;
      }

      id = R.id.item_bj;
      TextView itemBj = (TextView) rootView.findViewById(id);
      if (itemBj == null) {
        break missingId;
      }

      id = R.id.item_bq1;
      TextView itemBq1 = (TextView) rootView.findViewById(id);
      if (itemBq1 == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num1;
      TextView itemNum1 = (TextView) rootView.findViewById(id);
      if (itemNum1 == null) {
        break missingId;
      }

      id = R.id.item_num2;
      TextView itemNum2 = (TextView) rootView.findViewById(id);
      if (itemNum2 == null) {
        break missingId;
      }

      id = R.id.item_num3;
      TextView itemNum3 = (TextView) rootView.findViewById(id);
      if (itemNum3 == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = (TextView) rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = (TextView) rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_bq;
      RecyclerView listBq = (RecyclerView) rootView.findViewById(id);
      if (listBq == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_bq;
      LinearLayout llBq = (LinearLayout) rootView.findViewById(id);
      if (llBq == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_tj;
      LinearLayout llTj = (LinearLayout) rootView.findViewById(id);
      if (llTj == null) {
        break missingId;
      }

      id = R.id.ll_zs;
      LinearLayout llZs = (LinearLayout) rootView.findViewById(id);
      if (llZs == null) {
        break missingId;
      }

      id = R.id.mShadowLayout3;
      ShadowLayout mShadowLayout3 = (ShadowLayout) rootView.findViewById(id);
      if (mShadowLayout3 == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      ViewPager tabViewpager = (ViewPager) rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_bq1;
      TextView topBq1 = (TextView) rootView.findViewById(id);
      if (topBq1 == null) {
        break missingId;
      }

      id = R.id.top_bq2;
      TextView topBq2 = (TextView) rootView.findViewById(id);
      if (topBq2 == null) {
        break missingId;
      }

      id = R.id.top_bq3;
      TextView topBq3 = (TextView) rootView.findViewById(id);
      if (topBq3 == null) {
        break missingId;
      }

      id = R.id.top_bq4;
      TextView topBq4 = (TextView) rootView.findViewById(id);
      if (topBq4 == null) {
        break missingId;
      }

      id = R.id.top_bq5;
      TextView topBq5 = (TextView) rootView.findViewById(id);
      if (topBq5 == null) {
        break missingId;
      }

      id = R.id.top_laout;
      RelativeLayout topLaout = (RelativeLayout) rootView.findViewById(id);
      if (topLaout == null) {
        break missingId;
      }

      id = R.id.vv_x;
      View vvX = rootView.findViewById(id);
      if (vvX == null) {
        break missingId;
      }

      id = R.id.web_app_bar;
      AppBarLayout webAppBar = (AppBarLayout) rootView.findViewById(id);
      if (webAppBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all 35 lookups succeed. A missing view is
      // therefore reported ahead of a root of the wrong class.
      return new DetailVisitorBinding((LinearLayout) rootView, flBq, flBq2, imgBq1, imgBq2, imgBq3,
          imgBq4, imgBq5, itemBj, itemBq1, itemImg, itemName, itemNum1, itemNum2, itemNum3,
          itemTime, itemTitle1, itemType, ivBack, listBq, ll1, llBq, llTime, llTj, llZs,
          mShadowLayout3, tabViewpager, toolbarLayout, topBq1, topBq2, topBq3, topBq4, topBq5,
          topLaout, vvX, webAppBar);
    }
    // Turns the numeric ID into its full resource name, such as com.WelneRex.JLManager:id/fl_bq,
    // so the message names the view. When several views are absent, the lookup order above decides
    // which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown on purpose rather than by a null dereference. With fl_bq
    // absent, the message reads: Missing required view with ID: com.WelneRex.JLManager:id/fl_bq.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
