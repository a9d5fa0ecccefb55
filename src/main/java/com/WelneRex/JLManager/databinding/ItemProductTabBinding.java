/*
 * Binds the single TextView item_tab of the item_product_tab layout inside a RelativeLayout root,
 * failing in bind if that view is absent.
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

public final class ItemProductTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTab;

  /**
   * Private, so every instance comes from bind with itemTab already known to be non-null.
   */
  private ItemProductTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTab) {
    this.rootView = rootView;
    this.itemTab = itemTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_product_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole tree below rootView, so item_tab need not be a direct
      // child.
      id = R.id.item_tab;
      TextView itemTab = rootView.findViewById(id);
      if (itemTab == null) {
        break missingId;
      }

      return new ItemProductTabBinding((RelativeLayout) rootView, itemTab);
    }
    // Reached only when item_tab is missing, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
