/*
 * Gives typed access to the four required children of the item_msg_user layout, one of which is a
 * RecyclerView, plus its RelativeLayout root. inflate builds the layout and passes it to bind.
 * bind checks each child in turn and either constructs the holder or throws, naming the first ID
 * it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemMsgUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RecyclerView listUser;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private ItemMsgUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull RecyclerView listUser, @NonNull TextView tv1, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.listUser = listUser;
    this.tv1 = tv1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller receives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it is done by the addView call below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_msg_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code, carrying the ID
    // it was looking for in id.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.list_user;
      RecyclerView listUser = (RecyclerView) rootView.findViewById(id);
      if (listUser == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a RelativeLayout or this
      // throws ClassCastException.
      return new ItemMsgUserBinding((RelativeLayout) rootView, iv1, listUser, tv1, tvTime);
    }
    // Example: if list_user is absent, the iv_1 lookup passes, id becomes R.id.list_user, the
    // break fires, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
