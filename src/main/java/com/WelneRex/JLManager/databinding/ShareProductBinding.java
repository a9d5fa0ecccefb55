/*
 * Gives typed access to the views of the share_product layout, so callers can reach each widget
 * without looking it up again. Both inflate methods end in bind, and callers can also pass an
 * already inflated tree straight to bind. bind finds each required view under the root and passes
 * them all to the private constructor. If any lookup fails, bind throws instead of returning a
 * half-filled binding, so every field of a returned instance is non-null. The root must be a
 * RelativeLayout, and it is exposed both through getRoot and as rlBg.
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
import com.WelneRex.JLManager.views.PrettyImageView;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot without knowing which
 * layout this is.
 */
public final class ShareProductBinding implements ViewBinding {
  /**
   * The inflated root itself; bind stores this same object here and in rlBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomIvEwm;

  @NonNull
  public final ImageView bottomIvUser;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView bottomTvName;

  @NonNull
  public final TextView bottomTvPhone;

  @NonNull
  public final TextView bottomTvTitle;

  @NonNull
  public final TextView bottomTvWx;

  @NonNull
  public final TextView bottomTvWx2;

  @NonNull
  public final ImageView bs1;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final LinearLayout r1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final PrettyImageView shareImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final View vv1;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores them.
   */
  private ShareProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomIvEwm,
      @NonNull ImageView bottomIvUser, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView bottomTvName, @NonNull TextView bottomTvPhone,
      @NonNull TextView bottomTvTitle, @NonNull TextView bottomTvWx,
      @NonNull TextView bottomTvWx2, @NonNull ImageView bs1,
      @NonNull RelativeLayout cardLayout, @NonNull TextView itemMoney,
      @NonNull ImageView ivEwm, @NonNull LinearLayout r1, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlImg,
      @NonNull PrettyImageView shareImg, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvDesc, @NonNull TextView tvFile, @NonNull TextView tvPyq,
      @NonNull TextView tvTitle, @NonNull TextView tvWx, @NonNull View vv1) {
    this.rootView = rootView;
    this.bottomIvEwm = bottomIvEwm;
    this.bottomIvUser = bottomIvUser;
    this.bottomLayout = bottomLayout;
    this.bottomTvName = bottomTvName;
    this.bottomTvPhone = bottomTvPhone;
    this.bottomTvTitle = bottomTvTitle;
    this.bottomTvWx = bottomTvWx;
    this.bottomTvWx2 = bottomTvWx2;
    this.bs1 = bs1;
    this.cardLayout = cardLayout;
    this.itemMoney = itemMoney;
    this.ivEwm = ivEwm;
    this.r1 = r1;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlBg = rlBg;
    this.rlImg = rlImg;
    this.shareImg = shareImg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDesc = tvDesc;
    this.tvFile = tvFile;
    this.tvPyq = tvPyq;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.vv1 = vv1;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and takes no layout params from a container.
   */
  @NonNull
  public static ShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return the parent
    // rather than the layout root, and bind needs the root; a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.share_product, parent, false);
    // Attaching is done by hand only when asked, adding the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one that is missing.
   */
  @NonNull
  public static ShareProductBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Every failed check breaks out of this labeled block to the one shared error path below, and
    // the return at its end is the only normal exit.
    missingId: {
      id = R.id.bottom_iv_ewm;
      // findViewById searches the root and all its descendants, so a view may sit at any depth.
      ImageView bottomIvEwm = rootView.findViewById(id);
      if (bottomIvEwm == null) {
        break missingId;
      }

      id = R.id.bottom_iv_user;
      ImageView bottomIvUser = rootView.findViewById(id);
      // Example: if bottom_iv_ewm is found but bottom_iv_user is not, id still equals
      // R.id.bottom_iv_user at this break, so the error names that view even if later views are
      // also missing.
      if (bottomIvUser == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_tv_name;
      TextView bottomTvName = rootView.findViewById(id);
      if (bottomTvName == null) {
        break missingId;
      }

      id = R.id.bottom_tv_phone;
      TextView bottomTvPhone = rootView.findViewById(id);
      if (bottomTvPhone == null) {
        break missingId;
      }

      id = R.id.bottom_tv_title;
      TextView bottomTvTitle = rootView.findViewById(id);
      if (bottomTvTitle == null) {
        break missingId;
      }

      id = R.id.bottom_tv_wx;
      TextView bottomTvWx = rootView.findViewById(id);
      if (bottomTvWx == null) {
        break missingId;
      }

      id = R.id.bottom_tv_wx2;
      TextView bottomTvWx2 = rootView.findViewById(id);
      if (bottomTvWx2 == null) {
        break missingId;
      }

      id = R.id.bs1;
      ImageView bs1 = rootView.findViewById(id);
      if (bs1 == null) {
        break missingId;
      }

      id = R.id.card_layout;
      RelativeLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.iv_ewm;
      ImageView ivEwm = rootView.findViewById(id);
      if (ivEwm == null) {
        break missingId;
      }

      id = R.id.r_1;
      LinearLayout r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      // rlBg is not looked up: it is the root cast to RelativeLayout, so it needs no null check
      // and is the same object as rootView; a root of any other type makes this cast throw
      // ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.share_img;
      // The generic findViewById result is cast to PrettyImageView on assignment, so a view of
      // another type under this ID throws ClassCastException instead of breaking.
      PrettyImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_pyq;
      TextView tvPyq = rootView.findViewById(id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.vv1;
      // Typed only as View, so any widget with this ID passes.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Every lookup succeeded, and the root is cast again for the rootView field.
      return new ShareProductBinding((RelativeLayout) rootView, bottomIvEwm, bottomIvUser,
          bottomLayout, bottomTvName, bottomTvPhone, bottomTvTitle, bottomTvWx, bottomTvWx2, bs1,
          cardLayout, itemMoney, ivEwm, r1, rl1, rl2, rlBg, rlImg, shareImg, tv1, tv2, tvDesc,
          tvFile, tvPyq, tvTitle, tvWx, vv1);
    }
    // Turns the numeric ID into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because a required view came back null, and the caller gets
    // no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
