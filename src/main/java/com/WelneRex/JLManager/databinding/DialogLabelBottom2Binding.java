/*
 * Binds the children of the dialog_label_bottom2 layout, a list, two screen buttons, a title, an
 * action button and a close view, to typed final fields. inflate always ends in bind, which finds
 * every required view before building the object, or throws naming the first id it could not find.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class DialogLabelBottom2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recommentList;

  @NonNull
  public final TextView screenBtn1;

  @NonNull
  public final TextView screenBtn2;

  @NonNull
  public final TextView topTitle;

  /**
   * Typed as Button, so the view under tv_btn must be a Button or a subclass, or its assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button tvBtn;

  @NonNull
  public final TextView tvClose;

  /**
   * Private, and reached only through bind once all six children are known to be non-null.
   */
  private DialogLabelBottom2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recommentList, @NonNull TextView screenBtn1,
      @NonNull TextView screenBtn2, @NonNull TextView topTitle, @NonNull Button tvBtn,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.recommentList = recommentList;
    this.screenBtn1 = screenBtn1;
    this.screenBtn2 = screenBtn2;
    this.topTitle = topTitle;
    this.tvBtn = tvBtn;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabelBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabelBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The optional parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.dialog_label_bottom2, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabelBottom2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view that came back
    // null.
    missingId: {
      id = R.id.recomment_list;
      RecyclerView recommentList = rootView.findViewById(id);
      if (recommentList == null) {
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

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      Button tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup has passed.
      return new DialogLabelBottom2Binding((RelativeLayout) rootView, recommentList, screenBtn1,
          screenBtn2, topTitle, tvBtn, tvClose);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
