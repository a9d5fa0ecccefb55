/*
 * Shows one row per ContentAddInfos.Data classification. Each row sets the classification name and
 * builds a new ContentTabAdapter over that entry's CmsLabel list, laid out as a four-column
 * vertical grid. A tap on a label in any nested grid reaches this adapter's listener as the outer
 * row position plus the label's position inside that row. The caller can then find the label as
 * the list entry at the row, then the CmsLabel at the index.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.ContentAddInfos;

import java.util.ArrayList;
import java.util.List;

public class ContentLabelByPlateAdapter extends RecyclerView.Adapter {

    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    /**
     * Holds only the nested adapter made by the latest bind; each onBindViewHolder replaces it, so
     * it does not stand for any particular row.
     */
    private ContentTabAdapter tab_adpater2;
    private LayoutInflater mLayoutInflater;
    private List<ContentAddInfos.Data> list = new ArrayList<>();
    private int ClickPos = 0;
    private String tab = "";

    public ContentLabelByPlateAdapter(Context context, List<ContentAddInfos.Data> ranklist) {
            mLayoutInflater = LayoutInflater.from(context);
            list = ranklist;
            mContext = context;
        }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int Position,int TabPosition);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only ITEM_TITLE inflates item_tabs, and getItemViewType returns ITEM_TITLE for every
        // position, so every row takes this branch.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_tabs, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            ((Holder) holder).bq_name.setText(list.get(pos).getClassifyName());
            // A new nested adapter and GridLayoutManager are created on every bind, so rebinding a
            // row rebuilds its label grid from the current data.
            tab_adpater2 = new ContentTabAdapter(mContext, list.get(pos).getCmsLabelList());
            ((Holder) holder).list_tab.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
            ((Holder) holder).list_tab.setAdapter(tab_adpater2);
            tab_adpater2.setOnItemClickListener(new ContentTabAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(RecyclerView.ViewHolder holder,int Position) {
                    // The outer pos captured at this bind is paired with the label's inner
                    // Position.
                    mOnItemClickListener.OnItemClick(holder, pos,Position);
                }
            });

        }
    }

    /**
     * Stores the title and rebinds all rows, which recreates every nested label adapter.
     */
    public void setChanged(String title) {
        tab = title;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
            return ITEM_TITLE;
    }


    private class Holder extends RecyclerView.ViewHolder {
        TextView bq_name;
        RecyclerView list_tab;

        public Holder(View itemView) {
            super(itemView);
            bq_name = (TextView) itemView.findViewById(R.id.bq_name);
            list_tab = (RecyclerView) itemView.findViewById(R.id.list_tab);
        }
    }

}
