/*
 * Binds the dialog_article_recomment layout, whose root is a LinearLayout rather than a
 * RelativeLayout, to a RecyclerView and two TextViews. inflate builds the tree and calls bind.
 * bind finds the three children by id and returns a binding only when all are present; otherwise
 * it throws a NullPointerException with the missing resource name. getRoot returns the
 * LinearLayout for the caller to display.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class DialogArticleRecommentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot narrows ViewBinding's View return type to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommentList2;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvClose;

  private DialogArticleRecommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommentList2, @NonNull TextView topTitle,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.recommentList2 = recommentList2;
    this.topTitle = topTitle;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArticleRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching; when attachToParent is true, the root is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static DialogArticleRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_article_recomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleRecommentBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The field recommentList2 maps to R.id.recomment_list2.
      id = R.id.recomment_list2;
      RecyclerView recommentList2 = rootView.findViewById(id);
      if (recommentList2 == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast is to LinearLayout; a root of any other type throws ClassCastException here, even
      // when all three children were found.
      return new DialogArticleRecommentBinding((LinearLayout) rootView, recommentList2, topTitle,
          tvClose);
    }
    // Example: if recomment_list2 exists but top_title does not, tv_close is never looked up, and
    // the message names top_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
