/*
 * Gives typed access to the views of the item_activity layout, among them one BarPercentView,
 * through final fields that are filled once. Both inflate methods end in bind, which finds each
 * required id in turn and builds the object only when all of them are present. The first absent id
 * stops it with a NullPointerException that names that id.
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
import com.WelneRex.JLManager.views.BarPercentView;

/**
 * Created only by bind through the private constructor, so every public field is non-null, and the
 * binding keeps nothing but these references.
 */
public final class ItemActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires the view with id dialog_br to be a BarPercentView; a view of another class fails
   * its typed lookup with a ClassCastException.
   */
  @NonNull
  public final BarPercentView dialogBr;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum1;

  @NonNull
  public final TextView itemNum2;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final TextView tvZt;

  /**
   * The parameter order must match the call at the end of bind. Most parameters are TextView, so a
   * swap would compile but bind the wrong views.
   */
  private ItemActivityBinding(@NonNull RelativeLayout rootView, @NonNull BarPercentView dialogBr,
      @NonNull TextView itemAddress, @NonNull ImageView itemImg, @NonNull TextView itemName,
      @NonNull TextView itemNum1, @NonNull TextView itemNum2, @NonNull TextView itemTime,
      @NonNull TextView itemTitle, @NonNull TextView itemType, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llNum, @NonNull TextView shareNum, @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.dialogBr = dialogBr;
    this.itemAddress = itemAddress;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemNum1 = itemNum1;
    this.itemNum2 = itemNum2;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.ll1 = ll1;
    this.llNum = llNum;
    this.shareNum = shareNum;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not the parent. A non-null
    // parent still lets the inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that failed, not the last one
    // that was found.
    int id;
    missingId: {
      id = R.id.dialog_br;
      BarPercentView dialogBr = rootView.findViewById(R.id.dialog_br);
      if (dialogBr == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(R.id.item_address);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num1;
      TextView itemNum1 = rootView.findViewById(R.id.item_num1);
      if (itemNum1 == null) {
        break missingId;
      }

      id = R.id.item_num2;
      TextView itemNum2 = rootView.findViewById(R.id.item_num2);
      if (itemNum2 == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(R.id.item_type);
      if (itemType == null) {
        break missingId;
      }

      // The search covers only rootView and its descendants, so a view with the same id elsewhere
      // in the window is not found through this binding.
      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(R.id.ll_1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(R.id.ll_num);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.share_num;
      TextView shareNum = rootView.findViewById(R.id.share_num);
      if (shareNum == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(R.id.tv_zt);
      if (tvZt == null) {
        break missingId;
      }

      // Every lookup succeeded to get here. The root is cast only now, so a root that is not a
      // RelativeLayout fails with a ClassCastException after all the child lookups have passed.
      return new ItemActivityBinding((RelativeLayout) rootView, dialogBr, itemAddress, itemImg,
          itemName, itemNum1, itemNum2, itemTime, itemTitle, itemType, ll1, llNum, shareNum, tvZt);
    }
    // Gives, for example, "com.WelneRex.JLManager:id/dialog_br" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
