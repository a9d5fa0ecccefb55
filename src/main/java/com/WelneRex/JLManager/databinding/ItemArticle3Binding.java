/*
 * Binds the item_article3 layout, a RelativeLayout root with ten child views found by ID: six
 * TextViews, one ImageView, one plain View, a LinearLayout and a RelativeLayout. inflate builds
 * the tree and passes it to bind, which checks each ID in a fixed order and throws a
 * NullPointerException naming the first one missing. The private constructor runs only when all
 * ten are found, so every field is non-null and drawn from the tree that getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemArticle3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iemImg;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View itemV1;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNumSee;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ItemArticle3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iemImg,
      @NonNull TextView itemBq, @NonNull TextView itemTime, @NonNull View itemV1,
      @NonNull LinearLayout llBg, @NonNull RelativeLayout rl1, @NonNull TextView tvCopy,
      @NonNull TextView tvNumSee, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iemImg = iemImg;
    this.itemBq = itemBq;
    this.itemTime = itemTime;
    this.itemV1 = itemV1;
    this.llBg = llBg;
    this.rl1 = rl1;
    this.tvCopy = tvCopy;
    this.tvNumSee = tvNumSee;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent yields a detached tree whose root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, so the inflater returns the layout root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_article3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle3Binding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its id.
    int id;
    // Each lookup stores its ID first, so the shared error path below reports whichever one
    // failed. For example, a missing item_v1 stops bind before ll_bg or any later ID is checked.
    missingId: {
      id = R.id.iem_img;
      ImageView iemImg = rootView.findViewById(id);
      if (iemImg == null) {
        break missingId;
      }

      id = R.id.item_bq;
      TextView itemBq = rootView.findViewById(id);
      if (itemBq == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_v1;
      View itemV1 = rootView.findViewById(id);
      if (itemV1 == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_num_see;
      TextView tvNumSee = rootView.findViewById(id);
      if (tvNumSee == null) {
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

      // The root is cast only after all ten lookups succeed. A layout with every ID but a root
      // that is not a RelativeLayout fails here with ClassCastException rather than with the
      // NullPointerException below.
      return new ItemArticle3Binding((RelativeLayout) rootView, iemImg, itemBq, itemTime, itemV1,
          llBg, rl1, tvCopy, tvNumSee, tvShare, tvTitle);
    }
    // Resolves the ID kept in id to its package:type/entry name, so the message identifies the
    // layout's missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
