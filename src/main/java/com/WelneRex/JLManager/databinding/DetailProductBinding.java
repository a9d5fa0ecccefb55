/*
 * Gives typed access to the views of the detail_product layout. inflate builds the layout and
 * passes its root to bind; bind can also be called directly on a tree that is already inflated.
 * Either way, bind looks up all twenty-four child views by id and returns a binding only when
 * every one is present, and otherwise throws at the first absent id. The private constructor just
 * stores what bind found, so all fields are set exactly once and none is null. Unlike the article
 * binding, webLayout here is android.webkit.WebView, so code shared between the two screens cannot
 * treat their web views as one type.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * All public fields are final and filled once by the constructor. A binding therefore stays tied
 * to the views that existed when bind ran, and a fresh inflation needs a fresh binding.
 */
public final class DetailProductBinding implements ViewBinding {
  /**
   * Holds the view handed to bind after it has been cast to RelativeLayout. A root of any other
   * type fails that cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivMoneyOpen;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivRecomment;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llRecomment;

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
  public final TextView tvMoneyOpen;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRecomment;

  /**
   * Bound to the id tv_Recomment, capital R, which is a different resource from tv_recomment bound
   * to tvRecomment. Resource ids are case-sensitive, so renaming either one in the layout breaks
   * only its own lookup.
   */
  @NonNull
  public final TextView tvRecomment1;

  @NonNull
  public final TextView tvShare;

  /**
   * android.webkit.WebView, not the WebView class imported in the article binding. The layout's
   * web_layout element must be of a class assignable to this type.
   */
  @NonNull
  public final WebView webLayout;

  private DetailProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivMoneyOpen, @NonNull ImageView ivOpen,
      @NonNull ImageView ivRecomment, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llRecomment,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCopys,
      @NonNull SpinKitView spinKit, @NonNull RelativeLayout topLayout, @NonNull TextView topTitle,
      @NonNull TextView tvCollection, @NonNull TextView tvCopy, @NonNull TextView tvCopyBq,
      @NonNull TextView tvMoneyOpen, @NonNull TextView tvOpen, @NonNull TextView tvRecomment,
      @NonNull TextView tvRecomment1, @NonNull TextView tvShare, @NonNull WebView webLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivCollection = ivCollection;
    this.ivMoneyOpen = ivMoneyOpen;
    this.ivOpen = ivOpen;
    this.ivRecomment = ivRecomment;
    this.llCard = llCard;
    this.llCollection = llCollection;
    this.llLoading = llLoading;
    this.llMoney = llMoney;
    this.llRecomment = llRecomment;
    this.rlBottom = rlBottom;
    this.rlCopys = rlCopys;
    this.spinKit = spinKit;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tvCollection = tvCollection;
    this.tvCopy = tvCopy;
    this.tvCopyBq = tvCopyBq;
    this.tvMoneyOpen = tvMoneyOpen;
    this.tvOpen = tvOpen;
    this.tvRecomment = tvRecomment;
    this.tvRecomment1 = tvRecomment1;
    this.tvShare = tvShare;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, which is the inflated top of detail_product when the
    // binding came from inflate.
    return rootView;
  }

  @NonNull
  public static DetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root gets no container LayoutParams.
    // The caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the inflated root rather than parent. A
    // non-null parent is still passed so the root receives LayoutParams of the parent's kind.
    View root = inflater.inflate(R.layout.detail_product, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, otherwise this call
      // fails on the null reference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that returned
    // null. Checks run in field order and stop at the first failure. For a layout missing both
    // ll_money and web_layout, the loop passes through ll_loading, sets id to ll_money, breaks
    // there, and reports only ll_money.
    missingId: {
      id = R.id.img_back;
      // findViewById checks rootView itself and then its descendants. When two views share an id,
      // the first match found is the one bound.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_Collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_money_open;
      ImageView ivMoneyOpen = rootView.findViewById(id);
      if (ivMoneyOpen == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_Recomment;
      ImageView ivRecomment = rootView.findViewById(id);
      if (ivRecomment == null) {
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

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_Recomment;
      LinearLayout llRecomment = rootView.findViewById(id);
      if (llRecomment == null) {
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

      id = R.id.tv_money_open;
      TextView tvMoneyOpen = rootView.findViewById(id);
      if (tvMoneyOpen == null) {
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

      // This and the tv_recomment check just above look up separate ids that differ only in letter
      // case. Both must exist in the layout for bind to succeed.
      id = R.id.tv_Recomment;
      TextView tvRecomment1 = rootView.findViewById(id);
      if (tvRecomment1 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.web_layout;
      WebView webLayout = rootView.findViewById(id);
      if (webLayout == null) {
        break missingId;
      }

      // Reached only if all twenty-four lookups returned a view. The cast requires
      // detail_product's root element to be a RelativeLayout.
      return new DetailProductBinding((RelativeLayout) rootView, imgBack, ivCollection, ivMoneyOpen,
          ivOpen, ivRecomment, llCard, llCollection, llLoading, llMoney, llRecomment, rlBottom,
          rlCopys, spinKit, topLayout, topTitle, tvCollection, tvCopy, tvCopyBq, tvMoneyOpen,
          tvOpen, tvRecomment, tvRecomment1, tvShare, webLayout);
    }
    // Reached only through break missingId. getResourceName gives the "package:id/name" form, e.g.
    // "com.WelneRex.JLManager:id/tv_Recomment", so the message shows which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never get a binding with some
    // fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
