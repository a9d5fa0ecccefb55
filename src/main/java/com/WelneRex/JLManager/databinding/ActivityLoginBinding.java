/*
 * Gives typed, final references to the login layout's views so callers avoid repeated lookups.
 * Both inflate overloads end in bind, and a caller may also pass an existing root to bind
 * directly. bind looks up nine child IDs in a fixed order and throws at the first one it cannot
 * find. Otherwise it builds the holder, whose getRoot returns the root it was given.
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

@SuppressWarnings("unused")
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnXy1;

  @NonNull
  public final TextView btnXy2;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final LinearLayout checkL1;

  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvLogin;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnXy1,
      @NonNull TextView btnXy2, @NonNull ImageView checkImg, @NonNull LinearLayout checkL1,
      @NonNull RelativeLayout checkLayout, @NonNull ImageView ivBack, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnXy1 = btnXy1;
    this.btnXy2 = btnXy2;
    this.checkImg = checkImg;
    this.checkL1 = checkL1;
    this.checkLayout = checkLayout;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached and gets no layout params from a
    // parent; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own top view rather
    // than the parent, and the parent only supplies layout params; attaching happens explicitly
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first missing view in listed
    // order; for example, if btn_xy1 is found but btn_xy2 is not, the error reports btn_xy2 and no
    // later ID is checked.
    int id;
    missingId: {
      id = R.id.btn_xy1;
      TextView btnXy1 = (TextView) rootView.findViewById(id);
      if (btnXy1 == null) {
        break missingId;
      }

      id = R.id.btn_xy2;
      TextView btnXy2 = (TextView) rootView.findViewById(id);
      if (btnXy2 == null) {
        break missingId;
      }

      id = R.id.check_img;
      ImageView checkImg = (ImageView) rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.check_l1;
      LinearLayout checkL1 = (LinearLayout) rootView.findViewById(id);
      if (checkL1 == null) {
        break missingId;
      }

      id = R.id.check_layout;
      RelativeLayout checkLayout = (RelativeLayout) rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnXy1, btnXy2, checkImg, checkL1,
          checkLayout, ivBack, tv1, tv2, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
