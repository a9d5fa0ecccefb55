/*
 * Gives typed access to the twelve views of the dialog_user_bottom layout, two of them editable
 * text fields. inflate builds the tree from R.layout.dialog_user_bottom, optionally attaches it to
 * a parent, and passes the root to bind. bind resolves every view by ID in a fixed order and
 * constructs the binding only when none is missing. Otherwise it throws a NullPointerException
 * that names the first missing ID. All public fields are therefore non-null for any instance.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class DialogUserBottomBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RadioGroup radiogroupText;

  @NonNull
  public final RadioButton rbOption1;

  @NonNull
  public final RadioButton rbOption2;

  @NonNull
  public final RadioButton rbOption3;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWx;

  /**
   * Private so that only bind can build an instance, and only after every lookup has succeeded;
   * each argument is stored in the field of the same name.
   */
  private DialogUserBottomBinding(@NonNull RelativeLayout rootView, @NonNull EditText editName,
      @NonNull LinearLayout ll1, @NonNull RadioGroup radiogroupText,
      @NonNull RadioButton rbOption1, @NonNull RadioButton rbOption2,
      @NonNull RadioButton rbOption3, @NonNull TextView topTitle, @NonNull TextView tvBtn,
      @NonNull TextView tvClose, @NonNull EditText tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.editName = editName;
    this.ll1 = ll1;
    this.radiogroupText = radiogroupText;
    this.rbOption1 = rbOption1;
    this.rbOption2 = rbOption2;
    this.rbOption3 = rbOption3;
    this.topTitle = topTitle;
    this.tvBtn = tvBtn;
    this.tvClose = tvClose;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, for callers such as dialogs that
   * place the root themselves.
   */
  @NonNull
  public static DialogUserBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root that bind expects; when
    // attachToParent is true, the root is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_user_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBottomBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups run in order and stop at the first null. Example: edit_name, ll1 and radiogroup_text
    // are found but rb_option1 is not, so the block breaks with id equal to R.id.rb_option1 and
    // the remaining views are never searched.
    missingId: {
      id = R.id.edit_name;
      EditText editName = (EditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.radiogroup_text;
      // The group and its three buttons are each found from rootView; bind does not check that the
      // buttons sit inside this group.
      RadioGroup radiogroupText = (RadioGroup) rootView.findViewById(id);
      if (radiogroupText == null) {
        break missingId;
      }

      id = R.id.rb_option1;
      RadioButton rbOption1 = (RadioButton) rootView.findViewById(id);
      if (rbOption1 == null) {
        break missingId;
      }

      id = R.id.rb_option2;
      RadioButton rbOption2 = (RadioButton) rootView.findViewById(id);
      if (rbOption2 == null) {
        break missingId;
      }

      id = R.id.rb_option3;
      RadioButton rbOption3 = (RadioButton) rootView.findViewById(id);
      if (rbOption3 == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = (TextView) rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // R.id.tv_btn is the same constant that the update dialog's binding uses, but findViewById
      // searches only rootView and its descendants, so only this layout's view can match.
      id = R.id.tv_btn;
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // tv_phone is cast to EditText, not TextView; a layout declaring it as another type fails
      // here with ClassCastException instead of the missing-view error.
      id = R.id.tv_phone;
      EditText tvPhone = (EditText) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = (TextView) rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      return new DialogUserBottomBinding((RelativeLayout) rootView, editName, ll1, radiogroupText,
          rbOption1, rbOption2, rbOption3, topTitle, tvBtn, tvClose, tvPhone, tvTime, tvWx);
    }
    // Converts the numeric ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
