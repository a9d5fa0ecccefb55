/*
 * Shows a product's tag names as a simple list, one item_bq row per string. Each row's text is the
 * string at its position. A click hands the holder and its current adapter position to the
 * registered listener. ProductAdpater builds one of these for each bound card and forwards its
 * clicks.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;

import java.util.ArrayList;
import java.util.List;

public class ProductBqAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    private List<String> list = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private int ClickPos = 0;

    public ProductBqAdapter(Context context, List<String> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        // Keeps the caller's list object itself; a null list gives zero rows through getItemCount.
        list = ranklist;
        mContext = context;

    }

    @Override
    public int getItemViewType(int position) {
        // Every row is ITEM_TITLE, the only type onCreateViewHolder inflates.
        return ITEM_TITLE;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_bq, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        if (holder.getItemViewType() == ITEM_GRID) {

        } else if (holder.getItemViewType() == ITEM_TITLE) {
            final Holder bannerholder = (Holder) holder;
            bannerholder.item_bq.setText(list.get(pos));
            bannerholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // getAdapterPosition is read at click time, so the reported index follows
                        // the row's current place in the adapter.
                        mOnItemClickListener.OnItemClick(bannerholder, bannerholder.getAdapterPosition());
                    }
                }
            });

        }

    }

    /**
     * Stores the given position and redraws every row.
     */
    public void setChanged(int realPos) {
        ClickPos = realPos;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        if(list!=null){
            return list.size();
        }else{
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Receives the clicked row's holder and position.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    private class Holder extends RecyclerView.ViewHolder {
        TextView item_bq;

        public Holder(View itemView) {
            super(itemView);
            item_bq = itemView.findViewById(R.id.item_bq);


        }
    }

}
