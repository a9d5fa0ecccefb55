/*
 * Wraps the view tree of the mine_share_viewitem layout, whose root is a NestedScrollView. It
 * holds twelve of its descendants, a RecyclerView, a LinearLayout, three RelativeLayouts and seven
 * TextViews, in final fields. The inflate overloads build the tree from that resource and hand it
 * to bind. bind checks every required id in turn and constructs the object only when all are
 * present. A tree built elsewhere can go straight to bind, which does the same checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class MineShareViewitemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView listShare;

  @NonNull
  public final LinearLayout llWk;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tvFkNum;

  @NonNull
  public final TextView tvFkNum2;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvWk;

  /**
   * Reached only from bind once all twelve lookups have succeeded, so no field is ever null. The
   * argument order must match the call in bind exactly, because several parameters share a type
   * and a swap would still compile.
   */
  private MineShareViewitemBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView listShare, @NonNull LinearLayout llWk, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull TextView tvFkNum,
      @NonNull TextView tvFkNum2, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum5, @NonNull TextView tvShareNum, @NonNull TextView tvWk) {
    this.rootView = rootView;
    this.listShare = listShare;
    this.llWk = llWk;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tvFkNum = tvFkNum;
    this.tvFkNum2 = tvFkNum2;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum5 = tvNum5;
    this.tvShareNum = tvShareNum;
    this.tvWk = tvWk;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static MineShareViewitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineShareViewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; addView below does the attaching. attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.mine_share_viewitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineShareViewitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first id not found ends the search, and later ids are not checked. For example, with
    // list_share, ll_wk and rl_1 present but rl_2 absent, the break leaves id at R.id.rl_2 and
    // only that name is reported.
    missingId: {
      id = R.id.list_share;
      // findViewById returns a plain View. Each cast assumes the layout declares that id with the
      // matching type; otherwise a ClassCastException is thrown here, before the null check.
      RecyclerView listShare = (RecyclerView) rootView.findViewById(id);
      if (listShare == null) {
        break missingId;
      }

      id = R.id.ll_wk;
      LinearLayout llWk = (LinearLayout) rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = (RelativeLayout) rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tv_FkNum;
      TextView tvFkNum = (TextView) rootView.findViewById(id);
      if (tvFkNum == null) {
        break missingId;
      }

      id = R.id.tv_FkNum2;
      TextView tvFkNum2 = (TextView) rootView.findViewById(id);
      if (tvFkNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = (TextView) rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = (TextView) rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = (TextView) rootView.findViewById(id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_shareNum;
      TextView tvShareNum = (TextView) rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_wk;
      TextView tvWk = (TextView) rootView.findViewById(id);
      if (tvWk == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws.
      return new MineShareViewitemBinding((NestedScrollView) rootView, listShare, llWk, rl1, rl2,
          rl3, tvFkNum, tvFkNum2, tvNum1, tvNum2, tvNum5, tvShareNum, tvWk);
    }
    // Runs only after a break, when id names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
