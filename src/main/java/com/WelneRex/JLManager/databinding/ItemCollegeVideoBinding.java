/*
 * Keeps typed references to the views of the item_college_video layout. Either inflate overload
 * builds the tree from that layout and hands its root to bind, which looks up each required child
 * by ID in a fixed order and throws on the first one absent. All fields are final and set only by
 * the private constructor, so a bound instance never changes.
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
import com.WelneRex.JLManager.views.PrettyImageView;

public final class ItemCollegeVideoBinding implements ViewBinding {

  /**
   * The same View passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull

  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBq1;

  @NonNull
  public final TextView itemBq2;

  @NonNull
  public final PrettyImageView itemImg;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  private ItemCollegeVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBq1,
      @NonNull TextView itemBq2, @NonNull PrettyImageView itemImg, @NonNull TextView itemNum,
      @NonNull TextView itemTitle, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemBq1 = itemBq1;
    this.itemBq2 = itemBq2;
    this.itemImg = itemImg;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root; attaching
    // is always refused here and done just below when requested.
    View root = inflater.inflate(R.layout.item_college_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a null result breaks out of the labeled block it
    // still names the view that was missing.
    missingId: {
      id = R.id.item_bq1;
      TextView itemBq1 = rootView.findViewById(id);
      if (itemBq1 == null) {
        break missingId;
      }

      id = R.id.item_bq2;
      TextView itemBq2 = rootView.findViewById(id);
      if (itemBq2 == null) {
        break missingId;
      }

      id = R.id.item_img;
      PrettyImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      return new ItemCollegeVideoBinding((RelativeLayout) rootView, itemBq1, itemBq2, itemImg,
          itemNum, itemTitle, itemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
