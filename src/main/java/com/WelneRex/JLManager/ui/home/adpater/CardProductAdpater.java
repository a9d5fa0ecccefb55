/*
 * Binds a list of Good items into product cards on top of BaseLoadMoreAdapter, using the base's
 * overridden hooks for creating views, binding, counting and typing rows. Each card loads the
 * image with rounded corners when one exists, and shows the name, the discounted price (in units
 * of ten thousand from 10000 up), the labels in a nested horizontal list and the sales count. Card
 * taps go to an OnItemClickListener registered through setOnItemClickListener.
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
import com.WelneRex.JLManager.ui.home.Good;
import com.WelneRex.JLManager.ui.share.adpater.ProductBqAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CardProductAdpater extends BaseLoadMoreAdapter {

    private View mHeadview;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The context is also handed to the base adapter. The given list replaces the empty list the
     * field starts with.
     */
    public CardProductAdpater(Context context, ArrayList<Good> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        this.list = commodityArrayList;
        this.mContext = context;
    }

    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int dr_x;
    private int ur_y;
    private int ur_x;
    private int dr_y = 0;
    private String time2 = "";
    private String time1;
    private List<Good> list = new ArrayList<>();
    private String keyword = "";


    private LayoutInflater mLayoutInflater;
    private Context mContext;


    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;

    /**
     * Stores the supplied view and rebinds every row.
     */
    public void setmHeadView(View mheadview) {
        this.mHeadview = mheadview;
        notifyDataSetChanged();

    }


    @Override


    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemType only returns ITEM_TITLE, so item_product is the layout inflated for this
        // adapter's own rows.
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_product, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        // Rows of type ITEM_GRID are left as they are, without any data bound.
        if (holder.getItemViewType() == ITEM_GRID) {

            return;
        } else if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions  options = new RequestOptions();
            options.fitCenter();
            // Uses the non-short-circuit &, so the image getter is called even when the context is
            // null. The load runs only when both the context and the image are non-null.
            boolean b=mContext!=null&(list.get(pos).getImg()!=null);

            if(b){
                Glide.with(mContext).load(list.get(pos).getImg()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30))).into(((Holder) holder).item_img);
            }
            ((Holder) holder).item_title.setText(list.get(pos).getGoodsName());

            List<String> ss=new ArrayList<>();
            // The threshold here is below 10000, so exactly 10000 already takes the divided "w"
            // form, unlike the plan cards in CardProduct3Adapter.
            if(list.get(pos).getDiscountPrice()<10000){
                ((Holder) holder).item_money.setText(""+list.get(pos).getDiscountPrice());
            }else{
                double price= list.get(pos).getDiscountPrice()/10000;
                ((Holder) holder).item_money.setText(price+"w");
            }
            // The labels are copied one by one into a new list that the nested ProductBqAdapter
            // receives.
            for(int i=0;i<list.get(pos).getLabel().size();i++){
                ss.add(list.get(pos).getLabel().get(i));
            }
            ProductBqAdapter adapter = new ProductBqAdapter(mContext, ss);
            // A new horizontal manager and adapter are set on each bind, so a recycled card never
            // shows another product's labels.
            LinearLayoutManager  manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((Holder) holder).list_bq.setLayoutManager(manager);
            ((Holder) holder).list_bq.setAdapter(adapter);

            ((Holder) holder).item_num.setText("已售"+list.get(pos).getSales());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap reaches the listener only when one is set, with the index captured
                    // when the row was bound.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }

                }
            });

        }



    }

    /**
     * Returns the number of goods, or 0 for a null or empty list.
     */
    @Override
    public int getListCount() {
        // 获取数据源长度
        return list != null && list.size() > 0 ? list.size() : 0;
    }




    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }


    /**
     * Every list row is reported as ITEM_TITLE.
     */
    @Override
    public int getItemType(int position) {
        return ITEM_TITLE;
    }


    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_title;
        TextView item_money;

        TextView item_num;
        RecyclerView list_bq;



        public Holder(View itemView) {
            super(itemView);
              item_img = itemView.findViewById(R.id.item_img);
              item_title = itemView.findViewById(R.id.item_title);
              item_money = itemView.findViewById(R.id.item_money);
              item_num = itemView.findViewById(R.id.item_num);
              list_bq = itemView.findViewById(R.id.list_bq);


        }
    }


    public interface OnItemClickListener {

        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

}
