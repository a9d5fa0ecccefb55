/*
 * Shows a list of products through the load-more base adapter, one product card per entry. The
 * overrides getListCount and getItemType give the base adapter its row count and a single row
 * type, so onCreateView always inflates the product card and onBindView fills it from the list.
 * Each bind builds a fresh horizontal tag list with ProductBqAdapter. It also wires three click
 * paths into the one OnItemClickListener: card and tag clicks report flag 0, and the share button
 * reports flag 1. The list passed to the constructor is kept as the same object, so callers change
 * it and then notify the adapter.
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
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductAdpater extends BaseLoadMoreAdapter {
    /**
     * View type ids. Only ITEM_TITLE is ever returned by getItemType and inflated by onCreateView.
     */
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    private List<ProductInfo.Data.ListInfo> list = new ArrayList<>();
    private Context mContext;
    /**
     * A value of 1 hides the share button on every bound card. Only the three-argument constructor
     * sets it; otherwise it stays 0.
     */
    private int type = 0;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Leaves type at 0, so binding never hides the share button.
     */
    public ProductAdpater(Context context, ArrayList<ProductInfo.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    public ProductAdpater(Context context, ArrayList<ProductInfo.Data.ListInfo> commodityArrayList, int type) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        this.type = type;
        mContext = context;
    }


    /**
     * Stores the header view and forces a full rebind through notifyDataSetChanged.
     */
    public void setmHeadView(View headview) {
        mHeadview = headview;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getListCount() {
        // Row count handed to the base adapter; an empty list gives 0.
        return list.size() > 0 && list != null ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // The card is inflated with attachToRoot false so that RecyclerView attaches it itself.
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_product, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {
        } else if (holder.getItemViewType() == ITEM_TITLE) {
            final Holder bannerholder = (Holder) holder;
            int pos2 = pos;
            RequestOptions options = new RequestOptions().fitCenter();
            // Loads the main image center-cropped with a 30 px corner radius. With no image URL,
            // any pending load is cleared so a recycled card does not keep the previous product's
            // picture.
            if (mContext != null & list.get(pos2).getMainImg() != null) {
                Glide.with(mContext).load(list.get(pos2).getMainImg())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                        .into(bannerholder.item_img);
            } else {
                Glide.with(bannerholder.item_img).clear(bannerholder.item_img);
            }
            bannerholder.item_title.setText(list.get(pos2).getGoodsName());


            // Collects each people label's name for the tag row below. It stays empty when the
            // product has no labels.
            List<String> bq_list = new ArrayList<>();
            // Prices under 10000 are shown with two decimals.
            if (list.get(pos2).getDiscountPrice() < 10000) {
                bannerholder.item_money.setText(String.format(Locale.CHINA, "%.2f", list.get(pos2).getDiscountPrice()));
            } else {
                // Larger prices are shown in units of ten thousand with a w suffix. For example,
                // 25000 gives r = 2.5, which goes through Arith.round with 2 places before the
                // suffix is added.
                double r = list.get(pos2).getDiscountPrice() / 10000.0f;
                bannerholder.item_money.setText(Arith.round(r, 2) + "w");
            }
            if (list.get(pos2).getPeopleLabels() != null) {
                for (int i = 0; i < list.get(pos2).getPeopleLabels().size(); i++) {
                    bq_list.add(list.get(pos2).getPeopleLabels().get(i).getLabelName());
                }
            }
            String rq = "";
            // Joins the applicable-people entries with slashes behind the fixed prefix, so [A, B]
            // gives 适用人群：A/B. With no entries, the line is hidden rather than left blank.
            if (list.get(pos2).getApplicablePeopleLabelList() != null && list.get(pos2).getApplicablePeopleLabelList().size() > 0) {
                for (int i = 0; i < list.get(pos2).getApplicablePeopleLabelList().size(); i++) {
                    if (i == 0) {
                        rq = "适用人群：" + list.get(pos2).getApplicablePeopleLabelList().get(i);
                    } else {
                        rq = rq + "/" + list.get(pos2).getApplicablePeopleLabelList().get(i);
                    }

                }
                bannerholder.item_rq.setVisibility(View.VISIBLE);
                bannerholder.item_rq.setText(rq);
            } else {
                bannerholder.item_rq.setVisibility(View.GONE);
            }
            // Only an isNew value of 1 shows the new badge. Any other value hides it, which also
            // resets recycled cards.
            if (list.get(pos2).isNew() == 1) {
                bannerholder.iv_new.setVisibility(View.VISIBLE);
            } else {
                bannerholder.iv_new.setVisibility(View.GONE);
            }

            // A new tag adapter and horizontal layout manager are set on every bind, replacing
            // whatever a recycled card showed.
            final ProductBqAdapter bqAdapter = new ProductBqAdapter(mContext, bq_list);
            LinearLayoutManager grid4 = new LinearLayoutManager(mContext);
            grid4.setOrientation(LinearLayoutManager.HORIZONTAL);
            bannerholder.list_bq.setLayoutManager(grid4);
            bannerholder.list_bq.setAdapter(bqAdapter);

            // Sold count, shown behind the fixed 已售 prefix.
            bannerholder.item_num.setText("已售" + list.get(pos2).getSales());

            bqAdapter.setOnItemClickListener(new ProductBqAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(RecyclerView.ViewHolder holder, int position) {
                    // a tag click reports the product's position, not the tag's
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, 0);
                    }
                }
            });
            // Card clicks and tag clicks both report flag 0 with the position passed to this bind.
            bannerholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, 0);
                    }
                }
            });

            if (type == 1) {
                bannerholder.item_share.setVisibility(View.GONE);
            }

            // Share clicks report flag 1 so the listener can tell them apart from a card click.
            bannerholder.item_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, 1);
                    }
                }
            });

        }

    }

    /**
     * Receives the holder, the product position and a flag: 0 for a card or tag click, 1 for a
     * share click.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int flag);
    }

    /**
     * Looks up the card's child views once per holder, so binding reuses them instead of calling
     * findViewById again.
     */
    private class Holder extends RecyclerView.ViewHolder {
        RecyclerView list_bq;
        TextView item_money;
        ImageView item_img;
        TextView item_title;
        ImageView iv_new;
        TextView item_rq;
        TextView item_num;
        TextView item_share;

        public Holder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
            item_title = itemView.findViewById(R.id.item_title);
            item_money = itemView.findViewById(R.id.item_money);
            item_num = itemView.findViewById(R.id.item_num);
            list_bq = itemView.findViewById(R.id.list_bq);
            iv_new = itemView.findViewById(R.id.iv_new);
            item_rq = itemView.findViewById(R.id.item_rq);
            item_share = itemView.findViewById(R.id.item_share);

        }
    }

}
