/*
 * Lists the goods in one order category; each row shows the goods name, the total price after a ￥
 * sign and the quantity after an X. OrderGoodsAdapter creates one of these for each category row
 * it binds, passing that category's getTypeInfos. getItemViewType returns 0 for every position, so
 * onCreateViewHolder always inflates order_item_goods and onBindViewHolder fills it by position.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.mine.orderContentInfo;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品item
 */
public class OrderGoodsItemAdapter extends RecyclerView.Adapter {

    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private View mHeadview;
    /**
     * The caller's item list, kept by reference; getItemCount allows for null.
     */
    private List<orderContentInfo.Data.GoodsClassifyInfo.TypeInfo > list = new ArrayList<>();
    /**
     * Holds the last position passed to setChanged; binding does not read it.
     */
    private int ClickPos = 0;

    static public final int ITEM_TITLE = 0;
    static public final int ITEM_GRID = 1;
    /**
     * Looks up the name, price and quantity views once per inflated row.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_name;
        TextView item_money;
        TextView item_num;
        public Holder(View itemView) {
            super(itemView);
            item_name=itemView.findViewById(R.id.item_name);
            item_money=itemView.findViewById(R.id.item_money);
            item_num=itemView.findViewById(R.id.item_num);
        }

    }

    public OrderGoodsItemAdapter(Context context, List<orderContentInfo.Data.GoodsClassifyInfo.TypeInfo > ranklist) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type but ITEM_TITLE, which is the only type getItemViewType returns.
        Holder normalHolder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.order_item_goods, parent, false);
            normalHolder = new Holder(view);
        }


        return normalHolder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,int position) {
        // For example, a total price of 120 and a quantity of 2 are shown as ￥120 and X2; the
        // values are joined to the text as they are, with no formatting.
        if(holder.getItemViewType()==ITEM_TITLE){
            RequestOptions options = new RequestOptions().fitCenter();

            ((Holder)holder).item_name.setText(list.get(position).getGoodsName());
            ((Holder)holder).item_money.setText("￥"+list.get(position).getGoodsTotalPrice());
            ((Holder)holder).item_num.setText("X"+list.get(position).getNum());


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
     * Stores pos and redraws every row.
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

    public void setOnItemClickListener(OrderGoodsItemAdapter.OnItemClickListener itemClickListener) {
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
