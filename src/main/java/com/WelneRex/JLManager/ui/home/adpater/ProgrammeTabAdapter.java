/*
 * Shows the programme categories as tabs, one text label for each ProgrammeTab2.Data, and draws
 * the selected tab in a highlight colour. The selected index is kept in ClickPos and starts at 0,
 * so the first tab is highlighted at first. A tap stores the new index, redraws all tabs and then
 * calls the listener. setChanged moves the highlight from outside without calling the listener.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.ProgrammeTab2;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ProgrammeTabAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;

    public static final int ITEM_GRID = 1;


    private List<ProgrammeTab2.Data> list = new ArrayList<>();

    /**
     * Index of the highlighted tab, changed by a tab tap or by setChanged.
     */
    private int ClickPos = 0;

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;

    public ProgrammeTabAdapter(Context context, List<ProgrammeTab2.Data> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_product_tab, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == ITEM_GRID) {
        } else if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions requestOptions = new RequestOptions().fitCenter();
            ((Holder) holder).item_tab.setText(list.get(position).getClassifyName());
            // Only the tab at ClickPos is drawn in the highlight colour, and all other tabs are
            // drawn in grey.
            if(ClickPos==position){
                ((Holder) holder).item_tab.setTextColor(0xFF737CEE);
            }else {
                ((Holder) holder).item_tab.setTextColor(0xFFB5B5B5);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection changes only while a listener is set. Without one, a tap
                    // changes neither the highlight nor anything else.
                    if (mOnItemClickListener != null) {
                        ClickPos = position;
                        // Redrawing every tab is needed so the previously highlighted tab returns
                        // to grey.
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder, position);
                    }
                }
            });
        }
    }
    /**
     * Lets the caller sync the highlight, for example from another view, without a click callback.
     */
    public void setChanged(int pos){
        this.ClickPos = pos;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return list != null ? list.size() : 0;
    }
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_tab;

        public Holder(View itemView) {
            super(itemView);
            item_tab = itemView.findViewById(R.id.item_tab);
        }
    }
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        public void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }

    /**
     * Always returns ITEM_TITLE, so onCreateViewHolder always inflates item_product_tab.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }
}
