/*
 * Binds the item_article2 layout, a RelativeLayout root with twelve public fields: eleven children
 * found by ID plus rlBg, which is the root itself. inflate builds the tree and delegates to bind,
 * which runs its lookups in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. The private constructor is called only after every lookup succeeds, so all fields
 * are non-null. rlBg and the object returned by getRoot are the very same object.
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

public final class ItemArticle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iemImg;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View itemV1;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Never looked up by ID: bind sets it to the root, so a change made through rlBg, such as a
   * background, also shows on getRoot.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNumSee;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ItemArticle2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iemImg,
      @NonNull TextView itemBq, @NonNull ImageView itemImg, @NonNull TextView itemTime,
      @NonNull View itemV1, @NonNull LinearLayout llBg, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvCopy, @NonNull TextView tvNumSee,
      @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iemImg = iemImg;
    this.itemBq = itemBq;
    this.itemImg = itemImg;
    this.itemTime = itemTime;
    this.itemV1 = itemV1;
    this.llBg = llBg;
    this.rl1 = rl1;
    this.rlBg = rlBg;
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
  public static ItemArticle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout parameters here. Attaching happens below, so the returned
    // binding still wraps the RelativeLayout root.
    View root = inflater.inflate(R.layout.item_article2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle2Binding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its id.
    int id;
    // id names the latest lookup, so a break leaves it pointing at the missing view. Lookups stop
    // at the first gap, so if iem_img is absent nothing after it is checked.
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

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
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

      // rl_bg is the root layout itself
      RelativeLayout rlBg = (RelativeLayout) rootView;

      // rl_bg needs no lookup, so id still holds rl_1 at this point, and the next failure that can
      // occur is tv_copy.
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

      // The root is passed twice, as rootView and through rlBg, and both are cast to
      // RelativeLayout. A root of another class has already failed at the rlBg cast above, before
      // this line.
      return new ItemArticle2Binding((RelativeLayout) rootView, iemImg, itemBq, itemImg, itemTime,
          itemV1, llBg, rl1, rlBg, tvCopy, tvNumSee, tvShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
