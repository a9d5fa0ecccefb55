/*
 * Binds the activity_feedback layout, whose root is a RelativeLayout, to eleven typed child views.
 * Both inflate overloads inflate the layout and pass its root to bind. bind checks the ids one
 * after another and then either builds the object through the private constructor or throws,
 * naming the first id it could not find. Instances hold only references to views in that tree.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to RelativeLayout, so the layout must have
   * one at the top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * Typed as EditText, so the view with id edit_feed must be an EditText or a subclass, or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditText editFeed;

  @NonNull
  public final RecyclerView listImg;

  @NonNull
  public final RelativeLayout rlType1;

  @NonNull
  public final RelativeLayout rlType2;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText editFeed, @NonNull RecyclerView listImg, @NonNull RelativeLayout rlType1,
      @NonNull RelativeLayout rlType2, @NonNull ImageView topBack,
      @NonNull RelativeLayout topLayout, @NonNull TextView topTitle, @NonNull TextView tvActivity,
      @NonNull TextView tvNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.editFeed = editFeed;
    this.listImg = listImg;
    this.rlType1 = rlType1;
    this.rlType2 = rlType2;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tvActivity = tvActivity;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true: the parent only supplies layout params,
    // and bind receives the layout's own root. Attaching happens below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // If btn_add is found but edit_feed is absent, the break leaves id equal to R.id.edit_feed, so
    // the message names edit_feed and the later ids are never searched.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edit_feed;
      EditText editFeed = rootView.findViewById(id);
      if (editFeed == null) {
        break missingId;
      }

      id = R.id.list_img;
      RecyclerView listImg = rootView.findViewById(id);
      if (listImg == null) {
        break missingId;
      }

      id = R.id.rl_type1;
      RelativeLayout rlType1 = rootView.findViewById(id);
      if (rlType1 == null) {
        break missingId;
      }

      id = R.id.rl_type2;
      RelativeLayout rlType2 = rootView.findViewById(id);
      if (rlType2 == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = rootView.findViewById(id);
      if (topBack == null) {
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

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      // ActivityDetailTopBinding also looks up tv_num and tv_type, but each binding searches only
      // beneath its own root, so the shared ids do not clash.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast still throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, btnAdd, editFeed, listImg,
          rlType1, rlType2, topBack, topLayout, topTitle, tvActivity, tvNum, tvType);
    }
    // Turns the recorded int id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
