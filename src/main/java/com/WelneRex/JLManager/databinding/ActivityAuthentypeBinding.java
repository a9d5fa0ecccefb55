/*
 * Gives typed, final access to the views of the activity_authentype layout so callers can reach
 * each one without looking it up again. Callers either use one of the inflate methods, which
 * inflate the layout and hand its root to bind, or call bind directly on a root that is already
 * inflated. bind finds all forty-four child views by id in a fixed order, and only then runs the
 * private constructor, so an instance exists only when every view was found. The root is kept in
 * rootView and returned by getRoot, and it must be a RelativeLayout because bind casts it.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ActivityAuthentypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private so that getRoot is the one way the ViewBinding
   * contract reaches it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView despite the edit prefix, so methods specific to EditText are not
   * available through this field; the layout's tag must stay compatible with TextView.
   */
  @NonNull
  public final TextView editAddress2;

  @NonNull
  public final EditText editHy;

  @NonNull
  public final EditText editJg;

  @NonNull
  public final EditText editJgPhone;

  @NonNull
  public final EditText editLxr;

  @NonNull
  public final TextView editMoney;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editOccupation;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView editYear;

  @NonNull
  public final ImageView ivBz1;

  @NonNull
  public final ImageView ivBz2;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final LinearLayout llBz1;

  @NonNull
  public final LinearLayout llBz2;

  @NonNull
  public final LinearLayout llBz3;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llJg;

  /**
   * Bound independently of rbOptions1 and rbOptions2; bind never checks that those buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup radiogroupText;

  @NonNull
  public final RadioButton rbOptions1;

  @NonNull
  public final RadioButton rbOptions2;

  @NonNull
  public final RelativeLayout rlT1;

  @NonNull
  public final RelativeLayout rlT2;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as an EditText despite the tv prefix, so the layout element with this id must be an
   * EditText or a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final EditText tvAge;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBzt1;

  @NonNull
  public final TextView tvBzt2;

  @NonNull
  public final EditText tvLike;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvN1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvY1;

  /**
   * Plain View type, so any widget class carrying this id satisfies the lookup without a narrowing
   * cast.
   */
  @NonNull
  public final View vv1;

  /**
   * Private so that instances come only from bind, which has already rejected every null; the
   * constructor stores each reference as given and checks nothing.
   */
  private ActivityAuthentypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editAddress2, @NonNull EditText editHy, @NonNull EditText editJg,
      @NonNull EditText editJgPhone, @NonNull EditText editLxr, @NonNull TextView editMoney,
      @NonNull EditText editName, @NonNull EditText editOccupation, @NonNull EditText editPhone,
      @NonNull TextView editYear, @NonNull ImageView ivBz1, @NonNull ImageView ivBz2,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull LinearLayout llBz1,
      @NonNull LinearLayout llBz2, @NonNull LinearLayout llBz3, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llJg, @NonNull RadioGroup radiogroupText,
      @NonNull RadioButton rbOptions1, @NonNull RadioButton rbOptions2,
      @NonNull RelativeLayout rlT1, @NonNull RelativeLayout rlT2, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull ImageView topBack, @NonNull RelativeLayout topLayout,
      @NonNull TextView topTitle, @NonNull TextView tvAddress, @NonNull EditText tvAge,
      @NonNull TextView tvBack, @NonNull TextView tvBtn, @NonNull TextView tvBzt1,
      @NonNull TextView tvBzt2, @NonNull EditText tvLike, @NonNull TextView tvLogin,
      @NonNull TextView tvMore, @NonNull TextView tvN1, @NonNull TextView tvName2,
      @NonNull TextView tvP1, @NonNull TextView tvPhone2, @NonNull TextView tvY1,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.editAddress2 = editAddress2;
    this.editHy = editHy;
    this.editJg = editJg;
    this.editJgPhone = editJgPhone;
    this.editLxr = editLxr;
    this.editMoney = editMoney;
    this.editName = editName;
    this.editOccupation = editOccupation;
    this.editPhone = editPhone;
    this.editYear = editYear;
    this.ivBz1 = ivBz1;
    this.ivBz2 = ivBz2;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.llBz1 = llBz1;
    this.llBz2 = llBz2;
    this.llBz3 = llBz3;
    this.llHome = llHome;
    this.llJg = llJg;
    this.radiogroupText = radiogroupText;
    this.rbOptions1 = rbOptions1;
    this.rbOptions2 = rbOptions2;
    this.rlT1 = rlT1;
    this.rlT2 = rlT2;
    this.t1 = t1;
    this.t2 = t2;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvBack = tvBack;
    this.tvBtn = tvBtn;
    this.tvBzt1 = tvBzt1;
    this.tvBzt2 = tvBzt2;
    this.tvLike = tvLike;
    this.tvLogin = tvLogin;
    this.tvMore = tvMore;
    this.tvN1 = tvN1;
    this.tvName2 = tvName2;
    this.tvP1 = tvP1;
    this.tvPhone2 = tvPhone2;
    this.tvY1 = tvY1;
    this.vv1 = vv1;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, which Java allows as a
   * covariant override, and returns the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container; the caller must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityAuthentypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and adds the root by hand afterwards. LayoutInflater.inflate
   * returns the parent rather than the new layout when it attaches, and this method needs the
   * layout's own root to bind.
   */
  @NonNull
  public static ActivityAuthentypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build layout params for the root
    // that match the parent's type.
    View root = inflater.inflate(R.layout.activity_authentype, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a required view is missing, the exception is thrown
    // while the root is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the constructor call at the end requires a RelativeLayout root. For
   * example, if edit_address2 and edit_hy are found but edit_jg is absent, id still holds
   * R.id.edit_jg when the block breaks, and the thrown message ends with that view's resource
   * name.
   */
  @NonNull
  public static ActivityAuthentypeBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // The label lets each failed check jump past the constructor call straight to the error path,
    // with id still naming the failed lookup, without a flag or nested conditions.
    missingId: {
      // Assigning id before each lookup is what keeps the error message accurate; reordering these
      // two lines in any step would report the previous view instead.
      id = R.id.edit_address2;
      // The generic findViewById result is cast to the declared type on assignment, so a layout
      // element of an incompatible class throws ClassCastException here rather than reaching the
      // break.
      TextView editAddress2 = rootView.findViewById(id);
      if (editAddress2 == null) {
        break missingId;
      }

      id = R.id.edit_hy;
      EditText editHy = rootView.findViewById(id);
      if (editHy == null) {
        break missingId;
      }

      id = R.id.edit_jg;
      EditText editJg = rootView.findViewById(id);
      if (editJg == null) {
        break missingId;
      }

      id = R.id.edit_jg_phone;
      EditText editJgPhone = rootView.findViewById(id);
      if (editJgPhone == null) {
        break missingId;
      }

      id = R.id.edit_lxr;
      EditText editLxr = rootView.findViewById(id);
      if (editLxr == null) {
        break missingId;
      }

      id = R.id.edit_money;
      TextView editMoney = rootView.findViewById(id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_occupation;
      EditText editOccupation = rootView.findViewById(id);
      if (editOccupation == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_year;
      TextView editYear = rootView.findViewById(id);
      if (editYear == null) {
        break missingId;
      }

      id = R.id.iv_bz1;
      ImageView ivBz1 = rootView.findViewById(id);
      if (ivBz1 == null) {
        break missingId;
      }

      id = R.id.iv_bz2;
      ImageView ivBz2 = rootView.findViewById(id);
      if (ivBz2 == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.ll_bz1;
      LinearLayout llBz1 = rootView.findViewById(id);
      if (llBz1 == null) {
        break missingId;
      }

      id = R.id.ll_bz2;
      LinearLayout llBz2 = rootView.findViewById(id);
      if (llBz2 == null) {
        break missingId;
      }

      id = R.id.ll_bz3;
      LinearLayout llBz3 = rootView.findViewById(id);
      if (llBz3 == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_jg;
      LinearLayout llJg = rootView.findViewById(id);
      if (llJg == null) {
        break missingId;
      }

      // The group and its two buttons are three separate lookups in this chain; removing any one
      // of them from the layout stops binding at that point.
      id = R.id.radiogroup_text;
      RadioGroup radiogroupText = rootView.findViewById(id);
      if (radiogroupText == null) {
        break missingId;
      }

      id = R.id.rb_options1;
      RadioButton rbOptions1 = rootView.findViewById(id);
      if (rbOptions1 == null) {
        break missingId;
      }

      id = R.id.rb_options2;
      RadioButton rbOptions2 = rootView.findViewById(id);
      if (rbOptions2 == null) {
        break missingId;
      }

      id = R.id.rl_t1;
      RelativeLayout rlT1 = rootView.findViewById(id);
      if (rlT1 == null) {
        break missingId;
      }

      id = R.id.rl_t2;
      RelativeLayout rlT2 = rootView.findViewById(id);
      if (rlT2 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = rootView.findViewById(id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The target type here is EditText, so this lookup is stricter than the TextView lookups
      // around it.
      id = R.id.tv_age;
      EditText tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_bzt1;
      TextView tvBzt1 = rootView.findViewById(id);
      if (tvBzt1 == null) {
        break missingId;
      }

      id = R.id.tv_bzt2;
      TextView tvBzt2 = rootView.findViewById(id);
      if (tvBzt2 == null) {
        break missingId;
      }

      id = R.id.tv_like;
      EditText tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_n1;
      TextView tvN1 = rootView.findViewById(id);
      if (tvN1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_p1;
      TextView tvP1 = rootView.findViewById(id);
      if (tvP1 == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = rootView.findViewById(id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_y1;
      TextView tvY1 = rootView.findViewById(id);
      if (tvY1 == null) {
        break missingId;
      }

      // Last lookup in the chain; because the target type is View, only a missing id can fail it,
      // never a type mismatch.
      id = R.id.vv_1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only when all forty-four lookups succeeded. The root is cast to RelativeLayout
      // only here, so a root of the wrong type shows up as a ClassCastException after every child
      // was found, not as the missing-view error.
      return new ActivityAuthentypeBinding((RelativeLayout) rootView, editAddress2, editHy, editJg,
          editJgPhone, editLxr, editMoney, editName, editOccupation, editPhone, editYear, ivBz1,
          ivBz2, ivTab1, ivTab2, llBz1, llBz2, llBz3, llHome, llJg, radiogroupText, rbOptions1,
          rbOptions2, rlT1, rlT2, t1, t2, topBack, topLayout, topTitle, tvAddress, tvAge, tvBack,
          tvBtn, tvBzt1, tvBzt2, tvLike, tvLogin, tvMore, tvN1, tvName2, tvP1, tvPhone2, tvY1, vv1);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull return contract, so a layout missing a
    // required view fails at binding time rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
