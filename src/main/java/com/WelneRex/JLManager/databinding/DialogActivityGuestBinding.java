/*
 * Binds the four required views of R.layout.dialog_activity_guest under a RelativeLayout root and
 * exposes them as final fields. inflate either leaves the root detached or adds it to the given
 * parent before calling bind. bind checks the IDs in a fixed order and throws a
 * NullPointerException that names the first one missing.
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
import com.WelneRex.JLManager.views.BannerIndicatorView;

public final class DialogActivityGuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's own BannerIndicatorView. The field keeps the capitalised ID Indicator2
   * as it stands, and the cast in bind requires that class at this ID.
   */
  @NonNull
  public final BannerIndicatorView Indicator2;

  @NonNull
  public final RecyclerView dialogList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopy;

  private DialogActivityGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerIndicatorView Indicator2, @NonNull RecyclerView dialogList,
      @NonNull ImageView ivClose, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.Indicator2 = Indicator2;
    this.dialogList = dialogList;
    this.ivClose = ivClose;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. addView is called on it when
   * attachToParent is true, so it must not be null in that case.
   */
  @NonNull
  public static DialogActivityGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activity_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityGuestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Indicator2;
      BannerIndicatorView Indicator2 = (BannerIndicatorView) rootView.findViewById(id);
      if (Indicator2 == null) {
        break missingId;
      }

      id = R.id.dialog_list;
      RecyclerView dialogList = (RecyclerView) rootView.findViewById(id);
      if (dialogList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // The root is cast last, after all four IDs are found. A root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new DialogActivityGuestBinding((RelativeLayout) rootView, Indicator2, dialogList,
          ivClose, tvCopy);
    }
    // getResourceName turns the failed int ID into a name such as
    // com.WelneRex.JLManager:id/dialog_list for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
