/*
 * Binds the item_cllege layout, a RelativeLayout holding a plain View, a RecyclerView and a
 * TextView, to final fields. The inflate overloads create the views and call bind, which resolves
 * all three by ID and throws naming the first one absent. Nothing here sets an adapter or layout
 * manager on the RecyclerView.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemCllegeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bq;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView itemType;

  private ItemCllegeBinding(@NonNull RelativeLayout rootView, @NonNull View bq,
      @NonNull RecyclerView itemList, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.bq = bq;
    this.itemList = itemList;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCllegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCllegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attachment happens through addView below.
    View root = inflater.inflate(R.layout.item_cllege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCllegeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bq is looked up as a plain View, so any view type with that ID satisfies the check; lookup
    // order is bq, item_list, item_type.
    missingId: {
      id = R.id.bq;
      View bq = rootView.findViewById(R.id.bq);
      if (bq == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(R.id.item_list);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(R.id.item_type);
      if (itemType == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // after all three lookups passed.
      return new ItemCllegeBinding((RelativeLayout) rootView, bq, itemList, itemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
