/*
 * Holds typed references to the views of the activity_morning layout. A caller gets an instance
 * either from one of the two inflate methods, which inflate the layout and then call bind, or from
 * bind directly on a root that was inflated elsewhere. bind looks up each required view by id in a
 * fixed order and, at the first id it cannot find, throws a NullPointerException carrying that
 * id's resource name. Because the constructor is private and only bind calls it, every field of a
 * returned instance is non-null. The instance keeps no state beyond these references.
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
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Immutable after construction; it only records views found under one root and never alters them.
 */
public final class ActivityMorningBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so a root of another type fails with
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RecyclerView listNew;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llWk;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCopys;

  /**
   * Typed as plain View, so callers get only View methods from it and bind accepts any view type
   * that carries this id.
   */
  @NonNull
  public final View rlXian;

  /**
   * A SpinKitView from the com.github.ybq spinkit library; bind requires it in the layout like
   * every other field.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyBq;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMz;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRecomment;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvShare2;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound to the id vv_1, not vv1; the underscore is dropped from the field name.
   */
  @NonNull
  public final View vv1;

  /**
   * Bound to the id vv1; the field is named vv11 because vv1 is already taken by the vv_1 view.
   */
  @NonNull
  public final View vv11;

  /**
   * Many parameters share a type, so this order must match the call in bind exactly; a swapped
   * pair of TextViews would still compile but would bind the wrong views.
   */
  private ActivityMorningBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivCollection, @NonNull ImageView ivOpen,
      @NonNull RecyclerView listNew, @NonNull LinearLayout ll1, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llWk, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCopys, @NonNull View rlXian, @NonNull SpinKitView spinKit,
      @NonNull RelativeLayout topLayout, @NonNull TextView topTitle,
      @NonNull TextView tvCollection, @NonNull TextView tvCopy, @NonNull TextView tvCopyBq,
      @NonNull TextView tvDesc, @NonNull TextView tvHistory, @NonNull TextView tvMz,
      @NonNull TextView tvOpen, @NonNull TextView tvRecomment, @NonNull TextView tvSee,
      @NonNull TextView tvShare2, @NonNull TextView tvShareNum, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTime4,
      @NonNull TextView tvTitle, @NonNull View vv1, @NonNull View vv11) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCollection = ivCollection;
    this.ivOpen = ivOpen;
    this.listNew = listNew;
    this.ll1 = ll1;
    this.llCard = llCard;
    this.llCollection = llCollection;
    this.llLoading = llLoading;
    this.llWk = llWk;
    this.rl1 = rl1;
    this.rlBottom = rlBottom;
    this.rlCopys = rlCopys;
    this.rlXian = rlXian;
    this.spinKit = spinKit;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tvCollection = tvCollection;
    this.tvCopy = tvCopy;
    this.tvCopyBq = tvCopyBq;
    this.tvDesc = tvDesc;
    this.tvHistory = tvHistory;
    this.tvMz = tvMz;
    this.tvOpen = tvOpen;
    this.tvRecomment = tvRecomment;
    this.tvSee = tvSee;
    this.tvShare2 = tvShare2;
    this.tvShareNum = tvShareNum;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTitle = tvTitle;
    this.vv1 = vv1;
    this.vv11 = vv11;
  }

  /**
   * Returns the root given to bind, typed as RelativeLayout, which is narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMorningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ActivityMorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root rather than the parent; the
    // parent is passed only for layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_morning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the required views may be nested at
   * any depth.
   */
  @NonNull
  public static ActivityMorningBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block; reaching the return at its end means all
    // lookups succeeded.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Resource ids are matched exactly as declared, so iv_Collection, ll_Collection and
      // tv_Collection keep their capital C while their fields use camel case.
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

      id = R.id.list_new;
      RecyclerView listNew = rootView.findViewById(id);
      if (listNew == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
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

      id = R.id.ll_wk;
      LinearLayout llWk = rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      // The id is rl_1, while the field is named rl1.
      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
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

      id = R.id.rl_xian;
      View rlXian = rootView.findViewById(id);
      if (rlXian == null) {
        break missingId;
      }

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

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_mz;
      TextView tvMz = rootView.findViewById(id);
      if (tvMz == null) {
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

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_share2;
      TextView tvShare2 = rootView.findViewById(id);
      if (tvShare2 == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time4;
      TextView tvTime4 = rootView.findViewById(id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // The order of these two lookups decides which name an error reports when both vv_1 and vv1
      // are absent: vv_1 is checked first, so it is the one named.
      id = R.id.vv1;
      View vv11 = rootView.findViewById(id);
      if (vv11 == null) {
        break missingId;
      }

      return new ActivityMorningBinding((RelativeLayout) rootView, ivBack, ivBg, ivCollection,
          ivOpen, listNew, ll1, llCard, llCollection, llLoading, llWk, rl1, rlBottom, rlCopys,
          rlXian, spinKit, topLayout, topTitle, tvCollection, tvCopy, tvCopyBq, tvDesc, tvHistory,
          tvMz, tvOpen, tvRecomment, tvSee, tvShare2, tvShareNum, tvTime1, tvTime2, tvTime3, tvTime4,
          tvTitle, vv1, vv11);
    }
    // Example: if spin_kit is absent, id still holds R.id.spin_kit, getResourceName gives a name
    // like com.WelneRex.JLManager:id/spin_kit, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
