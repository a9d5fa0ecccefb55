/*
 * Shows every Good in the list as a card from item_card_product with name, price, sales count, a
 * check-state icon and a rounded image. Each bind reads the good at its position, and a tap on a
 * card goes to the single OnItemClickListener with that position. The list is held by reference,
 * so a caller changes a good (for example its check flag) and then calls setChanged or
 * notifyDataSetChanged to redraw.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.Good;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CaseProduct2Adapter extends RecyclerView.Adapter {

    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;

    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    /**
     * Replaced by the caller's list in the constructor; if that is null, getItemCount returns 0.
     */
    private List<Good> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private int ClickPos = 0;

    private Context mContext;

    public CaseProduct2Adapter(Context mContext, List<Good> list) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.mContext = mContext;
    }

    /**
     * Inflates item_card_product unattached and wraps it in Holder; ITEM_TITLE is the only type
     * getItemViewType returns, so every row takes this branch.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            //根据viewtype加载布局
            case ITEM_TITLE:
                View titleView = mLayoutInflater.inflate(R.layout.item_card_product, parent, false);
                viewHolder = new Holder(titleView);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * Fields are rewritten on every bind so a recycled holder shows nothing from its previous
     * good; pos is captured by the click listener below.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {
        switch (holder.getItemViewType()) {
            case ITEM_TITLE:

                RequestOptions options2 = new RequestOptions()
                        .fitCenter();

                ((Holder) holder).item_title.setText(list.get(pos).getGoodsName());

                // Prices strictly above 10000 are divided by 10000, passed to Arith.round with 2
                // and suffixed with w, so 15000 gives 1.5 before rounding. A price of exactly
                // 10000 or less is printed by plain string concatenation.
                if (list.get(pos).getDiscountPrice() > 10000) {
                    ((Holder) holder).item_money.setText(Arith.round(list.get(pos).getDiscountPrice() / 10000, 2) + "w");
                } else {
                    ((Holder) holder).item_money.setText(list.get(pos).getDiscountPrice() + "");
                }
                ((Holder) holder).item_num.setText("已售" + list.get(pos).getSales());

                // The icon follows isCheck on every bind, so toggling the flag in the list and
                // notifying is enough to swap add_t and add_f.
                if (list.get(pos).isCheck()) {
                    ((Holder) holder).item_add.setImageResource(R.mipmap.add_t);
                } else {
                    ((Holder) holder).item_add.setImageResource(R.mipmap.add_f);
                }

                // The image is center-cropped and rounded with a radius of 30; loading into the
                // view replaces any earlier Glide request on a recycled holder.
                Glide.with(mContext).load(list.get(pos).getImg()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30))).into(((Holder) holder).item_img);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing happens until setOnItemClickListener has been called.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick(holder, pos);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Stores the position in ClickPos and rebinds every visible row.
     */
    public void setChanged(int pos) {
        ClickPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 for a null list, otherwise one row per good, with no cap.
     */
    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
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
         */
        public void OnItemClick(RecyclerView.ViewHolder view, int pos);
    }

    /**
     * 需要外部访问，所以需要设置set方法，方便调用
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // Replaces any earlier listener; passing null turns taps into no-ops.
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports ITEM_TITLE, matching the single layout inflated above.
        return ITEM_TITLE;
    }

    /**
     * Caches the child views of item_card_product; a missing id leaves its field null, and binding
     * that field then fails.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_title, item_money, item_num;
        ImageView item_add;

        public Holder(View itemView) {
            super(itemView);
            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_money = (TextView) itemView.findViewById(R.id.item_money);
            item_num = (TextView) itemView.findViewById(R.id.item_num);
            item_add = (ImageView) itemView.findViewById(R.id.item_add);
        }
    }

}
