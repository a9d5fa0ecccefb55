/*
 * Shows a list of Mineorder.Data orders in a plain RecyclerView, one item_order row per entry.
 * getItemViewType returns ITEM_TITLE for every position, so onCreateViewHolder always builds a
 * Holder, and onBindViewHolder copies the goods name, amount, order number and creation time into
 * it. The list given to the constructor is kept as is, so its size at each getItemCount call
 * decides the row count. Row clicks are passed to the OnItemClickListener, if one is set.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.mine.Mineorder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MineOrderAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    private OnItemClickListener mOnItemClickListener;
    private List<Mineorder.Data> list = new ArrayList<>();
    private int ClickPos = 0;

    /**
     * The list is kept by reference, so the caller's later changes are shown after a redraw.
     */
    public MineOrderAdapter(Context context, List<Mineorder.Data> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }



    public  void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener = itemClickListener;
    }




    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only ITEM_TITLE gets a holder; getItemViewType returns nothing else.
        if(viewType==ITEM_TITLE){
            View view =mLayoutInflater.inflate(R.layout.item_order, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {
        // The amount is shown after a ￥ prefix, so an amount of 99.5 appears as ￥99.5. The other
        // fields are shown as they come.
        if (holder.getItemViewType() == ITEM_GRID) {
        } else if (holder.getItemViewType() == ITEM_TITLE) {
            ((Holder)holder).tv_name.setText(list.get(pos).getGoodsName());
                    ((Holder)holder).tv_money.setText("￥"+list.get(pos).getAmount());
                    ((Holder)holder).tv_dd.setText(list.get(pos).getOrderSn());
                    ((Holder)holder).tv_time.setText(list.get(pos).getCreateTime());
            final RequestOptions options = new RequestOptions().fitCenter();
            final RecyclerView.ViewHolder finalHolder = holder;
            // A new listener is set on every bind and reports the position the row was bound with.
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The click does nothing until setOnItemClickListener has registered a
                    // listener.
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.OnItemClick(finalHolder, pos);
                    }
                }
            });
        }
    }




    @Override
    public int getItemViewType(int position) {


        return ITEM_TITLE;

    }

    /**
     * Stores pos in ClickPos, then rebinds every row through notifyDataSetChanged.
     */
    public void setChanged(int pos){
        this.ClickPos=pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // A null list counts as 0 rows.
        return list!=null ? list.size(): 0;
    }
    public interface OnItemClickListener{
        void OnItemClick(RecyclerView.ViewHolder view, int positon);
    }
    /**
     * Looks up the four text views once per inflated row.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_time,tv_money,tv_dd;


        public Holder(View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_money=itemView.findViewById(R.id.tv_money);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_dd=itemView.findViewById(R.id.tv_dd);
        }
    }

}
