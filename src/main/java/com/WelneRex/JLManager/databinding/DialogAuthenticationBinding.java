/*
 * Binds the dialog_authentication layout, a RelativeLayout root with an ImageView, a LinearLayout
 * and ten TextViews, to twelve public final fields. inflate builds the tree and calls bind, which
 * looks up the twelve children by id one after another. bind builds the binding only if all twelve
 * are found. The first absent id ends bind with a NullPointerException that names it, so no
 * binding exists with an unset field.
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
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class DialogAuthenticationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFy;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvLick;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZy;

  /**
   * Takes the root plus twelve views in the same order that bind finds them, and stores them
   * without checks, relying on bind.
   */
  private DialogAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancle, @NonNull LinearLayout ll1, @NonNull TextView tvAddress,
      @NonNull TextView tvAge, @NonNull TextView tvFy, @NonNull TextView tvHy,
      @NonNull TextView tvLick, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvYear, @NonNull TextView tvZy) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.ll1 = ll1;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvFy = tvFy;
    this.tvHy = tvHy;
    this.tvLick = tvLick;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvYear = tvYear;
    this.tvZy = tvZy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller decides where getRoot goes.
   */
  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only for layout params. The root is added by addView below when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    // Twelve checks share one id variable, and each break leaves it holding the id that failed.
    // The ids are checked in alphabetical order, so the alphabetically first missing one is
    // reported.
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      // The field ll1 maps to R.id.ll_1, with an underscore.
      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_fy;
      TextView tvFy = rootView.findViewById(id);
      if (tvFy == null) {
        break missingId;
      }

      id = R.id.tv_hy;
      TextView tvHy = rootView.findViewById(id);
      if (tvHy == null) {
        break missingId;
      }

      id = R.id.tv_lick;
      TextView tvLick = rootView.findViewById(id);
      if (tvLick == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // A later check runs only if every earlier one passed; tv_name is reached only after the
      // first eight views were found.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The last check; a binding is built only if this one also passes.
      id = R.id.tv_zy;
      TextView tvZy = rootView.findViewById(id);
      if (tvZy == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Ten of them are TextViews, so
      // swapping two would compile yet put views in the wrong fields.
      return new DialogAuthenticationBinding((RelativeLayout) rootView, ivCancle, ll1, tvAddress,
          tvAge, tvFy, tvHy, tvLick, tvMoney, tvName, tvPhone, tvYear, tvZy);
    }
    // Example: if tv_age and tv_zy are both missing, the block exits at tv_age, so only tv_age is
    // reported; tv_zy shows up only after tv_age is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
