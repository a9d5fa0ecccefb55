/*
 * Holds typed references to the root RelativeLayout and eight child views of the
 * item_activity_mine layout, so callers reach them without repeated lookups. Both inflate methods
 * build the view tree and hand it to bind, and callers that already have an inflated view call
 * bind directly. bind resolves every child by ID once and throws before construction if any is
 * absent, so every instance carries only non-null references tied to the one tree it was built
 * from.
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

public final class ItemActivityMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final TextView tvZt;

  private ItemActivityMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull RecyclerView itemList, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull TextView itemType, @NonNull RelativeLayout rl1, @NonNull TextView tvZk,
      @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemList = itemList;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.rl1 = rl1;
    this.tvZk = tvZk;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters suited to it.
    // Attaching is left false here and done below, so inflate returns the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_activity_mine, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityMineBinding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its id.
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it naming the missing view.
    // Lookups run in this order and only the first gap is reported, so with both tv_zk and tv_zt
    // absent the message names tv_zk.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_zk;
      TextView tvZk = rootView.findViewById(id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(id);
      if (tvZt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ItemActivityMineBinding((RelativeLayout) rootView, itemImg, itemList, itemTime,
          itemTitle, itemType, rl1, tvZk, tvZt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
