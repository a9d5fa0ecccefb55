/*
 * Holds typed references to the views of the dialog_activity_user layout: a RelativeLayout root
 * with six TextViews, a RecyclerView and a LinearLayout. The inflate methods build the view tree
 * and hand it to bind. bind finds each child by id under the root and calls the private
 * constructor only when all eight are found. Callers read the public final fields and use getRoot.
 * If an id is missing, bind throws a NullPointerException instead of returning a half-filled
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class DialogActivityUserBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogBtn;

  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final RecyclerView dialogList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout llNb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so bind is the only way to create an instance. It stores the references without
   * checking them and relies on bind having rejected nulls.
   */
  private DialogActivityUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogBtn, @NonNull TextView dialogClose, @NonNull RecyclerView dialogList,
      @NonNull TextView itemName, @NonNull LinearLayout llNb, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.dialogBtn = dialogBtn;
    this.dialogClose = dialogClose;
    this.dialogList = dialogList;
    this.itemName = itemName;
    this.llNb = llNb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root is
   * detached and gets no layout params from a parent.
   */
  @NonNull
  public static DialogActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach set to false, so the root takes its layout params from the
   * parent but is not added to it. addView runs only when attachToParent is true, and then parent
   * must be non-null.
   */
  @NonNull
  public static DialogActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityUserBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup breaks out of this labeled block on null, with id still holding the failing id.
    // Control reaches the return only when all eight views were found.
    missingId: {
      id = R.id.dialog_btn;
      TextView dialogBtn = rootView.findViewById(id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      TextView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_list;
      RecyclerView dialogList = rootView.findViewById(id);
      if (dialogList == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.ll_nb;
      LinearLayout llNb = rootView.findViewById(id);
      if (llNb == null) {
        break missingId;
      }

      // The field tv1 maps to R.id.tv_1, with an underscore.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new DialogActivityUserBinding((RelativeLayout) rootView, dialogBtn, dialogClose,
          dialogList, itemName, llNb, tv1, tv2, tvPhone);
    }
    // Example: if dialog_btn is found but dialog_close is not, id equals R.id.dialog_close here.
    // getResourceName then turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
