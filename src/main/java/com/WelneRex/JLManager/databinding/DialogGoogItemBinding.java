/*
 * Holds typed references to the five child views of the dialog_goog_item layout. Both inflate
 * methods end in bind, which finds each child by id in a fixed order and passes them to the
 * private constructor. If any id is missing, bind throws a NullPointerException naming the first
 * missing id instead of returning a binding.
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

public final class DialogGoogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivBq;

  @NonNull
  public final TextView tv1;

  private DialogGoogItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemMoney, @NonNull TextView itemName, @NonNull ImageView ivBq,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
    this.ivBq = ivBq;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment, when requested, is done by addView below; a
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_bq;
      ImageView ivBq = rootView.findViewById(id);
      if (ivBq == null) {
        break missingId;
      }

      // Uses the id tv1, which differs from the tv_1 id that the other dialog layouts here look
      // up.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new DialogGoogItemBinding((RelativeLayout) rootView, itemImg, itemMoney, itemName,
          ivBq, tv1);
    }
    // Reached only through a break, with id left at the lookup that returned null, so the message
    // names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
