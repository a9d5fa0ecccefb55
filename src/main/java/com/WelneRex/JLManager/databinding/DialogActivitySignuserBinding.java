/*
 * Wraps R.layout.dialog_activity_signuser, checking six required views under a RelativeLayout root
 * and exposing them as final fields. inflate either leaves the root detached or adds it to the
 * given parent, then calls bind. bind rejects the first absent ID in its lookup order with a
 * NullPointerException, so any binding it returns has all six views.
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

public final class DialogActivitySignuserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * tv1, tv2 and tvPhone are adjacent TextViews. Their order here must match the constructor call
   * in bind, or the fields swap without any compile error.
   */
  private DialogActivitySignuserBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogList, @NonNull TextView itemName, @NonNull LinearLayout llNb,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvPhone) {
    this.rootView = rootView;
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
   * Same as inflate(inflater, null, false): the root is inflated without parent layout params and
   * left detached.
   */
  @NonNull
  public static DialogActivitySignuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params. When attachToParent is true it must be
   * non-null, because the code calls addView on it before bind runs.
   */
  @NonNull
  public static DialogActivitySignuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activity_signuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these IDs. rootView itself must be a RelativeLayout, or
   * the cast at the constructor call throws ClassCastException after all six lookups pass.
   */
  @NonNull
  public static DialogActivitySignuserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return, and id still holds the ID that was not found.
    missingId: {
      id = R.id.dialog_list;
      RecyclerView dialogList = (RecyclerView) rootView.findViewById(id);
      if (dialogList == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.ll_nb;
      LinearLayout llNb = (LinearLayout) rootView.findViewById(id);
      if (llNb == null) {
        break missingId;
      }

      // A null result passes this cast, but a view at tv_1 that is not a TextView throws
      // ClassCastException here, before the null check.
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

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every constructor argument
      // is set.
      return new DialogActivitySignuserBinding((RelativeLayout) rootView, dialogList, itemName,
          llNb, tv1, tv2, tvPhone);
    }
    // Names the first missing ID in lookup order, for example
    // com.WelneRex.JLManager:id/dialog_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
