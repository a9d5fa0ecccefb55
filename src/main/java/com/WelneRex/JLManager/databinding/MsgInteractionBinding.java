/*
 * Wraps the view tree of the msg_interaction layout, rooted in a RelativeLayout, and holds seven
 * descendants, including a RecyclerView, in final fields. inflate builds the tree from that
 * resource and hands it to bind. bind checks the ids in a fixed order and constructs the object
 * only when all seven are present. Otherwise it throws naming the first one missing.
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

public final class MsgInteractionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RecyclerView msgList;

  @NonNull
  public final RelativeLayout rlMsg;

  /**
   * The field's type follows the lookup in bind, which casts the view with id rl_wk to
   * LinearLayout, so the layout must declare it as a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rlWk;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  /**
   * Reached only from bind after every lookup returned a view.
   */
  private MsgInteractionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull RecyclerView msgList, @NonNull RelativeLayout rlMsg, @NonNull LinearLayout rlWk,
      @NonNull TextView tv1, @NonNull TextView tvNum, @NonNull TextView tvNum2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.msgList = msgList;
    this.rlMsg = rlMsg;
    this.rlWk = rlWk;
    this.tv1 = tv1;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static MsgInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so both inflate paths end in bind. A true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.msg_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgInteractionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first id that is not found breaks out, leaving id set to it. For example, if iv_1 and
    // msg_list exist but rl_msg does not, only rl_msg is named and the rest are not searched.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.msg_list;
      RecyclerView msgList = (RecyclerView) rootView.findViewById(id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = (RelativeLayout) rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_wk;
      // This cast throws ClassCastException if the view with id rl_wk is not a LinearLayout.
      LinearLayout rlWk = (LinearLayout) rootView.findViewById(id);
      if (rlWk == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = (TextView) rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new MsgInteractionBinding((RelativeLayout) rootView, iv1, msgList, rlMsg, rlWk, tv1,
          tvNum, tvNum2);
    }
    // Converts the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
