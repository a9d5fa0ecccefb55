/*
 * Wraps the item_ll layout, whose root must be a RelativeLayout, and holds its one title TextView.
 * Callers either use inflate, which delegates to bind, or call bind on a view they already have;
 * bind looks up item_title and fails at once if it is absent.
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

public final class ItemLlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitle;

  private ItemLlBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent while keeping attach false lets the inflater apply the parent's layout params
    // but return the new root rather than the parent; attachToParent true then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlBinding bind(@NonNull View rootView) {
    TextView itemTitle = rootView.findViewById(R.id.item_title);
    if (itemTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemLlBinding((RelativeLayout) rootView, itemTitle);
  }
}
