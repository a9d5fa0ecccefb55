/*
 * Shows an order's products grouped by organ: each row shows the organ text and holds a nested
 * vertical list of that product's details, drawn by OrderProductItemAdapter. getItemViewType
 * returns 0 for every position, so onCreateViewHolder inflates the same order1_content layout the
 * goods categories use, and onBindViewHolder fills it by position. setChanged records a position
 * and redraws all rows.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.mine.orderContentInfo;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单内容-产品
 */
public class OrderProductAdapter extends RecyclerView.Adapter {

    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private View mHeadview;
    /**
     * The caller's product list, kept by reference from the constructor; it may be null, which
     * getItemCount allows for.
     */
    private List<orderContentInfo.Data.Product > list = new ArrayList<>();
    /**
     * Holds the last position passed to setChanged; binding does not read it.
     */
    private int ClickPos = 0;

    static public final int ITEM_TITLE = 0;
    static public final int ITEM_GRID = 1;
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_name;
        RecyclerView content_list;
        public Holder(View itemView) {
            super(itemView);
            item_name=itemView.findViewById(R.id.item_name);
            content_list=itemView.findViewById(R.id.content_list);

        }

    }

    public OrderProductAdapter(Context context, List<orderContentInfo.Data.Product > ranklist) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        mContext = context;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than ITEM_TITLE, which holds only because
        // getItemViewType always returns 0.
        Holder normalHolder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.order1_content, parent, false);
            normalHolder = new Holder(view);
        }


        return normalHolder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,int position) {
        if(holder.getItemViewType()==ITEM_TITLE){
            RequestOptions options = new RequestOptions().fitCenter();

            ((Holder)holder).item_name.setText(list.get(position).getOrgan());

            // A new inner adapter is built from this product's getDetails on every bind, so a
            // recycled row shows only the current product's details.
            OrderProductItemAdapter adapter=new OrderProductItemAdapter(mContext,list.get(position).getDetails());

            // The nested list gets a fresh vertical layout manager each time the row is bound.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager (mContext);
            ((Holder)holder).content_list.setLayoutManager(linearLayoutManager);
            ((Holder)holder).content_list.setAdapter(adapter);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener!=null){
                    }

                }
            });
        }

    }
    /**
     * Stores pos and redraws every row with notifyDataSetChanged.
     */
    public void setChanged(int pos){
        ClickPos=pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return null != list ? list.size() : 0;
    }

    public void setOnItemClickListener(OrderProductAdapter.OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
    @Override
    public int getItemViewType(int position) {
        // Every position has type 0.
        int type = 0;
        return type;
    }
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
