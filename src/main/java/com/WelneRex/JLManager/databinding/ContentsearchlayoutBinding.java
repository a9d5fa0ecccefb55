/*
 * Binds the contentsearchlayout layout to ten typed view fields, among them an EditText, two
 * RecyclerViews and the containers around them. Both inflate overloads lead into bind, and only
 * bind calls the private constructor, so every field of an instance holds a non-null reference. If
 * any view is absent, bind throws instead of returning and names the first id that failed. The
 * root must also be a RelativeLayout, or the final cast fails.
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

public final class ContentsearchlayoutBinding implements ViewBinding {
  /**
   * The root itself is not looked up by id; it is whatever view bind received, exposed through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editV;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Both RecyclerViews are only located here; the caller must attach an adapter and a layout
   * manager before they show anything.
   */
  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listSearch;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvHistory;

  /**
   * Reached only from bind after every reference has been checked, so the fields never hold null.
   */
  private ContentsearchlayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText editV,
      @NonNull ImageView ivBack, @NonNull ImageView ivCancle, @NonNull ImageView ivDelete,
      @NonNull RecyclerView listHistory, @NonNull RecyclerView listSearch,
      @NonNull RelativeLayout rlHistory, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCancle, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.editV = editV;
    this.ivBack = ivBack;
    this.ivCancle = ivCancle;
    this.ivDelete = ivDelete;
    this.listHistory = listHistory;
    this.listSearch = listSearch;
    this.rlHistory = rlHistory;
    this.rlTop = rlTop;
    this.tvCancle = tvCancle;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentsearchlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the returned root is detached and has no
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentsearchlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only informs layout params; the explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contentsearchlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentsearchlayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // findViewById searches the root and all its descendants, so these views can sit at any depth;
    // rl_top and tv_cancle are also looked up by ContentSetBinding, but each search stays within
    // the root it was given.
    missingId: {
      id = R.id.edit_v;
      EditText editV = rootView.findViewById(id);
      if (editV == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = rootView.findViewById(id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.list_search;
      RecyclerView listSearch = rootView.findViewById(id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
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

      // A root of any type other than RelativeLayout fails here with ClassCastException rather
      // than with the missing-view exception.
      return new ContentsearchlayoutBinding((RelativeLayout) rootView, editV, ivBack, ivCancle,
          ivDelete, listHistory, listSearch, rlHistory, rlTop, tvCancle, tvHistory);
    }
    // Reached only through a break, since the block above either returns or breaks; the message
    // then names the id's resource entry, for example ending in id/iv_delete when that view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
