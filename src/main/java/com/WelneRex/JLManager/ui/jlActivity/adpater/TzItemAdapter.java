/*
 * Shows a list of extended fields as name/value rows in a RecyclerView, one item_tz row per entry.
 * The constructor keeps the caller's list. getItemViewType reports one type for every position,
 * onCreateViewHolder inflates the row for that type, and onBindViewHolder writes the entry's name
 * and value into the row's two text views. Row taps go to the listener registered through
 * setOnItemClickListener, and setChanged stores a position and redraws every row.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.jlActivity.ActivityDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class TzItemAdapter extends RecyclerView.Adapter{
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<ActivityDetailInfo.Data.ExtendedField> list = new ArrayList<>();

    private int ClickPos = 0;
    private OnItemClickListener mOnItemClickListener;

    private View mHeadview;
    /**
     * Keeps a reference to the caller's list, so later edits to that list appear only after a
     * notify call such as setChanged.
     */
    public TzItemAdapter(Context mContext, List<ActivityDetailInfo.Data.ExtendedField> list) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder=null;
        // getItemViewType only ever returns ITEM_TITLE, so this branch runs for every row and a
        // holder is always built.
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_tz, parent, false);//item
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        if (holder.getItemViewType() == ITEM_TITLE) {
            final Holder itemTitleHolder = (Holder) holder;
            // pos indexes the list directly, because every position is a data row and there is no
            // header offset.
            itemTitleHolder.tv_title.setText(list.get(pos).getName());
            itemTitleHolder.tv_title2.setText(list.get(pos).getValue());
            // A fresh listener is set on each bind, replacing the one left on a recycled view, so
            // a tap reports the position from the latest bind.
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
     * Stores pos in ClickPos and rebinds all visible rows rather than a single one.
     */
    public void setChanged(int pos){
        ClickPos=pos;
        TzItemAdapter.this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows instead of a NullPointerException.
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }



    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder v, int pos);
    }
    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_title2;

        public Holder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_title2 = (TextView) itemView.findViewById(R.id.tv_title2);
        }
    }

}
