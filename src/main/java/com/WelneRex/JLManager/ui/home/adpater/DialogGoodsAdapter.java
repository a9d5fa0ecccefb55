/*
 * Lists off-sale products from ProductPopInfo using the same dialog_goog_item row as the on-sale
 * list. Each row gets the title, a price that switches to a "w" form above 10000, a Glide-loaded
 * image cropped to fill with rounded corners, and a badge picked from the item's type. Every
 * position is ITEM_TITLE, so one holder class and one bind path serve all rows. Tapping a row
 * passes its holder and bind-time position to the OnItemClickListener if one is registered;
 * setChanged records a position in ClickPos and rebinds all rows.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.ProductPopInfo;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class DialogGoodsAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private View mHeadview;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<ProductPopInfo.Data.OffSale> list = new ArrayList<>();
    private int ClickPos = 0;
    private int Type = 0;

    public DialogGoodsAdapter(Context context, List<ProductPopInfo.Data.OffSale> list) {
        mLayoutInflater = LayoutInflater.from(context);
        // The list reference itself is kept, so changes the caller makes later are shown after a
        // notify; a null list means zero rows.
        this.list = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View itemView = mLayoutInflater.inflate(R.layout.dialog_goog_item, parent, false);
            holder = new Holder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {

        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions();
            options.fitCenter();
            ((Holder) holder).item_name.setText(list.get(pos).getTitle());
            // Only prices strictly above 10000 are shortened. For example, 25000 is cast to
            // double, divided to 2.5, rounded by Arith.round with scale 2 and shown with a "w"
            // suffix; 10000 or less is printed as the plain number.
            if (list.get(pos).getPrice() > 10000) {
                ((Holder) holder).item_money.setText(Arith.round((double) list.get(pos).getPrice() / 10000, 2) + "w");
            } else {
                ((Holder) holder).item_money.setText(list.get(pos).getPrice() + "");
            }
            // The image is cropped to the view first and then its corners are rounded with a
            // 30-pixel radius; swapping the order would round corners that the crop then cuts off.
            Glide.with(mContext).load(list.get(pos).getImg()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30))).into(((Holder) holder).item_img);
            // A type of 0 selects good_bq1, and every other value selects good_ba2; both branches
            // set an image, so a recycled row never keeps a stale badge.
            if (list.get(pos).getType() == 0)
                ((Holder) holder).iv_bq.setImageResource(R.mipmap.good_bq1);
            else
                ((Holder) holder).iv_bq.setImageResource(R.mipmap.good_ba2);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The callback gets the holder and the position captured at bind time;
                        // without a listener the tap is dropped.
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }
    }

    public void setChanged(int pos) {
        ClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * 向外公布点击事件的接口方法
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * Resolves the row's image and text views once when the holder is created, so binding only
     * sets their contents.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView iv_bq, item_img;
        TextView item_name, item_money;

        public Holder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
            item_name = itemView.findViewById(R.id.item_name);
            item_money = itemView.findViewById(R.id.item_money);
            iv_bq = itemView.findViewById(R.id.iv_bq);
        }
    }

    private class MoreHolder extends RecyclerView.ViewHolder {
        public MoreHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 声明一个Item纯文本点击事件的接口方法
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns ITEM_TITLE for every position, the only type for which onCreateViewHolder
        // creates a holder.
        return ITEM_TITLE;
    }
}
