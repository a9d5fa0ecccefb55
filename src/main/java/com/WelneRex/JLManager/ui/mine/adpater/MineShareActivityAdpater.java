/*
 * Binds ShareList.Data.ListInfo records to rows of the item_activity layout. Each row shows a
 * rounded cover image, a status badge, an audience label, enrollment counts with a percentage bar,
 * and the time, address and sponsor. getItemType reports 0, which matches ITEM_TITLE, so
 * onCreateView inflates item_activity into a Holder and onBindView fills it from the record at
 * that position. The Type field is set only by the three-argument constructor and decides whether
 * the ll_num share counter is shown. Tapping that counter opens MineStatisticsActivity for the
 * record, and row taps go to an optional OnItemClickListener.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.mine.MineStatisticsActivity;
import com.WelneRex.JLManager.ui.mine.ShareList;
import com.WelneRex.JLManager.views.BarPercentView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MineShareActivityAdpater extends BaseLoadMoreAdapter {

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    private View mHeadview;
    /**
     * View type codes checked in onCreateView and onBindView; only ITEM_TITLE gets a layout and
     * bound content.
     */
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;

    /**
     * Becomes the caller's own list in either constructor, so getListCount and onBindView read the
     * caller's current contents.
     */
    private List<ShareList.Data.ListInfo> list = new ArrayList<>();

    private String keyword = "";
    /**
     * Starts at -1, so an adapter built with the two-argument constructor hides ll_num; only a
     * type of 0 passed to the other constructor shows it.
     */
    private int Type = -1;

    /**
     * Keeps the context for Glide loads and for starting MineStatisticsActivity, and caches a
     * LayoutInflater for onCreateView.
     */
    public MineShareActivityAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    /**
     * Same as the two-argument constructor, plus the type that onBindView compares with 0 to
     * decide whether the share counter appears.
     */
    public MineShareActivityAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList,int type) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
        Type=type;
    }

    /**
     * Stores the header view and calls notifyDataSetChanged so the RecyclerView rebinds its rows.
     */
    public void setmHeadView(View mheadview) {
        mHeadview = mheadview;
        notifyDataSetChanged();
    }

    /**
     * Returns 0, equal to ITEM_TITLE, so each data row is built from item_activity.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * Callback for row taps; this adapter always passes ITEM_TITLE as type.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int type);
    }

    /**
     * Inflates item_activity without attaching it to parent; any viewType other than ITEM_TITLE
     * returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_activity, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == ITEM_GRID) {

        } else if (holder.getItemViewType() == ITEM_TITLE) {

                // Center-crops the cover with a 20-pixel corner radius; the load runs on every
                // bind, and Glide replaces any earlier request on the same ImageView.
                Glide.with(mContext).load(list.get(position).getCoverImage()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20))).into(((Holder) holder).item_img);

                // Each activity status from 0 to 5 sets its own text in tv_zt; status 1 gets the
                // bm_bg2 background, status 3 gets bm_bg3, and the other four get bm_bg1.
                if(list.get(position).getActivityStatus()==0)
                {
                    ((Holder) holder).tv_zt.setText("报名未开始");
                    ((Holder) holder).tv_zt.setBackgroundResource(R.drawable.bm_bg1);
                }else if(list.get(position).getActivityStatus()==1)
                {
                    ((Holder) holder).tv_zt.setText("报名已开始");
                    ((Holder) holder).tv_zt.setBackgroundResource(R.drawable.bm_bg2);
                }else if(list.get(position).getActivityStatus()==2)
                {
                    ((Holder) holder).tv_zt.setText("报名已截止");
                    ((Holder) holder).tv_zt.setBackgroundResource(R.drawable.bm_bg1);
                }else if(list.get(position).getActivityStatus()==3)
                {
                    ((Holder) holder).tv_zt.setText("活动进行中");
                    ((Holder) holder).tv_zt.setBackgroundResource(R.drawable.bm_bg3);
                }else if(list.get(position).getActivityStatus()==4)
                {
                    ((Holder) holder).tv_zt.setText("活动已结束");
                    ((Holder) holder).tv_zt.setBackgroundResource(R.drawable.bm_bg1);
                }else if(list.get(position).getActivityStatus()==5)
                {
                    ((Holder) holder).tv_zt.setText("活动已取消");
                    ((Holder) holder).tv_zt.setBackgroundResource(R.drawable.bm_bg1);
                }

            ((Holder) holder).item_title.setText("           "+list.get(position).getName());

            // An activity object of 1 gets the first text with the activity_bq2 background; any
            // other value gets the second text with activity_bq.
            if(list.get(position).getActivityObject()==1)
            {
                ((Holder) holder).item_type.setText("客户");
                ((Holder) holder).item_type.setBackgroundResource(R.mipmap.activity_bq2);
            }else
            {
                ((Holder) holder).item_type.setText("内部");
                ((Holder) holder).item_type.setBackgroundResource(R.mipmap.activity_bq);
            }

            ((Holder) holder).item_num1.setText(list.get(position).getEnrollNum()+"人");

            // A positive enroll limit is shown after the current count and the percentage bar is
            // revealed; a limit of 0 or less shows the unlimited text and hides the bar with GONE,
            // so it takes no space.
            if(list.get(position).getEnrollNumber()>0)
            {
                ((Holder) holder).item_num2.setText("/"+list.get(position).getEnrollNumber()+"人");
                ((Holder) holder).dialog_br.setVisibility(View.VISIBLE);
            }else
            {
                ((Holder) holder).item_num2.setText("/不限");
                ((Holder) holder).dialog_br.setVisibility(View.GONE);
            }

            ((Holder) holder).item_time.setText("活动时间："+list.get(position).getActiveTimeDate());
            ((Holder) holder).item_address.setText("活动地址："+list.get(position).getAddress());
            ((Holder) holder).item_name.setText("举 办 方 ："+list.get(position).getSponsorName());

            // The guard keeps the division below from running with a zero limit. The count passes
            // through Double.valueOf of its string form, so the division is in floating point: 15
            // enrolled of a 60 limit gives 15.0 / 60 * 100.0 = 25.0, cast to float for
            // setPercentage.
            if(list.get(position).getEnrollNumber()>0)
            {
                ((Holder) holder).dialog_br.setPercentage((float) (Double.valueOf(list.get(position).getEnrollNum() + "") / list.get(position).getEnrollNumber() * 100.0));
            }

            // Both branches set visibility, so a recycled row never keeps the counter state of a
            // previous record.
            if (Type == 0) {
                ((Holder) holder).ll_num.setVisibility(View.VISIBLE);
                ((Holder) holder).share_num.setText("我分享" + list.get(position).getVisitedCount() + "人看过");
            } else {
                ((Holder) holder).ll_num.setVisibility(View.GONE);
            }

            ((Holder) holder).ll_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens MineStatisticsActivity with extras type 6 and the id of the record at
                    // the position captured when this row was bound.
                    Intent intent = new Intent(mContext, MineStatisticsActivity.class);
                    intent.putExtra("type", 6);
                    intent.putExtra("id", list.get(position).getId());
                    mContext.startActivity(intent);
                }
            });

            // Reports the bound position with ITEM_TITLE; nothing happens if no
            // OnItemClickListener has been set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, position, ITEM_TITLE);
                    }
                }
            });
        }

    }


    /**
     * Looks up the row's child views once, when the row is created, including the BarPercentView
     * and the ll_num container that is shown or hidden per record.
     */
    private class Holder extends RecyclerView.ViewHolder {

        ImageView item_img;
        TextView item_title,item_type,item_num1,item_num2,item_time,item_address,item_name;
        BarPercentView dialog_br;
        TextView tv_zt,share_num;
        LinearLayout ll_num;

        public Holder(View itemView) {
            super(itemView);
            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            tv_zt = (TextView) itemView.findViewById(R.id.tv_zt);
            item_title= (TextView) itemView.findViewById(R.id.item_title);
            item_type= (TextView) itemView.findViewById(R.id.item_type);
            item_num1= (TextView) itemView.findViewById(R.id.item_num1);
            item_num2= (TextView) itemView.findViewById(R.id.item_num2);
            item_time= (TextView) itemView.findViewById(R.id.item_time);
            item_address= (TextView) itemView.findViewById(R.id.item_address);
            item_name= (TextView) itemView.findViewById(R.id.item_name);
            dialog_br=(BarPercentView) itemView.findViewById(R.id.dialog_br);

            ll_num= (LinearLayout) itemView.findViewById(R.id.ll_num);
            share_num= (TextView) itemView.findViewById(R.id.share_num);
        }
    }

    /**
     * Returns the list size when it is positive and 0 otherwise.
     */
    @Override
    public int getListCount() {
        return list.size()>0&&list != null ? list.size() : 0;
    }
}
