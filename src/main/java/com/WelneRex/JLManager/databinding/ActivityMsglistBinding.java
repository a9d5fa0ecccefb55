/*
 * Binds the views of the activity_msglist layout into one object, so callers can reach them
 * through typed final fields instead of repeating lookups. A caller can inflate the layout, which
 * builds the view tree and hands it to bind, or can call bind on a tree it already holds. bind
 * finds each required view by id and calls the private constructor only once all of them are
 * found. Because of that, every field of a returned object is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ActivityMsglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView msgList;

  @NonNull
  public final RelativeLayout topLaout;

  @NonNull
  public final TextView topTitle;

  private ActivityMsglistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView msgList, @NonNull RelativeLayout topLaout, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.msgList = msgList;
    this.topLaout = topLaout;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsglistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The new root then gets no layout params from
    // a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so passing attachToParent true with a null parent leads to addView
    // being called on null.
    View root = inflater.inflate(R.layout.activity_msglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsglistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.msg_list;
      RecyclerView msgList = rootView.findViewById(id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.top_laout;
      RelativeLayout topLaout = rootView.findViewById(id);
      if (topLaout == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // four lookups have already succeeded.
      return new ActivityMsglistBinding((LinearLayout) rootView, ivBack, msgList, topLaout,
          topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
