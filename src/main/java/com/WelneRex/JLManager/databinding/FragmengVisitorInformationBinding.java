/*
 * Gives typed access to the seven TextViews of the fragmeng_visitor_information layout, whose root
 * is a LinearLayout. inflate builds R.layout.fragmeng_visitor_information and passes the root to
 * bind. bind checks each ID in order and builds the binding only if all are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class FragmengVisitorInformationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the other bindings here, because bind casts the root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvW;

  /**
   * Private so that every instance comes from bind with all seven views already found.
   */
  private FragmengVisitorInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvPhone1,
      @NonNull TextView tvPhone2, @NonNull TextView tvSex, @NonNull TextView tvTime,
      @NonNull TextView tvW) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvW = tvW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmengVisitorInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmengVisitorInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the layout root rather than the parent; when
    // attachToParent is true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.fragmeng_visitor_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmengVisitorInformationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each step records its ID before searching. Example: if tv_name itself is absent, the block
    // breaks at once with id equal to R.id.tv_name and no other lookup runs.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      TextView tvPhone1 = (TextView) rootView.findViewById(id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = (TextView) rootView.findViewById(id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_w;
      TextView tvW = (TextView) rootView.findViewById(id);
      if (tvW == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmengVisitorInformationBinding((LinearLayout) rootView, tvName, tvName2,
          tvPhone1, tvPhone2, tvSex, tvTime, tvW);
    }
    // Reached only by a break; the ID held in id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
