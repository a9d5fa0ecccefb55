/*
 * Binds ProductInfo product entries into a load-more RecyclerView list using the item_product2
 * layout. onCreateView inflates the row, Holder caches its views, and onBindView fills the image,
 * name, description, compact price and sales count. onBindView also attaches a horizontal nested
 * list of people labels through a new ProductBqAdapter on each bind. Row taps go to
 * OnItemClickListener with the holder and position. As in the other load-more adapter, the
 * constructor keeps the caller's list by reference.
 */
package com.WelneRex.JLManager.ui.share.adpater;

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
import com.WelneRex.JLManager.ui.share.ProductInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class Product2Adpater extends BaseLoadMoreAdapter {


    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;

    private View mHeadview;//头部View

    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int ur_y;
    private int dr_y = 0;
    private String keyword = "";
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Replaced by the caller's list in the constructor.
     */
    private List<ProductInfo.Data.ListInfo> list = new ArrayList<ProductInfo.Data.ListInfo>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Stores the caller's list as is, so the caller must notify after changing it.
     */
    public Product2Adpater(Context mContext, ArrayList<ProductInfo.Data.ListInfo> list) {
        super(mContext);
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.mContext = mContext;
    }

    /**
     * Stores the header and rebinds all rows.
     */
    public void setmHeadView(View headview) {
        mHeadview = headview;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, final int viewType) {

        // Returns null for view types other than ITEM_TITLE.
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_product2, parent, false);
            holder = new Holder(view);

        }
        return holder;
    }

    private String time1;
    private String time2 = "";
    private int dr_x;
    private int ur_x;

    @Override
    public void onBindView(final RecyclerView.ViewHolder holders, final int pos) {

        if (holders.getItemViewType() == ITEM_GRID) {

        } else if (holders.getItemViewType() == ITEM_TITLE) {

            new RequestOptions().fitCenter();

            // With no main image, the view is cleared through Glide so a recycled row does not
            // keep the previous product's picture.
            if (mContext != null & list.get(pos).getMainImg() != null) {
                // CenterCrop fills the view first, then RoundedCorners(30) rounds the cropped
                // result.
                Glide.with(mContext).load(list.get(pos).getMainImg())
                        .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(30)))
                        .into(((Holder) holders).item_img);
            } else {
                Glide.with(((Holder) holders).item_img).clear(((Holder) holders).item_img);
            }

            ((Holder) holders).item_title.setText(list.get(pos).getGoodsName());
            ((Holder) holders).item_desc.setText(list.get(pos).getDescript());


            List<String> bqs = new ArrayList<>();
            // Prices under 10000 show as is. Larger prices are divided by 10000 and given the
            // suffix "w", for example 25000 gives "2.5w".
            if (list.get(pos).getDiscountPrice() < 10000) {
                ((Holder) holders).item_money.setText(list.get(pos).getDiscountPrice() + "");
            } else {
                double a = list.get(pos).getDiscountPrice() / 10000.0;
                ((Holder) holders).item_money.setText(a + "w");
            }

            // Collects each people label's name, skipping this step when the label list is null.
            if (list.get(pos).getPeopleLabels() != null) {
                for (int i = 0; i < list.get(pos).getPeopleLabels().size(); i++) {
                    bqs.add(list.get(pos).getPeopleLabels().get(i).getLabelName());
                }
            }

            // Drops the first collected label before display, for example [A,B,C] shows B and C;
            // an empty list is left alone.
            if (bqs.size() > 0) {
                bqs.remove(0);
            }

            // A fresh adapter and horizontal LinearLayoutManager are attached to the nested list
            // on every bind, replacing those of the recycled holder.
            ProductBqAdapter pr_adapter = new ProductBqAdapter(mContext, bqs);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((Holder) holders).list_bq.setLayoutManager(layoutManager);
            ((Holder) holders).list_bq.setAdapter(pr_adapter);

            ((Holder) holders).item_num.setText("已售" + list.get(pos).getSales());
            // pos is captured at bind time; a rebind installs a new listener with the new
            // position.
            holders.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holders, pos);
                    }
                }
            });


        }

    }


    @Override
    public int getItemType(int pos) {
        // Every position uses ITEM_TITLE.
        return ITEM_TITLE;

    }


    /**
     * Caches the product row's views, including the nested label list.
     */
    private class Holder extends RecyclerView.ViewHolder {

        ImageView item_img;
        TextView item_title;
        TextView item_desc;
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
            item_desc = itemView.findViewById(R.id.item_desc);
        }


    }

    @Override
    public int getListCount() {

        return (list.size() > 0 && list != null ? list.size() : 0);
    }

    /**
     * Receives the holder and position of a tapped row.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

}
