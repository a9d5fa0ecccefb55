/*
 * Builds the cards of a plan list on BaseLoadMoreAdapter, one card per
 * ProgrammeListBean.Data.ListInfo, showing image, name, price, tags, sales count and the people it
 * suits. Each bind fills the card from the list entry at that position and gives it a fresh nested
 * horizontal tag list. All clicks go to one listener with the card position and a clickType: 0 for
 * the card or any of its tags, 1 for the share view. The list passed in is kept by reference, so
 * rows the caller appends show after a notify call.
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
import com.WelneRex.JLManager.ui.home.ProgrammeListBean;
import com.WelneRex.JLManager.ui.share.adpater.ProductBqAdapter;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProgrammeAdpater extends BaseLoadMoreAdapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public static final int ITEM_TITLE = 0 ;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2 ;

    private int dr_x ;

    private OnItemClickListener mOnItemClickListener;

    private String time1;
    private int ur_x ;
    private int ur_y ;

    private int upx = 0 ;
    private int upy = 0 ;

    private int downX = 0 ;
    private int downY = 0 ;
    private int dr_y = 0 ;
    private String time2 = "";
    private List<ProgrammeListBean.Data.ListInfo> list = new ArrayList<>() ;
    private View mHeadview;
    private String keyword = "";
    public ProgrammeAdpater(Context context, ArrayList<ProgrammeListBean.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    public void setmHeadView(View mheadview){
        mHeadview = mheadview;
        // Redraws the rows as soon as a header view is set; no row shows it.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null ;
        // getItemType only returns ITEM_TITLE, so every card uses item_product.
        if (viewType == ITEM_TITLE){
            View view = mLayoutInflater.inflate(R.layout.item_product, parent,false);
            holder = new ProgrammeAdpater.Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int position) {
        final int pos = position;
        if (holder.getItemViewType() == ITEM_GRID) {

        } else if (holder.getItemViewType() == ITEM_TITLE) {

            // The image loads only when a first image entry exists and is non-null. Otherwise the
            // view is cleared.
            if (list.get(pos).getPlanImgList().size()>0 && mContext != null &
                    list.get(pos).getPlanImgList().get(0) != null){

                // The first image is cropped to fill the view, then its corners are rounded with a
                // 30-pixel radius.
                Glide.with(mContext).load(list.get(pos).getPlanImgList().get(0)).apply(new
                        RequestOptions().transform(new CenterCrop(),new RoundedCorners(30))
                        ).into(((Holder)holder).item_img);
            } else {
                // Clearing cancels any load still pending for this recycled view, so an earlier
                // card's image cannot appear late on this one.
                Glide.with(((Holder)holder).item_img).clear(((Holder)holder).item_img);
                ((Holder)holder).item_img.setImageDrawable(null);
            }

            RequestOptions options = new RequestOptions().fitCenter();
            ((Holder)holder).item_title.setText(list.get(position).getPlanName());
            List<String> list2 = new ArrayList<>();
            // A price under 10000 shows its value with two decimals. A larger price is shown
            // in units of ten thousand with a "w" suffix.
            if (list.get(position).getPlanPrice() < 10000){
                ((Holder)holder).item_money.setText(String.format(Locale.CHINA, "%.2f", list.get(position).getPlanPrice()));
            }else{
                // Example: a price of 125000 gives 125000 / 10000.0 = 12.5, which Arith.round
                // rounds to two places before "w" is appended; a price of 9999 shows as "9999.00".
                double money = list.get(position).getPlanPrice()/10000.0;
                ((Holder)holder).item_money.setText(Arith.round(money,2) + "w");
            }
            // Labels is one comma-separated string, so "a,b,c" gives three tags; an empty string
            // still gives one empty tag, because split returns the whole input when there is no
            // separator.
            String[] bq = list.get(pos).getLabels().split(",");
            if (bq != null){
                for (int j = 0; j < bq.length ; j++ ){
                    list2.add(bq[j]);
                }
            }

            // A new tag adapter and layout manager are built on every bind, so a recycled card
            // never shows the tags of the card it showed before.
            ProductBqAdapter adapter = new ProductBqAdapter(mContext,list2);
            LinearLayoutManager stlm = new LinearLayoutManager(mContext);
            stlm.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((Holder)holder).list_bq.setLayoutManager(stlm);
            ((Holder)holder).list_bq.setAdapter(adapter);

            ((Holder)holder).item_num.setText("已售" + list.get(pos).getPlanSales());

            // The labels are joined with "/" after the prefix, e.g. ["A","B"] gives the prefix
            // followed by "A/B"; with no labels the line is set to GONE so it takes no space.
            if (list.get(pos).getApplicablePeopleLabelList() != null && list.get(pos).getApplicablePeopleLabelList().size() > 0){
                String item_list = "";
                for (int i = 0; i < list.get(pos).getApplicablePeopleLabelList().size(); i++){
                    if (i == 0){
                        item_list = "适用人群：" + list.get(pos).getApplicablePeopleLabelList().get(0);
                    }else{
                        item_list = item_list + "/" + list.get(pos).getApplicablePeopleLabelList().get(i);
                    }

                }
                ((Holder)holder).item_rq.setVisibility(View.VISIBLE);
                ((Holder)holder).item_rq.setText(item_list);
            } else {
                ((Holder)holder).item_rq.setVisibility(View.GONE);
            }


            // A tag tap is reported as a card tap: the tag's own position is dropped and the card
            // position with clickType 0 is sent, though the holder passed on is the tag's holder,
            // since the parameter hides the outer one.
            adapter.setOnItemClickListener(new ProductBqAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(RecyclerView.ViewHolder holder, int position) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos,0);
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos,0);
                    }
                }
            });

            ((Holder)holder).item_share.setOnClickListener(new View.OnClickListener() {
                // clickType 1 lets the listener tell a share tap from opening the card.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos,1);
                    }
                }
            });

        }
    }


    @Override
    public int getListCount() {
        // Number of plan cards.
        return list.size() > 0 && list != null ? list.size() : 0;
    }

    @Override
    public int getItemType(int position) {
        return ITEM_TITLE;
    }

    /**
     * Looks each child view up once, so binding does not search the view tree again.
     */
    private class Holder extends RecyclerView.ViewHolder {
        RecyclerView list_bq;
        ImageView item_img;
        TextView item_title;
        TextView item_money;
        TextView item_num;
        TextView item_rq;
        TextView item_share;
        ImageView iv_new;
        public Holder(View itemView) {
            super(itemView);

            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_money = (TextView) itemView.findViewById(R.id.item_money);
            item_num = (TextView) itemView.findViewById(R.id.item_num);
            list_bq = (RecyclerView) itemView.findViewById(R.id.list_bq);
            iv_new = (ImageView) itemView.findViewById(R.id.iv_new);
            item_rq = (TextView) itemView.findViewById(R.id.item_rq);
            item_share = (TextView) itemView.findViewById(R.id.item_share);
        }
    }

    public interface OnItemClickListener {
        /**
         * position is the card index; clickType is 0 for the card or a tag and 1 for the share
         * view.
         */
        void OnItemClick(RecyclerView.ViewHolder holder, int position, int clickType);
    }

}
