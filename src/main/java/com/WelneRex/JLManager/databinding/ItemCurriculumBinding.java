/*
 * Gives typed access to the views of the item_curriculum layout. Inflating goes through the
 * three-argument inflate, which builds the tree from that layout and calls bind; bind resolves six
 * children by ID, two image views and four text views, and throws if any is absent. The resulting
 * instance holds final references only and never re-queries the hierarchy.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemCurriculumBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the view handed to bind.
   */
  @NonNull

  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemZt;

  @NonNull
  public final ImageView timeImg;

  private ItemCurriculumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemNum, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull TextView itemZt, @NonNull ImageView timeImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemNum = itemNum;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemZt = itemZt;
    this.timeImg = timeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflation with no parent, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null, so when several views are
    // absent only the earliest, such as item_img before time_img, is reported.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_zt;
      TextView itemZt = rootView.findViewById(id);
      if (itemZt == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = rootView.findViewById(id);
      if (timeImg == null) {
        break missingId;
      }

      return new ItemCurriculumBinding((RelativeLayout) rootView, itemImg, itemNum, itemTime,
          itemTitle, itemZt, timeImg);
    }
    // Reached only by a break from the block above; the message ends with the resource name of the
    // ID in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
