/*
 * Binds the dialog_screen layout, exposing a NestedScrollView, two RecyclerViews and three
 * TextViews from a RelativeLayout root. inflate delegates to bind, which checks six ids in a fixed
 * order. bind throws, naming the first absent id, before any binding exists.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class DialogScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The bottomLayout id is bound as a RelativeLayout by the dialog_progra binding but as a
   * NestedScrollView here; the field type decides the cast, so each binding casts the view from
   * its own layout.
   */
  @NonNull
  public final NestedScrollView bottomLayout;

  @NonNull
  public final RecyclerView bq1List;

  @NonNull
  public final RecyclerView bq2List;

  @NonNull
  public final TextView screenBtn1;

  @NonNull
  public final TextView screenBtn2;

  @NonNull
  public final TextView tvClose;

  private DialogScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView bottomLayout, @NonNull RecyclerView bq1List,
      @NonNull RecyclerView bq2List, @NonNull TextView screenBtn1, @NonNull TextView screenBtn2,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bq1List = bq1List;
    this.bq2List = bq2List;
    this.screenBtn1 = screenBtn1;
    this.screenBtn2 = screenBtn2;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params of the parent's
    // type even when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Each id is written to id just before its lookup, so the failure path after the block can
      // name it.
      id = R.id.bottomLayout;
      NestedScrollView bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bq1_list;
      RecyclerView bq1List = rootView.findViewById(id);
      if (bq1List == null) {
        break missingId;
      }

      id = R.id.bq2_list;
      RecyclerView bq2List = rootView.findViewById(id);
      if (bq2List == null) {
        break missingId;
      }

      id = R.id.screen_btn1;
      TextView screenBtn1 = rootView.findViewById(id);
      if (screenBtn1 == null) {
        break missingId;
      }

      id = R.id.screen_btn2;
      TextView screenBtn2 = rootView.findViewById(id);
      if (screenBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // bq1List and bq2List share a type, and so do the three TextViews, so swapping any of them
      // here would compile but bind the wrong views.
      return new DialogScreenBinding((RelativeLayout) rootView, bottomLayout, bq1List, bq2List,
          screenBtn1, screenBtn2, tvClose);
    }
    // Runs only after a break; a null parent passed with attachToParent true never gets here,
    // because addView has already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
