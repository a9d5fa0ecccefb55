/*
 * Lists Goods.Data type names as text tabs and marks the tab at ClickPos, initially 0, by colour
 * alone. Tapping a tab makes it current, redraws all rows and passes the position to the listener,
 * but only once a listener has been set. setChanged changes the current tab from code and does not
 * notify the listener. The list is held by reference from the constructor.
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

public class ProductTabAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    public static final int ITEM_TITLE = 0 ;
    public static final int ITEM_GRID = 1;
    private ProductTabAdapter.OnItemClickListener mOnItemClickListener;
    private List<Goods.Data> list = new ArrayList<>();
    private View mHeadview;
    /**
     * Current tab index; only the row at exactly this position gets the highlight colour.
     */
    private int ClickPos = 0;

    public ProductTabAdapter(Context context, List<Goods.Data> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Every row is ITEM_TITLE, so this inflation always happens.
        if (viewType == ITEM_TITLE){
            View view = mLayoutInflater.inflate(R.layout.item_product_tab, parent,false);
            holder = new Holder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int pos = position;
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions().fitCenter();
            ((Holder)holder).item_tab.setText(list.get(position).getTypeName());

            // Only the text colour marks selection here: 0xFF737CEE for the current tab, grey
            // 0xFFB5B5B5 otherwise; the else branch resets recycled views.
            if (ClickPos == pos){
                ((Holder)holder).item_tab.setTextColor(0xFF737CEE);
            }else{
                ((Holder)holder).item_tab.setTextColor(0xFFB5B5B5);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Updating ClickPos first means the redraw repaints the tapped tab in the
                        // highlight colour and the previous one in grey before the listener is
                        // told.
                        ClickPos = pos;
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }
    }

    /**
     * Changes the current tab without a listener call; the full redraw repaints every tab's
     * colour.
     */
    public void setChanged(int pos){
        ClickPos = pos;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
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
