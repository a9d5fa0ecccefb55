/*
 * Wraps the activity_detail_top layout in a typed object. Both inflate overloads end in bind,
 * which looks up twenty child views by id and hands them to the private constructor. The result
 * exposes those views as final fields, and getRoot returns the root LinearLayout. Since the
 * constructor is private and bind throws on the first missing id, an instance exists only for a
 * tree in which all twenty ids were found. The binding stores view references and nothing else.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.lihang.ShadowLayout;

public final class ActivityDetailTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget type carrying item_vv3 satisfies the lookup; the other
   * fields need their declared class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View itemVv3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView listPeople1;

  @NonNull
  public final RecyclerView listTz;

  /**
   * ShadowLayout comes from the com.lihang library; if the view with id mShadowLayout3 has another
   * class, bind fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final ShadowLayout mShadowLayout3;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments unchecked and
   * relies on bind having rejected every null.
   */
  private ActivityDetailTopBinding(@NonNull LinearLayout rootView, @NonNull View itemVv3,
      @NonNull ImageView iv1, @NonNull ImageView ivR, @NonNull ImageView ivTop,
      @NonNull RecyclerView listPeople1, @NonNull RecyclerView listTz,
      @NonNull ShadowLayout mShadowLayout3, @NonNull RelativeLayout rlAddress,
      @NonNull TextView tvAddress1, @NonNull TextView tvAddress2, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvNum2,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.itemVv3 = itemVv3;
    this.iv1 = iv1;
    this.ivR = ivR;
    this.ivTop = ivTop;
    this.listPeople1 = listPeople1;
    this.listTz = listTz;
    this.mShadowLayout3 = mShadowLayout3;
    this.rlAddress = rlAddress;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Meets the ViewBinding contract with a covariant LinearLayout return type, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no parent-derived layout params and
   * the caller must attach it.
   */
  @NonNull
  public static ActivityDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: the parent still supplies the root's
    // layout params, and bind receives the inflated root instead of the parent that inflate would
    // return if it attached the view itself.
    View root = inflater.inflate(R.layout.activity_detail_top, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and its descendants, and the fixed order of the lookups
   * decides which id is named when several views are missing.
   */
  @NonNull
  public static ActivityDetailTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.item_vv3;
      View itemVv3 = rootView.findViewById(id);
      if (itemVv3 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_r;
      ImageView ivR = rootView.findViewById(id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.list_people1;
      RecyclerView listPeople1 = rootView.findViewById(id);
      if (listPeople1 == null) {
        break missingId;
      }

      id = R.id.list_tz;
      RecyclerView listTz = rootView.findViewById(id);
      if (listTz == null) {
        break missingId;
      }

      id = R.id.mShadowLayout3;
      ShadowLayout mShadowLayout3 = rootView.findViewById(id);
      if (mShadowLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_1;
      TextView tvAddress1 = rootView.findViewById(id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address_2;
      TextView tvAddress2 = rootView.findViewById(id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the LinearLayout cast is not covered by
      // the null checks and throws ClassCastException if the root has another type.
      return new ActivityDetailTopBinding((LinearLayout) rootView, itemVv3, iv1, ivR, ivTop,
          listPeople1, listTz, mShadowLayout3, rlAddress, tvAddress1, tvAddress2, tvDesc, tvMoney,
          tvNum, tvNum2, tvStatus, tvTime, tvTime2, tvTime3, tvTitle, tvType);
    }
    // For example, if the first nineteen views are found and tv_type is absent, id still equals
    // R.id.tv_type here, and getResourceName turns it into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so a layout that does not
    // match fails at bind time instead of on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
