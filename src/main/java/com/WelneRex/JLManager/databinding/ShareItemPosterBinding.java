/*
 * Wraps one inflated share_item_poster layout. It holds the root RelativeLayout and five child
 * views found by ID, so callers can reach them without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind, and bind can also be called on a tree that already
 * exists. bind resolves each ID in a fixed order and creates the binding only when all five views
 * are present. Once built, an instance never changes its fields, and the class keeps no shared
 * state.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.views.PrettyImageView;

/**
 * A view binding for {@link View}s inflated from {@code R.layout.share_item_poster}. All references
 * to IDs in the associated layouts are wrapped by properly cast public final fields.
 */
public final class ShareItemPosterBinding implements ViewBinding {
  /**
   * Outer element of the bound tree. getRoot returns it so that callers can place the whole layout
   * into a hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final PrettyImageView itemImg;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final TextView tvTag;

  private ShareItemPosterBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBq,
      @NonNull PrettyImageView itemImg, @NonNull LinearLayout llNum, @NonNull TextView shareNum,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.itemBq = itemBq;
    this.itemImg = itemImg;
    this.llNum = llNum;
    this.shareNum = shareNum;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout params from the XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.share_item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemPosterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error message.
    int id;
    missingId: {
      id = R.id.item_bq;
      TextView itemBq = rootView.findViewById(id);
      if (itemBq == null) {
        break missingId;
      }

      id = R.id.item_img;
      PrettyImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.share_num;
      TextView shareNum = rootView.findViewById(id);
      if (shareNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ShareItemPosterBinding((RelativeLayout) rootView, itemBq, itemImg, llNum, shareNum,
          tvTag);
    }
    // Example: if item_bq through share_num resolve but tv_tag does not, id still holds
    // R.id.tv_tag, and the message ends with that ID's full resource name in package:id/tv_tag
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
