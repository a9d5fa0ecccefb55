/*
 * Gives typed access to the fragment_article layout: two RecyclerViews, several text and container
 * views, and a nested binding for an included header. inflate builds R.layout.fragment_article and
 * passes the root to bind. bind finds each view by ID in a fixed order. It also wraps the header's
 * root with ArticleHeadBinding.bind before going on. The binding is constructed only when every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds another binding rather than a view; its root is the view found under R.id.article_head.
   */
  @NonNull
  public final ArticleHeadBinding articleHead;

  @NonNull
  public final RecyclerView listArticle;

  @NonNull
  public final RecyclerView listBq2;

  @NonNull
  public final LinearLayout llWk;

  @NonNull
  public final LinearLayout rlBq;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewYy;

  /**
   * Private so that construction happens only in bind, after all lookups have passed.
   */
  private FragmentArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull ArticleHeadBinding articleHead, @NonNull RecyclerView listArticle,
      @NonNull RecyclerView listBq2, @NonNull LinearLayout llWk, @NonNull LinearLayout rlBq,
      @NonNull TextView tvClose, @NonNull TextView tvTab, @NonNull TextView tvType,
      @NonNull View viewYy) {
    this.rootView = rootView;
    this.articleHead = articleHead;
    this.listArticle = listArticle;
    this.listBq2 = listBq2;
    this.llWk = llWk;
    this.rlBq = rlBq;
    this.tvClose = tvClose;
    this.tvTab = tvTab;
    this.tvType = tvType;
    this.viewYy = viewYy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root; a true attachToParent adds
    // it to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // id always names the view being searched for, so a break reports that one. Example: if
    // list_article is missing, id is R.id.list_article when the block exits.
    missingId: {
      id = R.id.article_head;
      View articleHead = rootView.findViewById(id);
      if (articleHead == null) {
        break missingId;
      }
      // Only the header's root is null-checked here; the views inside it are resolved by
      // ArticleHeadBinding.bind, and that call runs before the remaining lookups below.
      ArticleHeadBinding binding_articleHead = ArticleHeadBinding.bind(articleHead);

      id = R.id.list_article;
      RecyclerView listArticle = (RecyclerView) rootView.findViewById(id);
      if (listArticle == null) {
        break missingId;
      }

      id = R.id.list_bq2;
      RecyclerView listBq2 = (RecyclerView) rootView.findViewById(id);
      if (listBq2 == null) {
        break missingId;
      }

      id = R.id.ll_wk;
      LinearLayout llWk = (LinearLayout) rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      id = R.id.rl_bq;
      // rl_bq is cast to LinearLayout, so the layout must declare it as one.
      LinearLayout rlBq = (LinearLayout) rootView.findViewById(id);
      if (rlBq == null) {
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

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_yy;
      // view_yy is taken as a plain View with no cast, so any view type satisfies this check.
      View viewYy = rootView.findViewById(id);
      if (viewYy == null) {
        break missingId;
      }

      return new FragmentArticleBinding((RelativeLayout) rootView, binding_articleHead, listArticle,
          listBq2, llWk, rlBq, tvClose, tvTab, tvType, viewYy);
    }
    // Turns the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
