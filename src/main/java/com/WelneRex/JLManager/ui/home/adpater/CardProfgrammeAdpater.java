/*
 * Binds a list of card programme entries into product rows for a load-more list. Each row gets an
 * image, name, price, audience line, badge, horizontal label strip and sales count. The
 * constructor's list is held by reference, read by position in onBindView, and its size is
 * reported to the base class through getListCount. Taps on a row and taps on any label in that
 * row's strip both reach the one listener set through setOnItemClickListener, with the row
 * position and item type 0.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.home.CardProgramme;
import com.WelneRex.JLManager.ui.share.adpater.ProductBqAdapter;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CardProfgrammeAdpater extends BaseLoadMoreAdapter {
    /**
     * The constructor replaces this with the caller's own list, so later changes to that list
     * appear once the rows are rebound.
     */
    private List<CardProgramme.Data> list=new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;
    /**
     * These are the row type codes. getItemType returns only ITEM_TITLE, so onCreateView builds a
     * Holder for that code and returns null for any other.
     */
    public final static int ITEM_TITLE = 0;
    public final static int ITEM_GRID = 1;
    public final static int ITEM_VIDEO = 2;
    private int type=0;
    public CardProfgrammeAdpater(Context context, ArrayList<CardProgramme.Data> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }
    public void setmHeadView(View headview) {
        mHeadview = headview;
        // Stores the view and redraws the rows. The header view is not read
        // anywhere else in this adapter.
        notifyDataSetChanged();
    }
    private OnItemClickListener mOnItemClickListener;
    /**
     * This callback receives both row taps and label taps; this adapter always passes itemType 0.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int itemType);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
    @Override
    public int getItemType(int position) {
        return ITEM_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE ) {
            View VIEW = mLayoutInflater.inflate(R.layout.card_item_product, parent, false);
            holder = new Holder(VIEW);
        }

        return holder;
    }


    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        if(holder.getItemViewType() ==ITEM_GRID){
        }else if (holder.getItemViewType() ==ITEM_TITLE ){
            RequestOptions ro = new RequestOptions().fitCenter();
            // Without an image URL, no load is started for this row and the image is cleared.
            if (mContext != null & list.get(pos).getPlanImg()!=null){
                // Glide centre-crops the image first, then cuts 30-pixel rounded corners on the
                // cropped bitmap.
                Glide.with(mContext)
                        .load(list.get(pos).getPlanImg())
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(30)))
                        //这个有圆角效果应该是)
                        .into(((Holder) holder).item_img);
            } else {
                // Clearing cancels any load still pending for a reused row, so an earlier entry's
                // image cannot land in it later.
                Glide.with(((Holder) holder).item_img).clear(((Holder) holder).item_img);
                ((Holder) holder).item_img.setImageDrawable(null);
            }
            ((Holder) holder).item_title.setText(list.get(pos).getPlanName());
            // Collects this row's labels for the strip; the list stays empty when getLabelList
            // returns null.
            List<String> bqlist=new ArrayList<>();
            double num=list.get(pos).getPlanPrice();
            // Prices under 10000 show two decimals. For example, 99.5 becomes "99.50" and 100.0
            // becomes "100.00".
            if (num<10000.0){
                ((Holder) holder).item_money.setText(String.format(Locale.CHINA, "%.2f", list.get(pos).getPlanPrice()));
            }else{
                // Prices of 10000 or more are shown in units of ten thousand. For example, 25000
                // becomes 2.5, which is rounded to two places by Arith.round and given the "w"
                // suffix; exactly 10000 takes this branch as 1.0.
                num=list.get(pos).getPlanPrice()/10000.0;
                ((Holder) holder).item_money.setText(Arith.round(num,2)+"w");
            }

            if (list.get(pos).getLabelList()!=null){
                for(int i=0;i<list.get(pos).getLabelList().size();i++){
                    bqlist.add(list.get(pos).getLabelList().get(i));
                }
            }
            // Joins the audience labels with "/" after a fixed prefix, so A, B, C gives the prefix
            // plus "A/B/C". The line is hidden when the list is null or empty, so a reused row
            // does not keep an earlier row's text.
            if (list.get(pos).getApplicablePeopleLabelList()!=null&&list.get(pos).getApplicablePeopleLabelList().size()>0){
                String ryr = "";
                for (int i=0;i<list.get(pos).getApplicablePeopleLabelList().size();i++){
                    if (i==0){
                        ryr ="适用人群："+list.get(pos).getApplicablePeopleLabelList().get(0);
                    }else {
                        ryr += "/"+list.get(pos).getApplicablePeopleLabelList().get(i);
                    }
                }
                ((Holder) holder).item_rq.setVisibility(View.VISIBLE);
                ((Holder) holder).item_rq.setText(ryr);
            }else {
                ((Holder) holder).item_rq.setVisibility(View.GONE);
            }

            // Type 0 shows one badge image and any other value shows the other; the badge is
            // visible on every row.
            if (list.get(pos).getRecommendType()==0){
                ((Holder) holder).iv_new.setVisibility(View.VISIBLE);
                ((Holder) holder).iv_new.setImageResource(R.mipmap.good_bq1);
            }else {
                ((Holder) holder).iv_new.setVisibility(View.VISIBLE);
                ((Holder) holder).iv_new.setImageResource(R.mipmap.good_ba2);
            }

            // A new label adapter and horizontal layout manager are set on the nested list at each
            // bind, so a reused row shows only this entry's labels.
            ProductBqAdapter productBqAdapter=new ProductBqAdapter(mContext,bqlist);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            ((Holder) holder).list_bq.setLayoutManager(layoutManager);
            ((Holder) holder).list_bq.setAdapter(productBqAdapter);
            ((Holder) holder).item_num.setText("已售"+list.get(pos).getPlanSales());

            // A label tap is reported as a tap on the whole row. The label's position is dropped,
            // and the holder passed on is the label's own holder, because the callback parameter
            // shadows the row's holder.
            productBqAdapter.setOnItemClickListener(new ProductBqAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(RecyclerView.ViewHolder holder, int position) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, 0);
                    }
                }
            });
            // Replaces the click listener from any earlier bind; pos is the position this row had
            // when it was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, 0);
                    }
                }
            });
        }
    }
    @Override
    public int getListCount() {
       if (list.size() > 0 && list != null) {
            return list.size();
        }else {
           return 0;
        }
    }
    /**
     * Looks up each child view once per inflated row, so every later bind reuses the same
     * references.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img,iv_new;
        TextView item_title,item_money,item_num,item_rq,item_share;
        RecyclerView list_bq;
        public Holder(View itemView) {
            super(itemView);
            item_img=(ImageView) itemView.findViewById(R.id.item_img);
            item_title=(TextView) itemView.findViewById(R.id.item_title);
            item_money=(TextView) itemView.findViewById(R.id.item_money);
            item_num=(TextView) itemView.findViewById(R.id.item_num);
            list_bq=(RecyclerView) itemView.findViewById(R.id.list_bq);
            iv_new=(ImageView) itemView.findViewById(R.id.iv_new);
            item_rq=(TextView) itemView.findViewById(R.id.item_rq);
            item_share=(TextView) itemView.findViewById(R.id.item_share);
        }
    }

}
