/*
 * Holds typed references to the views of the dialog_case layout so callers reach them without
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind; both paths end in bind. bind looks up all twenty-nine
 * child views by id in a fixed order and passes them to the private constructor. If any lookup
 * fails, bind throws a NullPointerException naming that id, so a returned object has every field
 * set. The public final fields stay fixed for the binding's lifetime, and the root is reached
 * through getRoot.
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

public final class DialogCaseBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; bind fills it by
   * casting the root it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivCancle2;

  @NonNull
  public final ImageView ivCancle3;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as plain View rather than an image class, so bind accepts whatever view class carries
   * iv_search, and callers get only View methods from it.
   */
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
  public final LinearLayout llWk;

  /**
   * Held as a LinearLayout, so the view with id rl_bq must be a LinearLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBq;

  @NonNull
  public final RelativeLayout rlList;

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
  public final View viewYy;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and does no lookups.
   */
  private DialogCaseBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull EditText editSearch, @NonNull ImageView ivCancle, @NonNull ImageView ivCancle2,
      @NonNull ImageView ivCancle3, @NonNull ImageView ivMore, @NonNull View ivSearch,
      @NonNull RecyclerView listBq, @NonNull RecyclerView listBq2, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listProduct, @NonNull RecyclerView listProduct2,
      @NonNull RecyclerView listProduct3, @NonNull RecyclerView listTab,
      @NonNull RelativeLayout llHistory, @NonNull LinearLayout llWk, @NonNull LinearLayout rlBq,
      @NonNull RelativeLayout rlList, @NonNull RelativeLayout rlTab, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTop2, @NonNull TextView searchClose, @NonNull TextView searchClose2,
      @NonNull TextView tv1, @NonNull TextView tvAdd, @NonNull TextView tvClose,
      @NonNull TextView tvHistory, @NonNull TextView tvNone, @NonNull View viewYy) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.editSearch = editSearch;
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
    this.llWk = llWk;
    this.rlBq = rlBq;
    this.rlList = rlList;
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
    this.viewYy = viewYy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the returned root is left detached.
   */
  @NonNull
  public static DialogCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so the root takes layout parameters from parent without being
    // attached; attaching is done separately below so bind sees the same detached-or-attached root
    // either way.
    View root = inflater.inflate(R.layout.dialog_case, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child of rootView by id and returns a binding, or throws when any id is absent
   * from rootView or its descendants.
   */
  @NonNull
  public static DialogCaseBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup leaves this labeled block early, and only then does control reach the code
    // after it; the success path returns from inside the block.
    missingId: {
      // Lookups run in a fixed order, so with several views missing only the first is reported;
      // for example, missing bottomLayout and edit_search reports bottomLayout.
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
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

      id = R.id.ll_wk;
      LinearLayout llWk = rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      id = R.id.rl_bq;
      LinearLayout rlBq = rootView.findViewById(id);
      if (rlBq == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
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

      id = R.id.view_yy;
      View viewYy = rootView.findViewById(id);
      if (viewYy == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups found a view; the cast requires rootView itself
      // to be a RelativeLayout, otherwise it throws ClassCastException.
      return new DialogCaseBinding((RelativeLayout) rootView, bottomLayout, editSearch, ivCancle,
          ivCancle2, ivCancle3, ivMore, ivSearch, listBq, listBq2, listHistory, listProduct,
          listProduct2, listProduct3, listTab, llHistory, llWk, rlBq, rlList, rlTab, rlTop, rlTop2,
          searchClose, searchClose2, tv1, tvAdd, tvClose, tvHistory, tvNone, viewYy);
    }
    // Turns the numeric id into its package:type/entry resource name for the message, so a missing
    // tv_none is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
