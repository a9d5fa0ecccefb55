/*
 * Binds the order3_content layout, which bind reads for a RecyclerView contentList and a TextView
 * itemName under a LinearLayout root. Either inflate overload produces that tree and hands it to
 * bind. A missing view ends bind with a NullPointerException carrying the resource name.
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

public final class Order3ContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView itemName;

  /**
   * Private, so instances come only from bind, which has already checked both views.
   */
  private Order3ContentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView contentList,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Order3ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Order3ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so the root is built
    // the same way whether or not it ends up in parent.
    View root = inflater.inflate(R.layout.order3_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Order3ContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Order1ContentBinding performs exactly the same root cast and the same two lookups, so a
      // root that satisfies one of these binds also satisfies the other.
      return new Order3ContentBinding((LinearLayout) rootView, contentList, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
