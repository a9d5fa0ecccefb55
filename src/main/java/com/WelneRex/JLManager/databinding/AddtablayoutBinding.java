/*
 * Wraps the views of the addtablayout resource so callers reach them through typed fields instead
 * of repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view tree they already have. bind looks up all eleven
 * required children by ID and builds an instance only once every one is found, so no public field
 * of a built instance is null. The root must be a RelativeLayout, since bind casts it to one.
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

public final class AddtablayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type narrows the interface's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RecyclerView listTab;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout llBtn;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvZk;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null before calling it.
   */
  private AddtablayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBtn,
      @NonNull EditText editTitle, @NonNull ImageView ivAdd, @NonNull ImageView ivImg,
      @NonNull ImageView ivRemove, @NonNull RecyclerView listTab, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull RelativeLayout llBtn, @NonNull TextView tvClose,
      @NonNull TextView tvZk) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.editTitle = editTitle;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivRemove = ivRemove;
    this.listTab = listTab;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBtn = llBtn;
    this.tvClose = tvClose;
    this.tvZk = tvZk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddtablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddtablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is always left false here and done by hand below.
    View root = inflater.inflate(R.layout.addtablayout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null or this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddtablayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the ID just searched; for example, if add_btn and
    // edit_title are found but iv_add is not, the exception names iv_add.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.list_tab;
      RecyclerView listTab = rootView.findViewById(id);
      if (listTab == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      RelativeLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_zk;
      TextView tvZk = rootView.findViewById(id);
      if (tvZk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new AddtablayoutBinding((RelativeLayout) rootView, addBtn, editTitle, ivAdd, ivImg,
          ivRemove, listTab, ll1, ll2, llBtn, tvClose, tvZk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
