/*
 * Binds the children of the dialog_label_bottom layout, a list, a title, a button and a close
 * view, to typed final fields. Both inflate paths end in bind, which returns an object only when
 * every required view is present.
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

public final class DialogLabelBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recommentList;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final Button tvBtn;

  @NonNull
  public final TextView tvClose;

  /**
   * Private, so every instance comes from bind with all four children checked as non-null.
   */
  private DialogLabelBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recommentList, @NonNull TextView topTitle, @NonNull Button tvBtn,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.recommentList = recommentList;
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
  public static DialogLabelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_label_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabelBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still naming the missing view, so the message reports
    // the first absent one.
    missingId: {
      id = R.id.recomment_list;
      RecyclerView recommentList = rootView.findViewById(id);
      if (recommentList == null) {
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

      // The root cast happens only after all lookups succeed. A non-RelativeLayout root throws
      // ClassCastException here.
      return new DialogLabelBottomBinding((RelativeLayout) rootView, recommentList, topTitle,
          tvBtn, tvClose);
    }
    // Resolves the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
