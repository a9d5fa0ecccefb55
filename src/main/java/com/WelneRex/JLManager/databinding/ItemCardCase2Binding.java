/*
 * Gives typed access to the seven children of the item_card_case2 layout: six TextViews and one
 * ImageView under a RelativeLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view to bind. Both paths end in bind, which resolves every
 * ID in a fixed order and either returns a fully populated binding or throws, so no field is ever
 * left null.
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
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class ItemCardCase2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBq;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tvBq;

  private ItemCardCase2Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemBq,
      @NonNull TextView itemDesc, @NonNull ImageView itemImg, @NonNull TextView itemName,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull TextView tvBq) {
    this.rootView = rootView;
    this.itemBq = itemBq;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.tvBq = tvBq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment is a separate addView so that
    // bind always receives the inflated root itself, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_card_case2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCase2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup so that, when a lookup returns null and control breaks
    // out here, it still names that view. With tv_bq the only missing child, all six earlier
    // lookups succeed and the message is built from tv_bq.
    missingId: {
      id = R.id.item_bq;
      TextView itemBq = rootView.findViewById(R.id.item_bq);
      if (itemBq == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(R.id.item_desc);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tv_bq;
      TextView tvBq = rootView.findViewById(R.id.tv_bq);
      if (tvBq == null) {
        break missingId;
      }

      return new ItemCardCase2Binding((RelativeLayout) rootView, itemBq, itemDesc, itemImg,
          itemName, itemTime, itemTitle, tvBq);
    }
    // The label and this local share the name missingId, which Java allows because labels live in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
