/*
 * Lists process records as RecyclerView rows showing a message, a creator name and a creation
 * time. The caller's list is held by reference and read by position in getItemCount and
 * onBindViewHolder. getItemViewType reports ITEM_TITLE for every position, so each row is an
 * item_order3 layout wrapped in Holder. When a listener is registered, a row click stores the
 * clicked position, requests a full rebind and then passes the holder and position to the
 * listener.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.mine.ProcessesInfo;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ProcessesAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;

    private Context mContext;
    private List<ProcessesInfo.Data> list = new ArrayList<>();
    private int ClickPos = 0;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;

    public interface OnItemClickListener {
        public void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }

    public ProcessesAdapter(Context context, List<ProcessesInfo.Data> ranklist) {
        this.mLayoutInflater = LayoutInflater.from(context);
        // Kept by reference rather than copied; a null list yields zero rows from getItemCount.
        this.list=ranklist;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null unless viewType is ITEM_TITLE, which getItemViewType always returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_order3, parent, false);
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
            Holder holder2 = (Holder) holder;
            holder2.item_title.setText(list.get(pos).getMsg());
            holder2.item_bz.setText(list.get(pos).getCreateName());
            holder2.item_time.setText(list.get(pos).getCreateTime());


            // A new listener is attached on each bind and replaces the one a recycled row carried,
            // so pos is the position from this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a registered listener the click does nothing, not even updating
                    // ClickPos.
                    if (mOnItemClickListener != null) {

                        ClickPos = pos;
                        // notifyDataSetChanged only schedules the rebind for the next layout pass,
                        // so the listener below runs before the rows are redrawn.
                        notifyDataSetChanged();

                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }
    }

    /**
     * Performs the same two steps as a row click, but can be called from outside without invoking
     * the listener.
     */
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

        TextView item_title,item_bz,item_time;
        public Holder(View itemView) {
            super(itemView);
            // Each id must exist in item_order3, or the matching setText in onBindViewHolder
            // throws NullPointerException.
            item_title = itemView.findViewById(R.id.item_title);
            item_bz = itemView.findViewById(R.id.item_bz);
            item_time = itemView.findViewById(R.id.item_time);
        }

    }

}
