/*
 * Binds the item_tab2 layout, a RelativeLayout root holding a required TextView item_tab, to a
 * typed field. inflate builds the tree and bind either wraps item_tab or throws naming its id.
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

public final class ItemTab2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTab;

  private ItemTab2Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemTab) {
    this.rootView = rootView;
    this.itemTab = itemTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind; parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_tab2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_tab;
      // Throws ClassCastException if item_tab is found but is not a TextView.
      TextView itemTab = (TextView) rootView.findViewById(id);
      if (itemTab == null) {
        break missingId;
      }

      return new ItemTab2Binding((RelativeLayout) rootView, itemTab);
    }
    // Only item_tab can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
