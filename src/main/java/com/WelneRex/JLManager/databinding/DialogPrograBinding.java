/*
 * Wraps the dialog_progra layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, and bind can also be called on a tree the
 * caller inflated elsewhere. bind finds every required child by id and hands them all to the
 * private constructor. If any child is absent, bind throws before an object exists, so an instance
 * always has every field set. The fields are final and are not reassigned after construction.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

/**
 * Final and with a private constructor, so bind is the only way to get an instance; getRoot meets
 * the ViewBinding contract by returning the top RelativeLayout.
 */
public final class DialogPrograBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; private, and read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final EditText editSearch;

  /**
   * Declared as plain View, so bind accepts any widget type under item_v1; the same holds for
   * itemV2, ivSearch and viewYy.
   */
  @NonNull
  public final View itemV1;

  @NonNull
  public final View itemV2;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivCancle2;

  @NonNull
  public final ImageView ivCancle3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View ivSearch;

  @NonNull
  public final RecyclerView listBq;

  @NonNull
  public final RecyclerView listBq2;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final RecyclerView listProduct2;

  @NonNull
  public final RecyclerView listProduct3;

  @NonNull
  public final RecyclerView listTab;

  @NonNull
  public final RelativeLayout llHistory;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llWk;

  /**
   * Typed as LinearLayout, not RelativeLayout; bind looks it up under rl_bq.
   */
  @NonNull
  public final LinearLayout rlBq;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlSs;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTop2;

  @NonNull
  public final TextView searchClose;

  @NonNull
  public final TextView searchClose2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final View viewYy;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each argument is a view
   * found inside rootView.
   */
  private DialogPrograBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull EditText editSearch, @NonNull View itemV1,
      @NonNull View itemV2, @NonNull ImageView ivCancle, @NonNull ImageView ivCancle2,
      @NonNull ImageView ivCancle3, @NonNull ImageView ivMore, @NonNull View ivSearch,
      @NonNull RecyclerView listBq, @NonNull RecyclerView listBq2, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listProduct, @NonNull RecyclerView listProduct2,
      @NonNull RecyclerView listProduct3, @NonNull RecyclerView listTab,
      @NonNull RelativeLayout llHistory, @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2,
      @NonNull LinearLayout llWk, @NonNull LinearLayout rlBq, @NonNull RelativeLayout rlList,
      @NonNull RelativeLayout rlSs, @NonNull RelativeLayout rlTab, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTop2, @NonNull TextView searchClose,
      @NonNull TextView searchClose2, @NonNull TextView tv1, @NonNull TextView tvAdd,
      @NonNull TextView tvClose, @NonNull TextView tvHistory, @NonNull TextView tvNone,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull View viewYy) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.editSearch = editSearch;
    this.itemV1 = itemV1;
    this.itemV2 = itemV2;
    this.ivCancle = ivCancle;
    this.ivCancle2 = ivCancle2;
    this.ivCancle3 = ivCancle3;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.listBq = listBq;
    this.listBq2 = listBq2;
    this.listHistory = listHistory;
    this.listProduct = listProduct;
    this.listProduct2 = listProduct2;
    this.listProduct3 = listProduct3;
    this.listTab = listTab;
    this.llHistory = llHistory;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llWk = llWk;
    this.rlBq = rlBq;
    this.rlList = rlList;
    this.rlSs = rlSs;
    this.rlTab = rlTab;
    this.rlTop = rlTop;
    this.rlTop2 = rlTop2;
    this.searchClose = searchClose;
    this.searchClose2 = searchClose2;
    this.tv1 = tv1;
    this.tvAdd = tvAdd;
    this.tvClose = tvClose;
    this.tvHistory = tvHistory;
    this.tvNone = tvNone;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewYy = viewYy;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has no
   * container type to build layout params from, so the root's layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static DialogPrograBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and adds the root itself when attachToParent is true; with
   * attachToParent true and a null parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static DialogPrograBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even when not attaching, lets the inflater build layout params of the
    // parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.dialog_progra, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every id looked up below, otherwise this
   * throws instead of returning.
   */
  @NonNull
  public static DialogPrograBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    // A successful run returns from inside the labeled block, so the code after the block runs
    // only on failure.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it already holds the id
      // that failed; reordering the pair would report the view checked before it.
      id = R.id.bottomLayout;
      // findViewById searches rootView and its descendants; the checks run in this fixed order, so
      // only the first missing id is reported even if several are absent.
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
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

      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_cancle2;
      ImageView ivCancle2 = rootView.findViewById(id);
      if (ivCancle2 == null) {
        break missingId;
      }

      id = R.id.iv_cancle3;
      ImageView ivCancle3 = rootView.findViewById(id);
      if (ivCancle3 == null) {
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

      id = R.id.list_product2;
      RecyclerView listProduct2 = rootView.findViewById(id);
      if (listProduct2 == null) {
        break missingId;
      }

      id = R.id.list_product3;
      RecyclerView listProduct3 = rootView.findViewById(id);
      if (listProduct3 == null) {
        break missingId;
      }

      id = R.id.list_tab;
      RecyclerView listTab = rootView.findViewById(id);
      if (listTab == null) {
        break missingId;
      }

      id = R.id.ll_history;
      RelativeLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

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

      id = R.id.ll_wk;
      LinearLayout llWk = rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      id = R.id.rl_bq;
      // Assigning to LinearLayout inserts a cast, so a view of another type under rl_bq throws
      // ClassCastException here instead of reaching the missing-id path; every typed lookup in
      // this block behaves the same way.
      LinearLayout rlBq = rootView.findViewById(id);
      if (rlBq == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_ss;
      RelativeLayout rlSs = rootView.findViewById(id);
      if (rlSs == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top2;
      RelativeLayout rlTop2 = rootView.findViewById(id);
      if (rlTop2 == null) {
        break missingId;
      }

      id = R.id.search_close;
      TextView searchClose = rootView.findViewById(id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.search_close2;
      TextView searchClose2 = rootView.findViewById(id);
      if (searchClose2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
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

      id = R.id.view_yy;
      View viewYy = rootView.findViewById(id);
      if (viewYy == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a root of another
      // type throws ClassCastException here. The arguments must follow the constructor's parameter
      // order; many neighbours share a type, so a swap would still compile but bind the wrong
      // views.
      return new DialogPrograBinding((RelativeLayout) rootView, bottomLayout, editSearch, itemV1,
          itemV2, ivCancle, ivCancle2, ivCancle3, ivMore, ivSearch, listBq, listBq2, listHistory,
          listProduct, listProduct2, listProduct3, listTab, llHistory, llTab1, llTab2, llWk, rlBq,
          rlList, rlSs, rlTab, rlTop, rlTop2, searchClose, searchClose2, tv1, tvAdd, tvClose,
          tvHistory, tvNone, tvTab1, tvTab2, viewYy);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the missing view; an id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
