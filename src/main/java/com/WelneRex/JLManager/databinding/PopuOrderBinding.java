/*
 * Gives typed fields for the popu_order layout: a RelativeLayout root holding a RecyclerView, a
 * top bar and four TextViews. inflate turns the layout into views and passes the root to bind.
 * bind looks up the six children by id, starting with list_order, and throws a
 * NullPointerException naming the first one missing. Because the constructor is private, every
 * binding returned has all six views.
 */
package com.WelneRex.JLManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.WelneRex.JLManager.R;

public final class PopuOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView listOrder;

    @NonNull
    public final RelativeLayout topRlayout;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvMoney;

    /**
     * tvTab1 and tvTab2 come from ids tv_tab1 and tv_tab2 and are checked in that order, after
     * tv_money.
     */
    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    private PopuOrderBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listOrder,
            @NonNull RelativeLayout topRlayout, @NonNull TextView tvCancle, @NonNull TextView tvMoney,
            @NonNull TextView tvTab1, @NonNull TextView tvTab2) {
        this.rootView = rootView;
        this.listOrder = listOrder;
        this.topRlayout = topRlayout;
        this.tvCancle = tvCancle;
        this.tvMoney = tvMoney;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent is given only for layout params; attachToRoot stays false so the call
        // returns the layout root that bind expects.
        View root = inflater.inflate(R.layout.popu_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuOrderBinding bind(@NonNull View rootView) {
        int id;
        // If list_order is missing, the block breaks at once with id still R.id.list_order, and
        // none of the later lookups run.
        missingId: {
            id = R.id.list_order;
            RecyclerView listOrder = rootView.findViewById(id);
            if (listOrder == null) {
                break missingId;
            }

            id = R.id.top_rlayout;
            RelativeLayout topRlayout = rootView.findViewById(id);
            if (topRlayout == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = rootView.findViewById(id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_tab1;
            TextView tvTab1 = rootView.findViewById(id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tv_tab2;
            TextView tvTab2 = rootView.findViewById(id);
            if (tvTab2 == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout, or it throws
            // ClassCastException.
            return new PopuOrderBinding((RelativeLayout) rootView, listOrder, topRlayout, tvCancle, tvMoney, tvTab1,
                    tvTab2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
