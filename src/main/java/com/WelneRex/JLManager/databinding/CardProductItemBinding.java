/*
 * Binds ten required children of the card_product_item layout to typed fields, a ShadowLayout from
 * the com.lihang library alongside ImageView, TextView and RecyclerView children, under a
 * RelativeLayout root. Both inflate methods hand their root to bind, which looks up each ID in
 * order and builds an instance only when every lookup succeeds. The first failed lookup instead
 * produces a NullPointerException naming that resource, so callers never get a partly filled
 * object.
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
import com.lihang.ShadowLayout;

public final class CardProductItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the one view the binding does not look up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ShadowLayout, so the view carrying ex_type in the layout must be that type or a
   * subclass, or the typed lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final ShadowLayout exType;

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

  @NonNull
  public final TextView tvBq;

  @NonNull
  public final TextView tvType;

  /**
   * Takes ten child views plus the root; only bind calls it.
   */
  private CardProductItemBinding(@NonNull RelativeLayout rootView, @NonNull ShadowLayout exType,
      @NonNull TextView itemDesc, @NonNull ImageView itemImg, @NonNull TextView itemMoney,
      @NonNull TextView itemNum, @NonNull TextView itemTitle, @NonNull RecyclerView listBq,
      @NonNull TextView tv1, @NonNull TextView tvBq, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.exType = exType;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemMoney = itemMoney;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.listBq = listBq;
    this.tv1 = tv1;
    this.tvBq = tvBq;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument informs the root's layout params only; attaching is handled by the
    // conditional below so it stays a separate choice.
    View root = inflater.inflate(R.layout.card_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With ex_type, item_desc and item_img present but item_money absent, the fourth check breaks
    // out and the exception names item_money; later IDs are not examined.
    missingId: {
      id = R.id.ex_type;
      ShadowLayout exType = rootView.findViewById(id);
      if (exType == null) {
        break missingId;
      }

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

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_bq;
      TextView tvBq = rootView.findViewById(id);
      if (tvBq == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast fixes the root type to RelativeLayout, matching getRoot.
      return new CardProductItemBinding((RelativeLayout) rootView, exType, itemDesc, itemImg,
          itemMoney, itemNum, itemTitle, listBq, tv1, tvBq, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
