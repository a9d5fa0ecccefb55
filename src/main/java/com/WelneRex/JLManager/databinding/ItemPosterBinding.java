/*
 * Binds the seven child views of the item_poster layout to typed fields, one of them the app's own
 * PrettyImageView. Inflating goes through the two inflate methods into bind, and bind can also
 * wrap a view inflated elsewhere. bind resolves the ids in a fixed order and stops at the first
 * missing one with a NullPointerException. Otherwise it builds the instance, whose getRoot returns
 * the RelativeLayout root.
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
import com.WelneRex.JLManager.views.PrettyImageView;

public final class ItemPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final TextView itemCopy;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final PrettyImageView itemImg;

  @NonNull
  public final TextView itemShare;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivBq;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ItemPosterBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBq,
      @NonNull TextView itemCopy, @NonNull ImageView itemIcon, @NonNull PrettyImageView itemImg,
      @NonNull TextView itemShare, @NonNull TextView itemTitle, @NonNull ImageView ivBq) {
    this.rootView = rootView;
    this.itemBq = itemBq;
    this.itemCopy = itemCopy;
    this.itemIcon = itemIcon;
    this.itemImg = itemImg;
    this.itemShare = itemShare;
    this.itemTitle = itemTitle;
    this.ivBq = ivBq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor laid out with parent-derived params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; when attachToParent
    // is true it is added to parent right after.
    View root = inflater.inflate(R.layout.item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id pointing at the first view not
    // found.
    missingId: {
      id = R.id.item_bq;
      TextView itemBq = rootView.findViewById(id);
      if (itemBq == null) {
        break missingId;
      }

      id = R.id.item_copy;
      TextView itemCopy = rootView.findViewById(id);
      if (itemCopy == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_img;
      // The lookup is typed as PrettyImageView, so the item_img element must be that class or a
      // subclass, or the assignment throws ClassCastException.
      PrettyImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_share;
      TextView itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_bq;
      ImageView ivBq = rootView.findViewById(id);
      if (ivBq == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ItemPosterBinding((RelativeLayout) rootView, itemBq, itemCopy, itemIcon, itemImg,
          itemShare, itemTitle, ivBq);
    }
    // Example: with item_icon and iv_bq both absent, the third lookup breaks first, so the message
    // names item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
