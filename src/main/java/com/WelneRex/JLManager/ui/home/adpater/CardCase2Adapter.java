/*
 * Shows at most three service cases, and in type 0 adds a fourth row built from the more_wk
 * layout. getItemCount sets the row count from Type and the list size, getItemViewType sends
 * positions 0 to 2 to case rows and later ones to MoreHolder, and onBindViewHolder fills only case
 * rows. A row tap goes to the OnItemClickListener, while tapping tv_bq opens CaseActivity. In type
 * 0, tv_bq shows only on the third row.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.CaseActivity;
import com.WelneRex.JLManager.ui.home.ServiceCase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CardCase2Adapter extends RecyclerView.Adapter {
    private View mHeadview;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private List<ServiceCase> list=new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private int ClickPos=0;
    private Context mContext;
    /**
     * Mode flag: 0, the default of the two-argument constructor, adds the extra row and controls
     * tv_bq; any other value caps the list at three case rows.
     */
    private int Type=0;

    //构造方法，参数是我们的数据源
    public CardCase2Adapter(Context context, List<ServiceCase> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list=ranklist;
        mContext=context;
    }

    public CardCase2Adapter(Context context, List<ServiceCase> ranklist,int type) {
        mLayoutInflater = LayoutInflater.from(context);
        list=ranklist;
        mContext=context;
        Type=type;
    }

    //前三条为案例，之后为“更多”条目
    @Override
    public int getItemViewType(int position) {
        // Position 3 exists only when getItemCount returned 4, which needs Type 0 and at least
        // three cases.
        if (position<3){
            return ITEM_TITLE;
        }else {
            return ITEM_GRID;
        }
    }
    //根据类型创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The extra row uses MoreHolder, which keeps no views, and onBindViewHolder skips it, so
        // it shows the layout unchanged.
        if (viewType==ITEM_TITLE) {
            View   layout = mLayoutInflater.inflate(R.layout.item_card_case2, parent, false);
           holder=new  Holder(layout);
        }else if (viewType==ITEM_GRID){
            View  layout = mLayoutInflater.inflate(R.layout.more_wk, parent, false);
            holder=new  MoreHolder(layout);
        }
        return holder;
    }
    //进行赋值
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        if (holder.getItemViewType() == ITEM_TITLE) {


            RequestOptions requestOptions = new RequestOptions().fitCenter();

            ((Holder)holder).item_name.setText(list.get(pos).getCustomerName());
            String bq=list.get(pos).getCustomerAge()+"岁  "+list.get(pos).getCustomerOccupation();
            ((Holder)holder).item_bq.setText(bq);
            ((Holder)holder).item_title.setText(list.get(pos).getTitle());
            ((Holder)holder).item_time.setText("调理周期："+list.get(pos).getCycle());
            ((Holder)holder).item_desc.setText("调理方案："+list.get(pos).getPlan());

            // In type 0, only position 2 shows tv_bq and the others hide it; in other modes tv_bq
            // keeps the visibility the layout gives it.
            if (Type==0){
                if (pos==2){
                    ((Holder)holder).tv_bq.setVisibility(View.VISIBLE);
                }else {
                    ((Holder)holder).tv_bq.setVisibility(View.GONE);
                }
            }

            Glide.with(mContext).load(list.get(pos).getCustomerImg())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                    .into(((Holder)holder).item_img);

            //条目点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row listener gets the holder and the position captured at bind time.
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.OnItemClick(holder,pos);
                    }

                }
            });


            ((Holder)holder).tv_bq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // Starts CaseActivity from the adapter's context with no extras,
                        // independent of the row listener.
                        Intent intent=new Intent(mContext, CaseActivity.class);
                        mContext.startActivity(intent);
                }
            });

        }

    }

    public void setChanged(int pos){
        ClickPos=pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
         // Type 0 gives 4 rows once there are three or more cases (three cases plus the extra row)
         // and otherwise one row per case. For example, 5 cases give 4 rows and 2 cases give 2
         // rows with no extra row. Other modes give the list size capped at 3.
         if (Type==0){
             if (list==null){
                 return 0;
             }else {
                 return list.size()>=3?4:list.size();
             }
         }else {
             if (list==null){
                 return 0;
             }else {
                 return list.size()<3?list.size():3;
             }
         }

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        mOnItemClickListener = itemClickListener;
    }

    //条目点击接口
    public interface OnItemClickListener{
        public void OnItemClick(RecyclerView.ViewHolder itemView, int pos);
    }

    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_name;
        TextView item_bq;
        TextView item_title;
        TextView item_time;
        TextView item_desc;
        TextView tv_bq;

        public Holder(View itemView) {
            super(itemView);
            item_img=itemView.findViewById(R.id.item_img);
            item_name=itemView.findViewById(R.id.item_name);
            item_bq=itemView.findViewById(R.id.item_bq);
            item_title=itemView.findViewById(R.id.item_title);
            item_time=itemView.findViewById(R.id.item_time);
            item_desc=itemView.findViewById(R.id.item_desc);
            tv_bq=itemView.findViewById(R.id.tv_bq);
        }
    }

    /**
     * Holder for the extra row; it stores nothing beyond the item view.
     */
    private class MoreHolder extends RecyclerView.ViewHolder {
         public MoreHolder(View itemView) {
            super(itemView);
         }
    }
}
