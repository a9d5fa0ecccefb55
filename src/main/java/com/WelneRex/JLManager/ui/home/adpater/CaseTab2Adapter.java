/*
 * Draws a row of label tabs from CardLabel.Data.Label entries and highlights the one whose index
 * equals ClickPos. A tap moves ClickPos to the tapped index, redraws every tab so exactly that one
 * is styled as selected, and then tells the OnItemClickListener. Callers can also move the
 * selection themselves through setChanged. ClickPos starts at 0, so the first tab shows as
 * selected until something changes it.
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
import com.WelneRex.JLManager.ui.home.CardLabel;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CaseTab2Adapter extends RecyclerView.Adapter {

    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;

    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    /**
     * Replaced by the caller's list in the constructor; if that is null, getItemCount returns 0.
     */
    private List<CardLabel.Data.Label> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Index of the highlighted tab, shared by binding, the click handler and setChanged.
     */
    private int ClickPos = 0;

    private Context mContext;

    public CaseTab2Adapter(Context mContext, List<CardLabel.Data.Label> list) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            //根据viewtype加载布局
            case ITEM_TITLE:
                // Inflates item_tab unattached and wraps it in Holder.
                View titleView = mLayoutInflater.inflate(R.layout.item_tab2, parent, false);
                viewHolder = new Holder(titleView);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {
        switch (holder.getItemViewType()) {
            case ITEM_TITLE:

                RequestOptions options2 = new RequestOptions()
                        .fitCenter();

                ((Holder) holder).item_tab.setText(list.get(pos).getLabelName());

                // The selected tab gets the first text colour with bq_bg5; every other tab gets
                // the second colour with bq_bg6. Both branches set colour and background so that a
                // recycled holder never keeps the wrong style.
                if (ClickPos == pos) {
                    ((Holder) holder).item_tab.setTextColor(0xFF6D71F9);
                    ((Holder) holder).item_tab.setBackgroundResource(R.drawable.bq_bg5);
                } else {
                    ((Holder) holder).item_tab.setTextColor(0xFFB5B5B5);
                    ((Holder) holder).item_tab.setBackgroundResource(R.drawable.bq_bg6);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection moves only when a listener is set; without one, a tap
                        // leaves the highlight unchanged.
                        if (mOnItemClickListener != null) {
                            ClickPos = pos;
                            // Redrawing everything before calling back means the old tab loses its
                            // highlight and the new one gains it, even if the listener reads the
                            // adapter state.
                            CaseTab2Adapter.this.notifyDataSetChanged();
                            mOnItemClickListener.OnItemClick(holder, pos);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Lets a caller select a tab without a tap, for example to sync with another view; every
     * visible tab is rebound.
     */
    public void setChanged(int pos) {
        ClickPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 for a null list, otherwise one tab per label.
     */
    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }


    /**
     * 设置item的监听事件的接口
     */
    public interface OnItemClickListener {
        /**
         * 接口中的点击每一项的实现方法，参数自己定义
         *
         * @param view 点击的item的视图
         * @param pos  点击的item的位置
         */
        public void OnItemClick(RecyclerView.ViewHolder view, int pos);
    }

    /**
     * 需要外部访问，所以需要设置set方法，方便调用
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // Replaces any earlier listener; passing null also stops taps from changing the selection.
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports ITEM_TITLE, the one type that onCreateViewHolder inflates.
        return ITEM_TITLE;
    }

    /**
     * Caches the single item_tab text view; if the layout lacks that id, the field is null and
     * binding fails.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_tab;

        public Holder(View itemView) {
            super(itemView);
            item_tab = (TextView) itemView.findViewById(R.id.item_tab);
        }
    }

}
