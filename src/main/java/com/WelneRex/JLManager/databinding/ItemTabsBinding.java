/*
 * Binds the item_tabs layout, a LinearLayout root with a required TextView bq_name and
 * RecyclerView list_tab, to typed fields. Both inflate overloads end in bind, which checks bq_name
 * then list_tab and builds the binding or throws naming the first missing id.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bqName;

  @NonNull
  public final RecyclerView listTab;

  private ItemTabsBinding(@NonNull LinearLayout rootView, @NonNull TextView bqName,
      @NonNull RecyclerView listTab) {
    this.rootView = rootView;
    this.bqName = bqName;
    this.listTab = listTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root instead of parent.
    View root = inflater.inflate(R.layout.item_tabs, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bq_name;
      TextView bqName = (TextView) rootView.findViewById(id);
      if (bqName == null) {
        break missingId;
      }

      id = R.id.list_tab;
      // list_tab must be a RecyclerView; other view types under this id throw ClassCastException.
      RecyclerView listTab = (RecyclerView) rootView.findViewById(id);
      if (listTab == null) {
        break missingId;
      }

      return new ItemTabsBinding((LinearLayout) rootView, bqName, listTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as one ending in id/list_tab.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
