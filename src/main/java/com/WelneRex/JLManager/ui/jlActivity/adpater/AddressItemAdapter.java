/*
 * Lists city entries from a JSONArray whose elements are objects carrying a "name" string, one per
 * row in the item_address3 layout. Address2Adapter creates one of these per letter group and
 * listens to it. A tap here is reported with the row position and then passed up with the group
 * index. Taps do nothing until a listener is set.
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

import org.json.JSONArray;
import org.json.JSONException;

public class AddressItemAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 0x1;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private JSONArray list=new JSONArray();
    private int ClickPos=0;
    private Context mContext;
    public AddressItemAdapter(Context context, JSONArray ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_address3, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            // If the element is not an object or lacks "name", the exception is logged and the row
            // keeps whatever text its recycled view last held. It still gets a click handler
            // below.
            try {
                ((Holder) holder).tv_address.setText(list.getJSONObject(pos).getString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // pos is captured per bind, so the callback reports the position this view was last
            // bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.OnItemClick(holder,pos);
                    }
                }
            });
        }
    }
    public void setChanged(int pos){
        // Stores pos and rebinds all rows.
        this.ClickPos = pos;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null array gives zero rows. length() counts every element, including ones that fail to
        // parse.
        return list!=null?list.length():0;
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
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_address;
        public Holder(View itemView) {
            super(itemView);
            tv_address = itemView.findViewById(R.id.tv_address);
        }
    }
}
