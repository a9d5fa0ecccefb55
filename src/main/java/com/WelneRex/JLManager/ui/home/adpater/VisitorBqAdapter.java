/*
 * Shows a list of label strings as chips from item_label, optionally followed by one add cell. In
 * type 0, the default, getItemCount adds one extra position after the last label, and
 * onBindViewHolder shows the add icon there instead of text. Every cell tap is reported to
 * OnItemClickListener with its adapter position, so a caller tells the add cell apart by checking
 * position equals the label count.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class VisitorBqAdapter extends RecyclerView.Adapter {


    public static final int ITEM_TITLE = 0;//标题
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;//头布局
    private List<String> list = new ArrayList<>();
    private int ClickPos = 0;
    /**
     * Zero means the add cell is appended; any other value shows labels only.
     */
    private int type = 0;

//type为0时末尾多一个添加按钮
    public VisitorBqAdapter(Context context, List<String> list) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = list;
        mContext = context;

    }
//type为0时末尾多一个添加按钮
    public VisitorBqAdapter(Context context, List<String> list, int type) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = list;
        mContext = context;
        this.type = type;
    }


    /**
     * For the add cell the position equals the label list's size.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * getItemViewType always returns ITEM_TITLE, so every cell inflates item_label.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_label, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A final copy so the click listener reports the position this cell was bound at.
        final int pos=position;
        if (holder.getItemViewType() == ITEM_TITLE){
            if (type==0){
                // Positions below the label count show text; the one past it is the add cell, e.g.
                // with 3 labels position 3 shows only the icon.
                if (pos<list.size()){
                    RequestOptions options2 = new RequestOptions().fitCenter();
                    ((Holder)holder).item_title.setText(list.get(position));
                    ((Holder)holder).iv_add.setVisibility(View.GONE);
                    ((Holder)holder).item_title.setVisibility(View.VISIBLE);
                }else {
                    ((Holder)holder).iv_add.setVisibility(View.VISIBLE);
                    ((Holder)holder).item_title.setVisibility(View.GONE);
                }
            }else {
                // With type non-zero every position is a label, since getItemCount adds no extra
                // cell.
                RequestOptions options2 = new RequestOptions().fitCenter();
                ((Holder)holder).item_title.setText(list.get(position));
                ((Holder)holder).iv_add.setVisibility(View.GONE);
                ((Holder)holder).item_title.setVisibility(View.VISIBLE);

            }


            // A new listener per bind replaces the one a recycled cell held, so it reports the
            // current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }
    }

    /**
     * Stores the value and redraws every cell.
     */
    public void setChanged(int select) {
        ClickPos=select;

        this.notifyDataSetChanged();
    }

    /**
     * With type 0 and 3 labels this gives 4; a null list gives 0 in both modes, so no add cell is
     * shown then.
     */
    @Override
    public int getItemCount() {
        if (type==0){
            return list!=null? list.size()+1:0;
        }else {
            return list!=null?  list.size():0;
        }

    }


    /**
     * Holds the label text and the add icon; only one of them is visible per cell.
     */
    private class Holder extends RecyclerView.ViewHolder {

        ImageView iv_add;
        TextView item_title;

        public Holder(View view) {
            super(view);

            item_title= view.findViewById(R.id.item_title);
            iv_add= view.findViewById(R.id.iv_add);
        }
    }
    @Override
    public int getItemViewType(int position) {
       return ITEM_TITLE;
    }
}
