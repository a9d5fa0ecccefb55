/*
 * Binds the dialog_type layout, giving typed access to a RecyclerView, a LinearLayout and three
 * TextViews under a RelativeLayout root. inflate delegates to bind, which checks five ids in order
 * and throws on the first absent one. Otherwise bind passes all five views to the private
 * constructor.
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

public final class DialogTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listType;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvClose;

  /**
   * Private and called only from bind, after every lookup has returned non-null.
   */
  private DialogTypeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listType,
      @NonNull LinearLayout ll1, @NonNull TextView topTitle, @NonNull TextView tvBtn,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.listType = listType;
    this.ll1 = ll1;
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
  public static DialogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout_ attributes into params of the
    // parent's type, while attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // tv_close is also looked up by the dialog_progra and dialog_screen bindings; each lookup
      // searches only the tree passed to bind, so the shared id does not clash.
      id = R.id.list_type;
      RecyclerView listType = rootView.findViewById(id);
      if (listType == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // topTitle, tvBtn and tvClose share a type, so the order here must match the constructor or
      // the fields would point at the wrong TextViews.
      return new DialogTypeBinding((RelativeLayout) rootView, listType, ll1, topTitle, tvBtn,
          tvClose);
    }
    // Only a break reaches this line; getResourceName gives the failing id's resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
