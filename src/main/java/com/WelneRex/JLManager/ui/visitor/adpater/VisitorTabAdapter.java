/*
 * Shows a row of plain string tabs. The tab at ClickPos gets the tab_bq2 background with blue text
 * and the rest get tab_bq1 with grey text. A tap stores the new position, rebinds all tabs and
 * then tells the listener which tab was picked. setChanged lets the owner select a tab itself, and
 * it maps position 11 onto tab 8.
 */
package com.WelneRex.JLManager.ui.visitor.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class VisitorTabAdapter extends RecyclerView.Adapter {

    //多布局
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;

    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list of tab labels, kept by reference and shown one string per tab.
     */
    private List<String> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private Context mContext;
    //更新UI索引
    private int ClickPos=0;

    public VisitorTabAdapter(Context context, List<String> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TITLE:
                View _viewTitle = mLayoutInflater.inflate(R.layout.tab_item2, parent, false);
                holder = new VisitorTabAdapter.Holder(_viewTitle);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        switch (holder.getItemViewType()) {
            case ITEM_TITLE:
                RequestOptions options = new RequestOptions()
                        .fitCenter();

                ((VisitorTabAdapter.Holder)holder).tv_tab.setText(list.get(pos));
                // Both branches set background and text color, so a recycled tab view is always
                // restyled for its current state.
                if (ClickPos==pos){
                    ((VisitorTabAdapter.Holder)holder).tv_tab.setBackgroundResource(R.drawable.tab_bq2);
                    ((VisitorTabAdapter.Holder)holder).tv_tab.setTextColor(0xFF6D71F9);
                }else {
                    ((VisitorTabAdapter.Holder)holder).tv_tab.setBackgroundResource(R.drawable.tab_bq1);
                    ((VisitorTabAdapter.Holder)holder).tv_tab.setTextColor(0xFFB5B5B5);
                }


                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            // ClickPos is updated and the adapter rebound before the listener
                            // runs, so the listener sees the new selection already drawn; with no
                            // listener the tap is ignored.
                            ClickPos=pos;
                            notifyDataSetChanged();
                            mOnItemClickListener.OnItemClick(holder, pos);
                        }

                    }
                });
                break;
        }
    }
    /**
     * Sets the selected tab from outside without invoking the listener; a requested position of 11
     * highlights index 8 instead, and any other value is used as given.
     */
    public void setChanged(int pos){
        ClickPos=pos;
        if (pos==11){
            ClickPos=8;
        }
        notifyDataSetChanged();
    }
    /**
     * 获取item条数
     */
    @Override
    public int getItemCount() {
        // A null list counts as no tabs.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }

    private class Holder extends RecyclerView.ViewHolder {

        TextView tv_tab;


        public Holder(View itemView) {
            super(itemView);

            tv_tab=itemView.findViewById(R.id.tv_tab);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    public void setOnItemClickListener(VisitorTabAdapter.OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
}
