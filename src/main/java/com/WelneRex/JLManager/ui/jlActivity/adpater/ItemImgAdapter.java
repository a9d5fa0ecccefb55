/*
 * Shows a list of PictureList entries as image tiles and passes taps on to a caller's listener.
 * Each bound row loads getPictures() through Glide into item_img of an item_feedback_img view,
 * center-cropped and then given 20-pixel rounded corners. Every position has view type ITEM_TITLE,
 * so every holder is the inner Holder and every bind follows the same path. The click handler is
 * attached during binding and looks up the listener only when tapped, so a listener set after the
 * rows are drawn still receives taps.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.jlActivity.PictureList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ItemImgAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    /**
     * Replaced in the constructor by the caller's list, which is kept by reference and not copied.
     */
    private List<PictureList> list = new ArrayList<>();
    private ItemImgAdapter.OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private int ClickPos = 0;

    public ItemImgAdapter(Context context, List<PictureList> ranklist) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = this.mLayoutInflater.inflate(R.layout.item_feedback_img, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the frame that
            // is already cropped. In the other order, the crop could cut the rounded corners away.
            Glide.with(mContext).load(list.get(pos).getPictures()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20))).into(((Holder) holder).item_img);
            // The click handler is replaced on every bind, so a recycled view reports the position
            // it was last bound to. With no listener set, a tap does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (ItemImgAdapter.this.mOnItemClickListener != null) {
                        ItemImgAdapter.this.mOnItemClickListener.OnItemClick(holder, pos);
                    }

                }
            });
        }

    }

    /**
     * Stores pos and rebinds all rows through notifyDataSetChanged.
     */
    public void setChanged(int pos) {
        ClickPos = pos;
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        // A null list gives an empty list instead of a row count.
        return this.list != null ? this.list.size() : 0;
    }

    public void setOnItemClickListener(ItemImgAdapter.OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * Every row has the one type ITEM_TITLE, which is the only type onCreateViewHolder builds a
     * Holder for.
     */
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }

    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;

        public Holder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
