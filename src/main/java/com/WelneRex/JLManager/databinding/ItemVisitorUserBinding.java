/*
 * Binds the item_visitor_user layout to its root RelativeLayout and six child views. bind resolves
 * them either from a freshly inflated layout or from a view the caller already has. It checks the
 * ids in field order and throws on the first one it cannot find, so an instance it returns has
 * every field set.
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

public final class ItemVisitorUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBq1;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum1;

  @NonNull
  public final TextView itemNum2;

  @NonNull
  public final TextView itemPhone;

  private ItemVisitorUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBq1,
      @NonNull ImageView itemImg, @NonNull TextView itemName, @NonNull TextView itemNum1,
      @NonNull TextView itemNum2, @NonNull TextView itemPhone) {
    this.rootView = rootView;
    this.itemBq1 = itemBq1;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemNum1 = itemNum1;
    this.itemNum2 = itemNum2;
    this.itemPhone = itemPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation leaves the root detached, with no container to turn its layout attributes
   * into params.
   */
  @NonNull
  public static ItemVisitorUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_visitor_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorUserBinding bind(@NonNull View rootView) {
    int id;
    // Example: with item_num2 absent, the lookups of item_bq1 through item_num1 succeed and the
    // break leaves id at R.id.item_num2. item_phone is never searched, and the exception names
    // item_num2.
    missingId: {
      id = R.id.item_bq1;
      TextView itemBq1 = rootView.findViewById(id);
      if (itemBq1 == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num1;
      TextView itemNum1 = rootView.findViewById(id);
      if (itemNum1 == null) {
        break missingId;
      }

      id = R.id.item_num2;
      TextView itemNum2 = rootView.findViewById(id);
      if (itemNum2 == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a root of another class throws
      // ClassCastException.
      return new ItemVisitorUserBinding((RelativeLayout) rootView, itemBq1, itemImg, itemName,
          itemNum1, itemNum2, itemPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
