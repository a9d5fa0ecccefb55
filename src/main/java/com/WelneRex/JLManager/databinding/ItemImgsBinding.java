/*
 * Binds the item_imgs layout to typed fields, among them a PhotoView from the PhotoView library.
 * inflate creates the tree from that layout and calls bind, which looks up four children by ID and
 * throws naming the first missing one. The rlLayout field is not looked up: it is the root view
 * itself, so it and getRoot return the same object.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemImgsBinding implements ViewBinding {

  @NonNull

  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView itemImg;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the references bind resolved; no argument is null by then.
   */
  private ItemImgsBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView itemImg,
      @NonNull ImageView ivUser, @NonNull RelativeLayout rlLayout, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.ivUser = ivUser;
    this.rlLayout = rlLayout;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout parameters come from parent; addView below
    // attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_img;
      PhotoView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so this step cannot trigger the missing-view error;
      // it can only fail the cast.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemImgsBinding((RelativeLayout) rootView, itemImg, ivUser, rlLayout, tvName,
          tvTime);
    }
    // id holds whichever of the four looked-up IDs returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
