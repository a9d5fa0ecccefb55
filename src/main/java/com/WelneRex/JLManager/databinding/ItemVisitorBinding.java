/*
 * Binds the item_visitor layout to its root RelativeLayout plus seventeen descendant views,
 * including a nested RecyclerView and a ShadowLayout. Both inflate overloads end in bind, which
 * resolves every id beneath the given root and only then builds the instance through the private
 * constructor. Lookups are scoped to that root, so ids such as item_img, item_name and item_num1,
 * which item_visitor_user also uses, resolve separately for each layout. No lookup is optional:
 * any absent id stops binding with an exception that names it.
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

public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, unlike flBq2, so bind checks only that some view carries fl_bq.
   */
  @NonNull
  public final View flBq;

  @NonNull
  public final ImageView flBq2;

  @NonNull
  public final TextView itemBj;

  @NonNull
  public final TextView itemBq1;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum1;

  @NonNull
  public final TextView itemNum2;

  @NonNull
  public final TextView itemNum3;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemType;

  /**
   * bind stores this RecyclerView reference as found and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listBq;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBq;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ShadowLayout mShadowLayout3;

  /**
   * Private, and bind is its only caller, after all seventeen lookups have returned non-null
   * views.
   */
  private ItemVisitorBinding(@NonNull RelativeLayout rootView, @NonNull View flBq,
      @NonNull ImageView flBq2, @NonNull TextView itemBj, @NonNull TextView itemBq1,
      @NonNull ImageView itemImg, @NonNull TextView itemName, @NonNull TextView itemNum1,
      @NonNull TextView itemNum2, @NonNull TextView itemNum3, @NonNull TextView itemTime,
      @NonNull TextView itemTitle1, @NonNull TextView itemType, @NonNull RecyclerView listBq,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llBq, @NonNull LinearLayout llTime,
      @NonNull ShadowLayout mShadowLayout3) {
    this.rootView = rootView;
    this.flBq = flBq;
    this.flBq2 = flBq2;
    this.itemBj = itemBj;
    this.itemBq1 = itemBq1;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemNum1 = itemNum1;
    this.itemNum2 = itemNum2;
    this.itemNum3 = itemNum3;
    this.itemTime = itemTime;
    this.itemTitle1 = itemTitle1;
    this.itemType = itemType;
    this.listBq = listBq;
    this.ll1 = ll1;
    this.llBq = llBq;
    this.llTime = llTime;
    this.mShadowLayout3 = mShadowLayout3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens separately below,
   * so passing true requires a non-null parent.
   */
  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before its lookup, so breaking out of this block leaves id naming
    // exactly the missing view. Because findViewById's result goes into a typed local, a view of
    // the wrong class with a listed id throws ClassCastException rather than breaking.
    missingId: {
      id = R.id.fl_bq;
      View flBq = rootView.findViewById(id);
      if (flBq == null) {
        break missingId;
      }

      id = R.id.fl_bq2;
      ImageView flBq2 = rootView.findViewById(id);
      if (flBq2 == null) {
        break missingId;
      }

      id = R.id.item_bj;
      TextView itemBj = rootView.findViewById(id);
      if (itemBj == null) {
        break missingId;
      }

      id = R.id.item_bq1;
      TextView itemBq1 = rootView.findViewById(id);
      if (itemBq1 == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num1;
      TextView itemNum1 = rootView.findViewById(id);
      if (itemNum1 == null) {
        break missingId;
      }

      id = R.id.item_num2;
      TextView itemNum2 = rootView.findViewById(id);
      if (itemNum2 == null) {
        break missingId;
      }

      id = R.id.item_num3;
      TextView itemNum3 = rootView.findViewById(id);
      if (itemNum3 == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.list_bq;
      RecyclerView listBq = rootView.findViewById(id);
      if (listBq == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_bq;
      LinearLayout llBq = rootView.findViewById(id);
      if (llBq == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // Here the id resource name matches the field name, mShadowLayout3, unlike the snake_case
      // ids above.
      id = R.id.mShadowLayout3;
      ShadowLayout mShadowLayout3 = rootView.findViewById(id);
      if (mShadowLayout3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here after all lookups have passed.
      return new ItemVisitorBinding((RelativeLayout) rootView, flBq, flBq2, itemBj, itemBq1,
          itemImg, itemName, itemNum1, itemNum2, itemNum3, itemTime, itemTitle1, itemType, listBq,
          ll1, llBq, llTime, mShadowLayout3);
    }
    // Example: a layout missing ll_bq breaks with id equal to R.id.ll_bq and skips ll_time and
    // mShadowLayout3. It then throws a NullPointerException whose message ends with the
    // package:id/ll_bq resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
