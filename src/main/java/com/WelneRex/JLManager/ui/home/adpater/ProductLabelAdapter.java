/*
 * Draws a tab strip from Goods.Data.Sery names and keeps one tab, at index ClickPos, drawn as
 * selected. ClickPos starts at 0 and is changed either by a tap, which also reports the position
 * to the listener, or by setChanged, which does not. A tap only takes effect once a listener is
 * set. Each change redraws the whole list so both the old and the new tab are restyled.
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

public class ProductLabelAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    public static final int ITEM_TITLE = 0 ;
    public static final int ITEM_GRID = 1;
    private ProductLabelAdapter.OnItemClickListener mOnItemClickListener;
    private List<Goods.Data.Sery> list = new ArrayList<>();
    private View mHeadview;
    /**
     * Position of the selected tab; rows whose position differs are drawn unselected, so an index
     * beyond the list highlights nothing.
     */
    private int ClickPos = 0;

    public ProductLabelAdapter(Context context, List<Goods.Data.Sery> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType always returns ITEM_TITLE, so item_tab2 is inflated for every row.
        if (viewType == ITEM_TITLE){
            View view = mLayoutInflater.inflate(R.layout.item_tab2, parent,false);
            holder = new Holder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int pos = position;
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions().fitCenter();
            ((Holder)holder).item_tab.setText(list.get(position).getName());

            // Colour and background are both set on each branch because views are recycled;
            // without the else branch a reused view could keep the bq_bg5 selected look on a row
            // that is not selected.
            if (ClickPos == pos){
                ((Holder)holder).item_tab.setTextColor(0xFF6D71F9);
                ((Holder)holder).item_tab.setBackgroundResource(R.drawable.bq_bg5);
            }else{
                ((Holder)holder).item_tab.setTextColor(0xFFB5B5B5);
                ((Holder)holder).item_tab.setBackgroundResource(R.drawable.bq_bg6);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // pos is the position captured when this row was bound; it becomes the
                        // selection before notifyDataSetChanged so the redraw already shows the
                        // tapped tab as selected when the listener runs.
                        ClickPos = pos;
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }
    }

    /**
     * Selects a tab without firing the listener, e.g. to sync this strip with a position chosen
     * elsewhere.
     */
    public void setChanged(int pos){
        ClickPos = pos;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null list instead of failing.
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
            item_tab = (TextView) itemView.findViewById(R.id.item_tab);

        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
