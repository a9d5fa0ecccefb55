/*
 * Wraps the item_bq layout, whose root is a RelativeLayout holding one TextView, so callers get
 * that TextView as a typed field instead of looking it up each time. Both inflate overloads end in
 * bind, which does the lookup and fails fast if the view is absent.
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

public final class ItemBqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBq;

  private ItemBqBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBq) {
    this.rootView = rootView;
    this.itemBq = itemBq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBqBinding bind(@NonNull View rootView) {
    TextView itemBq = rootView.findViewById(R.id.item_bq);
    if (itemBq == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_bq);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBqBinding((RelativeLayout) rootView, itemBq);
  }
}
