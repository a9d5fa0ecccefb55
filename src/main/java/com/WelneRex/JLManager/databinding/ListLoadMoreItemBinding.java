/*
 * Binds the list_load_more_item layout to an ImageView, a ProgressBar and a TextView under a
 * RelativeLayout root, and the root also serves as the loadMoreRelayout field. Both inflate
 * overloads finish in bind, which fails with an exception naming the first id it cannot find.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ListLoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appBottomBq;

  @NonNull
  public final ProgressBar loadMoreProgress;

  /**
   * The same object as rootView, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final RelativeLayout loadMoreRelayout;

  @NonNull
  public final TextView loadMoreTxt;

  private ListLoadMoreItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appBottomBq,
      @NonNull ProgressBar loadMoreProgress, @NonNull RelativeLayout loadMoreRelayout,
      @NonNull TextView loadMoreTxt) {
    this.rootView = rootView;
    this.appBottomBq = appBottomBq;
    this.loadMoreProgress = loadMoreProgress;
    this.loadMoreRelayout = loadMoreRelayout;
    this.loadMoreTxt = loadMoreTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoadMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bottom_bq;
      ImageView appBottomBq = rootView.findViewById(id);
      if (appBottomBq == null) {
        break missingId;
      }

      id = R.id.load_more_progress;
      ProgressBar loadMoreProgress = rootView.findViewById(id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      // No lookup and no id update happen here, because the root itself is this view and so can
      // never be the missing one. A failure on load_more_txt below still reports load_more_txt.
      RelativeLayout loadMoreRelayout = (RelativeLayout) rootView;

      id = R.id.load_more_txt;
      TextView loadMoreTxt = rootView.findViewById(id);
      if (loadMoreTxt == null) {
        break missingId;
      }

      return new ListLoadMoreItemBinding((RelativeLayout) rootView, appBottomBq, loadMoreProgress,
          loadMoreRelayout, loadMoreTxt);
    }
    // Example: without load_more_progress, id is R.id.load_more_progress at the break, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
