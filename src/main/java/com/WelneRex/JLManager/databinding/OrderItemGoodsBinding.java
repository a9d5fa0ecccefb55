/*
 * Binds the order_item_goods layout, with a RelativeLayout root, to three TextViews. inflate
 * builds the tree and passes its root to bind. bind confirms every view exists before the private
 * constructor stores them in final fields. The same three IDs are bound by OrderItemProductBinding
 * against its own layout, and each lookup searches only the given root's subtree.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class OrderItemGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to RelativeLayout, so the layout root must stay that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  private OrderItemGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemMoney,
      @NonNull TextView itemName, @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflated root is returned and any attaching happens
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Stops at the first missing view and leaves id pointing at it for the error message.
    missingId: {
      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      return new OrderItemGoodsBinding((RelativeLayout) rootView, itemMoney, itemName, itemNum);
    }
    // Converts the failing ID to its resource name and throws, so a layout that drops one of these
    // views fails at bind time rather than on later use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
