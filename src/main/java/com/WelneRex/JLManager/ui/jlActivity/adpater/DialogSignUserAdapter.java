/*
 * Lists sign-up records from a fastjson JSONArray, with each row built from one object in the
 * dialog_activity_signuser layout. A record whose "fields" array has entries is shown as a nested
 * vertical list backed by a new DialogUserJsonAdapter, with the ll_nb block hidden. Otherwise the
 * nested list is detached and ll_nb shows the record's "customerName" and "customerMobile"
 * strings. No click handler is attached to the rows in onBindViewHolder.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.alibaba.fastjson.JSONArray;

public class DialogSignUserAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 0x1;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private JSONArray list=new JSONArray();
    private int ClickPos=0;
    private Context mContext;
    public DialogSignUserAdapter(Context context, JSONArray ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.dialog_activity_signuser, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            JSONArray jsonArray = new JSONArray();
            jsonArray = list.getJSONObject(position).getJSONArray("fields");
            // A null or empty array falls to the ll_nb branch. For example, a record with
            // "fields": [] shows its name and mobile, while one with two fields shows two nested
            // rows and hides ll_nb. That branch detaches the nested adapter so a recycled row
            // cannot keep showing the fields of an earlier record.
            if(jsonArray!=null&&jsonArray.size()>0) {
                ((Holder) holder).ll_nb.setVisibility(View.GONE);
                // A fresh adapter and layout manager are built per bind, so a recycled row never
                // keeps the previous record's fields.
                DialogUserJsonAdapter dialogUserJsonAdapter = new DialogUserJsonAdapter(mContext, jsonArray);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                ((Holder) holder).dialog_list.setLayoutManager(layoutManager);
                ((Holder) holder).dialog_list.setAdapter(dialogUserJsonAdapter);
            }else{
                ((Holder) holder).ll_nb.setVisibility(View.VISIBLE);
                ((Holder) holder).dialog_list.setAdapter(null);
                ((Holder) holder).item_name.setText(list.getJSONObject(position).getString("customerName"));
                ((Holder) holder).tv_phone.setText(list.getJSONObject(position).getString("customerMobile"));
            }
        }
    }
    public void setChanged(int pos){
        this.ClickPos = pos;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null array gives no rows.
        return list!=null?list.size():0;
    }
    public interface OnItemClickListener {
        public void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }
    // 提供set方法
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }
    /**
     * Caches the views of both branches, since any recycled row may switch between them.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_name;
        TextView tv_phone;
        RecyclerView dialog_list;
        LinearLayout ll_nb;
        public Holder(View itemView) {
            super(itemView);
            item_name = (TextView)itemView.findViewById(R.id.item_name);
            tv_phone = (TextView)itemView.findViewById(R.id.tv_phone);
            dialog_list = (RecyclerView)itemView.findViewById(R.id.dialog_list);
            ll_nb = (LinearLayout)itemView.findViewById(R.id.ll_nb);
        }
    }
}
