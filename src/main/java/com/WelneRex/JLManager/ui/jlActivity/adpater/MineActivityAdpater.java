/*
 * Binds the user's activities to item_activity_mine rows as a BaseLoadMoreAdapter, filling in its
 * row count, row type, holder creation and binding methods. Each row shows a Glide cover, a status
 * badge picked by getActivityStatus, the time and name, and an audience tag picked by
 * getActivityObject. It also holds a nested RecyclerView of that activity's customers, driven by a
 * MineUserAdapter. When there are more than three customers, the nested list starts capped at
 * three rows, and tapping tv_zk swaps in an adapter over all of them. Tapping a customer opens
 * JLWebActivity with the activity id and that customer's mobile; tapping the row itself goes to
 * the listener with type 0.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.jlActivity.ActivityMineInfo;
import com.WelneRex.JLManager.ui.jlActivity.JLWebActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

//我的活动
public class MineActivityAdpater extends BaseLoadMoreAdapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    /**
     * Kept by reference from the constructor. The nested tap handlers read it by position when
     * tapped, not when bound.
     */
    private List<ActivityMineInfo.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    /**
     * Passes the context to the base class and keeps the caller's list without copying it.
     */
    public MineActivityAdpater(Context context, ArrayList<ActivityMineInfo.Data.ListInfo> commodityArrayList) {
        super(context);
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = commodityArrayList;
        this.mContext = context;
    }

    /**
     * Stores the header view, which no row shows, and redraws the rows as they are.
     */
    public void setmHeadView(View mheadview){
        this.mHeadview = mheadview;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * Only ITEM_TITLE builds a Holder. getItemType returns 0, which equals ITEM_TITLE, so every
     * list row gets one.
     */
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = this.mLayoutInflater.inflate(R.layout.item_activity_mine, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }

    /**
     * Fills one activity row. ITEM_GRID holders return at once; the code below treats the holder
     * as the inner Holder and position as a valid index into list.
     */
    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    public void onBindView(final RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == ITEM_GRID) {
            return;
        }
        if (holder.getItemViewType() == ITEM_TITLE) {
            Glide.with(this.mContext).load(list.get(position).getCoverImage()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20))).into(((Holder) holder).item_img);
            // Status codes 0 to 5 each set their own badge label. Code 1 uses bm_bg2, code 3 uses
            // bm_bg3 and codes 0, 2, 4 and 5 use bm_bg1.
            if (list.get(position).getActivityStatus()==0) {
                ((Holder) holder).tv_zt.setText("报名未开始");
                ((Holder) holder).tv_zt.setBackgroundResource(R.drawable.bm_bg1);
            } else if(list.get(position).getActivityStatus()==1){
                ((Holder) holder).tv_zt.setText("报名已开始");
                ((Holder) holder).tv_zt.setBackgroundResource(R.drawable.bm_bg2);
            }else if(list.get(position).getActivityStatus()==2){
                ((Holder) holder).tv_zt.setText("报名已截止");
                ((Holder) holder).tv_zt.setBackgroundResource(R.drawable.bm_bg1);
            }else if(list.get(position).getActivityStatus()==3){
                ((Holder) holder).tv_zt.setText("活动进行中");
                ((Holder) holder).tv_zt.setBackgroundResource(R.drawable.bm_bg3);
            }else if(list.get(position).getActivityStatus()==4){
                ((Holder) holder).tv_zt.setText("活动已结束");
                ((Holder) holder).tv_zt.setBackgroundResource(R.drawable.bm_bg1);
            }else if(list.get(position).getActivityStatus()==5){
                ((Holder) holder).tv_zt.setText("活动已取消");
                ((Holder) holder).tv_zt.setBackgroundResource(R.drawable.bm_bg1);
            }

            ((Holder) holder).item_time.setText("活动时间:"+list.get(position).getActiveTime());
            ((Holder) holder).item_title.setText("           "+list.get(position).getName());
            // With more than three customers, tv_zk is shown and the nested adapter is capped at 3
            // rows. For example, 5 customers show rows 0 to 2, and row 2 hides its divider. With
            // three or fewer, tv_zk is hidden and every customer is shown.
            if(list.get(position).getCustomerList().size()>3){
                ((Holder) holder).tv_zk.setVisibility(View.VISIBLE);
                MineUserAdapter adapter = new MineUserAdapter(mContext, list.get(position).getCustomerList(), 3);
                // A new layout manager and adapter are set on every bind, because the nested
                // RecyclerView may come from a recycled row that showed another activity.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                ((Holder) holder).item_list.setLayoutManager(mLayoutManager);
                ((Holder) holder).item_list.setAdapter(adapter);
                adapter.setOnItemClickListener(new MineUserAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(RecyclerView.ViewHolder holder, int Pos) {
                        // Pos indexes this activity's customer list. The extras carry the activity
                        // id, the tapped customer's mobile and a type of 0.
                        Intent intent = new Intent(mContext, JLWebActivity.class);
                        intent.putExtra("id", list.get(position).getId());
                        intent.putExtra("mobile", list.get(position).getCustomerList().get(Pos).getCustomerMobile());
                        intent.putExtra("type", 0);
                        mContext.startActivity(intent);
                    }
                });
            }else {
                ((Holder) holder).tv_zk.setVisibility(View.GONE);
                // The count passed equals the list size, so all customers appear and only the last
                // one hides its divider.
                MineUserAdapter adapter = new MineUserAdapter(mContext, list.get(position).getCustomerList(), list.get(position).getCustomerList().size());
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                ((Holder) holder).item_list.setLayoutManager(mLayoutManager);
                ((Holder) holder).item_list.setAdapter(adapter);
                adapter.setOnItemClickListener(new MineUserAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(RecyclerView.ViewHolder holder, int Pos) {
                        Intent intent = new Intent(mContext, JLWebActivity.class);
                        intent.putExtra("id", list.get(position).getId());
                        intent.putExtra("mobile", list.get(position).getCustomerList().get(Pos).getCustomerMobile());
                        intent.putExtra("type", 0);
                        mContext.startActivity(intent);
                    }
                });
            }
            ((Holder) holder).tv_zk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanding swaps in an adapter over every customer, with the same tap
                    // behaviour. tv_zk stays visible, and the list stays expanded until the row is
                    // bound again.
                    MineUserAdapter adapter = new MineUserAdapter(mContext, list.get(position).getCustomerList(), list.get(position).getCustomerList().size());
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                    ((Holder) holder).item_list.setLayoutManager(mLayoutManager);
                    ((Holder) holder).item_list.setAdapter(adapter);
                    adapter.setOnItemClickListener(new MineUserAdapter.OnItemClickListener() {
                        @Override
                        public void OnItemClick(RecyclerView.ViewHolder holder, int Pos) {
                            Intent intent = new Intent(mContext, JLWebActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            intent.putExtra("mobile", list.get(position).getCustomerList().get(Pos).getCustomerMobile());
                            intent.putExtra("type", 0);
                            mContext.startActivity(intent);
                        }
                    });
                }
            });
            // Activity object 1 gets one tag text with white text on activity_bq2. Any other value
            // gets the other tag text, colored 0xFF23D4BF, on activity_bq.
            if(list.get(position).getActivityObject()==1){
                ((Holder) holder).item_type.setText("客户");
                ((Holder) holder).item_type.setBackgroundResource(R.mipmap.activity_bq2);
                ((Holder) holder).item_type.setTextColor(0xFFFFFFFF);
            }else {
                ((Holder) holder).item_type.setText("内部");
                ((Holder) holder).item_type.setBackgroundResource(R.mipmap.activity_bq);
                ((Holder) holder).item_type.setTextColor(0xFF23D4BF);
            }
            // Row taps report the position captured at bind time with type 0. With no listener
            // set, a tap does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (MineActivityAdpater.this.mOnItemClickListener != null) {
                        MineActivityAdpater.this.mOnItemClickListener.OnItemClick(holder, position, 0);
                    }
                }
            });
        }

    }

    @Override
    public int getListCount() {
        // Returns the number of activities, or 0 when the list is empty.
        return list.size() > 0 && list != null ? list.size() : 0;
    }

    @Override
    public int getItemType(int position) {
        // Every list row reports type 0, the value of ITEM_TITLE.
        return 0;
    }

    /**
     * Holds the views of one inflated row, looked up once so that binding does not search the view
     * tree again.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView tv_zt;
        TextView item_title;
        TextView item_type;
        TextView item_time;
        RecyclerView item_list;
        TextView tv_zk;

        public Holder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
            tv_zt = itemView.findViewById(R.id.tv_zt);
            item_title = itemView.findViewById(R.id.item_title);
            item_type = itemView.findViewById(R.id.item_type);
            item_time = itemView.findViewById(R.id.item_time);
            item_list = itemView.findViewById(R.id.item_list);
            tv_zk = itemView.findViewById(R.id.tv_zk);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position, int type);
    }
}
