/*
 * Binds the order2_content layout: bind collects the RecyclerView contentList and the TextViews
 * itemName, itemPlan and t1 from a LinearLayout root, and the inflate overloads create that tree
 * first. Lookups run in a fixed order, and the first missing id ends the search with a
 * NullPointerException that names it.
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

public final class Order2ContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPlan;

  @NonNull
  public final TextView t1;

  /**
   * Three of the parameters are TextViews, so swapping itemName, itemPlan or t1 in a call still
   * compiles. The positional order in bind must match this list.
   */
  private Order2ContentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView contentList,
      @NonNull TextView itemName, @NonNull TextView itemPlan, @NonNull TextView t1) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.itemName = itemName;
    this.itemPlan = itemPlan;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Order2ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Order2ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters. Adding the root to it, when
    // asked, is a separate step.
    View root = inflater.inflate(R.layout.order2_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Order2ContentBinding bind(@NonNull View rootView) {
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

      id = R.id.item_plan;
      TextView itemPlan = rootView.findViewById(id);
      if (itemPlan == null) {
        break missingId;
      }

      // This is the last of the four checks. If item_plan and t1 are both missing, for example,
      // the search stops at item_plan and this lookup never runs.
      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      return new Order2ContentBinding((LinearLayout) rootView, contentList, itemName, itemPlan, t1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
