/*
 * Shows one tappable label per Plan, using the plan's function name as its text, and highlights
 * the label at the selected index with its own background and text color. A tap stores the new
 * index, rebinds every row so the old highlight clears, and then reports the tap to the
 * OnItemClickListener. setChanged moves the highlight from outside without a tap. All rows use the
 * single tab_item2 layout.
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

public class CardGoodsLabel2Adapter extends RecyclerView.Adapter {

    private View mHeadview;

    private OnItemClickListener mOnItemClickListener;
    private List<CardGoods.Data.Plan> list = new ArrayList<>();
    /**
     * Index of the highlighted label. It starts at 0, so the first plan shows as selected before
     * any tap or setChanged call.
     */
    private int ClickPos = 0;

    public CardGoodsLabel2Adapter(Context context, List<CardGoods.Data.Plan> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        // The caller's list object is stored as is, replacing the empty default. Later changes to
        // that list only appear after a notify call.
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
        // getItemViewType only returns ITEM_TITLE, so this branch is the only one that creates a
        // holder.
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.tab_item2, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions  options = new RequestOptions();
            options.fitCenter();
            ((Holder) holder).tv_tab.setText(list.get(pos).getFunctionName());
            // The selected row gets tab_bq2 with purple text, and every other row gets tab_bq1
            // with grey text. Both branches set both properties, so a recycled view never keeps
            // the last row's style.
            if (ClickPos == pos) {
                ((Holder) holder).tv_tab.setBackgroundResource(R.drawable.tab_bq2);
                ((Holder) holder).tv_tab.setTextColor(0xff6d71f9);
            } else {
                ((Holder) holder).tv_tab.setBackgroundResource(R.drawable.tab_bq1);
                ((Holder) holder).tv_tab.setTextColor(0xffb5b5b5);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection only moves while a listener is set. With no listener, taps
                    // leave the highlight where it is.
                    if (mOnItemClickListener != null) {
                        ClickPos=pos;
                        // A full refresh is needed because both the row losing the highlight and
                        // the row gaining it must be rebound. For example, tapping index 3 while
                        // index 0 is selected restyles both rows.
                        notifyDataSetChanged();
                        // pos is the index captured at bind time, so the listener receives the
                        // same index that was just stored in ClickPos.
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });

        }
    }

    /**
     * Lets outside code select an index, for example to match a pager, without invoking the
     * listener.
     */
    public void setChanged(int pos){
        ClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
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
        TextView tv_tab;





        public Holder(View itemView) {
            super(itemView);
            tv_tab = itemView.findViewById(R.id.tv_tab);

        }
    }


    public interface OnItemClickListener {

        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

}
