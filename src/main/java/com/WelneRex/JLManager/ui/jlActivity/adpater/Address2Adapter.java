/*
 * Shows a list of letter groups, where each row pairs a heading with its own nested list of
 * cities. Each element of the JSONArray is read as an object. Its "initial" string fills tv_bq,
 * and its "cityNameList" array feeds a fresh AddressItemAdapter placed in the row's address_list.
 * A tap on a city is forwarded to this adapter's listener together with the group's position, so
 * the caller learns both indexes from one callback. setOnItemClickListener must be called before
 * any city can be tapped, because the forwarding callback invokes the listener directly.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;

import org.json.JSONArray;
import org.json.JSONException;

public class Address2Adapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 0x1;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private JSONArray list=new JSONArray();
    private int ClickPos=0;
    private Context mContext;

    public Address2Adapter(Context context, JSONArray ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position reports ITEM_TITLE, so this branch always runs and the holder is always
        // inflated.
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_address2, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            // org.json throws JSONException when the index holds no object or a key is missing.
            // The row is then left partly bound, for example with its heading set but no nested
            // list.
            try {
                ((Holder) holder).tv_bq.setText(list.getJSONObject(pos).getString("initial"));
                // A new inner adapter and layout manager are built on every bind, so a recycled
                // row drops the previous group's cities.
                AddressItemAdapter AddressItemAdapter = new AddressItemAdapter(mContext, list.getJSONObject(pos).getJSONArray("cityNameList"));
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                ((Holder)holder).address_list.setLayoutManager(layoutManager);
                ((Holder)holder).address_list.setAdapter(AddressItemAdapter);
                AddressItemAdapter.setOnItemClickListener(new AddressItemAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(RecyclerView.ViewHolder holder, int Position) {
                        // pos is the group index captured at bind time and Position is the city
                        // index. For example, the third city under the second group arrives as
                        // Parentspos 1, pos 2.
                        mOnItemClickListener.OnItemClick(holder,pos,Position);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    public void setChanged(int pos){
        // Stores pos and rebinds every row, which also rebuilds each nested list.
        this.ClickPos = pos;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list!=null?list.length():0;
    }
    public interface OnItemClickListener {
        public void OnItemClick(RecyclerView.ViewHolder holder, int Parentspos, int pos);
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
        TextView tv_bq;
        RecyclerView address_list;
        public Holder(View itemView) {
            super(itemView);
            tv_bq = itemView.findViewById(R.id.tv_bq);
            address_list = itemView.findViewById(R.id.address_list);
        }
    }
}
