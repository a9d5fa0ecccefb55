/*
 * Wraps the view tree of the web_layout resource in an object whose final fields hold its child
 * views, each looked up once so callers skip repeated findViewById calls. Control runs from
 * inflate(inflater) to inflate(inflater, parent, attach) to bind(root) to the private constructor,
 * and bind is also the entry point for a view inflated elsewhere. bind either finds every required
 * id or throws, so a returned instance never holds a null field. The root must be a
 * RelativeLayout, and the tree contains two WebView instances alongside a RecyclerView and a
 * NestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.views.BannerIndicatorView;
import com.lihang.ShadowLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * Fixed after construction: every field is final and assigned once in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class WebLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot() with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerIndicatorView Indicator1;

  @NonNull
  public final ShadowLayout exBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RecyclerView listCase;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlCase;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webLayout;

  @NonNull
  public final WebView webLayout2;

  /**
   * Private, so instances come only from bind(), which has already checked that each argument is
   * non-null.
   */
  private WebLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerIndicatorView Indicator1, @NonNull ShadowLayout exBtn,
      @NonNull ImageView imgBack, @NonNull ImageView ivOpen, @NonNull RecyclerView listCase,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llShare, @NonNull RelativeLayout rlCase,
      @NonNull RelativeLayout rlTop, @NonNull NestedScrollView scrollView,
      @NonNull TextView topTitle, @NonNull TextView tvOpen, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull WebView webLayout, @NonNull WebView webLayout2) {
    this.rootView = rootView;
    this.Indicator1 = Indicator1;
    this.exBtn = exBtn;
    this.imgBack = imgBack;
    this.ivOpen = ivOpen;
    this.listCase = listCase;
    this.llCard = llCard;
    this.llShare = llShare;
    this.rlCase = rlCase;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.topTitle = topTitle;
    this.tvOpen = tvOpen;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.webLayout = webLayout;
    this.webLayout2 = webLayout2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which holds because bind() casts the
   * root to that type before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so layout_* attributes on the XML root are not turned
   * into layout params; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the view is added manually below, while passing parent
    // still lets the inflater build layout params from the root's layout_* attributes.
    View root = inflater.inflate(R.layout.web_layout, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id in a fixed order; the first lookup that returns null leaves the
   * labelled block with id still holding that id, which feeds the error message at the end.
   */
  @NonNull
  public static WebLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit: break missingId skips the constructor
    // call and lands on the throw.
    missingId: {
      id = R.id.Indicator1;
      // findViewById is generic, so the result is assigned straight to the target type; a view of
      // another class under this id fails with ClassCastException rather than the missing-id
      // error.
      BannerIndicatorView Indicator1 = rootView.findViewById(id);
      if (Indicator1 == null) {
        break missingId;
      }

      id = R.id.ex_btn;
      ShadowLayout exBtn = rootView.findViewById(id);
      if (exBtn == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.list_case;
      RecyclerView listCase = rootView.findViewById(id);
      if (listCase == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_case;
      RelativeLayout rlCase = rootView.findViewById(id);
      if (rlCase == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both WebView ids are required, so a layout variant lacking either web_layout or
      // web_layout2 fails binding.
      id = R.id.web_layout;
      WebView webLayout = rootView.findViewById(id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.web_layout2;
      WebView webLayout2 = rootView.findViewById(id);
      if (webLayout2 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new WebLayoutBinding((RelativeLayout) rootView, Indicator1, exBtn, imgBack, ivOpen,
          listCase, llCard, llShare, rlCase, rlTop, scrollView, topTitle, tvOpen, tvShare, tvTitle,
          webLayout, webLayout2);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g. a missing
    // tv_share gives a message ending in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a broken layout is reported once, up front, instead of at the
    // first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
