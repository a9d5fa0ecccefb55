/*
 * Gives typed access to the fragment_content layout: three RecyclerViews, a SwipeRefreshLayout,
 * and several images, text and containers. inflate builds R.layout.fragment_content and hands its
 * root to bind. bind finds ten views by ID in a fixed order and constructs the binding only if all
 * are present. Otherwise it throws a NullPointerException that names the first missing ID. Several
 * IDs, such as list_bq2, tv_close, tv_tab and view_yy, are also looked up by the article binding.
 * Each binding searches only its own root, so the two layouts do not interfere.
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

public final class FragmentContentBinding implements ViewBinding {
  /**
   * The layout root cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView listBq;

  @NonNull
  public final RecyclerView listBq2;

  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewYy;

  /**
   * Private so that every instance comes from bind with all ten views non-null.
   */
  private FragmentContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentList, @NonNull ImageView ivMore, @NonNull RecyclerView listBq,
      @NonNull RecyclerView listBq2, @NonNull LinearLayout rl1, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRefreshLayout srRefresh, @NonNull TextView tvClose, @NonNull TextView tvTab,
      @NonNull View viewYy) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.ivMore = ivMore;
    this.listBq = listBq;
    this.listBq2 = listBq2;
    this.rl1 = rl1;
    this.rlTop = rlTop;
    this.srRefresh = srRefresh;
    this.tvClose = tvClose;
    this.tvTab = tvTab;
    this.viewYy = viewYy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root that bind needs; when attachToParent
    // is true, the root is added to parent here, which must not be null.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // A break leaves id naming the view that was not found. Example: content_list and iv_more
    // exist but list_bq does not, so id is R.id.list_bq and the lookups after it are skipped.
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = (RecyclerView) rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.list_bq;
      RecyclerView listBq = (RecyclerView) rootView.findViewById(id);
      if (listBq == null) {
        break missingId;
      }

      id = R.id.list_bq2;
      RecyclerView listBq2 = (RecyclerView) rootView.findViewById(id);
      if (listBq2 == null) {
        break missingId;
      }

      // rl_1 is cast to LinearLayout; a layout declaring another type fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.rl_1;
      LinearLayout rl1 = (LinearLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      // The cast needs the layout to declare the androidx SwipeRefreshLayout class or a subclass
      // of it.
      SwipeRefreshLayout srRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = (TextView) rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_yy;
      // Kept as a plain View with no cast, so only its presence is checked.
      View viewYy = rootView.findViewById(id);
      if (viewYy == null) {
        break missingId;
      }

      return new FragmentContentBinding((RelativeLayout) rootView, contentList, ivMore, listBq,
          listBq2, rl1, rlTop, srRefresh, tvClose, tvTab, viewYy);
    }
    // Runs only after a break; getResourceName gives the readable name of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
