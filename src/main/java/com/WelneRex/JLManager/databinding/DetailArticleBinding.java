/*
 * Gives typed access to the views of the detail_article layout, so callers can use them without
 * repeated id lookups. A caller gets an instance either from inflate, which builds the layout and
 * then hands its root to bind, or from bind directly on a view tree that already exists. The
 * private constructor is reached only through bind. bind looks up all twenty-one child views by id
 * and either returns a binding holding every one of them or throws, so a returned binding never
 * has a null field. The web view here is the WebView class from com.tencent.smtt.sdk, not
 * android.webkit's.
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

/**
 * Every public field below is final and set once in the constructor, so a binding keeps pointing
 * at the views found when bind ran. Inflating the layout again needs a new binding.
 */
public final class DetailArticleBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to RelativeLayout, so a root of any
   * other type fails there with ClassCastException before any binding exists.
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
  public final RecyclerView listWx;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llLoading;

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
  public final TextView tvShare;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final WebView webLayout;

  private DetailArticleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivOpen, @NonNull RecyclerView listWx,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llLoading, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCopys, @NonNull SpinKitView spinKit,
      @NonNull RelativeLayout topLayout, @NonNull TextView topTitle,
      @NonNull TextView tvCollection, @NonNull TextView tvCopy, @NonNull TextView tvCopyBq,
      @NonNull TextView tvOpen, @NonNull TextView tvRecomment, @NonNull TextView tvShare,
      @NonNull TextView tvSm, @NonNull TextView tvWx, @NonNull WebView webLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivCollection = ivCollection;
    this.ivOpen = ivOpen;
    this.listWx = listWx;
    this.llCard = llCard;
    this.llCollection = llCollection;
    this.llLoading = llLoading;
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
    this.tvShare = tvShare;
    this.tvSm = tvSm;
    this.tvWx = tvWx;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which is the top of detail_article when the
    // binding came from inflate.
    return rootView;
  }

  @NonNull
  public static DetailArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere. The caller must add getRoot() to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams, and attach is always false
    // here. With attach true, LayoutInflater would return the parent instead of the inflated root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.detail_article, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call fails on the null
      // reference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so on any break id names the view that was
    // absent. Checks run in field order and stop at the first null. If both spin_kit and
    // web_layout were absent, only spin_kit would be reported, since its check comes first.
    missingId: {
      id = R.id.img_back;
      // findViewById searches rootView and all its descendants. If an id occurs twice in the tree,
      // only the first match found is bound.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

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

      id = R.id.list_wx;
      RecyclerView listWx = rootView.findViewById(id);
      if (listWx == null) {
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
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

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
      WebView webLayout = rootView.findViewById(id);
      if (webLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view. The cast depends on
      // detail_article's root element being a RelativeLayout.
      return new DetailArticleBinding((RelativeLayout) rootView, imgBack, ivCollection, ivOpen,
          listWx, llCard, llCollection, llLoading, rlBottom, rlCopys, spinKit, topLayout, topTitle,
          tvCollection, tvCopy, tvCopyBq, tvOpen, tvRecomment, tvShare, tvSm, tvWx, webLayout);
    }
    // Reached only through break missingId. getResourceName turns the int id into the
    // "package:id/name" form, e.g. "com.WelneRex.JLManager:id/img_back", for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
