/*
 * Binds the 32 child views of the statistics_head layout to typed fields under a RelativeLayout
 * root. Callers inflate the layout through either inflate overload, or hand an inflated tree to
 * bind. Both routes end in bind, which looks up each view by ID in a fixed order and passes them
 * to the private constructor. If any view is missing, bind throws at once, so a returned binding
 * never holds a null field. Unlike a root that doubles as a field, every field here except
 * rootView comes from a lookup.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

/**
 * As a ViewBinding, any code that works on bindings in general can reach this layout's root
 * through getRoot.
 */
public final class StatisticsHeadBinding implements ViewBinding {
  /**
   * Set only by the constructor from the root passed to bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llL1;

  @NonNull
  public final LinearLayout llL2;

  @NonNull
  public final LinearLayout llL3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAdd1;

  @NonNull
  public final TextView tvAdd2;

  @NonNull
  public final TextView tvAdd3;

  @NonNull
  public final TextView tvAdd4;

  @NonNull
  public final TextView tvAdd5;

  @NonNull
  public final TextView tvAdd6;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvDw1;

  @NonNull
  public final TextView tvDw2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMoth;

  @NonNull
  public final TextView tvMoneyToday;

  @NonNull
  public final TextView tvMoneyYesterday;

  @NonNull
  public final TextView tvNumDs;

  @NonNull
  public final TextView tvNumDs2;

  @NonNull
  public final TextView tvNumQk;

  @NonNull
  public final TextView tvNumYj;

  @NonNull
  public final TextView tvNumYj2;

  @NonNull
  public final TextView tvNumZk;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  /**
   * Private and assignment-only: bind is the single place that builds an instance, after checking
   * all 32 views.
   */
  private StatisticsHeadBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout llL1,
      @NonNull LinearLayout llL2, @NonNull LinearLayout llL3, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAdd1, @NonNull TextView tvAdd2, @NonNull TextView tvAdd3,
      @NonNull TextView tvAdd4, @NonNull TextView tvAdd5, @NonNull TextView tvAdd6,
      @NonNull TextView tvBs, @NonNull TextView tvDw1, @NonNull TextView tvDw2,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyMoth, @NonNull TextView tvMoneyToday,
      @NonNull TextView tvMoneyYesterday, @NonNull TextView tvNumDs, @NonNull TextView tvNumDs2,
      @NonNull TextView tvNumQk, @NonNull TextView tvNumYj, @NonNull TextView tvNumYj2,
      @NonNull TextView tvNumZk, @NonNull TextView tvT1, @NonNull TextView tvT2,
      @NonNull TextView tvT3) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llL1 = llL1;
    this.llL2 = llL2;
    this.llL3 = llL3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAdd1 = tvAdd1;
    this.tvAdd2 = tvAdd2;
    this.tvAdd3 = tvAdd3;
    this.tvAdd4 = tvAdd4;
    this.tvAdd5 = tvAdd5;
    this.tvAdd6 = tvAdd6;
    this.tvBs = tvBs;
    this.tvDw1 = tvDw1;
    this.tvDw2 = tvDw2;
    this.tvMoney = tvMoney;
    this.tvMoneyMoth = tvMoneyMoth;
    this.tvMoneyToday = tvMoneyToday;
    this.tvMoneyYesterday = tvMoneyYesterday;
    this.tvNumDs = tvNumDs;
    this.tvNumDs2 = tvNumDs2;
    this.tvNumQk = tvNumQk;
    this.tvNumYj = tvNumYj;
    this.tvNumYj2 = tvNumYj2;
    this.tvNumZk = tvNumZk;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
  }

  /**
   * Returns the RelativeLayout type, which ViewBinding's View return type allows, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating without a container: the root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static StatisticsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent the root gets that parent's layout params; attaching happens only when
   * attachToParent is true.
   */
  @NonNull
  public static StatisticsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because it would then return the parent and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.statistics_head, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of the parent, after inflating has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose top is a RelativeLayout holding views with these IDs, however it was
   * inflated.
   */
  @NonNull
  public static StatisticsHeadBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a check fails it still holds the failing ID for the
    // error message.
    int id;
    // A failed check breaks out of this labeled block and falls through to the throw; success
    // leaves only through the return.
    missingId: {
      id = R.id.ll_1;
      // findViewById scans the root and all its descendants, so nesting inside the layout does not
      // matter.
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_l1;
      LinearLayout llL1 = rootView.findViewById(id);
      if (llL1 == null) {
        break missingId;
      }

      id = R.id.ll_l2;
      LinearLayout llL2 = rootView.findViewById(id);
      if (llL2 == null) {
        break missingId;
      }

      id = R.id.ll_l3;
      LinearLayout llL3 = rootView.findViewById(id);
      if (llL3 == null) {
        break missingId;
      }

      // R.id.tv_1 is the same constant ShareProductBinding uses, but lookups are scoped to this
      // root, so the two layouts never pick up each other's views.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      // Example: if ll_1 through ll_l3 are found but tv_1 is absent, the break here leaves id at
      // R.id.tv_1, and the message names tv_1 even when views checked later are missing too.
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

      id = R.id.tv_add1;
      TextView tvAdd1 = rootView.findViewById(id);
      if (tvAdd1 == null) {
        break missingId;
      }

      id = R.id.tv_add2;
      TextView tvAdd2 = rootView.findViewById(id);
      if (tvAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_add3;
      TextView tvAdd3 = rootView.findViewById(id);
      if (tvAdd3 == null) {
        break missingId;
      }

      id = R.id.tv_add4;
      TextView tvAdd4 = rootView.findViewById(id);
      if (tvAdd4 == null) {
        break missingId;
      }

      id = R.id.tv_add5;
      TextView tvAdd5 = rootView.findViewById(id);
      if (tvAdd5 == null) {
        break missingId;
      }

      id = R.id.tv_add6;
      TextView tvAdd6 = rootView.findViewById(id);
      if (tvAdd6 == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      TextView tvBs = rootView.findViewById(id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_dw1;
      TextView tvDw1 = rootView.findViewById(id);
      if (tvDw1 == null) {
        break missingId;
      }

      id = R.id.tv_dw2;
      TextView tvDw2 = rootView.findViewById(id);
      if (tvDw2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_moth;
      // The generic lookup is cast to TextView on assignment, so a view of another type with this
      // ID throws ClassCastException rather than reaching the null check.
      TextView tvMoneyMoth = rootView.findViewById(id);
      if (tvMoneyMoth == null) {
        break missingId;
      }

      id = R.id.tv_money_today;
      TextView tvMoneyToday = rootView.findViewById(id);
      if (tvMoneyToday == null) {
        break missingId;
      }

      id = R.id.tv_money_yesterday;
      TextView tvMoneyYesterday = rootView.findViewById(id);
      if (tvMoneyYesterday == null) {
        break missingId;
      }

      id = R.id.tv_num_ds;
      TextView tvNumDs = rootView.findViewById(id);
      if (tvNumDs == null) {
        break missingId;
      }

      id = R.id.tv_num_ds2;
      TextView tvNumDs2 = rootView.findViewById(id);
      if (tvNumDs2 == null) {
        break missingId;
      }

      id = R.id.tv_num_qk;
      TextView tvNumQk = rootView.findViewById(id);
      if (tvNumQk == null) {
        break missingId;
      }

      id = R.id.tv_num_yj;
      TextView tvNumYj = rootView.findViewById(id);
      if (tvNumYj == null) {
        break missingId;
      }

      id = R.id.tv_num_yj2;
      TextView tvNumYj2 = rootView.findViewById(id);
      if (tvNumYj2 == null) {
        break missingId;
      }

      id = R.id.tv_num_zk;
      TextView tvNumZk = rootView.findViewById(id);
      if (tvNumZk == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = rootView.findViewById(id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = rootView.findViewById(id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t3;
      TextView tvT3 = rootView.findViewById(id);
      if (tvT3 == null) {
        break missingId;
      }

      // Reaching here means all 32 lookups succeeded; casting the root fails with
      // ClassCastException if it is not a RelativeLayout.
      return new StatisticsHeadBinding((RelativeLayout) rootView, ll1, ll2, ll3, llL1, llL2, llL3,
          tv1, tv2, tv3, tv4, tvAdd1, tvAdd2, tvAdd3, tvAdd4, tvAdd5, tvAdd6, tvBs, tvDw1, tvDw2,
          tvMoney, tvMoneyMoth, tvMoneyToday, tvMoneyYesterday, tvNumDs, tvNumDs2, tvNumQk,
          tvNumYj, tvNumYj2, tvNumZk, tvT1, tvT2, tvT3);
    }
    // Converts the failing numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view came back null, and no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
