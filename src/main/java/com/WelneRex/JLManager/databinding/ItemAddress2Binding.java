/*
 * Binds the item_address2 layout, whose root is a LinearLayout holding a RecyclerView and a
 * TextView. inflate creates the tree and delegates to bind. bind looks up address_list and then
 * tv_bq, throws a NullPointerException naming the first missing ID, and builds the binding only if
 * both are found.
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

public final class ItemAddress2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView tvBq;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ItemAddress2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressList, @NonNull TextView tvBq) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.tvBq = tvBq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddress2Binding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.address_list;
      RecyclerView addressList = rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.tv_bq;
      TextView tvBq = rootView.findViewById(id);
      if (tvBq == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the view given to bind must itself be a
      // LinearLayout or a ClassCastException is thrown.
      return new ItemAddress2Binding((LinearLayout) rootView, addressList, tvBq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
