/*
 * Wraps the view tree of the mine_share_card layout, whose root is a LinearLayout, and holds seven
 * of its descendants in final fields so callers need no repeated lookups. Both inflate overloads
 * build the tree from that layout resource and pass it to bind. bind finds each child by id and is
 * also the entry point for a tree inflated elsewhere. Once built, the object only keeps references
 * and never searches the tree again.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class MineShareCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemWx;

  @NonNull
  public final ImageView ivBs;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView shareNum;

  private MineShareCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemName, @NonNull TextView itemPhone, @NonNull TextView itemWx,
      @NonNull ImageView ivBs, @NonNull LinearLayout llNum, @NonNull TextView shareNum) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemWx = itemWx;
    this.ivBs = ivBs;
    this.llNum = llNum;
    this.shareNum = shareNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's XML layout attributes are
   * not turned into layout params for any container.
   */
  @NonNull
  public static MineShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done by hand below so both paths end in the same bind call. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mine_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineShareCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block, so only that one
    // view is reported. For example, if item_img is found but item_name is not, id still holds
    // R.id.item_name when the throw below runs.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = (TextView) rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_wx;
      TextView itemWx = (TextView) rootView.findViewById(id);
      if (itemWx == null) {
        break missingId;
      }

      id = R.id.iv_bs;
      ImageView ivBs = (ImageView) rootView.findViewById(id);
      if (ivBs == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = (LinearLayout) rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.share_num;
      TextView shareNum = (TextView) rootView.findViewById(id);
      if (shareNum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A root of another type fails here with
      // ClassCastException, not with the missing-view message.
      return new MineShareCardBinding((LinearLayout) rootView, itemImg, itemName, itemPhone,
          itemWx, ivBs, llNum, shareNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
