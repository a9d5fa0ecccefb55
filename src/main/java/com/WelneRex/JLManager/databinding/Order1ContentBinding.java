/*
 * Binds the order1_content layout, exposing its RecyclerView contentList and TextView itemName
 * alongside the LinearLayout root. The inflate methods build the tree and defer to bind, which
 * finds both views or throws a NullPointerException naming the first missing one.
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

public final class Order1ContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView itemName;

  private Order1ContentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView contentList,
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
  public static Order1ContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Order1ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order1_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Order1ContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // content_list is checked before item_name, so when both are absent only content_list is named
    // in the exception.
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

      // bind checks only the root type and these two ids, not which layout file produced the view.
      // Any LinearLayout tree holding both ids passes, and Order2ContentBinding and
      // Order3ContentBinding look up the same two ids.
      return new Order1ContentBinding((LinearLayout) rootView, contentList, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
