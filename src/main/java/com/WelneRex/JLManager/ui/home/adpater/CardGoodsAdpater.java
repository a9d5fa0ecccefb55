/*
 * Feeds plan recommendations into BaseLoadMoreAdapter through its hooks: onCreateView builds rows,
 * onBindView fills them, getListCount reports how many and getItemType gives each one's type. Each
 * row shows the plan image, name, price, sales count and a horizontal strip of labels. The strip
 * is a nested RecyclerView with a ProductBqAdapter built on every bind. Prices of 10000 and above
 * are shown divided by 10000 with a "w" suffix. A row tap goes to the registered
 * OnItemClickListener.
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
import com.WelneRex.JLManager.ui.home.CardGoods;
import com.WelneRex.JLManager.ui.share.adpater.ProductBqAdapter;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CardGoodsAdpater extends BaseLoadMoreAdapter {
    private View mHeadview;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_VIDEO = 2;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private List<CardGoods.Data.Plan.PlanRecommendInfo> list=new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private int upx=0;
    private int upy=0;
    private int downX=0;
    private int downY=0;
    private int dr_y=0;
    private int dr_x;
    private int ur_y;
    private int ur_x;
    private String  time2="";
    private  String time1;
    private String keyword="";


    public CardGoodsAdpater(Context context, ArrayList<CardGoods.Data.Plan.PlanRecommendInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        // Keeps the caller's ArrayList itself, so items added to it show after a notify call.
        list=commodityArrayList;
        mContext=context;
    }

    public void setmHeadView(View mheadview){
        mHeadview=mheadview;
        // Only redraws the rows after storing the view; no row shows it.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        mOnItemClickListener = itemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType==ITEM_TITLE) {
            View  layout = mLayoutInflater.inflate(R.layout.item_product, parent, false);
            holder=new  Holder(layout);
        }
        return holder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        // Binding ends at once for ITEM_GRID holders.
        if (holder.getItemViewType() == ITEM_GRID) return;

        if (holder.getItemViewType() == ITEM_TITLE) {


            RequestOptions requestOptions = new RequestOptions().fitCenter();

            // The image loads only with a context and a non-null plan image URL. Otherwise any
            // pending load is cleared and the image view is emptied.
            if (mContext!=null&list.get(pos).getPlanImg()!=null){
                Glide.with(mContext).load(list.get(pos).getPlanImg())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                        .into(((Holder)holder).item_img);
            } else {
                Glide.with(holder.itemView).clear(((Holder)holder).item_img);
                ((Holder)holder).item_img.setImageDrawable(null);
            }

            ((Holder)holder).item_title.setText(list.get(pos).getPlanName());

            // A fresh label list for each bind, so the nested adapter never shares a list with the
            // data item.
            List<String> stringList =new ArrayList<>();

            // Prices below 10000 are shown unchanged. Otherwise the price is divided by 10000.00
            // and passed to Arith.round with 2 places, e.g. 25600 gives a = 2.56, shown with a "w"
            // suffix.
            if (list.get(pos).getPlanPrice()<10000){
                ((Holder)holder).item_money.setText(""+list.get(pos).getPlanPrice());
            }else {
                double a=list.get(pos).getPlanPrice()/10000.00;
                double b=Arith.round(a,2);
                ((Holder)holder).item_money.setText(b+"w");
            }

            for (int i = 0; i < list.get(pos).getLabelList().size(); i++) {
                stringList.add(list.get(pos).getLabelList().get(i));
            }

            // A new adapter and layout manager are set on each bind, so a recycled row replaces
            // the previous row's labels instead of keeping them.
            ProductBqAdapter productBqAdapter =new ProductBqAdapter(mContext,stringList);
            LinearLayoutManager manager=new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((Holder)holder).list_bq.setLayoutManager(manager);
            ((Holder)holder).list_bq.setAdapter(productBqAdapter);

            //已售
            ((Holder)holder).item_num.setText("已售"+list.get(pos).getPlanSales());

            //条目点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.OnItemClick(holder,pos);
                    }

                }
            });

        }
    }

    @Override
    public int getListCount() {
        // An empty list reports 0 rows.
        return (list.size()>0 && list != null) ? list.size():0;
    }

    @Override
    public int getItemType(int position) {
        // Every row uses ITEM_TITLE, which matches the only branch onCreateView and onBindView
        // handle.
        return ITEM_TITLE ;
    }

    //条目点击接口
    public interface OnItemClickListener{
        public void OnItemClick(RecyclerView.ViewHolder itemView, int pos);
    }

    /**
     * Caches the row's views, including the nested label list, by id.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_title;
        TextView item_money;
        RecyclerView list_bq;
        private TextView item_num;
        public Holder(View itemView) {
            super(itemView);
            item_img=itemView.findViewById(R.id.item_img);
            item_title=itemView.findViewById(R.id.item_title);
            item_money=itemView.findViewById(R.id.item_money);
            item_num=itemView.findViewById(R.id.item_num);
            list_bq=itemView.findViewById(R.id.list_bq);
        }
    }


}
