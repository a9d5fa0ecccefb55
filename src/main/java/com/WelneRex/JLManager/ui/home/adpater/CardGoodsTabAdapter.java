/*
 * Shows one tab per CardGoods.Data entry, using its classify name as the label, and marks the
 * selected tab by text color alone. A tap records the index, refreshes all rows so only one tab
 * stays colored, and then reports the index to the OnItemClickListener. setChanged changes the
 * selection without a tap. Rows use the item_product_tab layout.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.CardGoods;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CardGoodsTabAdapter extends RecyclerView.Adapter {

    private View mHeadview;

    private OnItemClickListener mOnItemClickListener;
    private List<CardGoods.Data> list = new ArrayList<>();
    /**
     * Selected tab index, 0 at start, so the first category is marked initially.
     */
    private int ClickPos = 0;

    public CardGoodsTabAdapter(Context context, List<CardGoods.Data> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        // The caller's list is held directly. Rows only reflect changes to it after a notify call.
        this.list = ranklist;
        this.mContext = context;
    }

    private LayoutInflater mLayoutInflater;
    private Context mContext;


    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;


    @Override


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType always returns ITEM_TITLE, so every row gets a Holder.
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_product_tab, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions  options = new RequestOptions();
            options.fitCenter();
            ((Holder) holder).item_tab.setText(list.get(pos).getClassifyName());
            // Only the text color differs: bluish for the selected tab and grey for the rest. No
            // background is set here, so the layout's own background stays on every tab.
            if (ClickPos == pos) {

                ((Holder) holder).item_tab.setTextColor(0xff737cee);
            } else {
                ((Holder) holder).item_tab.setTextColor(0xffb5b5b5);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap changes the selection only when a listener is registered.
                    if (mOnItemClickListener != null) {
                        ClickPos=pos;
                        // Every row is rebound so the previously selected tab goes back to grey.
                        notifyDataSetChanged();
                        // The listener receives the same bound index that was stored in ClickPos,
                        // so it can load that category's contents.
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });

        }
    }

    /**
     * Moves the selection and redraws, skipping the listener.
     */
    public void setChanged(int pos){
        ClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields no tabs.
        return list != null ? list.size() : 0;
    }



    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }


    private class Holder extends RecyclerView.ViewHolder {
        TextView item_tab;





        public Holder(View itemView) {
            super(itemView);
            item_tab = itemView.findViewById(R.id.item_tab);

        }
    }


    public interface OnItemClickListener {

        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

}
