/*
 * Binds the item_share_morning layout to typed fields: a RelativeLayout root with one ImageView,
 * one LinearLayout and seven TextViews, all required. The inflate overloads pass the inflated root
 * to bind. bind finds these nine children by id in a fixed order and throws naming the first one
 * missing. The root is also exposed as itemMorning, so that field and getRoot return the same
 * object.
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

public final class ItemShareMorningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final RelativeLayout itemMorning;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvDelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  private ItemShareMorningBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull RelativeLayout itemMorning, @NonNull LinearLayout llNum,
      @NonNull TextView tvDelect, @NonNull TextView tvDesc, @NonNull TextView tvNum,
      @NonNull TextView tvShareNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemMorning = itemMorning;
    this.llNum = llNum;
    this.tvDelect = tvDelect;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMorningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself, which bind and the
    // itemMorning field depend on.
    View root = inflater.inflate(R.layout.item_share_morning, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMorningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this order, so when several views are absent the exception reports item_img
      // first if it is among them.
      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // No lookup: itemMorning is the root itself, so this step cannot fail and adds nothing to
      // the missing-id check; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout itemMorning = (RelativeLayout) rootView;

      id = R.id.ll_num;
      // ll_num must be a LinearLayout; a different view type under this id throws
      // ClassCastException.
      LinearLayout llNum = (LinearLayout) rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_delect;
      TextView tvDelect = (TextView) rootView.findViewById(id);
      if (tvDelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = (TextView) rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The same rootView object is passed as both rootView and itemMorning.
      return new ItemShareMorningBinding((RelativeLayout) rootView, itemImg, itemMorning, llNum,
          tvDelect, tvDesc, tvNum, tvShareNum, tvTime, tvTitle, tvWeek);
    }
    // id holds the value set just before the failing lookup, e.g. the tv_week id if only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
