/*
 * Binds the item_feedback layout to typed fields, including a RecyclerView and a LinearLayout
 * besides text and image views. The inflate overloads build the tree from that layout and pass the
 * root to bind, which finds six children by ID in order and throws NullPointerException naming the
 * first one absent. The root must be a RelativeLayout for the final cast to succeed.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemFeedbackBinding implements ViewBinding {

  @NonNull

  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ItemFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imgList, @NonNull TextView itemContent, @NonNull ImageView itemImg,
      @NonNull TextView itemName, @NonNull TextView itemTime, @NonNull LinearLayout ll1) {
    this.rootView = rootView;
    this.imgList = imgList;
    this.itemContent = itemContent;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.ll1 = ll1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; it is always false there, and the root is
    // attached by addView below only when requested.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so each ID must be present somewhere
      // in the inflated tree for binding to succeed.
      id = R.id.img_list;
      RecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      return new ItemFeedbackBinding((RelativeLayout) rootView, imgList, itemContent, itemImg,
          itemName, itemTime, ll1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException rather than a null return, so callers of bind
    // either get every field filled or no instance at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
