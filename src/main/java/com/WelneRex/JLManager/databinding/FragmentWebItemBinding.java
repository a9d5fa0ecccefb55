/*
 * Wraps the fragment_web_item layout, holding typed references to its root RelativeLayout and
 * seven children, among them a NestedScrollWebView and a SpinKitView. Callers go through inflate
 * or bind, and bind checks that each child exists before the private constructor stores them. A
 * missing child ends the lookup with an exception naming that id, and a root of another type fails
 * at the cast.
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
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.views.NestedScrollWebView;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentWebItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final NestedScrollWebView weblayout;

  /**
   * Reached only from bind, so every field is non-null once the object exists.
   */
  private FragmentWebItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llType, @NonNull SpinKitView spinKit,
      @NonNull TextView tvHd, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull NestedScrollWebView weblayout) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.llType = llType;
    this.spinKit = spinKit;
    this.tvHd = tvHd;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.weblayout = weblayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands the parent to the inflater for layout-param resolution without attaching; the root is
   * attached only through addView when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentWebItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seven children from ll_loading through weblayout in declaration order; this also
   * works on a view inflated elsewhere, as long as the same ids sit under it.
   */
  @NonNull
  public static FragmentWebItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      TextView tvHd = rootView.findViewById(id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.weblayout;
      NestedScrollWebView weblayout = rootView.findViewById(id);
      if (weblayout == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout raises ClassCastException rather
      // than the missing-view exception below.
      return new FragmentWebItemBinding((RelativeLayout) rootView, llLoading, llType, spinKit,
          tvHd, tvTime, tvType, weblayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
