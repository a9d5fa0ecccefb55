/*
 * Binds shared posters into RecyclerView rows through the BaseLoadMoreAdapter hooks: onCreateView
 * inflates share_item_poster, and onBindView fills it from the ShareList.Data.ListInfo at each
 * position. Each row shows the poster image, the first label after a fixed prefix, and a tag
 * driven by isDelete. For Type 0 it also shows the visited count. A tap on the count opens
 * MineStatisticsActivity with type 3 and the item's contentId, and a tap on the row goes to the
 * registered OnItemClickListener.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.mine.MineStatisticsActivity;
import com.WelneRex.JLManager.ui.mine.ShareList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MineSharePosterAdpater extends BaseLoadMoreAdapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;
    private OnItemClickListener mOnItemClickListener;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int ur_x, ur_y, dr_x, dr_y = 0;
    private String time1, time2 = "";
    /**
     * The caller's ArrayList, held by reference, so the caller's changes show up after the adapter
     * is notified.
     */
    private List<ShareList.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";
    /**
     * 0 shows ll_num with the visited count; any other value hides it.
     */
    private int Type = 0;

    public MineSharePosterAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    public MineSharePosterAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList, int type) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
        Type = type;
    }

    /**
     * Stores the view and triggers a full rebind with notifyDataSetChanged.
     */
    public void setmHeadView(View mheadview) {
        this.mHeadview = mheadview;
        notifyDataSetChanged();
    }

    /**
     * item click call back
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * Only ITEM_TITLE gets a holder, and getItemType reports ITEM_TITLE for every position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.share_item_poster, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }


    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {
            return;
        } else if (holder.getItemViewType() == ITEM_TITLE) {
            // Posters get CenterCrop only, with no rounded corners, unlike the article rows.
            RequestOptions myOptions = new RequestOptions()
                    .transform(new CenterCrop());
            // If posterImg is null, no load is started and item_img is cleared.
            if (mContext != null & list.get(pos).getPosterImg() != null) {
                Glide.with(mContext).load(list.get(pos).getPosterImg()).apply(myOptions).into(((Holder) holder).item_img);
            } else {
                // Clearing the Glide target cancels any load still pending from an earlier bind of
                // this reused holder, so a late result cannot overwrite the empty image.
                Glide.with(((Holder) holder).item_img).clear(((Holder) holder).item_img);
                ((Holder) holder).item_img.setImageDrawable(null);
            }
            // Only Type 0 shows the count, with visitedCount placed between a fixed prefix and a
            // fixed suffix.
            if (Type == 0) {
                ((Holder) holder).ll_num.setVisibility(View.VISIBLE);
                ((Holder) holder).share_num.setText("我分享" + list.get(pos).getVisitedCount() + "人看过");
            } else {
                ((Holder) holder).ll_num.setVisibility(View.GONE);
            }
            // Only the first label is shown, so ["a","b"] gives prefix + " #a". If the label is
            // null, the array is empty, or the JSON is invalid, item_bq is left empty.
            ((Holder) holder).item_bq.setText("");
            if (list.get(pos).getLabel() != null) {
                try {
                    JSONArray jsonArray = new JSONArray(list.get(pos).getLabel());
                    if (jsonArray.length() > 0) {
                        ((Holder) holder).item_bq.setText("示例品牌 #" + jsonArray.get(0));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // An isDelete value of 1 shows tv_tag. Any other value hides it, which resets reused
            // rows.
            if (list.get(pos).isDelete() == 1) {
                ((Holder) holder).tv_tag.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).tv_tag.setVisibility(View.GONE);
            }
            ((Holder) holder).ll_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Always sends type 3 and the item's contentId, and the delete flag is not
                    // checked before statistics open.
                    Intent questionIntent = new Intent(mContext, MineStatisticsActivity.class);
                    questionIntent.putExtra("type", 3);
                    questionIntent.putExtra("id", list.get(pos).getContentId());
                    mContext.startActivity(questionIntent);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                // Forwards the tap only when a listener is set, always with 0 as the third
                // argument. Deleted posters still reach the listener.
                @Override
                public void onClick(View v) {
                    int type = 0;

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, type);
                    }

                }
            });
        }
    }

    /**
     * Size of the shared list, or 0 when it is empty.
     */
    @Override
    public int getListCount() {
        return list.size() > 0 && list != null ? list.size() : 0;
    }

    @Override
    public int getItemType(int position) {
        return ITEM_TITLE;
    }

    /**
     * Receives the bound holder, its bind-time position and the constant 0.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int hold);
    }

    /**
     * Finds the poster row's child views once per inflated row, so each later bind reuses the
     * references.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_bq;
        TextView share_num;
        TextView tv_tag;
        LinearLayout ll_num;

        public Holder(View itemView) {
            super(itemView);
            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            item_bq = (TextView) itemView.findViewById(R.id.item_bq);
            share_num = (TextView) itemView.findViewById(R.id.share_num);
            ll_num = itemView.findViewById(R.id.ll_num);
            tv_tag = itemView.findViewById(R.id.tv_tag);
        }
    }
}
