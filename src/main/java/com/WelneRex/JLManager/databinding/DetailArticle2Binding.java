/*
 * Binds the detail_article2 layout to twenty-five typed view fields, including a RecyclerView, a
 * SpinKitView and a WebView from the com.tencent.smtt.sdk package. Callers use either inflate
 * overload, both of which end in bind, or call bind directly on a root they inflated themselves.
 * bind looks up the views in the same order as the fields are declared and calls the private
 * constructor only once all have been found, so no instance has a null field. The first id that
 * cannot be found ends the search and is reported by name in a NullPointerException.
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
import com.github.ybq.android.spinkit.SpinKitView;
import com.tencent.smtt.sdk.WebView;

public final class DetailArticle2Binding implements ViewBinding {
  /**
   * Not looked up by id; it is the view given to bind, which must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final RecyclerView listWx;

  @NonNull
  public final LinearLayout llBottomV;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCopys;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyBq;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRecomment;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvWx;

  /**
   * This WebView is the com.tencent.smtt.sdk class, not the platform android.webkit.WebView that
   * ContentSetBinding uses.
   */
  @NonNull
  public final WebView webLayout;

  /**
   * Private and called only from bind, with each argument already checked for null; it stores the
   * references and does nothing else.
   */
  private DetailArticle2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivOpen, @NonNull ImageView ivSet,
      @NonNull RecyclerView listWx, @NonNull LinearLayout llBottomV, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llSet, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCopys,
      @NonNull SpinKitView spinKit, @NonNull RelativeLayout topLayout,
      @NonNull TextView topTitle, @NonNull TextView tvCollection, @NonNull TextView tvCopy,
      @NonNull TextView tvCopyBq, @NonNull TextView tvOpen, @NonNull TextView tvRecomment,
      @NonNull TextView tvSet, @NonNull TextView tvShare, @NonNull TextView tvSm,
      @NonNull TextView tvWx, @NonNull WebView webLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivCollection = ivCollection;
    this.ivOpen = ivOpen;
    this.ivSet = ivSet;
    this.listWx = listWx;
    this.llBottomV = llBottomV;
    this.llCard = llCard;
    this.llCollection = llCollection;
    this.llLoading = llLoading;
    this.llSet = llSet;
    this.rlBottom = rlBottom;
    this.rlCopys = rlCopys;
    this.spinKit = spinKit;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tvCollection = tvCollection;
    this.tvCopy = tvCopy;
    this.tvCopyBq = tvCopyBq;
    this.tvOpen = tvOpen;
    this.tvRecomment = tvRecomment;
    this.tvSet = tvSet;
    this.tvShare = tvShare;
    this.tvSm = tvSm;
    this.tvWx = tvWx;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailArticle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, since false is passed; the explicit addView
    // below does any attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_article2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if a view is missing, the exception propagates with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DetailArticle2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // With twenty-five lookups in sequence, the failure report covers only the first gap: if both
    // ll_loading and tv_share were absent, id would hold ll_loading when the break fires, and
    // tv_share would never be searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // Resource id names are case-sensitive, so iv_Collection, ll_Collection and tv_Collection
      // need the capital C in the layout; a lowercase tv_collection would be a different id.
      id = R.id.iv_Collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.list_wx;
      RecyclerView listWx = rootView.findViewById(id);
      if (listWx == null) {
        break missingId;
      }

      id = R.id.ll_bottom_v;
      LinearLayout llBottomV = rootView.findViewById(id);
      if (llBottomV == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_Collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = rootView.findViewById(id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_copys;
      RelativeLayout rlCopys = rootView.findViewById(id);
      if (rlCopys == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      // findViewById returns a generic type, so the assignment inserts a cast; a view of another
      // class under spin_kit throws ClassCastException here instead of reaching the null check.
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // top_title and img_back are also looked up by ContentSetBinding; each search is confined to
      // this root, so the same id in another inflated layout does not interfere.
      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_Collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_bq;
      TextView tvCopyBq = rootView.findViewById(id);
      if (tvCopyBq == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_recomment;
      TextView tvRecomment = rootView.findViewById(id);
      if (tvRecomment == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sm;
      TextView tvSm = rootView.findViewById(id);
      if (tvSm == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.web_layout;
      // The same cast applies here: a platform WebView declared at web_layout would fail, because
      // the field type is the com.tencent.smtt.sdk class.
      WebView webLayout = rootView.findViewById(id);
      if (webLayout == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is the last check; a root of any other type passes every
      // lookup and only then throws ClassCastException.
      return new DetailArticle2Binding((RelativeLayout) rootView, imgBack, ivCollection, ivOpen,
          ivSet, listWx, llBottomV, llCard, llCollection, llLoading, llSet, rlBottom, rlCopys,
          spinKit, topLayout, topTitle, tvCollection, tvCopy, tvCopyBq, tvOpen, tvRecomment, tvSet,
          tvShare, tvSm, tvWx, webLayout);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the entry,
    // such as id/tv_copy_bq when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
