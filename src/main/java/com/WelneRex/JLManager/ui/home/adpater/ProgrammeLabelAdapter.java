/*
 * Shows ProgrammeTab.Data function names as a row of tabs and highlights the one at ClickPos,
 * which starts at 0. A tap selects the tapped tab, redraws every row and then reports its position
 * to the listener; taps are ignored until a listener is set. setChanged selects a tab from code
 * without calling the listener. The tab list passed to the constructor is kept by reference.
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
import com.WelneRex.JLManager.ui.home.ProgrammeTab;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ProgrammeLabelAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    public static final int ITEM_TITLE = 0 ;
    public static final int ITEM_GRID = 1;
    private ProgrammeLabelAdapter.OnItemClickListener mOnItemClickListener;
    private List<ProgrammeTab.Data> list = new ArrayList<>();
    private View mHeadview;
    /**
     * Selected tab index; the row whose bound position equals it gets the selected style, so an
     * out-of-range value selects nothing.
     */
    private int ClickPos = 0;

    public ProgrammeLabelAdapter(Context context, List<ProgrammeTab.Data> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType always answers ITEM_TITLE, so item_tab2 is inflated for every row.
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
            ((Holder)holder).item_tab.setText(list.get(position).getFunctionName());

            // The selected tab uses 0xFF6D71F9 text on bq_bg5, the rest grey on bq_bg6; both are
            // set each time because recycled views keep the last style applied.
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
                        // Setting ClickPos before notifyDataSetChanged means the rebind shows the
                        // new selection, e.g. tapping tab 2 while tab 0 is selected restyles both
                        // before the listener runs.
                        ClickPos = pos;
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }
    }

    /**
     * Selects from code with no listener call; the whole list is redrawn so the old and new tabs
     * both change.
     */
    public void setChanged(int pos){
        ClickPos = pos;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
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
