/*
 * Shows the product lines of an order as RecyclerView rows, each with a name, a price and a
 * quantity. The constructor keeps the caller's list, which getItemCount and onBindViewHolder both
 * read by position. Every position reports the ITEM_TITLE type, so onCreateViewHolder always
 * inflates order_item_product into a Holder and onBindViewHolder fills its three TextViews. A
 * click listener and a selected position can be set from outside, and setChanged redraws every row
 * after recording that position.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.mine.orderContentInfo;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class OrderProductItemAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;

    private Context mContext;
    private List<orderContentInfo.Data.Product.Detail> list = new ArrayList<>();
    private int ClickPos = 0;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;

    public interface OnItemClickListener {
        public void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }

    public OrderProductItemAdapter(Context context, List<orderContentInfo.Data.Product.Detail> ranklist) {
        this.mLayoutInflater = LayoutInflater.from(context);
        // The list is kept by reference, not copied, so later changes to it appear only after a
        // notify call; passing null makes getItemCount report zero rows.
        this.list=ranklist;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Left null for any type other than ITEM_TITLE; since getItemViewType returns only
        // ITEM_TITLE, a Holder is always returned.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.order_item_product, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        int type = holder.getItemViewType();
        if (type == ITEM_TITLE) {
            RequestOptions options = new RequestOptions();
            options.fitCenter();
            // The cast holds because onCreateViewHolder creates no other holder class.
            Holder holder2 = (Holder) holder;
            holder2.item_name.setText(list.get(pos).getGoodsName());
            // Prefixes are joined by string concatenation, so a price of 25 shows as ￥25 and a num
            // of 3 as X3.
            holder2.item_money.setText("￥"+list.get(pos).getPrice());
            holder2.item_num.setText("X"+list.get(pos).getNum());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on product items are intentionally ignored
                    if (mOnItemClickListener != null) {
                    }
                }
            });
        }
    }

    public void setChanged(int pos) {
        ClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener itemclickListener) {
        this.mOnItemClickListener = itemclickListener;
    }


    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }

    private class Holder extends RecyclerView.ViewHolder {

        TextView item_name,item_num,item_money;
        /**
         * Looks up the three TextViews once per inflated row so each bind can reuse them; each id
         * must exist in order_item_product, or the matching setText call throws
         * NullPointerException.
         */
        public Holder(View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.item_name);
            item_num = itemView.findViewById(R.id.item_num);
            item_money = itemView.findViewById(R.id.item_money);
        }

    }

}
