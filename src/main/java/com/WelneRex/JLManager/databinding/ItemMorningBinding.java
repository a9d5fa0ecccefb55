/*
 * Binds the item_morning layout: a RelativeLayout root holding a title, a RecyclerView, an inner
 * RelativeLayout r1 and a View vv1. inflate builds the tree and passes it to bind, which looks up
 * each child by id and throws on the first one missing. The RecyclerView is only exposed as a
 * field; nothing here sets its adapter or layout manager.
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

public final class ItemMorningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView listNew;

  @NonNull
  public final RelativeLayout r1;

  /**
   * rlLayout refers to the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final View vv1;

  private ItemMorningBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTitle,
      @NonNull RecyclerView listNew, @NonNull RelativeLayout r1, @NonNull RelativeLayout rlLayout,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.listNew = listNew;
    this.r1 = r1;
    this.rlLayout = rlLayout;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_morning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.list_new;
      RecyclerView listNew = rootView.findViewById(id);
      if (listNew == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      // rlLayout is taken from the root itself rather than by lookup, so it cannot be missing and
      // no id check guards it; for a non-RelativeLayout root the cast throws ClassCastException
      // before vv_1 is looked up.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.vv_1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      return new ItemMorningBinding((RelativeLayout) rootView, itemTitle, listNew, r1, rlLayout,
          vv1);
    }
    // id holds the last id assigned before the break, so the message names the first missing
    // child, such as list_new when item_title is found but list_new is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
