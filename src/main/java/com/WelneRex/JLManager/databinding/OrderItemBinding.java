/*
 * Binds the order_item layout, a RelativeLayout-rooted tree, to twenty typed view references.
 * inflate turns the layout resource into views and forwards the root to bind. bind finds each
 * child by ID in a fixed order and builds the holder through the private constructor only if every
 * lookup succeeds. Because the fields are public and final, callers read them directly after a
 * single bind instead of searching the tree again.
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

public final class OrderItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts its argument to RelativeLayout, so the
   * layout's top element must remain one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBz;

  @NonNull
  public final TextView itemGj;

  @NonNull
  public final TextView itemGj2;

  /**
   * The only ImageView in this binding. The lookup result is cast to this type on assignment, so a
   * different widget class under item_img fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMoney1;

  @NonNull
  public final TextView itemMoney2;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemZt;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  /**
   * Declared as plain View, so any widget class under this ID is accepted without a type check.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private OrderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBz,
      @NonNull TextView itemGj, @NonNull TextView itemGj2, @NonNull ImageView itemImg,
      @NonNull TextView itemMoney1, @NonNull TextView itemMoney2, @NonNull TextView itemNumber,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull TextView itemZt,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView t8,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.itemBz = itemBz;
    this.itemGj = itemGj;
    this.itemGj2 = itemGj2;
    this.itemImg = itemImg;
    this.itemMoney1 = itemMoney1;
    this.itemMoney2 = itemMoney2;
    this.itemNumber = itemNumber;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemZt = itemZt;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no LayoutParams from a container, and its
    // layout_ attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned View is the RelativeLayout root that bind expects
    // rather than parent.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers asking to attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order and stop at the first miss, so a layout missing both item_gj and
    // t5 reports only item_gj.
    missingId: {
      id = R.id.item_bz;
      TextView itemBz = rootView.findViewById(id);
      if (itemBz == null) {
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

      id = R.id.item_number;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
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

      id = R.id.item_zt;
      TextView itemZt = rootView.findViewById(id);
      if (itemZt == null) {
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

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(id);
      if (t4 == null) {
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

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // Runs only after all twenty lookups returned non-null views. A root of any other class
      // throws ClassCastException here.
      return new OrderItemBinding((RelativeLayout) rootView, itemBz, itemGj, itemGj2, itemImg,
          itemMoney1, itemMoney2, itemNumber, itemTime, itemTitle, itemZt, t1, t2, t3, t4, t5, t6,
          t7, t8, v1, v2);
    }
    // id still holds the ID that failed, because the break leaves it at its last assignment. It is
    // converted to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
