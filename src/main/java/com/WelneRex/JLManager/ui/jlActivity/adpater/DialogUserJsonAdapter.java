/*
 * Shows a JSONArray as a list of name/value rows, each made from the "name" and "value" strings of
 * the JSON object at that index. Every position reports view type ITEM_TITLE, so
 * onCreateViewHolder always inflates item_sign_user and onBindViewHolder always fills both
 * TextViews. The row count follows the array size and is 0 when the array passed in is null.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.alibaba.fastjson.JSONArray;

/**
 * Adapter over a caller-supplied JSONArray. The array is kept by reference, so changes the caller
 * makes to it appear after a notify call.
 */
public class DialogUserJsonAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    private JSONArray list = new JSONArray();
    private DialogUserJsonAdapter.OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Holds the last position passed to setChanged.
     */
    private int ClickPos = 0;

    public DialogUserJsonAdapter(Context context, JSONArray ranklist) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = this.mLayoutInflater.inflate(R.layout.item_sign_user, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            Holder Holder = (Holder) holder;
            // Both texts are read from the same JSON object at position, so position must be below
            // list.size().
            Holder.tv_type.setText(list.getJSONObject(position).getString("name"));
            Holder.tv_title.setText(list.getJSONObject(position).getString("value"));
        }

    }

    /**
     * Stores pos and rebinds every row through notifyDataSetChanged.
     */
    public void setChanged(int pos) {
        ClickPos = pos;
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        // A null array gives an empty list instead of a row count.
        return this.list != null ? this.list.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * Every row has the one type ITEM_TITLE, which is the only type onCreateViewHolder builds a
     * Holder for.
     */
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }

    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_type;
        TextView tv_title;

        public Holder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
