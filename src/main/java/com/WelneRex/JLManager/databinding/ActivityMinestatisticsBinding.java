/*
 * Binds the statistics layout, which holds an app bar, a name input, a RecyclerView, a SpinKitView
 * loading indicator, filter and type text views and an included header. bind checks eighteen IDs
 * in order. For the header, it builds a nested StatisticsHeadBinding from the view found under
 * news_head and stores that binding instead of the view. Any absent ID ends the lookup block, and
 * bind then throws a NullPointerException that names it. inflate always goes through bind, and
 * getRoot returns the root that bind received.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unused")
public final class ActivityMinestatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RecyclerView listYj;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWk;

  /**
   * Holds the nested binding built from the news_head view, not the view itself; callers reach the
   * header's children through this object.
   */
  @NonNull
  public final StatisticsHeadBinding newsHead;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTitle;

  /**
   * Typed as ImageView despite the tv prefix, matching the cast in bind, so text setters are not
   * available on it or on tvSx2.
   */
  @NonNull
  public final ImageView tvSx1;

  @NonNull
  public final ImageView tvSx2;

  @NonNull
  public final TextView tvSxMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  private ActivityMinestatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText editName, @NonNull RecyclerView listYj,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llType, @NonNull LinearLayout llWk,
      @NonNull StatisticsHeadBinding newsHead, @NonNull SpinKitView spinKit,
      @NonNull ImageView topBack, @NonNull RelativeLayout topLayout, @NonNull TextView topTitle,
      @NonNull ImageView tvSx1, @NonNull ImageView tvSx2, @NonNull TextView tvSxMoney,
      @NonNull TextView tvTime, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull TextView tvType3) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editName = editName;
    this.listYj = listYj;
    this.llLoading = llLoading;
    this.llType = llType;
    this.llWk = llWk;
    this.newsHead = newsHead;
    this.spinKit = spinKit;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tvSx1 = tvSx1;
    this.tvSx2 = tvSx2;
    this.tvSxMoney = tvSxMoney;
    this.tvTime = tvTime;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinestatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinestatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root; the explicit add below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_minestatistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinestatisticsBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup; on a break it is the first missing one in order, for
    // example tv_sx_money if every earlier view was found.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = (EditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.list_yj;
      RecyclerView listYj = (RecyclerView) rootView.findViewById(id);
      if (listYj == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_wk;
      LinearLayout llWk = (LinearLayout) rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      id = R.id.news_head;
      // Fetched as a plain View with no cast because only the nested binding needs it; its absence
      // is reported like any other missing ID.
      View newsHead = rootView.findViewById(id);
      if (newsHead == null) {
        break missingId;
      }
      // Runs right after the news_head check and before spin_kit is looked up, so any failure
      // raised inside StatisticsHeadBinding.bind surfaces before the remaining IDs of this layout
      // are checked.
      StatisticsHeadBinding binding_newsHead = StatisticsHeadBinding.bind(newsHead);

      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = (ImageView) rootView.findViewById(id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = (TextView) rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_sx1;
      // Both sx lookups cast to ImageView, so a TextView placed under tv_sx1 or tv_sx2 fails with
      // ClassCastException rather than the missing-view error.
      ImageView tvSx1 = (ImageView) rootView.findViewById(id);
      if (tvSx1 == null) {
        break missingId;
      }

      id = R.id.tv_sx2;
      ImageView tvSx2 = (ImageView) rootView.findViewById(id);
      if (tvSx2 == null) {
        break missingId;
      }

      id = R.id.tv_sx_money;
      TextView tvSxMoney = (TextView) rootView.findViewById(id);
      if (tvSxMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = (TextView) rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = (TextView) rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = (TextView) rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      // The nested binding goes into the newsHead slot. The root cast runs only after all eighteen
      // lookups succeed, so a root that is not a RelativeLayout fails last, with a
      // ClassCastException.
      return new ActivityMinestatisticsBinding((RelativeLayout) rootView, appbar, editName, listYj,
          llLoading, llType, llWk, binding_newsHead, spinKit, topBack, topLayout, topTitle, tvSx1,
          tvSx2, tvSxMoney, tvTime, tvType1, tvType2, tvType3);
    }
    // Reached only through a break; getResourceName converts the numeric ID into its readable
    // package:type/entry name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
