/*
 * Binds the news_head layout to typed fields: the inflate overloads create the tree, and bind
 * collects the RecyclerView listTopArticle and the ImageViews topType and tvMore from it. bind
 * checks the three ids in a fixed order and stops at the first one that is absent, so at most one
 * missing id is reported per call.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class NewsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listTopArticle;

  @NonNull
  public final ImageView topType;

  @NonNull
  public final ImageView tvMore;

  private NewsHeadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listTopArticle,
      @NonNull ImageView topType, @NonNull ImageView tvMore) {
    this.rootView = rootView;
    this.listTopArticle = listTopArticle;
    this.topType = topType;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it. The false
    // argument leaves attaching to the explicit addView call.
    View root = inflater.inflate(R.layout.news_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. So if top_type is missing, for example, id equals
    // R.id.top_type when control leaves the block, and tv_more is never searched for.
    missingId: {
      id = R.id.list_top_article;
      RecyclerView listTopArticle = rootView.findViewById(id);
      if (listTopArticle == null) {
        break missingId;
      }

      id = R.id.top_type;
      ImageView topType = rootView.findViewById(id);
      if (topType == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsHeadBinding((LinearLayout) rootView, listTopArticle, topType, tvMore);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
