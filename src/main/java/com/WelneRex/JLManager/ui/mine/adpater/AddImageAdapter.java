/*
 * Backs a grid of picked image Uris that ends in an "add" slot, with at most 9 cells. A position
 * below the list size shows its image with a remove button, and the position equal to the list
 * size shows only the add button. The add button reports type 0 to the listener and the remove
 * button reports type 1, each with the position from bind time. The list is the caller's instance,
 * so the caller's edits show after a notify call.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class AddImageAdapter extends RecyclerView.Adapter {

    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private Context mContext;

    private View mHeadview;

    private List<Uri> list = new ArrayList<>();

    private int ClickPos = 0;

    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;


    public AddImageAdapter(Context context, List<Uri> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View item = mLayoutInflater.inflate(R.layout.item_addimg, parent, false);
            holder = new Holder(item);
        }

        return holder;
    }

    /**
     * Both branches return ITEM_TITLE, so every cell uses the item_addimg layout and is told apart
     * only in binding.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TITLE;
        } else {
            return ITEM_TITLE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {


        if (holder.getItemViewType() == ITEM_TITLE) {
            // pos below the list size is an image cell; the extra last position, or any position
            // when the list is null, is the add cell.
            if (list != null && pos < list.size()) {

                ((Holder) holder).iv_img.setVisibility(View.VISIBLE);
                ((Holder) holder).iv_remove.setVisibility(View.VISIBLE);
                ((Holder) holder).iv_add.setVisibility(View.GONE);
                // The Uri is loaded centre-cropped with 30 px rounded corners.
                if (list.get(pos) != null & mContext != null) {
                    RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30));
                    Glide.with(mContext).
                            load(list.get(pos)).
                            apply(options).
                            into(((Holder) holder).iv_img);
                }


            } else {
                ((Holder) holder).iv_img.setVisibility(View.GONE);
                ((Holder) holder).iv_remove.setVisibility(View.GONE);
                ((Holder) holder).iv_add.setVisibility(View.VISIBLE);
            }



            ((Holder) holder).iv_add.setOnClickListener(new View.OnClickListener() {
                // These listeners are set on every cell whether or not their views are visible;
                // this one reports type 0 (add) and the remove listener reports type 1.
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, 0);

                    }
                }
            });
            ((Holder) holder).iv_remove.setOnClickListener(new View.OnClickListener() {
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
     * Stores pos in ClickPos and calls notifyDataSetChanged, so every cell rebinds.
     */
    public void setChanged(int pos) {
        this.ClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Examples: a null or empty list gives 1 (the add slot only), 3 images give 4, and 9 or
        // more images give 9, with no add slot and only the first 9 shown.
        if (list != null && list.size() != 0) {
            if (list.size() < 9) {

                return list.size() + 1;
            } else {
                return 9;
            }

        } else {
            return 1;
        }


    }


    /**
     * Each cell carries all three image views; binding toggles their visibility.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView iv_add;
        ImageView iv_img;
        ImageView iv_remove;

        public Holder(View itemView) {
            super(itemView);

            iv_add = itemView.findViewById(R.id.iv_add);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_remove = itemView.findViewById(R.id.iv_remove);

        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }


    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int v);
    }

}
