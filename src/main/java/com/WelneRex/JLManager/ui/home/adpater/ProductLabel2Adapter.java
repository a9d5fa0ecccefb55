/*
 * Shows a row of tabs, one per Goods.Data.Sery name, and highlights the one at index ClickPos,
 * which starts at 0. A tap moves ClickPos, redraws every row and then reports the position to the
 * registered listener. setChanged moves the highlight from code without calling the listener. Taps
 * do nothing, and the highlight stays put, until setOnItemClickListener has been called. The list
 * given to the constructor is kept by reference, so later changes to it show only after a notify
 * call.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.Goods;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ProductLabel2Adapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    public static final int ITEM_TITLE = 0 ;
    public static final int ITEM_GRID = 1;
    private ProductLabel2Adapter.OnItemClickListener mOnItemClickListener;
    private List<Goods.Data.Sery> list = new ArrayList<>();
    private View mHeadview;
    /**
     * Index of the highlighted row, matched against each bound position; a value outside 0..size-1
     * leaves no row highlighted.
     */
    private int ClickPos = 0;

    public ProductLabel2Adapter(Context context, List<Goods.Data.Sery> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType only ever returns ITEM_TITLE, so this branch always runs and a holder is
        // always built.
        if (viewType == ITEM_TITLE){
            View view = mLayoutInflater.inflate(R.layout.tab_item2, parent,false);
            holder = new Holder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int pos = position;
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions().fitCenter();
            ((Holder)holder).tv_tab.setText(list.get(position).getName());

            // Both branches set background and colour because a recycled view keeps whatever its
            // previous row set; the selected row gets tab_bq2 with 0xFF6D71F9 text, the rest get
            // tab_bq1 with grey 0xFFB5B5B5.
            if (ClickPos == pos){
                ((Holder)holder).tv_tab.setBackgroundResource(R.drawable.tab_bq2);
                ((Holder)holder).tv_tab.setTextColor(0xFF6D71F9);
            }else{
                ((Holder)holder).tv_tab.setBackgroundResource(R.drawable.tab_bq1);
                ((Holder)holder).tv_tab.setTextColor(0xFFB5B5B5);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The index is stored before the redraw so every row rebinds against the
                        // new selection, e.g. tapping row 3 while row 0 is lit turns row 0 grey
                        // and row 3 highlighted.
                        ClickPos = pos;
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }
    }

    /**
     * A full redraw is used because two rows change look, the old selection and the new one.
     */
    public void setChanged(int pos){
        ClickPos = pos;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are drawn.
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
            tv_tab = (TextView) itemView.findViewById(R.id.tv_tab);

        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
