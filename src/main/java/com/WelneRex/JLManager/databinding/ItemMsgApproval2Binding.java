/*
 * Binds the item_msg_approval2 layout, a RelativeLayout root with seven TextViews, an ImageView
 * and a plain View v1. Callers get a binding from inflate, which inflates and then delegates to
 * bind, or from bind directly on an existing tree. bind walks the nine ids from item_ly to v_1,
 * stops at the first one not found and throws with its resource name, so any returned binding has
 * all fields set.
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

public final class ItemMsgApproval2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLy;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemZt;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View, so only View-level methods apply without a cast.
   */
  @NonNull
  public final View v1;

  private ItemMsgApproval2Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemLy,
      @NonNull TextView itemTitle, @NonNull TextView itemZt, @NonNull ImageView iv1,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvTime,
      @NonNull View v1) {
    this.rootView = rootView;
    this.itemLy = itemLy;
    this.itemTitle = itemTitle;
    this.itemZt = itemZt;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTime = tvTime;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgApproval2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgApproval2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater applies its layout params; the addView below runs only on
    // request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_msg_approval2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgApproval2Binding bind(@NonNull View rootView) {
    // id holds the id being searched; e.g. if tv_2 is missing, the five lookups before it succeed,
    // the break leaves id at R.id.tv_2, and tv_3, tv_time and v_1 are skipped.
    int id;
    missingId: {
      id = R.id.item_ly;
      TextView itemLy = rootView.findViewById(id);
      if (itemLy == null) {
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

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new ItemMsgApproval2Binding((RelativeLayout) rootView, itemLy, itemTitle, itemZt, iv1,
          tv1, tv2, tv3, tvTime, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
