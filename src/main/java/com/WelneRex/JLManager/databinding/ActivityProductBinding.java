/*
 * Binds the views of the activity_product layout, whose root is a RelativeLayout, into one object
 * with typed final fields. These include four RecyclerViews and a SpinKitView from the imported
 * spinkit library. The inflate methods create the view tree and forward it to bind, which also
 * accepts a tree the caller already has. bind resolves the sixteen ids one after another and
 * builds the object only if all of them resolve. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class ActivityProductBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding root type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * Stored only as View, as is viewYy, so only View methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final View ivSearch;

  @NonNull
  public final RecyclerView listBq;

  @NonNull
  public final RecyclerView listBq2;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final RecyclerView listTab;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llWk;

  @NonNull
  public final LinearLayout rlBq;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final View viewYy;

  private ActivityProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull View ivSearch, @NonNull RecyclerView listBq,
      @NonNull RecyclerView listBq2, @NonNull RecyclerView listProduct, @NonNull RecyclerView listTab,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llLoading, @NonNull LinearLayout llWk,
      @NonNull LinearLayout rlBq, @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlTab,
      @NonNull SpinKitView spinKit, @NonNull TextView tvClose, @NonNull View viewYy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.listBq = listBq;
    this.listBq2 = listBq2;
    this.listProduct = listProduct;
    this.listTab = listTab;
    this.llGoods = llGoods;
    this.llLoading = llLoading;
    this.llWk = llWk;
    this.rlBq = rlBq;
    this.rlLayout = rlLayout;
    this.rlTab = rlTab;
    this.spinKit = spinKit;
    this.tvClose = tvClose;
    this.viewYy = viewYy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from adding the root. The parent only
    // shapes its layout params, and the branch below does any attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A missing view breaks out of this labeled block with id still set to the id just tried. The
    // code after the block reads that id, while a complete match returns from inside and skips it.
    missingId: {
      // Lookups run in this fixed order, so only the first missing id is ever reported. If iv_back
      // and view_yy are both absent, the exception names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      View ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.list_bq;
      RecyclerView listBq = rootView.findViewById(id);
      if (listBq == null) {
        break missingId;
      }

      id = R.id.list_bq2;
      RecyclerView listBq2 = rootView.findViewById(id);
      if (listBq2 == null) {
        break missingId;
      }

      id = R.id.list_product;
      RecyclerView listProduct = rootView.findViewById(id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.list_tab;
      RecyclerView listTab = rootView.findViewById(id);
      if (listTab == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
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

      id = R.id.rl_bq;
      // Each lookup's result is cast to the declared local type. A view with this id that is not a
      // LinearLayout would throw ClassCastException here rather than the missing-view exception.
      LinearLayout rlBq = rootView.findViewById(id);
      if (rlBq == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view_yy;
      View viewYy = rootView.findViewById(id);
      if (viewYy == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails after all sixteen children were
      // found.
      return new ActivityProductBinding((RelativeLayout) rootView, ivBack, ivMore, ivSearch, listBq,
          listBq2, listProduct, listTab, llGoods, llLoading, llWk, rlBq, rlLayout, rlTab, spinKit,
          tvClose, viewYy);
    }
    // For example, a missing spin_kit leaves id as R.id.spin_kit, and its package:type/entry name
    // from getResourceName ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
