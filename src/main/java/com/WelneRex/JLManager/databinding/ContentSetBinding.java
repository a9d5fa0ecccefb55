/*
 * Wraps the views of the content_set layout so that callers reach them through typed final fields
 * instead of repeated lookups. A caller either inflates through one of the two inflate overloads,
 * which both end in bind, or passes an already-inflated root straight to bind. bind finds all
 * eleven child views before the constructor runs. A binding therefore exists only when every view
 * was found and the root is a RelativeLayout; otherwise bind throws and returns nothing.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ContentSetBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; it is the same view that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the platform android.webkit.WebView, found under content_web.
   */
  @NonNull
  public final WebView contentWeb;

  @NonNull
  public final EditText editRepsend;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView listBq;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so bind is the only way in; it only stores references, and bind has already checked
   * each of them for null.
   */
  private ContentSetBinding(@NonNull RelativeLayout rootView, @NonNull WebView contentWeb,
      @NonNull EditText editRepsend, @NonNull EditText editTitle, @NonNull ImageView imgBack,
      @NonNull ImageView ivAdd, @NonNull RecyclerView listBq, @NonNull RelativeLayout rlTop,
      @NonNull TextView topTitle, @NonNull TextView tvAdd, @NonNull TextView tvCancle,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.contentWeb = contentWeb;
    this.editRepsend = editRepsend;
    this.editTitle = editTitle;
    this.imgBack = imgBack;
    this.ivAdd = ivAdd;
    this.listBq = listBq;
    this.rlTop = rlTop;
    this.topTitle = topTitle;
    this.tvAdd = tvAdd;
    this.tvCancle = tvCancle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, and the explicit addView below does any
    // attaching, while the inflater can still use parent to build the root's layout params;
    // callers passing true must supply a non-null parent.
    View root = inflater.inflate(R.layout.content_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception leaves the inflated root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is reported even
    // when several are absent; for example, if edit_title is missing, editRepsend has already been
    // found and the exception names edit_title.
    missingId: {
      id = R.id.content_web;
      WebView contentWeb = rootView.findViewById(id);
      if (contentWeb == null) {
        break missingId;
      }

      id = R.id.edit_repsend;
      EditText editRepsend = rootView.findViewById(id);
      if (editRepsend == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.list_bq;
      RecyclerView listBq = rootView.findViewById(id);
      if (listBq == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even after every child was found.
      return new ContentSetBinding((RelativeLayout) rootView, contentWeb, editRepsend, editTitle,
          imgBack, ivAdd, listBq, rlTop, topTitle, tvAdd, tvCancle, tvUpdate);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message carries
    // the entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
