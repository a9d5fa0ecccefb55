/*
 * Gives typed access to the search_product layout: a RelativeLayout root with eleven required
 * views, including an EditText, two RecyclerViews and three RelativeLayout containers. The two
 * inflate methods inflate the layout and pass its root to bind, and bind can also take a root
 * inflated elsewhere. bind resolves each id in a fixed order and then either constructs the
 * binding with every field set or throws. Callers therefore need no null checks on these fields.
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

public final class SearchProductBinding implements ViewBinding {
  /**
   * Layout root and the value of getRoot; bind casts to RelativeLayout, so only trees rooted in
   * one can be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editV;

  @NonNull
  public final ImageView ivCancle;

  /**
   * Nothing here sets an adapter or layout manager on either list; the binding only locates them.
   */
  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listProduct;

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

  private SearchProductBinding(@NonNull RelativeLayout rootView, @NonNull EditText editV,
      @NonNull ImageView ivCancle, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listProduct, @NonNull RelativeLayout llHistory,
      @NonNull RelativeLayout rlList, @NonNull RelativeLayout rlTop, @NonNull TextView tv1,
      @NonNull TextView tvCancle, @NonNull TextView tvHistory, @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.editV = editV;
    this.ivCancle = ivCancle;
    this.listHistory = listHistory;
    this.listProduct = listProduct;
    this.llHistory = llHistory;
    this.rlList = rlList;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tvCancle = tvCancle;
    this.tvHistory = tvHistory;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets parent supply layout params, while the returned
   * View stays the layout root, which bind needs. Attaching is then a separate addView. With
   * attachToParent true, a null parent throws a NullPointerException.
   */
  @NonNull
  public static SearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself and returns the first match found in the tree, so a
   * duplicated id binds whichever view is found first.
   */
  @NonNull
  public static SearchProductBinding bind(@NonNull View rootView) {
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

      // The lookups run in declaration order. For example, if tv_1 and tv_none are both missing,
      // the break happens at tv_1 and only that name is reported.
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

      return new SearchProductBinding((RelativeLayout) rootView, editV, ivCancle, listHistory,
          listProduct, llHistory, rlList, rlTop, tv1, tvCancle, tvHistory, tvNone);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
