/*
 * Binds the about web layout to typed view fields. inflate creates the layout, and bind looks up
 * the back image, top bar, title text and web view by ID, failing if any is absent. The finished
 * binding keeps the root LinearLayout and exposes each child as a final field.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class AboutWebLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final WebView webLayout;

  private AboutWebLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlTop, @NonNull TextView topTitle, @NonNull WebView webLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rlTop = rlTop;
    this.topTitle = topTitle;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the returned view is always the
    // layout's root rather than the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.about_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutWebLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so breaking out of this block leaves the ID of
    // the first missing view for the error message.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.web_layout;
      WebView webLayout = rootView.findViewById(id);
      if (webLayout == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws.
      return new AboutWebLayoutBinding((LinearLayout) rootView, imgBack, rlTop, topTitle,
          webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
