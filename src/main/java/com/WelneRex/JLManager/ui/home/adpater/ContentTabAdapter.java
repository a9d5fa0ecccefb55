/*
 * Lists plain strings, one item_ll row per string, with the string shown in the row's title view.
 * Each row passes taps, with its holder and the position it was bound at, to the
 * OnItemClickListener when one is set. setChanged stores a position in ClickPos and rebinds every
 * row.
 */
package com.WelneRex.JLManager.ui.home.adpater;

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

public class ContentTabAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private View mHeadview;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<String> list = new ArrayList<>();
    private int ClickPos = 0;

    public ContentTabAdapter(Context context, List<String> list) {
        mLayoutInflater = LayoutInflater.from(context);
        // The list is held by reference, so edits made by the caller appear after a notify call;
        // passing null yields zero rows.
        this.list = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View itemView = mLayoutInflater.inflate(R.layout.item_ll, parent, false);
            holder = new Holder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions();
            options.fitCenter();
            ((Holder) holder).item_title.setText(list.get(pos));
        }
        // The listener is attached outside the view-type check, so it covers every row. It is
        // replaced on each bind, so it always carries the position from the row's latest binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(holder, pos);
                }
            }
        });
    }

    public void setChanged(int pos) {
        ClickPos = pos;
        // notifyDataSetChanged rebinds every row, not only the one at pos.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    private class Holder extends RecyclerView.ViewHolder {
        TextView item_title;

        public Holder(View itemView) {
            super(itemView);
            item_title = itemView.findViewById(R.id.item_title);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    @Override
    public int getItemViewType(int position) {
        // All positions return ITEM_TITLE, which is the only view type onCreateViewHolder builds a
        // holder for.
        return ITEM_TITLE;
    }
}
