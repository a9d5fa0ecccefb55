/*
 * Binds shared business-card entries into RecyclerView rows through the BaseLoadMoreAdapter hooks,
 * inflating mine_share_card and filling it in onBindView. The avatar, name, phone and getWx text
 * come from UserUtis and are the same for every row. Rows therefore differ only in the visited
 * count and in the contentId used by taps. Type, fixed at construction, decides whether the count
 * is shown. A tap on the count opens MineStatisticsActivity with type 5, and a tap on the row is
 * forwarded to the registered OnItemClickListener.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.braletro.network.UserUtis;

import java.util.ArrayList;
import java.util.List;

public class MineShareCardAdpater extends BaseLoadMoreAdapter {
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
     * The same ArrayList the caller passed in, held by reference rather than copied.
     */
    private List<ShareList.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";
    /**
     * 0 shows ll_num with the visited count; any other value hides it.
     */
    private int Type = 0;

    public MineShareCardAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    public MineShareCardAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList, int type) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
        Type = type;
    }

    /**
     * Stores the view and rebinds every row through notifyDataSetChanged.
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
     * Inflates the card layout only for ITEM_TITLE, which is the type getItemType reports for
     * every position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.mine_share_card, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }


    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {
            return;
        } else if (holder.getItemViewType() == ITEM_TITLE) {
            // The avatar is cropped and then rounded with radius 112. When UserUtis.getIcon() is
            // null, no load starts and item_img keeps whatever image the reused holder already
            // had.
            if (mContext != null & UserUtis.getIcon() != null) {
                RequestOptions myOptions = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(112));
                Glide.with(mContext).load(UserUtis.getIcon()).apply(myOptions).into(((Holder) holder).item_img);
            }
            // Only Type 0 shows ll_num, and its text places visitedCount between a fixed prefix
            // and a fixed suffix.
            if (Type == 0) {
                ((Holder) holder).ll_num.setVisibility(View.VISIBLE);
                ((Holder) holder).share_num.setText("我分享" + list.get(pos).getVisitedCount() + "人看过");
            } else {
                ((Holder) holder).ll_num.setVisibility(View.GONE);
            }
            ((Holder) holder).item_name.setText(UserUtis.getName());
            ((Holder) holder).item_phone.setText("电话：" + UserUtis.getPhone());
            ((Holder) holder).item_wx.setText("微信：" + UserUtis.getWx());


            ((Holder) holder).ll_num.setOnClickListener(new View.OnClickListener() {

                // Always sends type 5 and the item's contentId, without checking the item's delete
                // flag.
                @Override
                public void onClick(View view) {
                    Intent questionIntent = new Intent(mContext, MineStatisticsActivity.class);
                    questionIntent.putExtra("type", 5);
                    questionIntent.putExtra("id", list.get(pos).getContentId());
                    mContext.startActivity(questionIntent);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                // Forwards the tap only when a listener is set, always with 0 as the third
                // argument. Unlike the article adapter, deleted items are not filtered out here.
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
     * Called with the bound holder, the position captured at bind time and the constant 0.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int hold);
    }

    /**
     * Finds the row's child views once per inflated row, so binding reuses the references.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_name;
        TextView item_wx;
        TextView item_phone;
        TextView share_num;
        LinearLayout ll_num;

        public Holder(View itemView) {
            super(itemView);
            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            share_num = (TextView) itemView.findViewById(R.id.share_num);
            item_name = (TextView) itemView.findViewById(R.id.item_name);
            item_wx = (TextView) itemView.findViewById(R.id.item_wx);
            item_phone = (TextView) itemView.findViewById(R.id.item_phone);
            ll_num = itemView.findViewById(R.id.ll_num);
        }
    }
}
