/*
 * Turns a list of Good records into at most three cards inflated from case_bottom_case.
 * onBindViewHolder fills the title, description, first header image, a formatted discount price
 * and a horizontal strip of people-label names, which it hands to a nested ProductBqAdapter. It
 * then attaches two click handlers that report to the single OnItemClickListener: type 0 for the
 * whole card, type 1 for the ll_ml area. The list passed in is kept by reference, so callers
 * change it and then call setChanged or another notify method to redraw.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.Good;
import com.WelneRex.JLManager.ui.share.adpater.ProductBqAdapter;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CaseGoodsAdapter extends RecyclerView.Adapter {
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    /**
     * Replaced by the caller's own list object in both constructors; if a caller passes null,
     * getItemCount returns 0 and nothing is bound.
     */
    private List<Good> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private int ClickPos = 0;
    private int Type = 0;

    private Context mContext;

    public CaseGoodsAdapter(Context mContext, List<Good> list) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.mContext = mContext;
    }

    public CaseGoodsAdapter(Context mContext, List<Good> list, int Type) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.mContext = mContext;
        this.Type = Type;
    }

    /**
     * Inflates case_bottom_case without attaching it, since RecyclerView attaches the row itself,
     * and wraps it in Holder so child lookups happen once per row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            //根据viewtype加载布局
            case ITEM_TITLE:
                View titleView = mLayoutInflater.inflate(R.layout.case_bottom_case, parent, false);
                viewHolder = new Holder(titleView);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * Reads list.get(pos) afresh on each bind; pos is captured by both click listeners below, so a
     * tap reports the position this holder had when it was last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {
        switch (holder.getItemViewType()) {
            case ITEM_TITLE:

                RequestOptions options2 = new RequestOptions()
                        .fitCenter();
                ((Holder) holder).item_title.setText(list.get(pos).getGoodsName());
                // A null description is shown as an empty string so a recycled holder does not
                // keep the previous card's text.
                if (list.get(pos).getDescript() != null) {
                    ((Holder) holder).item_desc.setText(list.get(pos).getDescript() + "");
                } else {
                    ((Holder) holder).item_desc.setText("");
                }
                // Only the first header image is loaded, center-cropped and rounded with a radius
                // of 10. With no images, the pending Glide request on the view is cleared and the
                // drawable removed, so a recycled row shows no stale picture.
                if (list.get(pos).getHeaderImgs().size() > 0) {
                    Glide.with(mContext).load(list.get(pos).getHeaderImgs().get(0)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(((Holder) holder).item_img);
                } else {
                    Glide.with(mContext).clear(((Holder) holder).item_img);
                    ((Holder) holder).item_img.setImageDrawable(null);
                }

                // Collects label names in list order; a null or empty label list leaves bqs empty,
                // which gives an empty tag strip.
                List<String> bqs = new ArrayList<>();
                if (list.get(pos).getPeopleLabels() != null) {
                    if (list.get(pos).getPeopleLabels().size() > 0) {
                        for (int i = 0; i < list.get(pos).getPeopleLabels().size(); i++) {
                            bqs.add(list.get(pos).getPeopleLabels().get(i).getLabelName());
                        }
                    }
                }

                // Below 10000 the value is shown with two decimals. From 10000 up it is
                // divided by 10000, passed to Arith.round with 2 and given a "w" suffix; for
                // example 25000 gives 2.5 before rounding.
                if (list.get(pos).getDiscountPrice() < 10000) {
                    ((Holder) holder).item_price.setText("￥" + String.format(Locale.CHINA, "%.2f", list.get(pos).getDiscountPrice()));
                } else {
                    // For 9999.5 the first branch prints ￥9999.50; exactly 10000 comes here and
                    // gives 1.0 before rounding.
                    double temp = list.get(pos).getDiscountPrice() / 10000.0;
                    ((Holder) holder).item_price.setText("￥" + Arith.round(temp, 2) + "w");
                }

                // Depends on the full list size, not on getItemCount: with 5 goods only 3 cards
                // appear, but every one shows ll_ml and vv_1; with 3 or fewer goods all cards hide
                // them.
                if (list.size() <= 3) {
                    ((Holder) holder).ll_ml.setVisibility(View.GONE);

                    ((Holder) holder).vv_1.setVisibility(View.GONE);
                } else {
                    ((Holder) holder).ll_ml.setVisibility(View.VISIBLE);
                    ((Holder) holder).vv_1.setVisibility(View.VISIBLE);
                }

                // A new tag adapter and a horizontal LinearLayoutManager are built on every bind,
                // replacing whatever the recycled list_bq held before.
                ProductBqAdapter adapter = new ProductBqAdapter(mContext, bqs);
                LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
                manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((Holder) holder).list_bq.setLayoutManager(manager2);
                ((Holder) holder).list_bq.setAdapter(adapter);

                ((Holder) holder).ll_ml.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Nothing happens until setOnItemClickListener has been called; type 1
                        // marks a tap on ll_ml rather than on the whole card.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick(holder, pos, 1);
                        }
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            // Type 0 marks a tap anywhere else on the card.
                            mOnItemClickListener.OnItemClick(holder, pos, 0);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Stores the position in ClickPos and rebinds every visible row through notifyDataSetChanged.
     */
    public void setChanged(int pos) {
        ClickPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Caps the rows at three: 0 for a null list, the size for up to three goods, otherwise 3. For
     * example, 7 goods give 3 rows, so binding reads only indices 0 to 2.
     */
    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            if (list.size() <= 3) {
                return list.size();
            }
            return 3;
        }
    }


    /**
     * 设置item的监听事件的接口
     */
    public interface OnItemClickListener {
        /**
         * 接口中的点击每一项的实现方法，参数自己定义
         *
         * @param view 点击的item的视图
         * @param pos  点击的item的位置
         * @param type 0 点击整项，1 点击 ll_ml
         */
        public void OnItemClick(RecyclerView.ViewHolder view, int pos, int type);
    }

    /**
     * 需要外部访问，所以需要设置set方法，方便调用
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // Replaces any earlier listener; passing null makes both click paths do nothing.
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports ITEM_TITLE, the one type that onCreateViewHolder inflates.
        return ITEM_TITLE;
    }

    /**
     * Caches the child views of case_bottom_case; if an id is missing from that layout, its field
     * is null and binding it fails.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_title, item_desc;
        RecyclerView list_bq;
        LinearLayout ll_ml;
        View vv_1;
        TextView item_price;

        public Holder(View itemView) {
            super(itemView);
            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_desc = (TextView) itemView.findViewById(R.id.item_desc);
            list_bq = (RecyclerView) itemView.findViewById(R.id.item_list_bq);
            ll_ml = (LinearLayout) itemView.findViewById(R.id.ll_ml);
            vv_1 = itemView.findViewById(R.id.vv_1);
            item_price = (TextView) itemView.findViewById(R.id.item_price);
        }
    }

}
