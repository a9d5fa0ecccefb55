/*
 * Binds the order_new_item layout, rooted at a RelativeLayout, to seventeen typed view references.
 * inflate turns the layout resource into views and passes the root to bind. bind looks up every
 * view in a fixed order and builds the holder through the private constructor only when all are
 * present. Many IDs match OrderItemBinding, but this binding looks up item_dd and item_type
 * instead of item_number and item_zt. It also skips t3, t4, v1 and v2 and looks up vv1, so the two
 * layouts can change independently.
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
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class OrderNewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBz;

  @NonNull
  public final TextView itemDd;

  @NonNull
  public final TextView itemGj;

  @NonNull
  public final TextView itemGj2;

  /**
   * Cast to ImageView on assignment, so another widget class under item_img throws
   * ClassCastException instead of producing the missing-view message.
   */
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMoney1;

  @NonNull
  public final TextView itemMoney2;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  /**
   * Typed as plain View, so any widget class under vv1 satisfies the lookup.
   */
  @NonNull
  public final View vv1;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private OrderNewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBz,
      @NonNull TextView itemDd, @NonNull TextView itemGj, @NonNull TextView itemGj2,
      @NonNull ImageView itemImg, @NonNull TextView itemMoney1, @NonNull TextView itemMoney2,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull TextView itemType,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t5, @NonNull TextView t6,
      @NonNull TextView t7, @NonNull TextView t8, @NonNull View vv1) {
    this.rootView = rootView;
    this.itemBz = itemBz;
    this.itemDd = itemDd;
    this.itemGj = itemGj;
    this.itemGj2 = itemGj2;
    this.itemImg = itemImg;
    this.itemMoney1 = itemMoney1;
    this.itemMoney2 = itemMoney2;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.t1 = t1;
    this.t2 = t2;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container LayoutParams and its layout_ attributes do
    // not take effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated RelativeLayout is returned and attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.order_new_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom and break at the first miss. If both item_type and t6 are absent,
    // id is left at R.id.item_type and only that view is reported.
    missingId: {
      id = R.id.item_bz;
      TextView itemBz = rootView.findViewById(id);
      if (itemBz == null) {
        break missingId;
      }

      id = R.id.item_dd;
      TextView itemDd = rootView.findViewById(id);
      if (itemDd == null) {
        break missingId;
      }

      id = R.id.item_gj;
      TextView itemGj = rootView.findViewById(id);
      if (itemGj == null) {
        break missingId;
      }

      id = R.id.item_gj2;
      TextView itemGj2 = rootView.findViewById(id);
      if (itemGj2 == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_money1;
      TextView itemMoney1 = rootView.findViewById(id);
      if (itemMoney1 == null) {
        break missingId;
      }

      id = R.id.item_money2;
      TextView itemMoney2 = rootView.findViewById(id);
      if (itemMoney2 == null) {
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

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = rootView.findViewById(id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = rootView.findViewById(id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = rootView.findViewById(id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = rootView.findViewById(id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. A root of another class throws
      // ClassCastException on this cast.
      return new OrderNewItemBinding((RelativeLayout) rootView, itemBz, itemDd, itemGj, itemGj2,
          itemImg, itemMoney1, itemMoney2, itemTime, itemTitle, itemType, t1, t2, t5, t6, t7, t8,
          vv1);
    }
    // id still holds the last assigned ID, the one whose lookup failed. getResourceName makes it
    // readable for the exception, and it throws Resources.NotFoundException if that ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
