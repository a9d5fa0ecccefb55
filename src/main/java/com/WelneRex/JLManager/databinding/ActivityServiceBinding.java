/*
 * Binds the views of the activity_service layout, whose root is a RelativeLayout, into one object
 * of typed final fields. These include a ShadowLayout from the imported com.lihang package and a
 * SpinKitView. The inflate methods build the view tree and pass it to bind, which also serves
 * callers that already hold the tree. bind resolves the sixteen ids in a fixed order and
 * constructs the object only if every one is found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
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
import com.github.ybq.android.spinkit.SpinKitView;
import com.lihang.ShadowLayout;

public final class ActivityServiceBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding root type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the imported ShadowLayout. bind assigns the ex_btn lookup to this type, so a view of
   * another class under that id fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final ShadowLayout exBtn;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWk;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ImageView userImg;

  private ActivityServiceBinding(@NonNull RelativeLayout rootView, @NonNull ShadowLayout exBtn,
      @NonNull ImageView iv2, @NonNull ImageView ivBack, @NonNull ImageView ivOpen,
      @NonNull RecyclerView listProduct, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llShare, @NonNull LinearLayout llWk,
      @NonNull RelativeLayout r1, @NonNull RelativeLayout rlLayout, @NonNull SpinKitView spinKit,
      @NonNull TextView tvName, @NonNull TextView tvOpen, @NonNull TextView tvShare,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.exBtn = exBtn;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivOpen = ivOpen;
    this.listProduct = listProduct;
    this.llCard = llCard;
    this.llLoading = llLoading;
    this.llShare = llShare;
    this.llWk = llWk;
    this.r1 = r1;
    this.rlLayout = rlLayout;
    this.spinKit = spinKit;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvShare = tvShare;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and the parent only contributes
    // layout params. The branch below attaches by hand and therefore needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id being tried.
    // The code after the block reports that id, and a full match returns from inside and never
    // gets there.
    missingId: {
      // Because lookups stop at the first gap, only one id is reported per call. If ex_btn and
      // user_img are both missing, the message names ex_btn and user_img is never searched.
      id = R.id.ex_btn;
      ShadowLayout exBtn = rootView.findViewById(id);
      if (exBtn == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.list_product;
      RecyclerView listProduct = rootView.findViewById(id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_wk;
      LinearLayout llWk = rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // sixteen lookups succeeded.
      return new ActivityServiceBinding((RelativeLayout) rootView, exBtn, iv2, ivBack, ivOpen,
          listProduct, llCard, llLoading, llShare, llWk, r1, rlLayout, spinKit, tvName, tvOpen,
          tvShare, userImg);
    }
    // For example, a missing ll_share leaves id as R.id.ll_share. getResourceName yields its
    // package:type/entry name, which the message then ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
