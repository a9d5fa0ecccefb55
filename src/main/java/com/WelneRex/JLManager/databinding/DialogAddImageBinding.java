/*
 * Binds the dialog_add_image layout: a RelativeLayout root holding a LinearLayout and three
 * TextViews. inflate creates the tree and passes it to bind, which resolves the four children by
 * id under the root. bind builds the binding only when every child exists; otherwise it throws a
 * NullPointerException that names the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class DialogAddImageBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  private DialogAddImageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull TextView tvClose, @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tvClose = tvClose;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the root is added by hand below, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddImageBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This layout uses the id ll1 without an underscore, unlike the ll_1 used by the
      // authentication dialogs.
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails if the root is not a
      // RelativeLayout.
      return new DialogAddImageBinding((RelativeLayout) rootView, ll1, tvClose, tvType1, tvType2);
    }
    // Example: with ll1, tv_close and tv_type1 present but tv_type2 absent, id is R.id.tv_type2 at
    // this point, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
