/*
 * Binds the activity_imgs layout: a RelativeLayout root and three child views, one of them the
 * app's PreviewRecyclerView. bind finds each id in turn and either builds the object or throws,
 * naming the first missing id. Both inflate overloads end in bind.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.views.PreviewRecyclerView;

public final class ActivityImgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The view with id list_img must be a PreviewRecyclerView or a subclass of it; any other view
   * class fails the implicit cast in bind.
   */
  @NonNull
  public final PreviewRecyclerView listImg;

  @NonNull
  public final TextView tvFile;

  private ActivityImgsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull PreviewRecyclerView listImg, @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listImg = listImg;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, so bind always gets the layout's root; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_img;
      // ActivityFeedbackBinding uses the same R.id.list_img for a RecyclerView; each binding
      // searches only its own root.
      PreviewRecyclerView listImg = rootView.findViewById(id);
      if (listImg == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast still throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityImgsBinding((RelativeLayout) rootView, ivBack, listImg, tvFile);
    }
    // The int id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
