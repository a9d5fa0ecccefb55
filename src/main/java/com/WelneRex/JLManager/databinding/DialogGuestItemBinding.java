/*
 * Holds typed references to the sixteen child views of the dialog_guest_item layout so callers do
 * not repeat id lookups. The two inflate methods build the layout and hand its root to bind, which
 * is also the entry point for a root inflated elsewhere. bind looks up each child by id in a fixed
 * order and passes all of them to the private constructor. The first missing id stops bind with a
 * NullPointerException naming that resource, so a returned binding has every field non-null.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class DialogGuestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemJbf;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final ImageView ivJbm;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlMa;

  @NonNull
  public final TextView tv1;

  /**
   * v1, v2 and v3 are typed as plain View, so bind accepts any view class carrying ids v_1, v_2
   * and v_3, and callers get only View methods from them.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Private, so instances come only from bind after every lookup succeeded; it stores the
   * references unchanged.
   */
  private DialogGuestItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAddress,
      @NonNull ImageView itemImg, @NonNull TextView itemJbf, @NonNull TextView itemName,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull ImageView ivEwm,
      @NonNull ImageView ivJbm, @NonNull LinearLayout llTime, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlMa, @NonNull TextView tv1,
      @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemImg = itemImg;
    this.itemJbf = itemJbf;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.ivEwm = ivEwm;
    this.ivJbm = ivJbm;
    this.llTime = llTime;
    this.rl1 = rl1;
    this.rlLayout = rlLayout;
    this.rlMa = rlMa;
    this.tv1 = tv1;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent without being attached here; attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks sixteen ids from item_address to v_3; each result is kept only once every lookup has
   * succeeded.
   */
  @NonNull
  public static DialogGuestItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that returned null.
    int id;
    missingId: {
      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_jbf;
      TextView itemJbf = rootView.findViewById(id);
      if (itemJbf == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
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

      id = R.id.iv_ewm;
      ImageView ivEwm = rootView.findViewById(id);
      if (ivEwm == null) {
        break missingId;
      }

      id = R.id.iv_jbm;
      ImageView ivJbm = rootView.findViewById(id);
      if (ivJbm == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_ma;
      RelativeLayout rlMa = rootView.findViewById(id);
      if (rlMa == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; rootView must itself be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new DialogGuestItemBinding((RelativeLayout) rootView, itemAddress, itemImg, itemJbf,
          itemName, itemTime, itemTitle, ivEwm, ivJbm, llTime, rl1, rlLayout, rlMa, tv1, v1, v2,
          v3);
    }
    // If several views are absent, only the first in lookup order is named; for example, missing
    // both ll_time and v_2 reports ll_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
