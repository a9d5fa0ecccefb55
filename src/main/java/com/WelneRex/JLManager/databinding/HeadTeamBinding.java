/*
 * Gives typed access to the views of the head_team layout. Each view is found once by id and kept
 * in a final field, so callers read the field instead of searching the view tree each time.
 * Callers either inflate the layout through one of the inflate methods, both of which end in bind,
 * or call bind on a view tree they already have. bind looks up every required id in a fixed order
 * and passes the views to the private constructor only when all of them are found. The first id
 * not found stops the work with a NullPointerException that names it, and a finished binding holds
 * nothing but these references, which never change.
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
 * The constructor is private and bind is its only caller, so every instance comes from a
 * successful bind and every public field is non-null for the life of the object.
 */
public final class HeadTeamBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind, after
   * the cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled in bind from the id written in snake case, for example
   * R.id.ll_1 for this field, R.id.tv_add1 for tvAdd1 and R.id.tv_num_cj for tvNumCj.
   */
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
  public final LinearLayout llL4;

  @NonNull
  public final LinearLayout llL5;

  @NonNull
  public final LinearLayout llL6;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout r3;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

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
  public final TextView tvAdd7;

  @NonNull
  public final TextView tvAdd8;

  @NonNull
  public final TextView tvAdd9;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvDw1;

  @NonNull
  public final TextView tvDw2;

  @NonNull
  public final TextView tvDw6;

  @NonNull
  public final TextView tvNumCj;

  @NonNull
  public final TextView tvNumDs2;

  @NonNull
  public final TextView tvNumDs4;

  @NonNull
  public final TextView tvNumKh;

  @NonNull
  public final TextView tvNumP;

  @NonNull
  public final TextView tvNumQk;

  @NonNull
  public final TextView tvNumQk2;

  @NonNull
  public final TextView tvNumYj;

  @NonNull
  public final TextView tvNumYj2;

  @NonNull
  public final TextView tvNumYj6;

  @NonNull
  public final TextView tvNumZk;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvT5;

  @NonNull
  public final TextView tvT6;

  @NonNull
  public final TextView tvYj;

  /**
   * Only stores the references and checks nothing itself, so the non-null guarantee rests entirely
   * on bind. The parameter order must match the argument list at the end of bind exactly. Many
   * neighbouring parameters share a type, so a swap would still compile but would silently put
   * views in the wrong fields.
   */
  private HeadTeamBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout llL1,
      @NonNull LinearLayout llL2, @NonNull LinearLayout llL3, @NonNull LinearLayout llL4,
      @NonNull LinearLayout llL5, @NonNull LinearLayout llL6, @NonNull LinearLayout llTab1,
      @NonNull LinearLayout llTab2, @NonNull RelativeLayout r1, @NonNull RelativeLayout r2,
      @NonNull RelativeLayout r3, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAdd1, @NonNull TextView tvAdd2, @NonNull TextView tvAdd3,
      @NonNull TextView tvAdd4, @NonNull TextView tvAdd5, @NonNull TextView tvAdd6,
      @NonNull TextView tvAdd7, @NonNull TextView tvAdd8, @NonNull TextView tvAdd9,
      @NonNull TextView tvDw, @NonNull TextView tvDw1, @NonNull TextView tvDw2,
      @NonNull TextView tvDw6, @NonNull TextView tvNumCj, @NonNull TextView tvNumDs2,
      @NonNull TextView tvNumDs4, @NonNull TextView tvNumKh, @NonNull TextView tvNumP,
      @NonNull TextView tvNumQk, @NonNull TextView tvNumQk2, @NonNull TextView tvNumYj,
      @NonNull TextView tvNumYj2, @NonNull TextView tvNumYj6, @NonNull TextView tvNumZk,
      @NonNull TextView tvT1, @NonNull TextView tvT2, @NonNull TextView tvT3,
      @NonNull TextView tvT4, @NonNull TextView tvT5, @NonNull TextView tvT6,
      @NonNull TextView tvYj) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llL1 = llL1;
    this.llL2 = llL2;
    this.llL3 = llL3;
    this.llL4 = llL4;
    this.llL5 = llL5;
    this.llL6 = llL6;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.t2 = t2;
    this.t3 = t3;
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
    this.tvAdd7 = tvAdd7;
    this.tvAdd8 = tvAdd8;
    this.tvAdd9 = tvAdd9;
    this.tvDw = tvDw;
    this.tvDw1 = tvDw1;
    this.tvDw2 = tvDw2;
    this.tvDw6 = tvDw6;
    this.tvNumCj = tvNumCj;
    this.tvNumDs2 = tvNumDs2;
    this.tvNumDs4 = tvNumDs4;
    this.tvNumKh = tvNumKh;
    this.tvNumP = tvNumP;
    this.tvNumQk = tvNumQk;
    this.tvNumQk2 = tvNumQk2;
    this.tvNumYj = tvNumYj;
    this.tvNumYj2 = tvNumYj2;
    this.tvNumYj6 = tvNumYj6;
    this.tvNumZk = tvNumZk;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvT6 = tvT6;
    this.tvYj = tvYj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, which is also the view the inflate methods created and, when
    // asked, added to the parent.
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout_ attributes are not turned into
   * LayoutParams, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static HeadTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams for the root from the layout's layout_
   * attributes, even though the root is not attached during inflation.
   */
  @NonNull
  public static HeadTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the new root rather than the parent, which
    // is the view bind has to search from.
    View root = inflater.inflate(R.layout.head_team, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    // addView runs before bind, so if a required view is missing the root is already in the parent
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose subtree holds every id below, each with a matching
   * view class. A head_team tree inflated by the methods above is the expected input.
   */
  @NonNull
  public static HeadTeamBinding bind(@NonNull View rootView) {
    // Set before each search, so that when a break leaves the block it still holds the id that was
    // not found rather than the last one that was.
    int id;
    // The labeled block is one exit for every failed lookup. A break skips the remaining lookups
    // and the construction and lands on the error code after the block, while full success returns
    // from inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so only one missing id is
      // ever reported. For example, if tv_add3 and tv_yj are both absent, every lookup up to
      // tv_add2 succeeds, then id becomes R.id.tv_add3 and that search returns null. The break
      // follows, and the message names tv_add3 alone.
      id = R.id.ll_1;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // local type. A view with this id but of another class therefore fails here with a
      // ClassCastException, not with the missing-view error.
      LinearLayout ll1 = rootView.findViewById(R.id.ll_1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(R.id.ll_2);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(R.id.ll_3);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_l1;
      LinearLayout llL1 = rootView.findViewById(R.id.ll_l1);
      if (llL1 == null) {
        break missingId;
      }

      id = R.id.ll_l2;
      LinearLayout llL2 = rootView.findViewById(R.id.ll_l2);
      if (llL2 == null) {
        break missingId;
      }

      id = R.id.ll_l3;
      LinearLayout llL3 = rootView.findViewById(R.id.ll_l3);
      if (llL3 == null) {
        break missingId;
      }

      id = R.id.ll_l4;
      LinearLayout llL4 = rootView.findViewById(R.id.ll_l4);
      if (llL4 == null) {
        break missingId;
      }

      id = R.id.ll_l5;
      LinearLayout llL5 = rootView.findViewById(R.id.ll_l5);
      if (llL5 == null) {
        break missingId;
      }

      id = R.id.ll_l6;
      LinearLayout llL6 = rootView.findViewById(R.id.ll_l6);
      if (llL6 == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayout llTab1 = rootView.findViewById(R.id.ll_tab1);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayout llTab2 = rootView.findViewById(R.id.ll_tab2);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.r1;
      // Here the declared type of the local is RelativeLayout. The local's type, not the id,
      // decides which view class the lookup accepts.
      RelativeLayout r1 = rootView.findViewById(R.id.r1);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = rootView.findViewById(R.id.r2);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RelativeLayout r3 = rootView.findViewById(R.id.r3);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.t2;
      // The lookups from here to the end all require TextView or a subclass of it.
      TextView t2 = rootView.findViewById(R.id.t2);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(R.id.t3);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_add1;
      TextView tvAdd1 = rootView.findViewById(R.id.tv_add1);
      if (tvAdd1 == null) {
        break missingId;
      }

      id = R.id.tv_add2;
      TextView tvAdd2 = rootView.findViewById(R.id.tv_add2);
      if (tvAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_add3;
      TextView tvAdd3 = rootView.findViewById(R.id.tv_add3);
      if (tvAdd3 == null) {
        break missingId;
      }

      id = R.id.tv_add4;
      TextView tvAdd4 = rootView.findViewById(R.id.tv_add4);
      if (tvAdd4 == null) {
        break missingId;
      }

      id = R.id.tv_add5;
      TextView tvAdd5 = rootView.findViewById(R.id.tv_add5);
      if (tvAdd5 == null) {
        break missingId;
      }

      id = R.id.tv_add6;
      TextView tvAdd6 = rootView.findViewById(R.id.tv_add6);
      if (tvAdd6 == null) {
        break missingId;
      }

      id = R.id.tv_add7;
      TextView tvAdd7 = rootView.findViewById(R.id.tv_add7);
      if (tvAdd7 == null) {
        break missingId;
      }

      id = R.id.tv_add8;
      TextView tvAdd8 = rootView.findViewById(R.id.tv_add8);
      if (tvAdd8 == null) {
        break missingId;
      }

      id = R.id.tv_add9;
      TextView tvAdd9 = rootView.findViewById(R.id.tv_add9);
      if (tvAdd9 == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = rootView.findViewById(R.id.tv_dw);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_dw1;
      TextView tvDw1 = rootView.findViewById(R.id.tv_dw1);
      if (tvDw1 == null) {
        break missingId;
      }

      id = R.id.tv_dw2;
      TextView tvDw2 = rootView.findViewById(R.id.tv_dw2);
      if (tvDw2 == null) {
        break missingId;
      }

      id = R.id.tv_dw6;
      TextView tvDw6 = rootView.findViewById(R.id.tv_dw6);
      if (tvDw6 == null) {
        break missingId;
      }

      id = R.id.tv_num_cj;
      TextView tvNumCj = rootView.findViewById(R.id.tv_num_cj);
      if (tvNumCj == null) {
        break missingId;
      }

      id = R.id.tv_num_ds2;
      TextView tvNumDs2 = rootView.findViewById(R.id.tv_num_ds2);
      if (tvNumDs2 == null) {
        break missingId;
      }

      id = R.id.tv_num_ds4;
      TextView tvNumDs4 = rootView.findViewById(R.id.tv_num_ds4);
      if (tvNumDs4 == null) {
        break missingId;
      }

      id = R.id.tv_num_kh;
      TextView tvNumKh = rootView.findViewById(R.id.tv_num_kh);
      if (tvNumKh == null) {
        break missingId;
      }

      id = R.id.tv_num_p;
      TextView tvNumP = rootView.findViewById(R.id.tv_num_p);
      if (tvNumP == null) {
        break missingId;
      }

      id = R.id.tv_num_qk;
      TextView tvNumQk = rootView.findViewById(R.id.tv_num_qk);
      if (tvNumQk == null) {
        break missingId;
      }

      id = R.id.tv_num_qk2;
      TextView tvNumQk2 = rootView.findViewById(R.id.tv_num_qk2);
      if (tvNumQk2 == null) {
        break missingId;
      }

      id = R.id.tv_num_yj;
      TextView tvNumYj = rootView.findViewById(R.id.tv_num_yj);
      if (tvNumYj == null) {
        break missingId;
      }

      id = R.id.tv_num_yj2;
      TextView tvNumYj2 = rootView.findViewById(R.id.tv_num_yj2);
      if (tvNumYj2 == null) {
        break missingId;
      }

      id = R.id.tv_num_yj6;
      TextView tvNumYj6 = rootView.findViewById(R.id.tv_num_yj6);
      if (tvNumYj6 == null) {
        break missingId;
      }

      id = R.id.tv_num_zk;
      TextView tvNumZk = rootView.findViewById(R.id.tv_num_zk);
      if (tvNumZk == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = rootView.findViewById(R.id.tv_t1);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = rootView.findViewById(R.id.tv_t2);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t3;
      TextView tvT3 = rootView.findViewById(R.id.tv_t3);
      if (tvT3 == null) {
        break missingId;
      }

      id = R.id.tv_t4;
      TextView tvT4 = rootView.findViewById(R.id.tv_t4);
      if (tvT4 == null) {
        break missingId;
      }

      id = R.id.tv_t5;
      TextView tvT5 = rootView.findViewById(R.id.tv_t5);
      if (tvT5 == null) {
        break missingId;
      }

      id = R.id.tv_t6;
      TextView tvT6 = rootView.findViewById(R.id.tv_t6);
      if (tvT6 == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      TextView tvYj = rootView.findViewById(R.id.tv_yj);
      if (tvYj == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so every argument is non-null. rootView is
      // cast only at this point, so a root that is not a RelativeLayout fails with a
      // ClassCastException after all the child lookups have already passed.
      return new HeadTeamBinding((RelativeLayout) rootView, ll1, ll2, ll3, llL1, llL2, llL3, llL4,
          llL5, llL6, llTab1, llTab2, r1, r2, r3, t2, t3, tv1, tv2, tv3, tv4, tvAdd1, tvAdd2,
          tvAdd3, tvAdd4, tvAdd5, tvAdd6, tvAdd7, tvAdd8, tvAdd9, tvDw, tvDw1, tvDw2, tvDw6,
          tvNumCj, tvNumDs2, tvNumDs4, tvNumKh, tvNumP, tvNumQk, tvNumQk2, tvNumYj, tvNumYj2,
          tvNumYj6, tvNumZk, tvT1, tvT2, tvT3, tvT4, tvT5, tvT6, tvYj);
    }
    // Turns the numeric id into "package:type/entry" form, for example
    // "com.WelneRex.JLManager:id/ll_1", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; every failure leaves through this exception or a ClassCastException
    // from a typed lookup or the root cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
