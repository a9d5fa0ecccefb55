/*
 * Gives typed access to the nine views of the feedback layout. Among them are a RecyclerView, an
 * editable text field and a SpinKitView from an imported library. inflate builds R.layout.feedback
 * and passes its root to bind. bind resolves each view by ID in a fixed order and constructs the
 * binding only when all are present. A missing view raises a NullPointerException naming its
 * resource ID, so no instance ever holds a null field.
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
import com.github.ybq.android.spinkit.SpinKitView;

public final class FeedbackBinding implements ViewBinding {
  /**
   * The layout root cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RecyclerView addImg;

  @NonNull
  public final EditText editFeed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tv1;

  /**
   * Private so that construction goes through bind, which guarantees every argument is non-null.
   */
  private FeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBtn,
      @NonNull RecyclerView addImg, @NonNull EditText editFeed, @NonNull ImageView ivBack,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llLogin, @NonNull SpinKitView spinKit,
      @NonNull RelativeLayout topLayout, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addImg = addImg;
    this.editFeed = editFeed;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.llLogin = llLogin;
    this.spinKit = spinKit;
    this.topLayout = topLayout;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the root.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout root itself; attaching to parent
    // happens afterwards, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. Example: add_btn
    // is found but add_img is not, so id ends as R.id.add_img.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = (TextView) rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_img;
      RecyclerView addImg = (RecyclerView) rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.edit_feed;
      EditText editFeed = (EditText) rootView.findViewById(id);
      if (editFeed == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The constant is R.id.ll_1, which differs from the R.id.ll1 looked up in the bottom-sheet
      // binding even though both fields are named ll1.
      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = (LinearLayout) rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      // SpinKitView comes from the imported spinkit library; the cast needs the layout to declare
      // that class or a subclass of it.
      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new FeedbackBinding((RelativeLayout) rootView, addBtn, addImg, editFeed, ivBack, ll1,
          llLogin, spinKit, topLayout, tv1);
    }
    // Runs only after a break and turns the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
