/*
 * Collects typed references to the views of the item_order5 layout. These are TextViews for
 * titles, times, two type labels and seven numbered labels, a RecyclerView, two nested
 * RelativeLayouts, a plain View, and rlLayout, which is the root itself. inflate creates the
 * layout and passes it to bind. bind looks up eighteen children in a fixed order and either hands
 * them all to the private constructor or throws, naming the first ID it could not find. The root
 * must be a RelativeLayout, and it is stored both as rootView and as rlLayout.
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

public final class ItemOrder5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBz;

  @NonNull
  public final TextView itemName;

  /**
   * Must be a RecyclerView in the layout, because bind casts the lookup result to that class.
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
  public final TextView itemType2;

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
  public final TextView tv7;

  @NonNull
  public final View vv1;

  /**
   * The only caller is bind, which passes views that have already passed their null checks, in the
   * order they were found.
   */
  private ItemOrder5Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemBz,
      @NonNull TextView itemName, @NonNull RecyclerView itemPzList, @NonNull TextView itemTime,
      @NonNull TextView itemTime2, @NonNull TextView itemTitle, @NonNull TextView itemType,
      @NonNull TextView itemType2, @NonNull RelativeLayout r1, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull View vv1) {
    this.rootView = rootView;
    this.itemBz = itemBz;
    this.itemName = itemName;
    this.itemPzList = itemPzList;
    this.itemTime = itemTime;
    this.itemTime2 = itemTime2;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.itemType2 = itemType2;
    this.r1 = r1;
    this.rl1 = rl1;
    this.rlLayout = rlLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrder5Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller decides later where, or whether, to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrder5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters for the root; attaching is never left to
    // the inflater.
    View root = inflater.inflate(R.layout.item_order5, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, a null parent fails here at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrder5Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from this block keeps id set to the ID that was just tried and falls through to the
    // error code below.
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

      id = R.id.item_type2;
      // A second type label after item_type; a layout that has only item_type stops here with id
      // set to R.id.item_type2.
      TextView itemType2 = (TextView) rootView.findViewById(id);
      if (itemType2 == null) {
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

      // The root plays the rlLayout role directly, so this needs no null check; its cast requires
      // the root to be a RelativeLayout.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      // Seven numbered labels follow, tv1 through tv7; the first one that is absent ends the
      // lookups.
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

      id = R.id.tv7;
      TextView tv7 = (TextView) rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.vv_1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root is passed twice, as rootView and
      // as rlLayout.
      return new ItemOrder5Binding((RelativeLayout) rootView, itemBz, itemName, itemPzList,
          itemTime, itemTime2, itemTitle, itemType, itemType2, r1, rl1, rlLayout, tv1, tv2, tv3, tv4,
          tv5, tv6, tv7, vv1);
    }
    // Example: if vv_1, the last lookup, is absent, every earlier check passes, id stays
    // R.id.vv_1, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
