/*
 * Wraps the item_product2 layout, exposing seven of its child views, including a RecyclerView, as
 * fields. Callers get an instance from inflate, which inflates the layout and then calls bind, or
 * from bind with a view they already hold. bind checks each id in a fixed order and throws at the
 * first one not found. That makes the private constructor reachable only with all seven views
 * present.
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

public final class ItemProduct2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView listBq;

  @NonNull
  public final TextView tv1;

  /**
   * Private; bind calls it only after every lookup has returned a view, which keeps the fields
   * non-null.
   */
  private ItemProduct2Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemImg, @NonNull TextView itemMoney, @NonNull TextView itemNum,
      @NonNull TextView itemTitle, @NonNull RecyclerView listBq, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemMoney = itemMoney;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.listBq = listBq;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and not parent;
    // bind relies on receiving that root.
    View root = inflater.inflate(R.layout.item_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProduct2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one error path for all lookups, with id recording the last id tried.
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.list_bq;
      RecyclerView listBq = rootView.findViewById(id);
      if (listBq == null) {
        break missingId;
      }

      // The layout id is tv_1 while the field is tv1; the error message would show tv_1.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // bind casts the root to RelativeLayout, so a view of another class fails here with
      // ClassCastException.
      return new ItemProduct2Binding((RelativeLayout) rootView, itemDesc, itemImg, itemMoney,
          itemNum, itemTitle, listBq, tv1);
    }
    // If item_money is the first view not found, lookups stop after it and the message names that
    // id, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
