/*
 * Gives typed access to the seventeen child views of the college_curriculum layout, whose root is
 * a RelativeLayout. Both inflate overloads create the view tree and pass its root to bind, which
 * finds each view by id in a fixed order and only then calls the private constructor. A single
 * absent id ends the lookups and raises a NullPointerException naming that id, so an existing
 * instance always has every field set. The fields are final and public, while the root stays
 * private behind getRoot.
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
import com.github.ybq.android.spinkit.SpinKitView;

public final class CollegeCurriculumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is declared as a TextView, so the layout's btn_learn must be a TextView or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnLearn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView listCurriculum;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlLearn;

  /**
   * This field comes from the SpinKit library; the layout's spin_kit view must be a SpinKitView
   * for bind's lookup to assign it without a ClassCastException.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvBT1;

  @NonNull
  public final TextView tvBT2;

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

  /**
   * Takes the root plus all seventeen views, in the same order that bind finds them. It is
   * private, so no caller can pass a null view.
   */
  private CollegeCurriculumBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLearn,
      @NonNull ImageView ivBack, @NonNull ImageView ivCancle, @NonNull ImageView ivImg,
      @NonNull RecyclerView listCurriculum, @NonNull LinearLayout llLoading,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlLearn, @NonNull SpinKitView spinKit,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvBT1, @NonNull TextView tvBT2,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLearn = btnLearn;
    this.ivBack = ivBack;
    this.ivCancle = ivCancle;
    this.ivImg = ivImg;
    this.listCurriculum = listCurriculum;
    this.llLoading = llLoading;
    this.rl1 = rl1;
    this.rlLearn = rlLearn;
    this.spinKit = spinKit;
    this.topLayout = topLayout;
    this.tvBT1 = tvBT1;
    this.tvBT2 = tvBT2;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollegeCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container LayoutParams and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollegeCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and false passed, the inflater builds LayoutParams suited to parent but
    // does not add the view; attaching is left to the check below.
    View root = inflater.inflate(R.layout.college_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollegeCurriculumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups start at btn_learn and end at tv_title. If, say, the first six views are found and
      // rl_1 is not, id holds R.id.rl_1 at the break and the later ten lookups are skipped.
      id = R.id.btn_learn;
      TextView btnLearn = rootView.findViewById(id);
      if (btnLearn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.list_curriculum;
      RecyclerView listCurriculum = rootView.findViewById(id);
      if (listCurriculum == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_learn;
      RelativeLayout rlLearn = rootView.findViewById(id);
      if (rlLearn == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_b_t1;
      TextView tvBT1 = rootView.findViewById(id);
      if (tvBT1 == null) {
        break missingId;
      }

      id = R.id.tv_b_t2;
      TextView tvBT2 = rootView.findViewById(id);
      if (tvBT2 == null) {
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

      // All seventeen lookups succeeded at this point; the cast still requires rootView to be a
      // RelativeLayout, or it throws ClassCastException.
      return new CollegeCurriculumBinding((RelativeLayout) rootView, btnLearn, ivBack, ivCancle,
          ivImg, listCurriculum, llLoading, rl1, rlLearn, spinKit, topLayout, tvBT1, tvBT2, tvDesc,
          tvName, tvNum, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into package:id/entry text, so the exception names the
    // view, for example id/spin_kit, rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
