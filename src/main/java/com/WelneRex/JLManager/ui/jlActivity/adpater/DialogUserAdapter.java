/*
 * Displays a list of SignUserInfo.Data.Customer.Field entries as name and value pairs, one per row
 * in the item_sign_user layout. getName fills tv_type and getValue fills tv_title. The rows are
 * display-only, because onBindViewHolder attaches no click handler.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.jlActivity.SignUserInfo;

import java.util.ArrayList;
import java.util.List;

public class DialogUserAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 0x1;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private List<SignUserInfo.Data.Customer.Field> list=new ArrayList<>();
    private int ClickPos=0;
    private Context mContext;
    public DialogUserAdapter(Context context, List<SignUserInfo.Data.Customer.Field> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = null;
        // As in the adapters above, getItemViewType always returns ITEM_TITLE, so this branch
        // always inflates.
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_sign_user, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Both views are set on every bind, so a recycled row shows only the current entry.
        if (holder.getItemViewType() == ITEM_TITLE) {
            ((Holder) holder).tv_type.setText(list.get(position).getName());
            ((Holder) holder).tv_title.setText(list.get(position).getValue());
        }
    }
    public void setChanged(int pos){
        // Stores pos and redraws every row.
        this.ClickPos = pos;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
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
     * Caches the two text views found once per inflated row.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_type;
        TextView tv_title;
        public Holder(View itemView) {
            super(itemView);
            tv_type = (TextView)itemView.findViewById(R.id.tv_type);
            tv_title = (TextView)itemView.findViewById(R.id.tv_title);
        }
    }
}
