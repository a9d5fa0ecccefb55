/*
 * Holds typed references to the views of the address layout: an EditText, an ImageView, three
 * RecyclerViews, a LinearLayout, a RelativeLayout and two TextViews under a RelativeLayout root.
 * The inflate overloads create the tree and pass it to bind. bind finds each child by id and
 * either returns a binding with every field set or throws, naming the first missing view. The
 * fields are final, so every reference stays tied to the tree that getRoot returns.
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

public final class AddresslayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the editable field in the layout; callers can read and change its text through this
   * reference.
   */
  @NonNull
  public final EditText editAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listAddress;

  @NonNull
  public final RecyclerView listAddress2;

  @NonNull
  public final RecyclerView listHot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvAddress;

  /**
   * The constructor is private, so every instance comes out of bind after all nine lookups have
   * returned non-null views.
   */
  private AddresslayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText editAddress,
      @NonNull ImageView ivBack, @NonNull RecyclerView listAddress,
      @NonNull RecyclerView listAddress2, @NonNull RecyclerView listHot,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout topLayout,
      @NonNull TextView topTitle, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.ivBack = ivBack;
    this.listAddress = listAddress;
    this.listAddress2 = listAddress2;
    this.listHot = listHot;
    this.llSearch = llSearch;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddresslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddresslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root, so the parent only supplies layout params.
    // The addView below then attaches the root, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.addresslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddresslayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in the order of the fields, and any null jumps out of this block past the
    // return to the throw. For example, if edit_address, iv_back and list_address are found but
    // list_address2 is not, id holds R.id.list_address2 and the exception names that view. If all
    // nine are found, the return below exits and the throw is never reached.
    missingId: {
      id = R.id.edit_address;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_address;
      RecyclerView listAddress = rootView.findViewById(id);
      if (listAddress == null) {
        break missingId;
      }

      id = R.id.list_address2;
      RecyclerView listAddress2 = rootView.findViewById(id);
      if (listAddress2 == null) {
        break missingId;
      }

      id = R.id.list_hot;
      RecyclerView listHot = rootView.findViewById(id);
      if (listHot == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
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

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new AddresslayoutBinding((RelativeLayout) rootView, editAddress, ivBack, listAddress,
          listAddress2, listHot, llSearch, topLayout, topTitle, tvAddress);
    }
    // getResourceName gives the full name of the id that failed, so the error points to the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
