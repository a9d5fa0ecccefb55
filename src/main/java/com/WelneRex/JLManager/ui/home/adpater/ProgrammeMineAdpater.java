/*
 * Shows the user's own programme entries as rows in a load-more list built on BaseLoadMoreAdapter.
 * Every position is given the ITEM_TITLE type, so each row is inflated from item_programme_mine
 * and bound in onBindView from the ListInfo at that index: cover image, approval state, price,
 * audience labels, a nested tag list and sales count. The adapter keeps the caller's ArrayList
 * reference, so later changes to that list show up after a notify call. Taps are reported through
 * one OnItemClickListener, where type 0 means the row or a tag was tapped and type 1 means the
 * share button was tapped.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.home.ProgrammeListBean;
import com.WelneRex.JLManager.ui.share.adpater.ProductBqAdapter;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ProgrammeMineAdpater extends BaseLoadMoreAdapter {
    private int upx = 0,upy=0,downX=0,downY=0;
    private int dr_x,dr_y=0,ur_x,ur_y;
    public static final int ITEM_TITLE = 0;

    public static final int ITEM_GRID = 1;

    public static final int ITEM_VIDEO = 2;



    private List<ProgrammeListBean.Data.ListInfo> list = new ArrayList<>();

    private String time1,time2 ="";
    private String keyword = "";
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;

    /**
     * Keeps the caller's list by reference rather than copying it, so getListCount and onBindView
     * read whatever that list holds when they run.
     */
    public ProgrammeMineAdpater(Context context, ArrayList<ProgrammeListBean.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        this.list = commodityArrayList;
        this.mContext = context;
    }

    /**
     * Only stores the header and redraws the rows; no row shows it.
     */
    public void setmHeadView(View headview) {
        this.mHeadview = headview;
        notifyDataSetChanged();
    }

    /**
     * Builds a holder only for ITEM_TITLE and returns null for any other type; getItemType never
     * returns another type, so this branch always runs.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_programme_mine, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    /**
     * Set through setOnItemClickListener; while it is null, every tap handler in onBindView does
     * nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == ITEM_GRID) {
        } else if (holder.getItemViewType() == ITEM_TITLE) {

            // The cover is the first entry of getPlanImgList, loaded with a centre crop and
            // 30-pixel rounded corners.
            if(list.get(position).getPlanImgList().size()>0&&mContext!=null&list.get(position).getPlanImgList().get(0)!=null) {
                Glide.with(mContext).load(list.get(position).getPlanImgList().get(0)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)) )
                        .into(((Holder) holder).item_img);
            } else {
                // Clearing the Glide request and the drawable stops a recycled view from keeping
                // or later receiving the previous row's image.
                Glide.with(((Holder) holder).item_img).clear(((Holder) holder).item_img);
                ((Holder) holder).item_img.setImageDrawable(null);
            }
            RequestOptions requestOptions = new RequestOptions().fitCenter();

            // Each approval status sets the same group of views: status label, reason row, price
            // text, tv_1 and the price block. Only status 1 shows the price block, and only status
            // 2 shows the reason row. A status outside 0 to 4 changes none of these views, so a
            // recycled row keeps the previous item's values.
            if(list.get(position).getApproveStatus()==0){
                ((Holder) holder).tv_type.setText("待审批");
                ((Holder) holder).rl_bz.setVisibility(View.GONE);
                ((Holder) holder).item_money.setText("待定价");
                ((Holder) holder).tv_1.setVisibility(View.GONE);
                ((Holder) holder).rl_money.setVisibility(View.GONE);
            }else if(list.get(position).getApproveStatus()==1){
                ((Holder) holder).tv_type.setText("已通过");
                ((Holder) holder).rl_bz.setVisibility(View.GONE);
                ((Holder) holder).rl_money.setVisibility(View.VISIBLE);
                double price = list.get(position).getPlanPrice();
                // Prices below 10000 are shown as they are. Larger prices are divided by 10000 and
                // passed to Arith.round with scale 2 before "w" is added, so 25000 becomes 2.5 and
                // is shown as "2.5w".
                if(price<10000){
                    ((Holder) holder).item_money.setText(list.get(position).getPlanPrice()+"");
                }else{
                    double num = list.get(position).getPlanPrice() / 10000.00;
                    ((Holder) holder).item_money.setText(Arith.round(num,2)+"w");
                }
                ((Holder) holder).tv_1.setVisibility(View.VISIBLE);
            }else if(list.get(position).getApproveStatus()==2){
                ((Holder) holder).tv_type.setText("未通过");
                ((Holder) holder).rl_bz.setVisibility(View.VISIBLE);
                ((Holder) holder).item_ts.setText("未通过原因："+list.get(position).getApproveDetail().getRefuseReason());
                ((Holder) holder).item_money.setText("待定价");
                ((Holder) holder).tv_1.setVisibility(View.GONE);
                ((Holder) holder).rl_money.setVisibility(View.GONE);
            }else if(list.get(position).getApproveStatus()==3){
                ((Holder) holder).tv_type.setText("审批中");
                ((Holder) holder).rl_bz.setVisibility(View.GONE);
                ((Holder) holder).item_money.setText("待定价");
                ((Holder) holder).tv_1.setVisibility(View.GONE);
                ((Holder) holder).rl_money.setVisibility(View.GONE);
            }else if(list.get(position).getApproveStatus()==4){
                ((Holder) holder).tv_type.setText("已撤回");
                ((Holder) holder).rl_bz.setVisibility(View.GONE);
                ((Holder) holder).item_money.setText("待定价");
                ((Holder) holder).tv_1.setVisibility(View.GONE);
                ((Holder) holder).rl_money.setVisibility(View.GONE);
            }
            // Joins the audience labels with "/" after the prefix, so ["A","B"] becomes
            // "适用人群：A/B". A null or empty label list hides item_rq.
            String rq = "";
            if(list.get(position).getApplicablePeopleLabelList()!=null){
                if(list.get(position).getApplicablePeopleLabelList().size()>0){
                    for(int i=0;i<(list.get(position).getApplicablePeopleLabelList().size());i++){
                        if(i==0){
                            rq = "适用人群："+list.get(position).getApplicablePeopleLabelList().get(0);
                        }else {
                            rq = rq + "/" + list.get(position).getApplicablePeopleLabelList().get(i);
                        }
                    }
                    ((Holder) holder).item_rq.setVisibility(View.VISIBLE);
                    ((Holder) holder).item_rq.setText(rq);
                }else {
                    ((Holder) holder).item_rq.setVisibility(View.GONE);
                }
            }else {
                ((Holder) holder).item_rq.setVisibility(View.GONE);
            }

            ((Holder) holder).item_title.setText(list.get(position).getPlanName());
            List<String> bqlist = new ArrayList<>();
            // Splits the comma-separated labels into one tag for each piece, so "a,b" gives two
            // tags.
            String[] bqlist2 = list.get(position).getLabels().split(",");
            if(bqlist2!=null){
                for(int i=0;i<bqlist2.length;i++){
                    bqlist.add(bqlist2[i]);
                }
            }
            // Every bind creates a new tag adapter and a new horizontal layout manager for the
            // nested list_bq.
            ProductBqAdapter pr = new ProductBqAdapter(mContext,bqlist);
            LinearLayoutManager llm = new LinearLayoutManager(mContext);
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((Holder) holder).list_bq.setLayoutManager(llm);
            ((Holder) holder).list_bq.setAdapter(pr);
            ((Holder) holder).item_num.setText("已售"+list.get(position).getPlanSales());

            // Tapping a tag reports the outer row's position with type 0, the same as tapping the
            // row. The holder passed on here is the tag list's own view holder, because the
            // parameter shadows the row holder.
            pr.setOnItemClickListener(new ProductBqAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(RecyclerView.ViewHolder holder, int bqPosition) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, position,0);
                    }
                }
            });

            // The position reported is the one captured when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, position,0);
                    }
                }
            });
            ((Holder) holder).item_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, position,1);
                    }
                }
            });


        }
    }
    /**
     * Looks up the row's child views once when the holder is created, so binding only sets their
     * values.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_title,item_money,item_num,item_ts,tv_type,tv_1,item_rq,item_share;
        RecyclerView list_bq;
        RelativeLayout rl_money,rl_bz;

        public Holder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
            item_title = itemView.findViewById(R.id.item_title);
            item_money = itemView.findViewById(R.id.item_money);
            item_num = itemView.findViewById(R.id.item_num);
            list_bq = itemView.findViewById(R.id.list_bq);
            item_ts = itemView.findViewById(R.id.item_ts);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_1 = itemView.findViewById(R.id.tv_1);
            rl_money = itemView.findViewById(R.id.rl_money);
            item_rq = itemView.findViewById(R.id.item_rq);
            item_share = itemView.findViewById(R.id.item_share);
            rl_bz = itemView.findViewById(R.id.rl_bz);
        }
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        public void OnItemClick(RecyclerView.ViewHolder holder, int position, int type);
    }

    /**
     * Returns 0 when the list is null or empty.
     */
    @Override
    public int getListCount() {
        return (list == null || list.size() <= 0) ? 0 : list.size();
    }

    /**
     * Every position has the same type, so all rows use one layout.
     */
    @Override
    public int getItemType(int position) {
        return ITEM_TITLE;
    }

}
