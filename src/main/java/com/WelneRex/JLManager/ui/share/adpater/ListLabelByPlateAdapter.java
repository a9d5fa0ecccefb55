/*
 * Lists one row per NewTabInfo.Data classification, each with its name and a nested four-column
 * ArticleTabsAdapter grid. That grid is built from the entry's label names and this adapter's
 * current tab string. A label tap in a nested grid reaches this adapter's listener as the outer
 * row position paired with the inner position. setChanged is how the tab string reaches the grids:
 * it replaces the string and rebinds every row, so each nested adapter is rebuilt with the new
 * value.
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
import com.WelneRex.JLManager.ui.share.NewTabInfo;

import java.util.ArrayList;
import java.util.List;

public class ListLabelByPlateAdapter extends RecyclerView.Adapter {

    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    /**
     * Holds only the nested adapter made by the latest bind, replaced on each onBindViewHolder.
     */
    private ArticleTabsAdapter tab_adpater2;
    private LayoutInflater mLayoutInflater;
    private List<NewTabInfo.Data> list = new ArrayList<>();
    private int ClickPos = 0;
    /**
     * Handed to every nested ArticleTabsAdapter at bind time; it stays empty until setChanged
     * supplies a value.
     */
    private String tab = "";

    public ListLabelByPlateAdapter(Context context, List<NewTabInfo.Data> ranklist) {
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
        // getItemViewType always returns ITEM_TITLE, so every row inflates item_tabs here.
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
            // A new nested adapter is created on every bind, which is what lets a tab value from
            // setChanged take effect in each row.
            tab_adpater2 = new ArticleTabsAdapter(mContext, list.get(pos).getLabelName(),tab);
            ((Holder) holder).list_tab.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
            ((Holder) holder).list_tab.setAdapter(tab_adpater2);
            tab_adpater2.setOnItemClickListener(new ArticleTabsAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(RecyclerView.ViewHolder holder,int Position) {
                    // The outer pos captured at this bind is paired with the label's inner
                    // Position.
                    mOnItemClickListener.OnItemClick(holder, pos,Position);
                }
            });

        }
    }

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
