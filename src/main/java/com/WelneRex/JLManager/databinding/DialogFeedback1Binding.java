/*
 * Holds typed references to the six child views of the dialog_feedback1 layout, including an
 * OptionWheelLayout from the wheel-picker library. The inflate methods build the layout and
 * delegate to bind, which finds each child by id, in order, before calling the private
 * constructor. The first id that cannot be found ends bind with a NullPointerException naming it,
 * so no partly filled binding is returned.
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
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

public final class DialogFeedback1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as the library's OptionWheelLayout, so the view with id wheel_picker_wheel must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final OptionWheelLayout wheelPickerWheel;

  private DialogFeedback1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl1,
      @NonNull TextView tv1, @NonNull TextView tvClick, @NonNull TextView tvClose,
      @NonNull TextView tvType, @NonNull OptionWheelLayout wheelPickerWheel) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.tv1 = tv1;
    this.tvClick = tvClick;
    this.tvClose = tvClose;
    this.tvType = tvType;
    this.wheelPickerWheel = wheelPickerWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedback1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedback1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feedback1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids rl_1, tv_1, tv_click, tv_close, tv_type and wheel_picker_wheel in that order;
   * the first one missing is the one reported.
   */
  @NonNull
  public static DialogFeedback1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.wheel_picker_wheel;
      OptionWheelLayout wheelPickerWheel = rootView.findViewById(id);
      if (wheelPickerWheel == null) {
        break missingId;
      }

      // Runs only after all six views were found; rootView itself must be a RelativeLayout for
      // this cast.
      return new DialogFeedback1Binding((RelativeLayout) rootView, rl1, tv1, tvClick, tvClose,
          tvType, wheelPickerWheel);
    }
    // The id variable still holds the failed lookup's id here, and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
