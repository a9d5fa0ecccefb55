/*
 * Shows a row of tab labels, one text item per ProgrammeTab.Data entry, and tracks which item is
 * selected. The selected index ClickPos starts at 0 and only changes in two ways. A tap moves it,
 * which happens only when a listener is set, and setChanged moves it from outside code. Either way
 * every item is rebound, so the old and new tabs swap styling. Every position reports the same
 * view type, so one layout serves all items.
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
import com.WelneRex.JLManager.ui.home.ProgrammeTab;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class programmetLabel2Adapter extends RecyclerView.Adapter {
    private OnItemClickListener mOnItemClickListener;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;
    private List<ProgrammeTab.Data> list = new ArrayList<>();
    /**
     * Index of the highlighted item. It is never range-checked, so a value outside 0..count-1
     * simply leaves no item highlighted.
     */
    private int ClickPos=0;

    public programmetLabel2Adapter(Context context, List<ProgrammeTab.Data> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so later edits to it appear after the next
        // notify call.
        list = ranklist;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.tab_item2, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options1 = new RequestOptions().fitCenter();
            Holder holder1 = (Holder) holder;

            holder1.tv_tab.setText(list.get(position).getFunctionName());
            // highlight the selected tab
            if (ClickPos == position){
                holder1.tv_tab.setBackgroundResource(R.drawable.tab_bq2);
                holder1.tv_tab.setTextColor(0xFF6D71F9);
            }else{
                // Non-selected items are styled explicitly because a recycled holder may still
                // carry the selected background and color from an earlier bind.
                holder1.tv_tab.setBackgroundResource(R.drawable.tab_bq1);
                holder1.tv_tab.setTextColor(0xFFB5B5B5);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap does nothing, not even move the highlight. ClickPos
                    // is set before the refresh so the rebind sees it: tapping item 2 while 0 is
                    // selected gives item 0 tab_bq1 and item 2 tab_bq2.
                    if (mOnItemClickListener != null) {
                        ClickPos = position;
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder, position);
                    }
                }
            });
        }
    }


    /**
     * Moves the selection without a tap and without calling the listener, then rebinds every item
     * so the styling follows.
     */
    public void setChanged(int pos){
        ClickPos = pos;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero items instead of throwing.
        return list != null ? list.size() : 0;
    }

    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_tab;


        public Holder(View itemView) {
            super(itemView);

            tv_tab = (TextView) itemView.findViewById(R.id.tv_tab);
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * Called after the highlight has already moved to the tapped position.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }

}
