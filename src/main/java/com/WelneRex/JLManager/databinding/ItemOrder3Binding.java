/*
 * Holds references to the views of the item_order3 layout. These are five TextViews, two nested
 * RelativeLayouts, a plain View, and rlLayout, which is the root itself. inflate creates the
 * layout and passes it to bind, which looks up the eight children by ID, stopping at the first
 * absent one. Because rlLayout is taken from the root rather than looked up, it can never be the
 * missing view, and it is the same object that getRoot returns.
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

public final class ItemOrder3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBz;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemType4;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final View vv1;

  /**
   * Private; bind is the only caller, and it supplies the root twice, once as rootView and once as
   * rlLayout.
   */
  private ItemOrder3Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemBz,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull TextView itemType,
      @NonNull TextView itemType4, @NonNull RelativeLayout r1, @NonNull RelativeLayout r2,
      @NonNull RelativeLayout rlLayout, @NonNull View vv1) {
    this.rootView = rootView;
    this.itemBz = itemBz;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.itemType4 = itemType4;
    this.r1 = r1;
    this.r2 = r2;
    this.rlLayout = rlLayout;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrder3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it; attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.item_order3, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrder3Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block reports it.
    missingId: {
      id = R.id.item_bz;
      // The cast throws ClassCastException if the view with this ID is not a TextView; only a
      // lookup that returns null takes the break path.
      TextView itemBz = (TextView) rootView.findViewById(id);
      if (itemBz == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = (TextView) rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_type4;
      TextView itemType4 = (TextView) rootView.findViewById(id);
      if (itemType4 == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = (RelativeLayout) rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = (RelativeLayout) rootView.findViewById(id);
      if (r2 == null) {
        break missingId;
      }

      // The layout's root carries this binding's rlLayout role, so no lookup or null check is
      // done; the cast requires the root to be a RelativeLayout.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.vv_1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; both the first and the rlLayout argument are
      // the same root.
      return new ItemOrder3Binding((RelativeLayout) rootView, itemBz, itemTime, itemTitle, itemType,
          itemType4, r1, r2, rlLayout, vv1);
    }
    // Example: if vv_1 is absent, the seven earlier lookups pass, id stays R.id.vv_1, and the
    // thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
