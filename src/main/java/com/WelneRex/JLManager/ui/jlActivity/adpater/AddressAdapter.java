/*
 * Shows a flat list of strings, one per row, in the tv_address view of item_address. Each bind
 * attaches a click handler that reports the tapped holder and its position to the listener
 * registered through setOnItemClickListener. Taps are ignored while no listener is set.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 0x1;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private List<String> list=new ArrayList<>();
    private int ClickPos=0;
    private Context mContext;
    public AddressAdapter(Context context, List<String> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = null;
        // getItemViewType returns ITEM_TITLE for every position, so this branch always inflates
        // the row.
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_address, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            ((Holder) holder).tv_address.setText(list.get(pos));
            // The handler is replaced on each bind, so a recycled view reports its current
            // position rather than the one it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.OnItemClick(holder,pos);
                    }
                }
            });
        }
    }
    public void setChanged(int pos){
        // Records pos and rebinds all rows through notifyDataSetChanged.
        this.ClickPos = pos;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list!=null?list.size():0;
    }
    public interface OnItemClickListener {
        public void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }
    // 提供set方法
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }
    /**
     * Caches the row's text view so binding skips the lookup.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_address;
        public Holder(View itemView) {
            super(itemView);
            tv_address = itemView.findViewById(R.id.tv_address);
        }
    }
}
