/*
 * Binds the main activity layout, which holds a ViewPager, a FragmentTabHost, a ShadowLayout, a
 * set of image views and three plain View fields. bind looks up twelve child IDs in order and
 * takes container straight from the root without a lookup. A missing ID ends the block and is
 * reported by name. inflate and bind are the only entry points, and getRoot and container give
 * back the same RelativeLayout.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.views.FragmentTabHost;
import com.lihang.ShadowLayout;

@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View because its lookup applies no cast, so any widget with this ID is accepted;
   * bottomL1 and v1 are handled the same way.
   */
  @NonNull
  public final View bottomBq;

  @NonNull
  public final View bottomL1;

  /**
   * The same object as rootView and getRoot's result, not a separate child, so it can never be the
   * cause of the missing-view error.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ShadowLayout exBtn;

  @NonNull
  public final ImageView icYd2;

  @NonNull
  public final ImageView icYd3;

  @NonNull
  public final ImageView icYd4;

  @NonNull
  public final ImageView icYd5;

  @NonNull
  public final ImageView ivYd1;

  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final RelativeLayout rlYd;

  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final View v1;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View bottomBq,
      @NonNull View bottomL1, @NonNull RelativeLayout container, @NonNull ShadowLayout exBtn,
      @NonNull ImageView icYd2, @NonNull ImageView icYd3, @NonNull ImageView icYd4,
      @NonNull ImageView icYd5, @NonNull ImageView ivYd1, @NonNull ViewPager mainViewpager,
      @NonNull RelativeLayout rlYd, @NonNull FragmentTabHost tabhost, @NonNull View v1) {
    this.rootView = rootView;
    this.bottomBq = bottomBq;
    this.bottomL1 = bottomL1;
    this.container = container;
    this.exBtn = exBtn;
    this.icYd2 = icYd2;
    this.icYd3 = icYd3;
    this.icYd4 = icYd4;
    this.icYd5 = icYd5;
    this.ivYd1 = ivYd1;
    this.mainViewpager = mainViewpager;
    this.rlYd = rlYd;
    this.tabhost = tabhost;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // After a break this holds the ID whose lookup returned null; the container step assigns no
    // ID, so it never affects this value.
    int id;
    missingId: {
      id = R.id.bottom_bq;
      View bottomBq = rootView.findViewById(id);
      if (bottomBq == null) {
        break missingId;
      }

      id = R.id.bottom_l1;
      View bottomL1 = rootView.findViewById(id);
      if (bottomL1 == null) {
        break missingId;
      }

      // The root view itself is the "container" view
      RelativeLayout container = (RelativeLayout) rootView;

      // The container cast above runs before this lookup, so a root that is not a RelativeLayout
      // throws ClassCastException before ex_btn or any later ID is checked.
      id = R.id.ex_btn;
      ShadowLayout exBtn = (ShadowLayout) rootView.findViewById(id);
      if (exBtn == null) {
        break missingId;
      }

      id = R.id.ic_yd2;
      ImageView icYd2 = (ImageView) rootView.findViewById(id);
      if (icYd2 == null) {
        break missingId;
      }

      id = R.id.ic_yd3;
      ImageView icYd3 = (ImageView) rootView.findViewById(id);
      if (icYd3 == null) {
        break missingId;
      }

      id = R.id.ic_yd4;
      ImageView icYd4 = (ImageView) rootView.findViewById(id);
      if (icYd4 == null) {
        break missingId;
      }

      id = R.id.ic_yd5;
      ImageView icYd5 = (ImageView) rootView.findViewById(id);
      if (icYd5 == null) {
        break missingId;
      }

      id = R.id.iv_yd1;
      ImageView ivYd1 = (ImageView) rootView.findViewById(id);
      if (ivYd1 == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager mainViewpager = (ViewPager) rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.rl_yd;
      RelativeLayout rlYd = (RelativeLayout) rootView.findViewById(id);
      if (rlYd == null) {
        break missingId;
      }

      id = R.id.tabhost;
      // The cast targets the project's own FragmentTabHost class, so a layout that uses another
      // tab-host type under this ID fails with ClassCastException.
      FragmentTabHost tabhost = (FragmentTabHost) rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as container, which is why both refer to
      // the same view.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomBq, bottomL1, container,
          exBtn, icYd2, icYd3, icYd4, icYd5, ivYd1, mainViewpager, rlYd, tabhost, v1);
    }
    // Reached only through a break; the resource name makes the message identify the first absent
    // view, for example one ending in id/rl_yd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
