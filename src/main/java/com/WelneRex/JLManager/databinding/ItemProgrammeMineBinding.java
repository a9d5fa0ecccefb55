/*
 * Exposes the thirteen child views of the item_programme_mine layout as typed fields, including a
 * RecyclerView and two nested RelativeLayouts besides the root. Both inflate methods inflate the
 * layout and pass its root to bind, and bind can also be given an existing view directly. bind
 * resolves every id in a fixed order and throws at the first view not found, naming its resource.
 * Only a full set reaches the private constructor, so no field is null, and getRoot returns the
 * outer RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemProgrammeMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemRq;

  @NonNull
  public final TextView itemShare;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTs;

  @NonNull
  public final RecyclerView listBq;

  /**
   * A RelativeLayout nested inside the root, distinct from the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBz;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so only bind builds instances, and only after all thirteen lookups have returned a
   * view.
   */
  private ItemProgrammeMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemMoney, @NonNull TextView itemNum, @NonNull TextView itemRq,
      @NonNull TextView itemShare, @NonNull TextView itemTitle, @NonNull TextView itemTs,
      @NonNull RecyclerView listBq, @NonNull RelativeLayout rlBz, @NonNull RelativeLayout rlMoney,
      @NonNull TextView tv1, @NonNull TextView tvMore, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemMoney = itemMoney;
    this.itemNum = itemNum;
    this.itemRq = itemRq;
    this.itemShare = itemShare;
    this.itemTitle = itemTitle;
    this.itemTs = itemTs;
    this.listBq = listBq;
    this.rlBz = rlBz;
    this.rlMoney = rlMoney;
    this.tv1 = tv1;
    this.tvMore = tvMore;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; layout params from a parent are applied only
    // once the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, which bind needs;
    // attaching is done afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_programme_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammeMineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block jumps any failed lookup to the shared error path below; id holds the id
    // tried last.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_rq;
      TextView itemRq = rootView.findViewById(id);
      if (itemRq == null) {
        break missingId;
      }

      id = R.id.item_share;
      TextView itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_ts;
      TextView itemTs = rootView.findViewById(id);
      if (itemTs == null) {
        break missingId;
      }

      id = R.id.list_bq;
      RecyclerView listBq = rootView.findViewById(id);
      if (listBq == null) {
        break missingId;
      }

      id = R.id.rl_bz;
      // The lookup is typed as RelativeLayout, so the rl_bz element must be that class or a
      // subclass, or the assignment throws ClassCastException; the same holds for rl_money.
      RelativeLayout rlBz = rootView.findViewById(id);
      if (rlBz == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = rootView.findViewById(id);
      if (rlMoney == null) {
        break missingId;
      }

      // The layout id is tv_1 even though the field is named tv1.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; another root class throws
      // ClassCastException here.
      return new ItemProgrammeMineBinding((RelativeLayout) rootView, itemImg, itemMoney, itemNum,
          itemRq, itemShare, itemTitle, itemTs, listBq, rlBz, rlMoney, tv1, tvMore, tvType);
    }
    // Example: if item_ts and tv_more are both missing, item_ts is the seventh lookup and comes
    // first, so the message names item_ts and tv_more is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
