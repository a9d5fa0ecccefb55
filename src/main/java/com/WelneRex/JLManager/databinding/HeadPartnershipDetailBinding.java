/*
 * Wraps the head_partnership_detail layout: a root RelativeLayout, one ImageView and thirteen
 * TextViews, all stored as public final fields. The two inflate methods build the view tree and
 * pass it to bind, which finds each child by id and stops at the first absent one, throwing with
 * that id's resource name. Only when all fourteen children are found does bind call the private
 * constructor, so a returned binding never holds a null field.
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

public final class HeadPartnershipDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; callers add this view to a container
   * or return it as their content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBq1;

  @NonNull
  public final TextView tvBq2;

  @NonNull
  public final TextView tvBq3;

  @NonNull
  public final TextView tvGs;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSf;

  @NonNull
  public final TextView tvZl;

  /**
   * Private and only called by bind once all fourteen child lookups have succeeded.
   */
  private HeadPartnershipDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUser, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvBq1,
      @NonNull TextView tvBq2, @NonNull TextView tvBq3, @NonNull TextView tvGs,
      @NonNull TextView tvJg, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvSf, @NonNull TextView tvZl) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBq1 = tvBq1;
    this.tvBq2 = tvBq2;
    this.tvBq3 = tvBq3;
    this.tvGs = tvGs;
    this.tvJg = tvJg;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSf = tvSf;
    this.tvZl = tvZl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and no attachment, so the root is returned
   * detached.
   */
  @NonNull
  public static HeadPartnershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added with addView
   * afterwards, and a null parent in that case fails at the addView call.
   */
  @NonNull
  public static HeadPartnershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_partnership_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order starting at iv_user and ending at tv_zl; because lookup
   * halts at the first miss, a layout missing tv_2 and tv_name reports tv_2 alone.
   */
  @NonNull
  public static HeadPartnershipDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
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

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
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

      id = R.id.tv_gs;
      TextView tvGs = rootView.findViewById(id);
      if (tvGs == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sf;
      TextView tvSf = rootView.findViewById(id);
      if (tvSf == null) {
        break missingId;
      }

      id = R.id.tv_zl;
      TextView tvZl = rootView.findViewById(id);
      if (tvZl == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, after all
      // children were already found.
      return new HeadPartnershipDetailBinding((RelativeLayout) rootView, ivUser, tv1, tv2, tv3,
          tv4, tvBq1, tvBq2, tvBq3, tvGs, tvJg, tvLevel, tvName, tvSf, tvZl);
    }
    // Resolves the integer id to its package:type/entry name so the NullPointerException message
    // points to the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
