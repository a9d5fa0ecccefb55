/*
 * Gives typed access to the search_visitor layout: a RelativeLayout root with eighteen required
 * views, made up of an EditText, an ImageView, two RecyclerViews, four RelativeLayout containers,
 * seven TextViews and three views typed only as View. Inflation through either inflate method ends
 * in bind, which can also be called on a root inflated elsewhere. bind checks the ids one at a
 * time in declaration order. It then either returns a binding with all eighteen fields set or
 * throws, naming the first missing id.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class SearchVisitorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so this field is never any
   * other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editV;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final RelativeLayout llBq;

  @NonNull
  public final RelativeLayout llHistory;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  /**
   * vvType1 to vvType3 are typed as plain View, so only View methods such as setVisibility or
   * setBackgroundColor are available without a cast.
   */
  @NonNull
  public final View vvType1;

  @NonNull
  public final View vvType2;

  @NonNull
  public final View vvType3;

  private SearchVisitorBinding(@NonNull RelativeLayout rootView, @NonNull EditText editV,
      @NonNull ImageView ivCancle, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listProduct, @NonNull RelativeLayout llBq,
      @NonNull RelativeLayout llHistory, @NonNull RelativeLayout rlList,
      @NonNull RelativeLayout rlTop, @NonNull TextView tv1, @NonNull TextView tvCancle,
      @NonNull TextView tvHistory, @NonNull TextView tvNone, @NonNull TextView tvType1,
      @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull View vvType1,
      @NonNull View vvType2, @NonNull View vvType3) {
    this.rootView = rootView;
    this.editV = editV;
    this.ivCancle = ivCancle;
    this.listHistory = listHistory;
    this.listProduct = listProduct;
    this.llBq = llBq;
    this.llHistory = llHistory;
    this.rlList = rlList;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tvCancle = tvCancle;
    this.tvHistory = tvHistory;
    this.tvNone = tvNone;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.vvType1 = vvType1;
    this.vvType2 = vvType2;
    this.vvType3 = vvType3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but with attachToRoot false, so parent only shapes the layout
   * params and the return value is the layout root that bind expects. A true attachToParent with a
   * null parent reaches addView on null and throws a NullPointerException.
   */
  @NonNull
  public static SearchVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Matches are found in rootView or any descendant. bind checks ids, not which layout file
   * produced the tree, so any RelativeLayout-rooted tree containing all eighteen ids binds
   * successfully.
   */
  @NonNull
  public static SearchVisitorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_v;
      EditText editV = rootView.findViewById(id);
      if (editV == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = rootView.findViewById(id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.list_product;
      RecyclerView listProduct = rootView.findViewById(id);
      if (listProduct == null) {
        break missingId;
      }

      // ll_bq is fifth in the order, so a tree that has the first four ids but lacks ll_bq fails
      // here before llHistory or any later view is looked up.
      id = R.id.ll_bq;
      RelativeLayout llBq = rootView.findViewById(id);
      if (llBq == null) {
        break missingId;
      }

      id = R.id.ll_history;
      RelativeLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      // Each lookup is typed by its variable. A view with id vv_type1 of any type passes, while a
      // view with id tv_type1 must be a TextView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.vv_type1;
      View vvType1 = rootView.findViewById(id);
      if (vvType1 == null) {
        break missingId;
      }

      id = R.id.vv_type2;
      View vvType2 = rootView.findViewById(id);
      if (vvType2 == null) {
        break missingId;
      }

      id = R.id.vv_type3;
      View vvType3 = rootView.findViewById(id);
      if (vvType3 == null) {
        break missingId;
      }

      // All eighteen lookups succeeded, and the constructor stores them in final fields that are
      // never reassigned.
      return new SearchVisitorBinding((RelativeLayout) rootView, editV, ivCancle, listHistory,
          listProduct, llBq, llHistory, rlList, rlTop, tv1, tvCancle, tvHistory, tvNone, tvType1,
          tvType2, tvType3, vvType1, vvType2, vvType3);
    }
    // Reached only through a break, with id still holding the failing lookup. For example, a
    // missing tv_type2 leaves id at R.id.tv_type2, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
