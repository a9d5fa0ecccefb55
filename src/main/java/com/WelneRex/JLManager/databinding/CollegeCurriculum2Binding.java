/*
 * Collects the ten child views of the college_curriculum2 layout into final public fields under a
 * RelativeLayout root; they include a RecyclerView, a MyJzvd view and several TextViews. Callers
 * obtain an instance only through inflate or bind, and both end in bind, which resolves each id in
 * turn and builds the object once all are found. The first absent id stops the lookups and is
 * reported by resource name in a NullPointerException, so a partly bound object never exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.views.MyJzvd;

public final class CollegeCurriculum2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listCurriculum;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyJzvd video;

  private CollegeCurriculum2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView listCurriculum, @NonNull RelativeLayout rlList,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull MyJzvd video) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listCurriculum = listCurriculum;
    this.rlList = rlList;
    this.topLayout = topLayout;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollegeCurriculum2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root returned by getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollegeCurriculum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here. The addView below does the attaching, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.college_curriculum2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollegeCurriculum2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_curriculum;
      RecyclerView listCurriculum = rootView.findViewById(id);
      if (listCurriculum == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video;
      // findViewById's result is cast to MyJzvd at this assignment, so a view with id video of
      // another class throws ClassCastException instead of breaking out of the block.
      MyJzvd video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // This is reached only after all ten lookups returned non-null, and rootView itself must be
      // a RelativeLayout for this cast to succeed.
      return new CollegeCurriculum2Binding((RelativeLayout) rootView, ivBack, listCurriculum,
          rlList, topLayout, tvDesc, tvName, tvNum, tvTime, tvTitle, video);
    }
    // The name has the form package:id/entry; for example, it ends in id/rl_list when rl_list was
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
