/*
 * Shows a row of category tabs named from ProductTab2.Data and marks one of them as selected.
 * ClickPos holds the selected index and starts at 0, so the first tab is selected at first.
 * onBindViewHolder compares each position with ClickPos to choose the text color and background. A
 * click or a call to setChanged moves ClickPos and rebinds all rows, so both the old and the new
 * tab repaint. Clicks are handled only while a listener is set.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.share.ProductTab2;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ProductTab2Adapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    private List<ProductTab2.Data> list = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private int ClickPos = 0;

    /**
     * The caller's list object is kept as the backing data.
     */
    public ProductTab2Adapter(Context context, List<ProductTab2.Data> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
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
            View view = mLayoutInflater.inflate(R.layout.item_tab2, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        if (holder.getItemViewType() == ITEM_GRID) {

        } else if (holder.getItemViewType() == ITEM_TITLE) {
            final Holder bannerholder = (Holder) holder;

            RequestOptions options = new RequestOptions().fitCenter();
            bannerholder.item_tab.setText(list.get(pos).getName());


            //设置点击时候的ui样式
            if (ClickPos == pos) {
                // The selected tab gets the highlight text color and the bq_bg5 background.
                bannerholder.item_tab.setTextColor(0xFF6D71F9);
                bannerholder.item_tab.setBackgroundResource(R.drawable.bq_bg5);
            } else {
                // Every other tab has both its color and its background reset, so a recycled row
                // never keeps an old highlight.
                bannerholder.item_tab.setTextColor(0xFFB5B5B5);
                bannerholder.item_tab.setBackgroundResource(R.drawable.bq_bg6);
            }


            bannerholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection moves only when a listener is set. ClickPos is updated and all
                    // rows are marked for rebinding before the listener is called with the tapped
                    // position.
                    if (mOnItemClickListener != null) {
                        ClickPos = pos;
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });


        }

    }

    /**
     * Selects a tab from code without calling the listener; for example, setChanged(2) highlights
     * the third tab.
     */
    public void setChanged(int realPos) {
        ClickPos = realPos;
        notifyDataSetChanged();
    }

    /**
     * A null list gives zero tabs instead of throwing.
     */
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Receives the tapped tab's holder and its bind-time position.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    private class Holder extends RecyclerView.ViewHolder {
        TextView item_tab;

        public Holder(View itemView) {
            super(itemView);
            item_tab = itemView.findViewById(R.id.item_tab);


        }
    }

}
