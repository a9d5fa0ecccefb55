/*
 * Binds the dialog_authentication2 layout: a RelativeLayout root with an ImageView, a LinearLayout
 * and four TextViews. inflate builds the view tree and passes it to bind. bind resolves the six
 * children by id in declaration order and passes them, with the root, to the private constructor.
 * If any id is not found, bind throws a NullPointerException naming the first missing one, so a
 * returned binding has every field set.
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

public final class DialogAuthentication2Binding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot hands back this same object.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores the references unchecked; bind guarantees each argument is non-null before calling.
   */
  private DialogAuthentication2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancle, @NonNull LinearLayout ll1, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.ll1 = ll1;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root stays detached.
   */
  @NonNull
  public static DialogAuthentication2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root by addView only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogAuthentication2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_authentication2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthentication2Binding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      // The field ll1 maps to R.id.ll_1 here, not to the R.id.ll1 used by the add-image and
      // address dialogs.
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_name2 is a separate id from tv_name, and each needs its own view in the layout.
      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; tvName and tvName2 share a type,
      // so swapping them would still compile.
      return new DialogAuthentication2Binding((RelativeLayout) rootView, ivCancle, ll1, tvAddress,
          tvName, tvName2, tvPhone);
    }
    // Example: if every view but tv_phone is present, the first five checks pass, id ends as
    // R.id.tv_phone, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
