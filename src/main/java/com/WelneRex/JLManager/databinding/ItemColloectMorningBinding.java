/*
 * Binds the item_colloect_morning layout to typed fields: the inflate overloads create the view
 * tree and pass its root to bind, which checks seven child IDs in order and throws naming the
 * first missing one. The itemMorning field is not looked up but is the root itself, so it and
 * getRoot refer to one object. Instances come only from bind, through the private constructor.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemColloectMorningBinding implements ViewBinding {

  @NonNull

  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final RelativeLayout itemMorning;

  @NonNull
  public final TextView tvDelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  /**
   * Stores each argument as given; bind has already checked that none is null.
   */
  private ItemColloectMorningBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImg, @NonNull RelativeLayout itemMorning,
      @NonNull TextView tvDelect, @NonNull TextView tvDesc, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemMorning = itemMorning;
    this.tvDelect = tvDelect;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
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
  public static ItemColloectMorningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColloectMorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches; when attachToParent is
    // true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_colloect_morning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColloectMorningBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block with id holding the ID just tried,
    // for example R.id.tv_desc if only that view is absent.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // No lookup is needed because this reference is the root view; the cast fails with
      // ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout itemMorning = (RelativeLayout) rootView;

      id = R.id.tv_delect;
      TextView tvDelect = rootView.findViewById(id);
      if (tvDelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemColloectMorningBinding((RelativeLayout) rootView, itemImg, itemMorning,
          tvDelect, tvDesc, tvNum, tvTime, tvTitle, tvWeek);
    }
    // Converts the failed numeric ID into its resource name so the exception message names the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
