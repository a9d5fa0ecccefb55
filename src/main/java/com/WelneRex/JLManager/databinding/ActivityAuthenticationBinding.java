/*
 * Binds the activity_authentication layout to typed, non-null references to its views. Callers get
 * an instance either by inflating the layout through one of the two inflate overloads or by
 * handing an existing root to bind; both inflate paths end in bind. bind looks up every required
 * id under the root in a fixed order. On the first absent id it throws with that id's resource
 * name, so a returned instance always holds all its views. The private constructor only stores
 * what bind found, and getRoot hands back the root RelativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

/**
 * Holds one final reference per required view of the authentication layout; instances cannot
 * change once built and come only from bind, so every field stays set for the instance's whole
 * life.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout authenCompany;

  @NonNull
  public final LinearLayout authenPeople;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView btnPut;

  @NonNull
  public final EditText editAge;

  @NonNull
  public final EditText editCd;

  @NonNull
  public final EditText editCd2;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFaren;

  @NonNull
  public final EditText editMechanism;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPPhone;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editYzm;

  @NonNull
  public final RecyclerView listAddImg;

  @NonNull
  public final RecyclerView listAddImg2;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RadioGroup radiogroupText;

  @NonNull
  public final RadioButton rbOption1;

  @NonNull
  public final RadioButton rbOption2;

  @NonNull
  public final RadioButton rbSex0;

  @NonNull
  public final RadioButton rbSex1;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlSplash;

  @NonNull
  public final NestedScrollView rlTypes;

  @NonNull
  public final RadioGroup sextext;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final LinearLayout tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYzm;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries that id; only its
   * presence is checked.
   */
  @NonNull
  public final View vv1;

  /**
   * Typed as the wheelpicker library's LinkageWheelLayout, so the view at this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final LinkageWheelLayout wheelPickerAddressWheel;

  /**
   * Private, so bind is the only way to build an instance; it does no checks itself and relies on
   * bind having rejected every null lookup first.
   */
  private ActivityAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout authenCompany, @NonNull LinearLayout authenPeople,
      @NonNull TextView backBtn, @NonNull TextView btnPut, @NonNull EditText editAge,
      @NonNull EditText editCd, @NonNull EditText editCd2, @NonNull EditText editEmail,
      @NonNull EditText editFaren, @NonNull EditText editMechanism, @NonNull EditText editName,
      @NonNull EditText editPPhone, @NonNull EditText editPhone, @NonNull EditText editYzm,
      @NonNull RecyclerView listAddImg, @NonNull RecyclerView listAddImg2,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llSuccess, @NonNull LinearLayout llType,
      @NonNull RadioGroup radiogroupText, @NonNull RadioButton rbOption1,
      @NonNull RadioButton rbOption2, @NonNull RadioButton rbSex0, @NonNull RadioButton rbSex1,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlSplash,
      @NonNull NestedScrollView rlTypes, @NonNull RadioGroup sextext, @NonNull ImageView topBack,
      @NonNull RelativeLayout topLayout, @NonNull TextView topTitle, @NonNull LinearLayout tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvRegister, @NonNull TextView tvTitle, @NonNull TextView tvYzm,
      @NonNull View vv1, @NonNull LinkageWheelLayout wheelPickerAddressWheel) {
    // Straight assignments with no checks, so the binding holds the very view objects found in the
    // inflated tree.
    this.rootView = rootView;
    this.authenCompany = authenCompany;
    this.authenPeople = authenPeople;
    this.backBtn = backBtn;
    this.btnPut = btnPut;
    this.editAge = editAge;
    this.editCd = editCd;
    this.editCd2 = editCd2;
    this.editEmail = editEmail;
    this.editFaren = editFaren;
    this.editMechanism = editMechanism;
    this.editName = editName;
    this.editPPhone = editPPhone;
    this.editPhone = editPhone;
    this.editYzm = editYzm;
    this.listAddImg = listAddImg;
    this.listAddImg2 = listAddImg2;
    this.llSex = llSex;
    this.llSuccess = llSuccess;
    this.llType = llType;
    this.radiogroupText = radiogroupText;
    this.rbOption1 = rbOption1;
    this.rbOption2 = rbOption2;
    this.rbSex0 = rbSex0;
    this.rbSex1 = rbSex1;
    this.rlAddress = rlAddress;
    this.rlSplash = rlSplash;
    this.rlTypes = rlTypes;
    this.sextext = sextext;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvYzm = tvYzm;
    this.vv1 = vv1;
    this.wheelPickerAddressWheel = wheelPickerAddressWheel;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the resulting root gets no parent-derived layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly; with a null parent the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachment is
    // false here; with attachment true LayoutInflater would return the parent instead of the
    // inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // Attaching after inflation keeps root as the layout's own top view, so the same object goes
    // into the group and into bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it survives a break and still names the id that
    // failed.
    int id;
    // Each break leaves the block straight for the error path below, and only a pass through all
    // lookups reaches the return; the order of the checks therefore decides which id gets reported
    // when several are absent.
    missingId: {
      id = R.id.authen_company;
      // findViewById searches rootView and all its descendants; its generic result is cast to the
      // declared type at this assignment, so a view of another class at this id throws
      // ClassCastException instead of reaching the null check.
      LinearLayout authenCompany = rootView.findViewById(id);
      if (authenCompany == null) {
        break missingId;
      }

      id = R.id.authen_people;
      LinearLayout authenPeople = rootView.findViewById(id);
      if (authenPeople == null) {
        break missingId;
      }

      id = R.id.back_btn;
      TextView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_put;
      TextView btnPut = rootView.findViewById(id);
      if (btnPut == null) {
        break missingId;
      }

      id = R.id.edit_age;
      EditText editAge = rootView.findViewById(id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_cd;
      EditText editCd = rootView.findViewById(id);
      if (editCd == null) {
        break missingId;
      }

      id = R.id.edit_cd2;
      EditText editCd2 = rootView.findViewById(id);
      if (editCd2 == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_faren;
      EditText editFaren = rootView.findViewById(id);
      if (editFaren == null) {
        break missingId;
      }

      id = R.id.edit_mechanism;
      EditText editMechanism = rootView.findViewById(id);
      if (editMechanism == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_p_phone;
      EditText editPPhone = rootView.findViewById(id);
      if (editPPhone == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_yzm;
      EditText editYzm = rootView.findViewById(id);
      if (editYzm == null) {
        break missingId;
      }

      id = R.id.list_addImg;
      RecyclerView listAddImg = rootView.findViewById(id);
      if (listAddImg == null) {
        break missingId;
      }

      id = R.id.list_addImg2;
      RecyclerView listAddImg2 = rootView.findViewById(id);
      if (listAddImg2 == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.radiogroup_text;
      RadioGroup radiogroupText = rootView.findViewById(id);
      if (radiogroupText == null) {
        break missingId;
      }

      id = R.id.rb_option1;
      RadioButton rbOption1 = rootView.findViewById(id);
      if (rbOption1 == null) {
        break missingId;
      }

      id = R.id.rb_option2;
      RadioButton rbOption2 = rootView.findViewById(id);
      if (rbOption2 == null) {
        break missingId;
      }

      id = R.id.rb_sex0;
      RadioButton rbSex0 = rootView.findViewById(id);
      if (rbSex0 == null) {
        break missingId;
      }

      id = R.id.rb_sex1;
      RadioButton rbSex1 = rootView.findViewById(id);
      if (rbSex1 == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_splash;
      RelativeLayout rlSplash = rootView.findViewById(id);
      if (rlSplash == null) {
        break missingId;
      }

      id = R.id.rl_types;
      NestedScrollView rlTypes = rootView.findViewById(id);
      if (rlTypes == null) {
        break missingId;
      }

      id = R.id.sextext;
      RadioGroup sextext = rootView.findViewById(id);
      if (sextext == null) {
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

      // Ids tv_1 through tv_4 are checked in order; tv_1 is bound as a LinearLayout while the
      // other three are TextViews, so each id's view must match the type declared here.
      id = R.id.tv_1;
      LinearLayout tv1 = rootView.findViewById(id);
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

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = rootView.findViewById(id);
      if (tvYzm == null) {
        break missingId;
      }

      id = R.id.vv_1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Last lookup; reaching it means every earlier id was found.
      id = R.id.wheel_picker_address_wheel;
      LinkageWheelLayout wheelPickerAddressWheel = rootView.findViewById(id);
      if (wheelPickerAddressWheel == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, which is what lets every field be
      // declared non-null; the root cast here is the one check the null tests do not cover, and a
      // root that is not a RelativeLayout throws ClassCastException.
      return new ActivityAuthenticationBinding((RelativeLayout) rootView, authenCompany,
          authenPeople, backBtn, btnPut, editAge, editCd, editCd2, editEmail, editFaren,
          editMechanism, editName, editPPhone, editPhone, editYzm, listAddImg, listAddImg2, llSex,
          llSuccess, llType, radiogroupText, rbOption1, rbOption2, rbSex0, rbSex1, rlAddress,
          rlSplash, rlTypes, sextext, topBack, topLayout, topTitle, tv1, tv2, tv3, tv4, tvRegister,
          tvTitle, tvYzm, vv1, wheelPickerAddressWheel);
    }
    // Turns the failing id back into its full resource name, in the form package:type/entry; for
    // example, if edit_age were absent, id would still hold R.id.edit_age and the message would
    // end in a name whose type is id and entry is edit_age.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws the unchecked NullPointerException, so callers see the failure at bind time instead
    // of at a later null dereference of some field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
