/*
 * Holds typed references to the views of the activity_mineteam layout, so callers reach them as
 * fields instead of looking each one up. Both inflate methods inflate that layout and end in bind;
 * bind can also be called directly on a root that was inflated elsewhere. bind looks up each
 * required view by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a constructed instance has every field non-null. The team_head subtree is
 * wrapped in its own HeadTeamBinding rather than kept as a plain view.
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
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance cannot exist with a missing view.
 */
public final class ActivityMineteamBinding implements ViewBinding {
  /**
   * The outermost view; bind casts the root it receives to RelativeLayout, so a root of any other
   * type fails with ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RecyclerView listYj;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWk;

  /**
   * A nested binding rather than a view: bind finds the team_head view and passes it to
   * HeadTeamBinding.bind, and the children of that view are then reached through this object.
   */
  @NonNull
  public final HeadTeamBinding teamHead;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ImageView tvSx1;

  @NonNull
  public final ImageView tvSx2;

  @NonNull
  public final ImageView tvSx3;

  @NonNull
  public final ImageView tvSx4;

  @NonNull
  public final TextView tvSxMoney;

  @NonNull
  public final TextView tvSxNum1;

  @NonNull
  public final TextView tvSxYj;

  @NonNull
  public final TextView tvTabs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  /**
   * Several parameters share a type, so the order here must match the call in bind exactly; a
   * swapped pair would still compile but would point fields at the wrong views.
   */
  private ActivityMineteamBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull EditText editName, @NonNull RecyclerView listYj, @NonNull LinearLayout llType,
      @NonNull LinearLayout llWk, @NonNull HeadTeamBinding teamHead, @NonNull ImageView topBack,
      @NonNull RelativeLayout topLayout, @NonNull TextView topTitle, @NonNull ImageView tvSx1,
      @NonNull ImageView tvSx2, @NonNull ImageView tvSx3, @NonNull ImageView tvSx4,
      @NonNull TextView tvSxMoney, @NonNull TextView tvSxNum1, @NonNull TextView tvSxYj,
      @NonNull TextView tvTabs, @NonNull TextView tvTime, @NonNull TextView tvType1,
      @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull TextView tvType4) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editName = editName;
    this.listYj = listYj;
    this.llType = llType;
    this.llWk = llWk;
    this.teamHead = teamHead;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tvSx1 = tvSx1;
    this.tvSx2 = tvSx2;
    this.tvSx3 = tvSx3;
    this.tvSx4 = tvSx4;
    this.tvSxMoney = tvSxMoney;
    this.tvSxNum1 = tvSxNum1;
    this.tvSxYj = tvSxYj;
    this.tvTabs = tvTabs;
    this.tvTime = tvTime;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
  }

  /**
   * Returns the root given to bind, typed as RelativeLayout, which is narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params by a parent.
   */
  @NonNull
  public static ActivityMineteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ActivityMineteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root rather than the parent; the
    // parent is still passed so the root gets matching layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_mineteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the views may sit at any depth
   * under rootView.
   */
  @NonNull
  public static ActivityMineteamBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block, so reaching the return at its end means
    // all lookups succeeded.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.list_yj;
      RecyclerView listYj = rootView.findViewById(id);
      if (listYj == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_wk;
      LinearLayout llWk = rootView.findViewById(id);
      if (llWk == null) {
        break missingId;
      }

      id = R.id.team_head;
      View teamHead = rootView.findViewById(id);
      if (teamHead == null) {
        break missingId;
      }
      // The nested binding is created during this call, before the remaining lookups run.
      HeadTeamBinding binding_teamHead = HeadTeamBinding.bind(teamHead);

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

      id = R.id.tv_sx1;
      ImageView tvSx1 = rootView.findViewById(id);
      if (tvSx1 == null) {
        break missingId;
      }

      id = R.id.tv_sx2;
      ImageView tvSx2 = rootView.findViewById(id);
      if (tvSx2 == null) {
        break missingId;
      }

      id = R.id.tv_sx3;
      ImageView tvSx3 = rootView.findViewById(id);
      if (tvSx3 == null) {
        break missingId;
      }

      id = R.id.tv_sx4;
      ImageView tvSx4 = rootView.findViewById(id);
      if (tvSx4 == null) {
        break missingId;
      }

      id = R.id.tv_sx_money;
      TextView tvSxMoney = rootView.findViewById(id);
      if (tvSxMoney == null) {
        break missingId;
      }

      id = R.id.tv_sx_num1;
      TextView tvSxNum1 = rootView.findViewById(id);
      if (tvSxNum1 == null) {
        break missingId;
      }

      id = R.id.tv_sx_yj;
      TextView tvSxYj = rootView.findViewById(id);
      if (tvSxYj == null) {
        break missingId;
      }

      id = R.id.tv_tabs;
      TextView tvTabs = rootView.findViewById(id);
      if (tvTabs == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type4;
      TextView tvType4 = rootView.findViewById(id);
      if (tvType4 == null) {
        break missingId;
      }

      return new ActivityMineteamBinding((RelativeLayout) rootView, appbar, editName, listYj,
          llType, llWk, binding_teamHead, topBack, topLayout, topTitle, tvSx1, tvSx2, tvSx3, tvSx4,
          tvSxMoney, tvSxNum1, tvSxYj, tvTabs, tvTime, tvType1, tvType2, tvType3, tvType4);
    }
    // Example: if edit_name is absent, id still holds R.id.edit_name, getResourceName turns it
    // into a name like com.WelneRex.JLManager:id/edit_name, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
