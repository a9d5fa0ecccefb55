/*
 * Binds the views of the activity_businesscard_add layout to typed final fields, so calling code
 * can reach each one without doing its own lookups. Either inflate method builds the view tree
 * from R.layout.activity_businesscard_add and hands its root to bind. bind looks up 34 ids in a
 * fixed order and builds the object only when every one is found. The single private constructor
 * only stores references, so bind is the one place the non-null promise is checked, and a missing
 * id makes it throw instead of returning a partly filled binding.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

import per.wsj.library.AndRatingBar;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * of the tree it was made from; a newly inflated tree needs a new binding.
 */
public final class ActivityBusinesscardAddBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and exposed only through getRoot; it is the same view object
   * bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are marked NonNull because bind refuses to construct the object if any
   * lookup returns null.
   */
  @NonNull
  public final AndRatingBar barStars;

  @NonNull
  public final TextView editCompany;

  @NonNull
  public final EditText editIntroduction;

  @NonNull
  public final EditText editIntroduction2;

  @NonNull
  public final TextView editLevel;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editWx;

  @NonNull
  public final TextView editYh;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOpen1;

  @NonNull
  public final ImageView ivOpen2;

  @NonNull
  public final ImageView ivOpen3;

  @NonNull
  public final ImageView ivOpen4;

  /**
   * These four RecyclerView fields are only references; nothing in this class sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView listAnli;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final RecyclerView listService;

  @NonNull
  public final RecyclerView listService2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tr1;

  @NonNull
  public final TextView tr2;

  @NonNull
  public final TextView tr3;

  @NonNull
  public final TextView tr4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddAnli;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvYl;

  @NonNull
  public final TextView tvl1;

  @NonNull
  public final TextView tvl2;

  /**
   * Private, so an instance can only come from bind, directly or through inflate; it does no
   * checks of its own and relies on bind having rejected nulls.
   */
  private ActivityBusinesscardAddBinding(@NonNull RelativeLayout rootView,
      @NonNull AndRatingBar barStars, @NonNull TextView editCompany,
      @NonNull EditText editIntroduction, @NonNull EditText editIntroduction2,
      @NonNull TextView editLevel, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull EditText editWx, @NonNull TextView editYh, @NonNull ImageView iv1,
      @NonNull ImageView ivImg, @NonNull ImageView ivOpen1, @NonNull ImageView ivOpen2,
      @NonNull ImageView ivOpen3, @NonNull ImageView ivOpen4, @NonNull RecyclerView listAnli,
      @NonNull RecyclerView listProduct, @NonNull RecyclerView listService,
      @NonNull RecyclerView listService2, @NonNull LinearLayout llBottom,
      @NonNull ImageView topBack, @NonNull RelativeLayout topLayout, @NonNull TextView tr1,
      @NonNull TextView tr2, @NonNull TextView tr3, @NonNull TextView tr4, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAdd, @NonNull TextView tvAddAnli,
      @NonNull TextView tvAddProduct, @NonNull TextView tvYl, @NonNull TextView tvl1,
      @NonNull TextView tvl2) {
    this.rootView = rootView;
    this.barStars = barStars;
    this.editCompany = editCompany;
    this.editIntroduction = editIntroduction;
    this.editIntroduction2 = editIntroduction2;
    this.editLevel = editLevel;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editWx = editWx;
    this.editYh = editYh;
    this.iv1 = iv1;
    this.ivImg = ivImg;
    this.ivOpen1 = ivOpen1;
    this.ivOpen2 = ivOpen2;
    this.ivOpen3 = ivOpen3;
    this.ivOpen4 = ivOpen4;
    this.listAnli = listAnli;
    this.listProduct = listProduct;
    this.listService = listService;
    this.listService2 = listService2;
    this.llBottom = llBottom;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.tr1 = tr1;
    this.tr2 = tr2;
    this.tr3 = tr3;
    this.tr4 = tr4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAdd = tvAdd;
    this.tvAddAnli = tvAddAnli;
    this.tvAddProduct = tvAddProduct;
    this.tvYl = tvYl;
    this.tvl1 = tvl1;
    this.tvl2 = tvl2;
  }

  /**
   * Returns the view bind was given, already typed as RelativeLayout, so callers can attach or
   * display the whole layout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to create layout params from, so the root's layout_
   * attributes are not applied, and nothing is attached.
   */
  @NonNull
  public static ActivityBusinesscardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinesscardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; a parent, when given, still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.activity_businesscard_add, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must not be
    // null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attached and detached cases go through the same lookups, so a missing view fails the
    // same way in each.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here, as long as it holds all 34 ids below and
   * its root is a RelativeLayout.
   */
  @NonNull
  public static ActivityBusinesscardAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // A labeled block: a normal finish returns from inside it, so the lines after the block run
    // only after a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.bar_stars;
      // findViewById's generic result is cast to the variable's type at this assignment, so a view
      // with the right id but another class throws ClassCastException instead of reaching the null
      // check.
      AndRatingBar barStars = rootView.findViewById(id);
      if (barStars == null) {
        break missingId;
      }

      id = R.id.edit_company;
      TextView editCompany = rootView.findViewById(id);
      if (editCompany == null) {
        break missingId;
      }

      id = R.id.edit_introduction;
      EditText editIntroduction = rootView.findViewById(id);
      if (editIntroduction == null) {
        break missingId;
      }

      id = R.id.edit_introduction2;
      EditText editIntroduction2 = rootView.findViewById(id);
      if (editIntroduction2 == null) {
        break missingId;
      }

      id = R.id.edit_level;
      TextView editLevel = rootView.findViewById(id);
      if (editLevel == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_wx;
      EditText editWx = rootView.findViewById(id);
      if (editWx == null) {
        break missingId;
      }

      id = R.id.edit_yh;
      TextView editYh = rootView.findViewById(id);
      if (editYh == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_open1;
      ImageView ivOpen1 = rootView.findViewById(id);
      if (ivOpen1 == null) {
        break missingId;
      }

      id = R.id.iv_open2;
      ImageView ivOpen2 = rootView.findViewById(id);
      if (ivOpen2 == null) {
        break missingId;
      }

      id = R.id.iv_open3;
      ImageView ivOpen3 = rootView.findViewById(id);
      if (ivOpen3 == null) {
        break missingId;
      }

      id = R.id.iv_open4;
      ImageView ivOpen4 = rootView.findViewById(id);
      if (ivOpen4 == null) {
        break missingId;
      }

      // Checks run strictly in this order, so when several ids are missing only the first is
      // reported; with list_product and tv_add both absent, for example, the message names
      // list_product.
      id = R.id.list_anli;
      RecyclerView listAnli = rootView.findViewById(id);
      if (listAnli == null) {
        break missingId;
      }

      id = R.id.list_product;
      RecyclerView listProduct = rootView.findViewById(id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.list_service;
      RecyclerView listService = rootView.findViewById(id);
      if (listService == null) {
        break missingId;
      }

      id = R.id.list_service2;
      RecyclerView listService2 = rootView.findViewById(id);
      if (listService2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      id = R.id.tr_1;
      TextView tr1 = rootView.findViewById(id);
      if (tr1 == null) {
        break missingId;
      }

      id = R.id.tr_2;
      TextView tr2 = rootView.findViewById(id);
      if (tr2 == null) {
        break missingId;
      }

      id = R.id.tr_3;
      TextView tr3 = rootView.findViewById(id);
      if (tr3 == null) {
        break missingId;
      }

      id = R.id.tr_4;
      TextView tr4 = rootView.findViewById(id);
      if (tr4 == null) {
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

      // findViewById searches the whole subtree, so these ids may sit at any depth under rootView.
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_anli;
      TextView tvAddAnli = rootView.findViewById(id);
      if (tvAddAnli == null) {
        break missingId;
      }

      id = R.id.tv_add_product;
      TextView tvAddProduct = rootView.findViewById(id);
      if (tvAddProduct == null) {
        break missingId;
      }

      id = R.id.tv_yl;
      TextView tvYl = rootView.findViewById(id);
      if (tvYl == null) {
        break missingId;
      }

      id = R.id.tvl_1;
      TextView tvl1 = rootView.findViewById(id);
      if (tvl1 == null) {
        break missingId;
      }

      id = R.id.tvl_2;
      TextView tvl2 = rootView.findViewById(id);
      if (tvl2 == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup succeeds, so a root that is not a
      // RelativeLayout throws ClassCastException even when all ids are present.
      return new ActivityBusinesscardAddBinding((RelativeLayout) rootView, barStars, editCompany,
          editIntroduction, editIntroduction2, editLevel, editName, editPhone, editWx, editYh, iv1,
          ivImg, ivOpen1, ivOpen2, ivOpen3, ivOpen4, listAnli, listProduct, listService,
          listService2, llBottom, topBack, topLayout, tr1, tr2, tr3, tr4, tv1, tv2, tvAdd,
          tvAddAnli, tvAddProduct, tvYl, tvl1, tvl2);
    }
    // getResourceName gives the full name, for example "com.WelneRex.JLManager:id/bar_stars", so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this get no binding, and any views already found stay in the tree
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
