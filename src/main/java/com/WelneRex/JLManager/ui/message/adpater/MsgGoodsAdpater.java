/*
 * Shows push days as rows, each holding a date line and a nested list of that day's products,
 * split into on-sale and off-sale groups. The constructor keeps the caller's list. getListCount
 * and getItemType give BaseLoadMoreAdapter one ITEM_TITLE row per entry; onCreateView inflates
 * item_msg_goods into a Holder, and onBindView fills it. Inside a row, two tabs, tv_type1 and
 * tv_type2, with underline views vv_type1 and vv_type2, choose which group list_goods shows. Each
 * choice builds a fresh MsgGoods2Adapter for on-sale items or MsgGoodsAdapter for off-sale items.
 * Tapping a nested product opens a detail screen chosen by its type, and tapping the row itself
 * goes to the OnItemClickListener.
 */
package com.WelneRex.JLManager.ui.message.adpater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.home.MsgGoodsInfo;
import com.WelneRex.JLManager.ui.home.ProgrammeDetailActivity;
import com.WelneRex.JLManager.ui.share.ProductDetailActivity;
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.TimeHelp;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MsgGoodsAdpater extends BaseLoadMoreAdapter {
    public static final int ITEM_TITLE = 0;// 标题

    public static final int ITEM_GRID = 1;// Grid

    public static final int ITEM_VIDEO = 2;

    private LayoutInflater mLayoutInflater;// 布局管理器

    private View mHeadview;

    private int ur_x;

    private int upx = 0;

    private int upy = 0;

    private int ur_y;

    private int downX = 0;

    private int downY = 0;


    private int dr_x;

    private int dr_y = 0;

    private String time2 = "";

    private OnItemClickListener mOnItemClickListener;// 监听
    private List<MsgGoodsInfo.Data.ListInfo> list = new ArrayList<>();
    private Context mContext;
    private String time1;
    private String keyword = "";


    /**
     * Keeps the caller's ArrayList reference, so later changes to it show up once the adapter is
     * notified.
     */
    public MsgGoodsAdpater(Context context, ArrayList<MsgGoodsInfo.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    /**
     * Stores the header view and calls notifyDataSetChanged so every row is rebound; onCreateView
     * here only builds ITEM_TITLE rows from item_msg_goods.
     */
    public void setmHeadView(View mheadview) {
        this.mHeadview = mheadview;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {// 自定义点击事件接口
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * types is always 0 from this adapter; pos is the list index of the tapped day.
     */
    public interface OnItemClickListener {//点击事件接口回调
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int types);
    }

    /**
     * Only ITEM_TITLE is inflated; other types would return null, but getItemType gives ITEM_TITLE
     * for each position.
     */
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {// 创建ViewHolder布局

        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_msg_goods, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }




    /**
     * Fills one day row in this order: the date, then which product group the nested list shows
     * and which tab is highlighted, then the tab and row click handlers. The handlers capture pos,
     * so they read the day that was at that index when the row was bound.
     */
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {// ViewHolder绑定数据
        if (holder.getItemViewType() == ITEM_GRID) {
            return;
        }
        if (holder.getItemViewType() == ITEM_TITLE) {
            final RequestOptions options = new RequestOptions().fitCenter();
            String s;






            // The day string gets a fixed 09:00:00 time so it parses as a full date-time. If
            // parsing fails, the exception is printed and tv_time is cleared.
            try {
                s = TimeHelp.format(Apputils.dateToStamp3(list.get(pos).getPushDay()+" 09:00:00"));
                ((Holder) holder).tv_time.setText(s);
            } catch (ParseException e) {
                e.printStackTrace();
                ((Holder) holder).tv_time.setText("");
            }
            // A day with no products object clears the nested adapter, so a recycled holder does
            // not go on showing another day's goods.
            if(list.get(pos).getProducts() != null){
                // On-sale goods take priority: when onSales has at least one item, that group is
                // shown with tab 1 bold and underlined, even if off-sale goods also exist.
                if(list.get(pos).getProducts().getOnSales() != null && list.get(pos).getProducts().getOnSales().size() > 0){
                    MsgGoods2Adapter mItemAdapter = new MsgGoods2Adapter(mContext,list.get(pos).getProducts().getOnSales());
                    LinearLayoutManager mSearchLayoutManager = new LinearLayoutManager(mContext);
                    ((Holder) holder).list_goods.setLayoutManager(mSearchLayoutManager);
                    ((Holder) holder).list_goods.setAdapter(mItemAdapter);
                    // Position indexes the nested onSales list while pos picks the day, so the id
                    // comes from that day's on-sale item at the tapped index.
                    mItemAdapter.setOnItemClickListener(new MsgGoods2Adapter.OnItemClickListener() {
                        @Override
                        public void OnItemClick(RecyclerView.ViewHolder holder, int Position) {
                            // Type 0 items open ProductDetailActivity with only the id; other
                            // types open ProgrammeDetailActivity with the id and ShareType 0. The
                            // same rule is repeated in all four nested click handlers of this
                            // method.
                            if(list.get(pos).getProducts().getOnSales().get(Position).getType() ==0){
                                Intent mIntent = new Intent(mContext, ProductDetailActivity.class);
                                mIntent.putExtra("id", list.get(pos).getProducts().getOnSales().get(Position).getId());
                                mContext.startActivity(mIntent);
                            }else {
                                Intent intent = new Intent(mContext, ProgrammeDetailActivity.class);
                                intent.putExtra("id",list.get(pos).getProducts().getOnSales().get(Position).getId());
                                intent.putExtra("ShareType",0);
                                mContext.startActivity(intent);
                            }
                        }
                    });

                    ((Holder) holder).tv_type1.setVisibility(View.VISIBLE);
                    ((Holder) holder).vv_type1.setVisibility(View.VISIBLE);
                    ((Holder) holder).tv_type1.setTypeface(null,Typeface.BOLD);
                    ((Holder) holder).vv_type2.setVisibility(View.GONE);
                    ((Holder) holder).tv_type2.setTypeface(null,Typeface.NORMAL);
                    // Tab 2 is offered only when there are off-sale goods to switch to; for
                    // example, 3 on-sale and 0 off-sale items leave a single visible tab.
                    if(list.get(pos).getProducts().getOffSales()!=null && list.get(pos).getProducts().getOffSales().size()>0){
                        ((Holder) holder).tv_type2.setVisibility(View.VISIBLE);

                    }else {
                        ((Holder) holder).tv_type2.setVisibility(View.GONE);
                    }



                }else if(list.get(pos).getProducts().getOffSales() != null){
                    // Reached when onSales is null or empty and offSales is not null, even if
                    // offSales is empty. The off-sale group is shown and tab 1 with its underline
                    // is hidden, since there is nothing on sale to switch back to.
                    MsgGoodsAdapter mItemAdapter = new MsgGoodsAdapter(mContext,list.get(pos).getProducts().getOffSales());
                    LinearLayoutManager mSearchLayoutManager = new LinearLayoutManager(mContext);
                    ((Holder) holder).list_goods.setLayoutManager(mSearchLayoutManager);
                    ((Holder) holder).list_goods.setAdapter(mItemAdapter);
                    mItemAdapter.setOnItemClickListener(new MsgGoodsAdapter.OnItemClickListener() {
                        @Override
                        public void OnItemClick(RecyclerView.ViewHolder holder, int Position) {
                            if(list.get(pos).getProducts().getOffSales().get(Position).getType() ==0){
                                Intent mIntent = new Intent(mContext, ProductDetailActivity.class);
                                mIntent.putExtra("id", list.get(pos).getProducts().getOffSales().get(Position).getId());
                                mContext.startActivity(mIntent);
                            }else {
                                Intent intent = new Intent(mContext, ProgrammeDetailActivity.class);
                                intent.putExtra("id",list.get(pos).getProducts().getOffSales().get(Position).getId());
                                intent.putExtra("ShareType",0);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    ((Holder) holder).tv_type2.setVisibility(View.VISIBLE);
                    ((Holder) holder).vv_type2.setVisibility(View.VISIBLE);
                    ((Holder) holder).tv_type2.setTypeface(null,Typeface.BOLD);
                    ((Holder) holder).tv_type1.setVisibility(View.GONE);
                    ((Holder) holder).vv_type1.setVisibility(View.GONE);
                }
            }else {
                ((Holder) holder).list_goods.setAdapter(null);
            }
            ((Holder) holder).tv_type1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Holder) holder).tv_type1.setTypeface(null,Typeface.BOLD);
                    ((Holder) holder).tv_type2.setTypeface(null,Typeface.NORMAL);
                    ((Holder) holder).vv_type1.setVisibility(View.VISIBLE);
                    ((Holder) holder).vv_type2.setVisibility(View.GONE);
                    // Each tap builds a new adapter and layout manager from the day's onSales list
                    // at tap time, rather than reusing the one set during binding.
                    MsgGoods2Adapter mItemAdapter = new MsgGoods2Adapter(mContext,list.get(pos).getProducts().getOnSales());
                    LinearLayoutManager mSearchLayoutManager = new LinearLayoutManager(mContext);
                    ((Holder) holder).list_goods.setLayoutManager(mSearchLayoutManager);
                    ((Holder) holder).list_goods.setAdapter(mItemAdapter);
                    mItemAdapter.setOnItemClickListener(new MsgGoods2Adapter.OnItemClickListener() {
                        @Override
                        public void OnItemClick(RecyclerView.ViewHolder holder, int Position) {
                            if(list.get(pos).getProducts().getOnSales().get(Position).getType() ==0){
                                Intent mIntent = new Intent(mContext, ProductDetailActivity.class);
                                mIntent.putExtra("id", list.get(pos).getProducts().getOnSales().get(Position).getId());
                                mContext.startActivity(mIntent);
                            }else {
                                Intent intent = new Intent(mContext, ProgrammeDetailActivity.class);
                                intent.putExtra("id",list.get(pos).getProducts().getOnSales().get(Position).getId());
                                intent.putExtra("ShareType",0);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                }
            });
            ((Holder) holder).tv_type2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Holder) holder).tv_type2.setTypeface(null,Typeface.BOLD);
                    ((Holder) holder).tv_type1.setTypeface(null,Typeface.NORMAL);
                    ((Holder) holder).vv_type2.setVisibility(View.VISIBLE);
                    ((Holder) holder).vv_type1.setVisibility(View.GONE);
                    // Same switch for the off-sale tab: bold and underline move to tab 2, and
                    // list_goods gets a new MsgGoodsAdapter over offSales.
                    MsgGoodsAdapter mItemAdapter = new MsgGoodsAdapter(mContext,list.get(pos).getProducts().getOffSales());
                    LinearLayoutManager mSearchLayoutManager = new LinearLayoutManager(mContext);
                    ((Holder) holder).list_goods.setLayoutManager(mSearchLayoutManager);
                    ((Holder) holder).list_goods.setAdapter(mItemAdapter);
                    mItemAdapter.setOnItemClickListener(new MsgGoodsAdapter.OnItemClickListener() {
                        @Override
                        public void OnItemClick(RecyclerView.ViewHolder holder, int Position) {
                            if(list.get(pos).getProducts().getOffSales().get(Position).getType() ==0){
                                Intent mIntent = new Intent(mContext, ProductDetailActivity.class);
                                mIntent.putExtra("id", list.get(pos).getProducts().getOffSales().get(Position).getId());
                                mContext.startActivity(mIntent);
                            }else {
                                Intent intent = new Intent(mContext, ProgrammeDetailActivity.class);
                                intent.putExtra("id",list.get(pos).getProducts().getOffSales().get(Position).getId());
                                intent.putExtra("ShareType",0);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                }
            });
            // The whole row reports the bound list index with types fixed at 0.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
//通知点击事件发生在点击事件当中通过接口回调实现的
                        mOnItemClickListener.OnItemClick(holder, pos,0);
                    }

                }
            });

        }
    }


    /**
     * Returns the number of day rows: a list with entries gives its size, otherwise 0.
     */
    public int getListCount() {


        if (list.size() >0  && list!=null) {
            return list.size();
        }else{
            return 0;
        }

    }

    /**
     * Every position is a day row.
     */
    public int getItemType(int position) {
        return ITEM_TITLE;
    }

    /**
     * Caches the row's date text, nested list, the two tab labels and their underline views, so
     * binding does not search the layout each time.
     */
    private class Holder extends RecyclerView.ViewHolder {
        RecyclerView list_goods;
        TextView tv_time,tv_type1,tv_type2;
        View vv_type1,vv_type2;

        public Holder(View itemView){
            super(itemView);
            tv_time=itemView.findViewById(R.id.tv_time);
            list_goods=itemView.findViewById(R.id.list_goods);
            tv_type1=itemView.findViewById(R.id.tv_type1);
            tv_type2=itemView.findViewById(R.id.tv_type2);
            vv_type1=itemView.findViewById(R.id.vv_type1);
            vv_type2=itemView.findViewById(R.id.vv_type2);



        }




    }

}
