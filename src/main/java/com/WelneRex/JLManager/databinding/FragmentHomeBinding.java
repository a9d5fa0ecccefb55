/*
 * Wraps the fragment_home layout, exposing its RelativeLayout root and fifty-one child views as
 * public final typed fields. Either inflate overload builds the view tree from the layout resource
 * and passes the root to bind, which resolves each child by its resource id in a fixed order. The
 * first id that finds no view stops the search and is reported in a NullPointerException. When all
 * lookups succeed they go to the private constructor, which stores them once. Callers then read
 * the fields and getRoot directly, with no further lookups.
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
import com.WelneRex.JLManager.views.BannerIndicatorView;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Each field holds the view found under its id when bind ran and is final, so if a view is later
 * replaced in the tree the field still points at the old one.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Banner comes from the com.youth.banner library; bind requires a view of this type under id
   * banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView collegeList;

  /**
   * The five exBtn fields are ShadowLayout containers from com.lihang, resolved from ids ex_btn,
   * ex_btn2, ex_btn3, ex_btn4 and ex_btn5; the first has no digit.
   */
  @NonNull
  public final ShadowLayout exBtn;

  @NonNull
  public final ShadowLayout exBtn2;

  @NonNull
  public final ShadowLayout exBtn3;

  @NonNull
  public final ShadowLayout exBtn4;

  @NonNull
  public final ShadowLayout exBtn5;

  @NonNull
  public final ImageView ivBq1;

  @NonNull
  public final ImageView ivBq2;

  @NonNull
  public final ImageView ivBq3;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RecyclerView listHk;

  /**
   * Resolved from ids ll_num, ll_num2, ll_num3 and ll_num4, with the same no-digit first id as the
   * exBtn group.
   */
  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llNum2;

  @NonNull
  public final LinearLayout llNum3;

  @NonNull
  public final LinearLayout llNum4;

  /**
   * BannerIndicatorView is a project view class; both indicators come from ids spelled in camel
   * case, mIndicator and mIndicator2, unlike the underscored ids around them.
   */
  @NonNull
  public final BannerIndicatorView mIndicator;

  @NonNull
  public final BannerIndicatorView mIndicator2;

  /**
   * Typed ShadowLayout, while the other fields starting with rl are RelativeLayout; changing the
   * view's type in the layout requires changing this field, the constructor parameter and the
   * lookup in bind together.
   */
  @NonNull
  public final ShadowLayout rlCollege;

  @NonNull
  public final RelativeLayout rlCp1;

  @NonNull
  public final RelativeLayout rlCp2;

  @NonNull
  public final RelativeLayout rlSxy;

  @NonNull
  public final RelativeLayout rlTj;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * tv2 to tv7 come from ids tv_2 to tv_7, with an underscore before the digit, unlike ex_btn2 or
   * ll_num2.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCustomerNum;

  @NonNull
  public final TextView tvDdNum;

  @NonNull
  public final TextView tvNewCp;

  @NonNull
  public final TextView tvNumCp;

  @NonNull
  public final TextView tvNumKu;

  @NonNull
  public final TextView tvNumNewku;

  /**
   * tvRight1 and tvRight3 are ImageView fields even though their tv-prefixed neighbours are
   * TextView; casting them to TextView would throw ClassCastException.
   */
  @NonNull
  public final ImageView tvRight1;

  @NonNull
  public final ImageView tvRight3;

  @NonNull
  public final TextView tvSao;

  @NonNull
  public final TextView tvSee;

  /**
   * The see fields run tvSee, tvSee2, tvSee4 with no third one, while the tvSeeNum fields run from
   * one to four.
   */
  @NonNull
  public final TextView tvSee2;

  @NonNull
  public final TextView tvSee4;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvSeeNum2;

  @NonNull
  public final TextView tvSeeNum3;

  @NonNull
  public final TextView tvSeeNum4;

  @NonNull
  public final TextView tvSeeShare;

  @NonNull
  public final TextView tvSeeShareNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Most neighbouring parameters share a type, so two swapped arguments would still compile; the
   * order must match the call in bind exactly.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView collegeList, @NonNull ShadowLayout exBtn,
      @NonNull ShadowLayout exBtn2, @NonNull ShadowLayout exBtn3, @NonNull ShadowLayout exBtn4,
      @NonNull ShadowLayout exBtn5, @NonNull ImageView ivBq1, @NonNull ImageView ivBq2,
      @NonNull ImageView ivBq3, @NonNull ImageView ivUser, @NonNull RecyclerView listHk,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llNum2, @NonNull LinearLayout llNum3,
      @NonNull LinearLayout llNum4, @NonNull BannerIndicatorView mIndicator,
      @NonNull BannerIndicatorView mIndicator2, @NonNull ShadowLayout rlCollege,
      @NonNull RelativeLayout rlCp1, @NonNull RelativeLayout rlCp2, @NonNull RelativeLayout rlSxy,
      @NonNull RelativeLayout rlTj, @NonNull RelativeLayout rlTop, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tvCard, @NonNull TextView tvCustomerNum,
      @NonNull TextView tvDdNum, @NonNull TextView tvNewCp, @NonNull TextView tvNumCp,
      @NonNull TextView tvNumKu, @NonNull TextView tvNumNewku, @NonNull ImageView tvRight1,
      @NonNull ImageView tvRight3, @NonNull TextView tvSao, @NonNull TextView tvSee,
      @NonNull TextView tvSee2, @NonNull TextView tvSee4, @NonNull TextView tvSeeNum,
      @NonNull TextView tvSeeNum2, @NonNull TextView tvSeeNum3, @NonNull TextView tvSeeNum4,
      @NonNull TextView tvSeeShare, @NonNull TextView tvSeeShareNum, @NonNull TextView tvShareNum,
      @NonNull TextView tvTopTitle) {
    // Plain assignments with no null checks; the non-null annotations hold only because bind
    // breaks out on any null lookup.
    this.rootView = rootView;
    this.banner = banner;
    this.collegeList = collegeList;
    this.exBtn = exBtn;
    this.exBtn2 = exBtn2;
    this.exBtn3 = exBtn3;
    this.exBtn4 = exBtn4;
    this.exBtn5 = exBtn5;
    this.ivBq1 = ivBq1;
    this.ivBq2 = ivBq2;
    this.ivBq3 = ivBq3;
    this.ivUser = ivUser;
    this.listHk = listHk;
    this.llNum = llNum;
    this.llNum2 = llNum2;
    this.llNum3 = llNum3;
    this.llNum4 = llNum4;
    this.mIndicator = mIndicator;
    this.mIndicator2 = mIndicator2;
    this.rlCollege = rlCollege;
    this.rlCp1 = rlCp1;
    this.rlCp2 = rlCp2;
    this.rlSxy = rlSxy;
    this.rlTj = rlTj;
    this.rlTop = rlTop;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvCard = tvCard;
    this.tvCustomerNum = tvCustomerNum;
    this.tvDdNum = tvDdNum;
    this.tvNewCp = tvNewCp;
    this.tvNumCp = tvNumCp;
    this.tvNumKu = tvNumKu;
    this.tvNumNewku = tvNumNewku;
    this.tvRight1 = tvRight1;
    this.tvRight3 = tvRight3;
    this.tvSao = tvSao;
    this.tvSee = tvSee;
    this.tvSee2 = tvSee2;
    this.tvSee4 = tvSee4;
    this.tvSeeNum = tvSeeNum;
    this.tvSeeNum2 = tvSeeNum2;
    this.tvSeeNum3 = tvSeeNum3;
    this.tvSeeNum4 = tvSeeNum4;
    this.tvSeeShare = tvSeeShare;
    this.tvSeeShareNum = tvSeeShareNum;
    this.tvShareNum = tvShareNum;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Returns the stored root; through the ViewBinding interface, generic code can reach the view
   * tree without knowing this class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. With a null parent the inflater ignores the root
   * element's layout_ attributes, so whoever adds the view must supply layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching by hand keeps the returned view the layout root; a true flag needs a non-null
    // parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the view is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that was missing.
    // Later ids are never checked, so supplying one missing view can expose the next.
    missingId: {
      // findViewById searches the root and all its descendants. The assignment casts the result to
      // Banner and throws ClassCastException, not the missing-view error, if the view has another
      // type.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.college_list;
      RecyclerView collegeList = rootView.findViewById(id);
      if (collegeList == null) {
        break missingId;
      }

      id = R.id.ex_btn;
      ShadowLayout exBtn = rootView.findViewById(id);
      if (exBtn == null) {
        break missingId;
      }

      id = R.id.ex_btn2;
      ShadowLayout exBtn2 = rootView.findViewById(id);
      if (exBtn2 == null) {
        break missingId;
      }

      id = R.id.ex_btn3;
      ShadowLayout exBtn3 = rootView.findViewById(id);
      if (exBtn3 == null) {
        break missingId;
      }

      id = R.id.ex_btn4;
      ShadowLayout exBtn4 = rootView.findViewById(id);
      if (exBtn4 == null) {
        break missingId;
      }

      id = R.id.ex_btn5;
      ShadowLayout exBtn5 = rootView.findViewById(id);
      if (exBtn5 == null) {
        break missingId;
      }

      id = R.id.iv_bq1;
      ImageView ivBq1 = rootView.findViewById(id);
      if (ivBq1 == null) {
        break missingId;
      }

      id = R.id.iv_bq2;
      ImageView ivBq2 = rootView.findViewById(id);
      if (ivBq2 == null) {
        break missingId;
      }

      id = R.id.iv_bq3;
      ImageView ivBq3 = rootView.findViewById(id);
      if (ivBq3 == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.list_hk;
      RecyclerView listHk = rootView.findViewById(id);
      if (listHk == null) {
        break missingId;
      }

      // The ll_num lookups run in order: with ll_num2 and ll_num3 both absent, the message names
      // ll_num2.
      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_num2;
      LinearLayout llNum2 = rootView.findViewById(id);
      if (llNum2 == null) {
        break missingId;
      }

      id = R.id.ll_num3;
      LinearLayout llNum3 = rootView.findViewById(id);
      if (llNum3 == null) {
        break missingId;
      }

      id = R.id.ll_num4;
      LinearLayout llNum4 = rootView.findViewById(id);
      if (llNum4 == null) {
        break missingId;
      }

      // The two indicators share a type, so swapping their ids here would still compile and bind
      // without any error.
      id = R.id.mIndicator;
      BannerIndicatorView mIndicator = rootView.findViewById(id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mIndicator2;
      BannerIndicatorView mIndicator2 = rootView.findViewById(id);
      if (mIndicator2 == null) {
        break missingId;
      }

      // rl_college is read as ShadowLayout; if the layout declares it as a RelativeLayout like its
      // neighbours, this line throws ClassCastException instead of reaching the missing-id report.
      id = R.id.rl_college;
      ShadowLayout rlCollege = rootView.findViewById(id);
      if (rlCollege == null) {
        break missingId;
      }

      id = R.id.rl_cp1;
      RelativeLayout rlCp1 = rootView.findViewById(id);
      if (rlCp1 == null) {
        break missingId;
      }

      id = R.id.rl_cp2;
      RelativeLayout rlCp2 = rootView.findViewById(id);
      if (rlCp2 == null) {
        break missingId;
      }

      id = R.id.rl_sxy;
      RelativeLayout rlSxy = rootView.findViewById(id);
      if (rlSxy == null) {
        break missingId;
      }

      id = R.id.rl_tj;
      RelativeLayout rlTj = rootView.findViewById(id);
      if (rlTj == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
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

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      // Views such as tv_card are only fetched into fields; bind sets no text or listeners, so the
      // content shown comes from the layout until a caller writes to these fields.
      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_customer_num;
      TextView tvCustomerNum = rootView.findViewById(id);
      if (tvCustomerNum == null) {
        break missingId;
      }

      id = R.id.tv_dd_num;
      TextView tvDdNum = rootView.findViewById(id);
      if (tvDdNum == null) {
        break missingId;
      }

      id = R.id.tv_new_cp;
      TextView tvNewCp = rootView.findViewById(id);
      if (tvNewCp == null) {
        break missingId;
      }

      id = R.id.tv_num_cp;
      TextView tvNumCp = rootView.findViewById(id);
      if (tvNumCp == null) {
        break missingId;
      }

      id = R.id.tv_num_ku;
      TextView tvNumKu = rootView.findViewById(id);
      if (tvNumKu == null) {
        break missingId;
      }

      id = R.id.tv_num_newku;
      TextView tvNumNewku = rootView.findViewById(id);
      if (tvNumNewku == null) {
        break missingId;
      }

      // tv_right1 and tv_right3 are read as ImageView; a null result breaks out here like any
      // other lookup.
      id = R.id.tv_right1;
      ImageView tvRight1 = rootView.findViewById(id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right3;
      ImageView tvRight3 = rootView.findViewById(id);
      if (tvRight3 == null) {
        break missingId;
      }

      id = R.id.tv_sao;
      TextView tvSao = rootView.findViewById(id);
      if (tvSao == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_see2;
      TextView tvSee2 = rootView.findViewById(id);
      if (tvSee2 == null) {
        break missingId;
      }

      // Only tv_see, tv_see2 and tv_see4 are required; a view with id tv_see3 in the layout would
      // be left unbound.
      id = R.id.tv_see4;
      TextView tvSee4 = rootView.findViewById(id);
      if (tvSee4 == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      TextView tvSeeNum = rootView.findViewById(id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_see_num2;
      TextView tvSeeNum2 = rootView.findViewById(id);
      if (tvSeeNum2 == null) {
        break missingId;
      }

      id = R.id.tv_see_num3;
      TextView tvSeeNum3 = rootView.findViewById(id);
      if (tvSeeNum3 == null) {
        break missingId;
      }

      id = R.id.tv_see_num4;
      TextView tvSeeNum4 = rootView.findViewById(id);
      if (tvSeeNum4 == null) {
        break missingId;
      }

      id = R.id.tv_see_share;
      TextView tvSeeShare = rootView.findViewById(id);
      if (tvSeeShare == null) {
        break missingId;
      }

      id = R.id.tv_see_share_num;
      TextView tvSeeShareNum = rootView.findViewById(id);
      if (tvSeeShareNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means each of the fifty-one ids resolved to a
      // non-null view.
      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list. The root cast throws
      // ClassCastException when the caller passed a root that is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, collegeList, exBtn, exBtn2,
          exBtn3, exBtn4, exBtn5, ivBq1, ivBq2, ivBq3, ivUser, listHk, llNum, llNum2, llNum3,
          llNum4, mIndicator, mIndicator2, rlCollege, rlCp1, rlCp2, rlSxy, rlTj, rlTop, tv2, tv3,
          tv4, tv5, tv6, tv7, tvCard, tvCustomerNum, tvDdNum, tvNewCp, tvNumCp, tvNumKu, tvNumNewku,
          tvRight1, tvRight3, tvSao, tvSee, tvSee2, tvSee4, tvSeeNum, tvSeeNum2, tvSeeNum3,
          tvSeeNum4, tvSeeShare, tvSeeShareNum, tvShareNum, tvTopTitle);
    }
    // getResourceName gives the full package:type/entry name of the first missing id, for example
    // com.WelneRex.JLManager:id/banner when the banner lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; the error surfaces at bind time instead of on
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
