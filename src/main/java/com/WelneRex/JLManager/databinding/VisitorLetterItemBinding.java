/*
 * Wraps a visitor_letter_item layout: a LinearLayout root holding a title TextView and a nested
 * RecyclerView. Inflation feeds the new tree into bind. bind looks up both children, title first,
 * and stores them in final fields. The RecyclerView still needs its adapter and layout manager
 * from the caller.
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

public final class VisitorLetterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView vistorList;

  private VisitorLetterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle,
      @NonNull RecyclerView vistorList) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.vistorList = vistorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a requested attach happens by hand
    // next.
    View root = inflater.inflate(R.layout.visitor_letter_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorLetterItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.vistor_list;
      // A view with this ID that is not a RecyclerView throws ClassCastException on this
      // assignment.
      RecyclerView vistorList = rootView.findViewById(id);
      if (vistorList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new VisitorLetterItemBinding((LinearLayout) rootView, itemTitle, vistorList);
    }
    // If both children are missing, only item_title is reported, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
