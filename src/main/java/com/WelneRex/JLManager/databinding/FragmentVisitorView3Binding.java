/*
 * Wraps the fragment_visitor_view3 layout, exposing its root RelativeLayout and thirteen child
 * views as typed fields so callers read them directly instead of repeating findViewById lookups.
 * Both inflate overloads funnel into bind, which resolves every child by id, checks each for null,
 * and only then builds the instance through the private constructor. A layout that lacks any
 * listed id, or whose root is not a RelativeLayout, fails inside bind, so callers never receive a
 * partly filled binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.lihang.ShadowLayout;

public final class FragmentVisitorView3Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, the accessor the ViewBinding interface requires;
   * it is the same view object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView letterList;

  @NonNull
  public final LinearLayout llWk;

  @NonNull
  public final ShadowLayout mShadowLayout3;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView topBq1;

  @NonNull
  public final TextView topBq2;

  @NonNull
  public final TextView topBq3;

  @NonNull
  public final ImageView topSx;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final RecyclerView vistorList;

  /**
   * Private, so instances come only from bind, after every argument has already been checked for
   * null.
   */
  private FragmentVisitorView3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
      @NonNull RecyclerView letterList, @NonNull LinearLayout llWk,
      @NonNull ShadowLayout mShadowLayout3, @NonNull RelativeLayout rl1,
      @NonNull SwipeRefreshLayout srRefresh, @NonNull TextView topBq1, @NonNull TextView topBq2,
      @NonNull TextView topBq3, @NonNull ImageView topSx, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull RecyclerView vistorList) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.letterList = letterList;
    this.llWk = llWk;
    this.mShadowLayout3 = mShadowLayout3;
    this.rl1 = rl1;
    this.srRefresh = srRefresh;
    this.topBq1 = topBq1;
    this.topBq2 = topBq2;
    this.topBq3 = topBq3;
    this.topSx = topSx;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.vistorList = vistorList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to resolve against
   * and the caller must supply layout params when adding the root somewhere.
   */
  @NonNull
  public static FragmentVisitorView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes are resolved against
   * it; attaching is always done by the explicit addView below, so attachToParent set to true
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentVisitorView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visitor_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen children in a fixed order with findViewById, which searches rootView and
   * its descendants; the first null ends the search, so a layout missing both iv_search and
   * tv_num2 reports only iv_search.
   */
  @NonNull
  public static FragmentVisitorView3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.letter_list;
      RecyclerView letterList = rootView.findViewById(id);
      if (letterList == null) {
        break missingId;
      }

      id = R.id.ll_wk;
      LinearLayout llWk = rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      id = R.id.mShadowLayout3;
      ShadowLayout mShadowLayout3 = rootView.findViewById(id);
      if (mShadowLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SwipeRefreshLayout srRefresh = rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.top_bq1;
      TextView topBq1 = rootView.findViewById(id);
      if (topBq1 == null) {
        break missingId;
      }

      id = R.id.top_bq2;
      TextView topBq2 = rootView.findViewById(id);
      if (topBq2 == null) {
        break missingId;
      }

      id = R.id.top_bq3;
      TextView topBq3 = rootView.findViewById(id);
      if (topBq3 == null) {
        break missingId;
      }

      id = R.id.top_sx;
      ImageView topSx = rootView.findViewById(id);
      if (topSx == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.vistor_list;
      RecyclerView vistorList = rootView.findViewById(id);
      if (vistorList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a
      // RelativeLayout, even if every child id was found.
      return new FragmentVisitorView3Binding((RelativeLayout) rootView, ivSearch, letterList,
          llWk, mShadowLayout3, rl1, srRefresh, topBq1, topBq2, topBq3, topSx, tvNum1, tvNum2,
          vistorList);
    }
    // Converts the numeric id into its full resource name in the form package:type/entry, so the
    // message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
