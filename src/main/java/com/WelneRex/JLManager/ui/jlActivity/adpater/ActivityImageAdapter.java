/*
 * Shows pictures one per item, each with the poster's avatar, name and publish time, the picture
 * itself in a PhotoView. Each image is loaded only when its URL string is non-empty. Otherwise the
 * Glide request on that view is cleared, so a recycled item never shows the previous item's image.
 * Taps on the item's rl_layout go to an optional listener with the position. setChanged records an
 * index and rebinds every item.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.jlActivity.PictureList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ActivityImageAdapter extends RecyclerView.Adapter {
    private OnItemClickListener mOnItemClickListener;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;
    /**
     * Kept by reference to the caller's list.
     */
    private List<PictureList> list = new ArrayList<>();
    private int ClickPos=0;

    public ActivityImageAdapter(Context context, List<PictureList> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_imgs, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder.getItemViewType() == ITEM_TITLE) {
            Holder holder1 = (Holder) holder;
            holder1.tv_name.setText(list.get(position).getName());
            holder1.tv_time.setText(list.get(position).getPublishTime());

            // getAvatar and getPictures must not return null, since equals is called on the
            // result. An empty string counts as no image.
            if (!list.get(position).getAvatar().equals("")){
                Glide.with(mContext).load(list.get(position).getAvatar()).apply(new RequestOptions().transform(
                        new CenterCrop(), new RoundedCorners(68))).into(holder1.iv_user);
            } else {
                // Clearing cancels any pending load into this view and empties it.
                Glide.with(mContext).clear(holder1.iv_user);
            }

            if (!list.get(position).getPictures().equals("")){
                // FitCenter scales the whole picture to fit inside the view without cropping.
                Glide.with(mContext).load(list.get(position).getPictures()).apply(new RequestOptions().transform(
                        new FitCenter())).into(holder1.item_img);
            } else {
                Glide.with(mContext).clear(holder1.item_img);
            }

            // The listener is on rl_layout rather than itemView, so only taps inside that layout
            // are reported.
            holder1.rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, position);
                    }
                }
            });
        }
    }


    /**
     * Stores pos in ClickPos and rebinds all items.
     */
    public void setChanged(int pos){
        ClickPos = pos;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero items.
        return list != null ? list.size() : 0;
    }

    private class Holder extends RecyclerView.ViewHolder {
        ImageView iv_user;
        PhotoView item_img;
        TextView tv_name;
        TextView tv_time;
        RelativeLayout rl_layout;

        public Holder(View itemView) {
            super(itemView);

            iv_user = (ImageView) itemView.findViewById(R.id.iv_user);
            item_img = (PhotoView) itemView.findViewById(R.id.item_img);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            rl_layout = (RelativeLayout) itemView.findViewById(R.id.rl_layout);
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * Receives the tapped item's holder and its index in the picture list.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }

}
