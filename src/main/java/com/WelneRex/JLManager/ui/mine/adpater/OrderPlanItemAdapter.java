/*
 * Lists the projects of one medical plan; each row shows the project name, the plan total price
 * after a ￥ sign and the project count after an X. OrderPlanAdapter creates one of these for each
 * plan row it binds, passing that plan's getTypes. Rows reuse the order_item_goods layout that the
 * goods items also use, and getItemViewType returns 0 for every position, so every row is built
 * the same way.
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
 * 方案item
 */
public class OrderPlanItemAdapter extends RecyclerView.Adapter {

    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private View mHeadview;
    /**
     * The caller's project list, kept by reference; getItemCount allows for null.
     */
    private List<orderContentInfo.Data.MedicalPlanOrderDto.Type > list = new ArrayList<>();
    /**
     * Holds the last position passed to setChanged; binding does not read it.
     */
    private int ClickPos = 0;

    static public final int ITEM_TITLE = 0;
    static public final int ITEM_GRID = 1;
    /**
     * Looks up the same three view ids as the goods item holder, because both use one layout.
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

    public OrderPlanItemAdapter(Context context, List<orderContentInfo.Data.MedicalPlanOrderDto.Type > ranklist) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        mContext = context;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type but ITEM_TITLE, the only type getItemViewType returns.
        Holder normalHolder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.order_item_goods, parent, false);
            normalHolder = new Holder(view);
        }


        return normalHolder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,int position) {
        // For example, a plan total price of 880 and a project count of 3 are shown as ￥880 and
        // X3, with the values joined to the text as they are.
        if(holder.getItemViewType()==ITEM_TITLE){
            RequestOptions options = new RequestOptions().fitCenter();

            ((Holder)holder).item_name.setText(list.get(position).getProjectName());
            ((Holder)holder).item_money.setText("￥"+list.get(position).getPlanTotalPrice());
            ((Holder)holder).item_num.setText("X"+list.get(position).getProjectNum());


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

    public void setOnItemClickListener(OrderPlanItemAdapter.OnItemClickListener itemClickListener) {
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
