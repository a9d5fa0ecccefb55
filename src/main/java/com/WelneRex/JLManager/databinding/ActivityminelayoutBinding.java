/*
 * Holds typed references to the fifteen views of the activityminelayout layout under a
 * RelativeLayout root, among them a RecyclerView, five LinearLayouts and three TextViews. inflate
 * builds the tree and passes it to bind. bind finds every child by id in a fixed order and gives
 * up at the first one missing, so a returned binding always has all fields non-null. The instance
 * holds only final references into the tree returned by getRoot.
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

public final class ActivityminelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as plain View, so any widget type carrying this id satisfies the lookup.
   * The same holds for itemV2 and itemV3.
   */
  @NonNull
  public final View itemV1;

  @NonNull
  public final View itemV2;

  @NonNull
  public final View itemV3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listMine;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llSx;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * The constructor is private, so instances come only from bind once all fifteen lookups have
   * succeeded. The parameter order here must match the argument order in the call at the end of
   * bind.
   */
  private ActivityminelayoutBinding(@NonNull RelativeLayout rootView, @NonNull View itemV1,
      @NonNull View itemV2, @NonNull View itemV3, @NonNull ImageView ivBack,
      @NonNull RecyclerView listMine, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llSx,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
      @NonNull RelativeLayout rlTop, @NonNull LinearLayout topLayout, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.itemV1 = itemV1;
    this.itemV2 = itemV2;
    this.itemV3 = itemV3;
    this.ivBack = ivBack;
    this.listMine = listMine;
    this.llFeedback = llFeedback;
    this.llSx = llSx;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.rlTop = rlTop;
    this.topLayout = topLayout;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from View to RelativeLayout, which matches the cast that bind
    // applies to the root.
    return rootView;
  }

  @NonNull
  public static ActivityminelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityminelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params for the root. Attaching
    // happens in the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activityminelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityminelayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups go from item_v1 through tv_tab3, and the first null breaks out of this block
    // past the return, so only one missing view is ever reported. For example, if the first six
    // views are found but ll_sx is not, id still holds R.id.ll_sx and the last eight lookups are
    // skipped. Because the check is done for each field, a binding that is returned never contains
    // a null reference.
    missingId: {
      id = R.id.item_v1;
      View itemV1 = rootView.findViewById(id);
      if (itemV1 == null) {
        break missingId;
      }

      id = R.id.item_v2;
      View itemV2 = rootView.findViewById(id);
      if (itemV2 == null) {
        break missingId;
      }

      id = R.id.item_v3;
      View itemV3 = rootView.findViewById(id);
      if (itemV3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_mine;
      RecyclerView listMine = rootView.findViewById(id);
      if (listMine == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_sx;
      LinearLayout llSx = rootView.findViewById(id);
      if (llSx == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      LinearLayout llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // the lookups have already succeeded.
      return new ActivityminelayoutBinding((RelativeLayout) rootView, itemV1, itemV2, itemV3, ivBack,
          listMine, llFeedback, llSx, llTab1, llTab2, llTab3, rlTop, topLayout, tvTab1, tvTab2,
          tvTab3);
    }
    // getResourceName turns the failing id into its full resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
