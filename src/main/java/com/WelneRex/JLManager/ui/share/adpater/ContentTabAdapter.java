/*
 * Renders a flat grid of selectable labels, each styled by its status flag. A selected label gets
 * the tab_bq2 background and the first text colour; an unselected one gets tab_bq1 and the second.
 * A tap only reports the label's position to the listener, and the adapter never changes a status
 * itself. The caller flips the flag on the shared list and refreshes, and getTab reads those flags
 * back as a JSON array of selected names.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.ContentAddInfos;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ContentTabAdapter extends RecyclerView.Adapter {

    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list is stored as given, so any status the caller sets on those same objects is
     * what onBindViewHolder and getTab read.
     */
    private List<ContentAddInfos.Data.CmsLabel> list = new ArrayList<>();
    private List<String> lists=new ArrayList<>();

    public ContentTabAdapter(Context context, List<ContentAddInfos.Data.CmsLabel> ranklist) {
            mLayoutInflater = LayoutInflater.from(context);
            list = ranklist;
            mContext = context;
        }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int Position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.tab_item2, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions optionsbag = new RequestOptions().fitCenter();
            ((Holder) holder).tv_tab.setText(list.get(pos).getLabelName());
            // Both branches set the background and the text colour, because a recycled holder
            // could otherwise keep the previous label's look.
            if (list.get(pos).getStatus()){
                ((Holder) holder).tv_tab.setBackgroundResource(R.drawable.tab_bq2);
                ((Holder) holder).tv_tab.setTextColor(0xff6D72F9);
            }
            else {
                ((Holder) holder).tv_tab.setBackgroundResource(R.drawable.tab_bq1);
                ((Holder) holder).tv_tab.setTextColor(0xffB5B5B5);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // Reports the position captured when this row was bound; nothing happens
                        // when no listener has been set.
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });

        }
    }

    // Returns the names of the selected labels as a JSON array string
    public String getTab(){
        // Walks the list in order and adds each selected label's name. For A (selected), B (not
        // selected) and C (selected) the result is ["A","C"]; with none selected it is "[]".
        JSONArray jsonArray = new JSONArray();
        for (int i=0;i<list.size();i++){
            if (list.get(i).getStatus()){
                jsonArray.add(list.get(i).getLabelName());
            }
        }
        return jsonArray.toJSONString();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
            // Every position uses ITEM_TITLE, the only type that onCreateViewHolder inflates.
            return ITEM_TITLE;
    }


    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_tab;

        public Holder(View itemView) {
            super(itemView);
            tv_tab = (TextView) itemView.findViewById(R.id.tv_tab);
        }
    }

}
