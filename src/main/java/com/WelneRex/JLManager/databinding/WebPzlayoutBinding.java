/*
 * Holds typed references to the child views of the web_pzlayout resource: a LinearLayout root with
 * a top bar, a back image, an iv_pz image and one WebView. Both inflate overloads funnel into
 * bind(root), which resolves every id or throws and only then calls the private constructor, so
 * each public field is non-null for the life of the binding.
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
import com.tencent.smtt.sdk.WebView;

public final class WebPzlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivPz;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final WebView webLayout;

  private WebPzlayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivPz, @NonNull RelativeLayout topLayout, @NonNull TextView topTitle,
      @NonNull WebView webLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivPz = ivPz;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPzlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the XML root are dropped and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPzlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_pzlayout, parent, false);
    // When attachToParent is true, parent must be non-null; inflation itself never attaches, so
    // the root is added exactly once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves img_back, iv_pz, top_layout, top_title and web_layout in that order; the first null
   * result breaks out with id naming that view.
   */
  @NonNull
  public static WebPzlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_pz;
      ImageView ivPz = rootView.findViewById(id);
      if (ivPz == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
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

      // The cast requires the bound view to be a LinearLayout, matching the declared getRoot()
      // type.
      return new WebPzlayoutBinding((LinearLayout) rootView, imgBack, ivPz, topLayout, topTitle,
          webLayout);
    }
    // The message carries the full resource name of the first missing id, e.g. one ending in
    // id/iv_pz when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
