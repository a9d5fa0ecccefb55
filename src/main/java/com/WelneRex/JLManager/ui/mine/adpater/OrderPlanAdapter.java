/*
 * Shows an order's medical plans one row per medical center: the center name, a test-category
 * label worked out from the subsequent type, and a nested vertical list of the plan's projects
 * drawn by OrderPlanItemAdapter. getItemViewType returns 0 for every position, so
 * onCreateViewHolder always inflates order2_content and onBindViewHolder fills it from the entry
 * at the same position. setChanged records a position and redraws all rows.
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
 * 订单内容-方案
 */
public class OrderPlanAdapter extends RecyclerView.Adapter {

    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private View mHeadview;
    /**
     * The caller's plan list, kept by reference from the constructor; it may be null, which
     * getItemCount allows for.
     */
    private List<orderContentInfo.Data.MedicalPlanOrderDto > list = new ArrayList<>();
    /**
     * Holds the last position passed to setChanged; binding does not read it.
     */
    private int ClickPos = 0;

    static public final int ITEM_TITLE = 0;
    static public final int ITEM_GRID = 1;
    /**
     * Keeps the center-name text, the category label and the nested list so each bind can fill
     * them without a lookup.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_name;
        RecyclerView content_list;
        TextView item_plan;
        public Holder(View itemView) {
            super(itemView);
            item_name=itemView.findViewById(R.id.item_name);
            content_list=itemView.findViewById(R.id.content_list);
            item_plan=itemView.findViewById(R.id.item_plan);
        }

    }

    public OrderPlanAdapter(Context context, List<orderContentInfo.Data.MedicalPlanOrderDto > ranklist) {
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
            View view = mLayoutInflater.inflate(R.layout.order2_content, parent, false);
            normalHolder = new Holder(view);
        }


        return normalHolder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,int position) {
        if(holder.getItemViewType()==ITEM_TITLE){
            RequestOptions options = new RequestOptions().fitCenter();

            ((Holder)holder).item_name.setText(list.get(position).getMedicalCenterName());

            // A subsequent type of 3 is labelled 西医检测, 4 功能医学检测 and 5 中医检测. Any other value
            // falls through to 其他.
            if(list.get(position).getSubsequentType()==3){
                ((Holder)holder).item_plan.setText("西医检测");
            }else if(list.get(position).getSubsequentType()==4){
                ((Holder)holder).item_plan.setText("功能医学检测");
            }else if(list.get(position).getSubsequentType()==5){
                ((Holder)holder).item_plan.setText("中医检测");
            }else{
                ((Holder)holder).item_plan.setText("其他");
            }

            // A new inner adapter is built from this plan's getTypes on each bind, so a recycled
            // row never keeps an earlier plan's projects.
            OrderPlanItemAdapter adapter=new OrderPlanItemAdapter(mContext,list.get(position).getTypes());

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

    public void setOnItemClickListener(OrderPlanAdapter.OnItemClickListener itemClickListener) {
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
