/*
 * Gives typed access to the nine child views of the item_partnership layout, among them a
 * RecyclerView and an ImageView. The inflate methods inflate the layout and pass its root to bind,
 * which resolves each child by id in a fixed order. The first lookup that returns null ends the
 * chain with an exception naming that id. Only a complete set of views reaches the private
 * constructor, so callers can use every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemPartnershipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvBq1;

  @NonNull
  public final TextView tvBq2;

  @NonNull
  public final TextView tvBq3;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and each argument it passes has already
   * been checked for null.
   */
  private ItemPartnershipBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemList, @NonNull ImageView ivUser, @NonNull TextView tvBq1,
      @NonNull TextView tvBq2, @NonNull TextView tvBq3, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.ivUser = ivUser;
    this.tvBq1 = tvBq1;
    this.tvBq2 = tvBq2;
    this.tvBq3 = tvBq3;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller adds the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build layout params of the
    // parent's type from the layout root's attributes.
    View root = inflater.inflate(R.layout.item_partnership, parent, false);
    if (attachToParent) {
      // Adding here, after inflating, keeps the inflated root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnershipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path,
    // where id still holds the id that failed.
    missingId: {
      id = R.id.item_list;
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth inside the layout.
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_bq1;
      TextView tvBq1 = rootView.findViewById(id);
      if (tvBq1 == null) {
        break missingId;
      }

      id = R.id.tv_bq2;
      TextView tvBq2 = rootView.findViewById(id);
      if (tvBq2 == null) {
        break missingId;
      }

      id = R.id.tv_bq3;
      TextView tvBq3 = rootView.findViewById(id);
      if (tvBq3 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      return new ItemPartnershipBinding((RelativeLayout) rootView, itemList, ivUser, tvBq1, tvBq2,
          tvBq3, tvMoney, tvName, tvNum, tvTime);
    }
    // getResourceName yields the package:type/entry form, so if tv_num is the first view missing,
    // the message ends with "com.WelneRex.JLManager:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
