/*
 * Binds the jlactivitylayout layout to its root RelativeLayout and twenty descendant views: two
 * RecyclerViews, a HorizontalScrollView, six LinearLayouts, eight TextViews and three plain views.
 * Either inflate overload, or a direct bind call, leads to the same checked lookup of every id.
 * The private constructor then stores the references unchanged. The class sets no text, listeners
 * or adapters and keeps no state beyond these final references.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class JlactivitylayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * itemV1 through itemV3 are typed as plain View, so their lookups accept a view of any class.
   * item_v1 is also an id in item_video, but each bind searches only its own root.
   */
  @NonNull
  public final View itemV1;

  @NonNull
  public final View itemV2;

  @NonNull
  public final View itemV3;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; bind only stores the references.
   */
  @NonNull
  public final RecyclerView listApp;

  @NonNull
  public final RecyclerView listSx;

  @NonNull
  public final LinearLayout llSx;

  /**
   * llTab1 to llTab3 and tvTab1 to tvTab3 match by number to ll_tab1 to ll_tab3 and tv_tab1 to
   * tv_tab3, and tvSx1 to tvSx5 match tv_sx1 to tv_sx5.
   */
  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llWk;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvSx1;

  @NonNull
  public final TextView tvSx2;

  @NonNull
  public final TextView tvSx3;

  @NonNull
  public final TextView tvSx4;

  @NonNull
  public final TextView tvSx5;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Private, with twenty-one parameters in the same order as the fields; bind is its only caller.
   */
  private JlactivitylayoutBinding(@NonNull RelativeLayout rootView, @NonNull View itemV1,
      @NonNull View itemV2, @NonNull View itemV3, @NonNull RecyclerView listApp,
      @NonNull RecyclerView listSx, @NonNull LinearLayout llSx, @NonNull LinearLayout llTab1,
      @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3, @NonNull LinearLayout llWk,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout topLayout,
      @NonNull TextView tvSx1, @NonNull TextView tvSx2, @NonNull TextView tvSx3,
      @NonNull TextView tvSx4, @NonNull TextView tvSx5, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.itemV1 = itemV1;
    this.itemV2 = itemV2;
    this.itemV3 = itemV3;
    this.listApp = listApp;
    this.listSx = listSx;
    this.llSx = llSx;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llWk = llWk;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
    this.tvSx1 = tvSx1;
    this.tvSx2 = tvSx2;
    this.tvSx3 = tvSx3;
    this.tvSx4 = tvSx4;
    this.tvSx5 = tvSx5;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlactivitylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlactivitylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a given parent still shapes the layout
    // params. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.jlactivitylayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlactivitylayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a view is missing the break carries its id to the
    // message below. The lookups run in alphabetical order of id name, and binding stops at the
    // first gap.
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

      id = R.id.list_app;
      RecyclerView listApp = rootView.findViewById(id);
      if (listApp == null) {
        break missingId;
      }

      id = R.id.list_sx;
      RecyclerView listSx = rootView.findViewById(id);
      if (listSx == null) {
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

      id = R.id.ll_wk;
      LinearLayout llWk = rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      // This id is camelCase, unlike its neighbours. A view of a class other than
      // HorizontalScrollView under this id throws ClassCastException here.
      id = R.id.scrollView;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_sx1;
      TextView tvSx1 = rootView.findViewById(id);
      if (tvSx1 == null) {
        break missingId;
      }

      id = R.id.tv_sx2;
      TextView tvSx2 = rootView.findViewById(id);
      if (tvSx2 == null) {
        break missingId;
      }

      id = R.id.tv_sx3;
      TextView tvSx3 = rootView.findViewById(id);
      if (tvSx3 == null) {
        break missingId;
      }

      id = R.id.tv_sx4;
      TextView tvSx4 = rootView.findViewById(id);
      if (tvSx4 == null) {
        break missingId;
      }

      id = R.id.tv_sx5;
      TextView tvSx5 = rootView.findViewById(id);
      if (tvSx5 == null) {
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

      // Reached only after all twenty lookups succeed. The root is cast, not searched, and must be
      // a RelativeLayout.
      return new JlactivitylayoutBinding((RelativeLayout) rootView, itemV1, itemV2, itemV3, listApp,
          listSx, llSx, llTab1, llTab2, llTab3, llWk, scrollView, topLayout, tvSx1, tvSx2, tvSx3,
          tvSx4, tvSx5, tvTab1, tvTab2, tvTab3);
    }
    // Example: if tv_tab2 is missing, every earlier lookup passes, id holds R.id.tv_tab2 and
    // tv_tab3 is skipped. The message ends with the package:id/tv_tab2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
