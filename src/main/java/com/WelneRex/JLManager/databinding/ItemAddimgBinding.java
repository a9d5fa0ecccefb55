/*
 * Binds the item_addimg layout, a RelativeLayout root holding three ImageViews. Callers get an
 * instance from inflate, which builds the tree and delegates to bind, or from bind on an existing
 * view. bind throws a NullPointerException naming the first of iv_add, iv_img and iv_remove that
 * it cannot find, so a binding never holds a null view.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemAddimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRemove;

  private ItemAddimgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivImg, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddimgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater builds no layout parameters for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_addimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same ID checks run whether or not the view was attached. A layout missing any of the
    // three images throws here even after addView has already placed it in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemAddimgBinding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      return new ItemAddimgBinding((RelativeLayout) rootView, ivAdd, ivImg, ivRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
