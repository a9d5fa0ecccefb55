/*
 * Wraps the activity_longin_wx layout in an object that exposes its views as typed final fields:
 * two text inputs, two back images, two container layouts and five text views. inflate creates the
 * view tree and forwards it to bind. bind is the only caller of the private constructor, so a
 * binding exists only after bind has found all eleven IDs. The fields are set once, so a binding
 * does not follow views that are added or replaced after bind runs.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

@SuppressWarnings("unused")
public final class ActivityLonginWxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editYzm;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final LinearLayout llBingWx;

  @NonNull
  public final RelativeLayout rlBingPhone;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvYzm;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before this assignment.
   */
  private ActivityLonginWxBinding(@NonNull RelativeLayout rootView, @NonNull EditText editPhone,
      @NonNull EditText editYzm, @NonNull ImageView ivBack1, @NonNull ImageView ivBack2,
      @NonNull LinearLayout llBingWx, @NonNull RelativeLayout rlBingPhone, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editYzm = editYzm;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.llBingWx = llBingWx;
    this.rlBingPhone = rlBingPhone;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLonginWxBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLonginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the result is the layout's own root; when attachToParent
    // is true, the root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_longin_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLonginWxBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the code after the labeled block can name whichever
    // view was absent.
    int id;
    missingId: {
      // Lookups follow field order; reordering them only changes which ID is reported when several
      // are missing, not whether binding succeeds.
      id = R.id.edit_phone;
      EditText editPhone = (EditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_yzm;
      EditText editYzm = (EditText) rootView.findViewById(id);
      if (editYzm == null) {
        break missingId;
      }

      id = R.id.iv_back1;
      ImageView ivBack1 = (ImageView) rootView.findViewById(id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = (ImageView) rootView.findViewById(id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.ll_bingWx;
      LinearLayout llBingWx = (LinearLayout) rootView.findViewById(id);
      if (llBingWx == null) {
        break missingId;
      }

      id = R.id.rl_bingPhone;
      RelativeLayout rlBingPhone = (RelativeLayout) rootView.findViewById(id);
      if (rlBingPhone == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = (TextView) rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = (TextView) rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = (TextView) rootView.findViewById(id);
      if (tvYzm == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eleven lookups succeed, so a root of
      // another type throws ClassCastException and never the missing-view message.
      return new ActivityLonginWxBinding((RelativeLayout) rootView, editPhone, editYzm, ivBack1,
          ivBack2, llBingWx, rlBingPhone, tv1, tv2, tvBtn1, tvBtn2, tvYzm);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, for example one ending in id/tv_yzm, so the message names the view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
