/*
 * Gives typed access to the two children of the article_head layout, an ImageView and a
 * RecyclerView, under a RelativeLayout root. Both inflate methods end in bind, and bind builds an
 * instance only when both children are found, so neither field is null afterwards.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ArticleHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView listBq;

  private ArticleHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull RecyclerView listBq) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.listBq = listBq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; the attach, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.article_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If iv_more is found but list_bq is not, the break leaves id set to list_bq and the exception
    // names that resource.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.list_bq;
      RecyclerView listBq = rootView.findViewById(id);
      if (listBq == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, matching the type getRoot returns.
      return new ArticleHeadBinding((RelativeLayout) rootView, ivMore, listBq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
