/*
 * Gives direct access to the views of the item_order4 layout. These are TextViews for titles,
 * times, types and six numbered labels, a RecyclerView, two nested RelativeLayouts, a plain View,
 * and rlLayout, which is the root itself. The inflate overloads create the tree and hand it to
 * bind. bind resolves sixteen children in a fixed order, stops at the first one that is absent,
 * and otherwise builds the holder through the private constructor. As a result, every field of a
 * constructed instance is non-null. getRoot and rlLayout refer to the same RelativeLayout.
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

public final class ItemOrder4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBz;

  @NonNull
  public final TextView itemName;

  /**
   * This must be a RecyclerView in the layout; bind casts it, and a different widget type throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView itemPzList;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTime2;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final View vv1;

  /**
   * Private, so bind is the only way to create an instance; the argument order matches the order
   * of the lookups in bind.
   */
  private ItemOrder4Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemBz,
      @NonNull TextView itemName, @NonNull RecyclerView itemPzList, @NonNull TextView itemTime,
      @NonNull TextView itemTime2, @NonNull TextView itemTitle, @NonNull TextView itemType,
      @NonNull RelativeLayout r1, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull View vv1) {
    this.rootView = rootView;
    this.itemBz = itemBz;
    this.itemName = itemName;
    this.itemPzList = itemPzList;
    this.itemTime = itemTime;
    this.itemTime2 = itemTime2;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.r1 = r1;
    this.rl1 = rl1;
    this.rlLayout = rlLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrder4Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so no container-specific layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrder4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent without attaching lets the inflater create matching layout parameters,
    // while the decision to attach stays with the caller.
    View root = inflater.inflate(R.layout.item_order4, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrder4Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any break skips the constructor and drops to the error path, with id still holding the ID of
    // the failed lookup.
    missingId: {
      id = R.id.item_bz;
      TextView itemBz = (TextView) rootView.findViewById(id);
      if (itemBz == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_pz_list;
      // As with the other casts, a view of the wrong class throws ClassCastException here instead
      // of being reported as missing.
      RecyclerView itemPzList = (RecyclerView) rootView.findViewById(id);
      if (itemPzList == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_time2;
      TextView itemTime2 = (TextView) rootView.findViewById(id);
      if (itemTime2 == null) {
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

      id = R.id.r1;
      RelativeLayout r1 = (RelativeLayout) rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // The root itself serves as rlLayout, so there is nothing to find or null-check, and this
      // role can never appear in the error message.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      // The six numbered labels are looked up one after another; a gap stops at the first of them
      // that is absent.
      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = (TextView) rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.vv_1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires the root to be a
      // RelativeLayout, and that same root is passed again as rlLayout.
      return new ItemOrder4Binding((RelativeLayout) rootView, itemBz, itemName, itemPzList,
          itemTime, itemTime2, itemTitle, itemType, r1, rl1, rlLayout, tv1, tv2, tv3, tv4, tv5, tv6,
          vv1);
    }
    // Example: if tv3 were absent, the lookups through tv2 pass, id is left as R.id.tv3, and the
    // exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
