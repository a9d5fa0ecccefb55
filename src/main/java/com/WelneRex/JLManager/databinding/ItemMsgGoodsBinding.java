/*
 * Keeps ready references to the views of the item_msg_goods layout so that callers do not have to
 * look them up again. Both inflate overloads build the view tree from that layout and hand it to
 * bind. bind finds each of the eight required children by ID, stops at the first one that is
 * absent, and otherwise passes them all to the private constructor. A layout that lacks a view
 * therefore fails when it is bound, not later when a field is used. The root must be a
 * RelativeLayout, and getRoot returns that same view.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemMsgGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RecyclerView listGoods;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final View vvType1;

  @NonNull
  public final View vvType2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked against
   * null.
   */
  private ItemMsgGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull RecyclerView listGoods, @NonNull TextView tv1, @NonNull TextView tvTime,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull View vvType1,
      @NonNull View vvType2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.listGoods = listGoods;
    this.tv1 = tv1;
    this.tvTime = tvTime;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.vvType1 = vvType1;
    this.vvType2 = vvType2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can create layout parameters
    // that suit that parent; attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.item_msg_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Leaving this block with break keeps id set to the ID that was just tried, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.list_goods;
      RecyclerView listGoods = (RecyclerView) rootView.findViewById(id);
      if (listGoods == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = (TextView) rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = (TextView) rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.vv_type1;
      // The plain View lookups need no cast, so these two can fail only by being absent, not by
      // being the wrong type.
      View vvType1 = rootView.findViewById(id);
      if (vvType1 == null) {
        break missingId;
      }

      id = R.id.vv_type2;
      View vvType2 = rootView.findViewById(id);
      if (vvType2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ItemMsgGoodsBinding((RelativeLayout) rootView, iv1, listGoods, tv1, tvTime,
          tvType1, tvType2, vvType1, vvType2);
    }
    // Example: if the layout had no tv_time, the first three lookups pass, the fourth breaks out
    // with id equal to R.id.tv_time, and the exception names that resource, for example as
    // package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
