/*
 * Binds ShareList.Data.ListInfo records to rows of the item_share_morning layout. Each row shows a
 * month/day date, a weekday, a rounded background picture, a visited count, a title, extended text
 * and an optional delete marker. getItemType reports 0, which matches ITEM_TITLE, so onCreateView
 * inflates item_share_morning into a Holder and onBindView fills it from the record at that
 * position. Type defaults to 0, so the ll_num share counter is shown unless the three-argument
 * constructor passes another value. Tapping the counter opens MineStatisticsActivity for the
 * record's content id, and row taps go to an optional OnItemClickListener.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.mine.MineStatisticsActivity;
import com.WelneRex.JLManager.ui.mine.ShareList;
import com.WelneRex.JLManager.utils.Apputils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MineShareAdpater extends BaseLoadMoreAdapter {

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    private View mHeadview;
    /**
     * View type codes checked in onCreateView and onBindView; only ITEM_TITLE gets a layout and
     * bound content.
     */
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;

    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int dr_x;
    private int dr_y = 0;
    private int ur_x;
    private int ur_y;
    private String time1;
    private String time2 = "";


    /**
     * Becomes the caller's own list in either constructor, so getListCount and onBindView read the
     * caller's current contents.
     */
    private List<ShareList.Data.ListInfo> list = new ArrayList<>();

    private String keyword = "";
    /**
     * Starts at 0, so the two-argument constructor leaves the share counter visible, whereas
     * MineShareActivityAdpater starts at -1 and hides it.
     */
    private int Type = 0;

    public MineShareAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    /**
     * Same as the two-argument constructor, plus the type that onBindView compares with 0 to show
     * or hide ll_num.
     */
    public MineShareAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList,int type) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
        Type=type;
    }

    /**
     * Stores the header view and calls notifyDataSetChanged so the RecyclerView rebinds its rows.
     */
    public void setmHeadView(View mheadview) {
        mHeadview = mheadview;
        notifyDataSetChanged();
    }

    /**
     * Returns 0, equal to ITEM_TITLE, so each data row is built from item_share_morning.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int type);
    }

    /**
     * Inflates item_share_morning without attaching it to parent; any viewType other than
     * ITEM_TITLE returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_share_morning, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {

        } else if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions requestOptions = new RequestOptions().fitCenter();
            // The create time is converted by Apputils.dateToStamp2 and shown as month/day; on
            // ParseException the trace is printed and tv_time keeps its earlier text.
            try {
                ((Holder) holder).tv_time.setText(Apputils.getCustonFormatTime(Apputils.dateToStamp2(list.get(pos).getCreateTime()), "MM/dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Loads the background picture only when it is not null, center-cropped with a
            // 30-pixel corner radius.
            if (mContext != null & list.get(pos).getBackgroundPicture() != null) {
                Glide.with(mContext).load(list.get(pos).getBackgroundPicture()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30))).into(((Holder) holder).item_img);
            }

            // An isDelete value of 1 shows tv_delect; any other value hides it with GONE, so a
            // recycled row does not keep the marker.
            if (list.get(pos).isDelete() == 1) {
                ((Holder) holder).tv_delect.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).tv_delect.setVisibility(View.GONE);
            }

            ((Holder) holder).tv_num.setText(list.get(pos).getVisitedCount() + "人看过");
            // Apputils.getWeek2 is called only for a non-null, non-empty create time.
            if (list.get(pos).getCreateTime() != null && !list.get(pos).getCreateTime().equals("")) {
                ((Holder) holder).tv_week.setText(Apputils.getWeek2(list.get(pos).getCreateTime()));
            }

            ((Holder) holder).tv_title.setText(list.get(pos).getTitle());
            ((Holder) holder).tv_desc.setText(list.get(pos).getExtendDocuments());

            // Both branches set visibility, so a recycled row never keeps the counter state of a
            // previous record.
            if (Type == 0) {
                ((Holder) holder).ll_num.setVisibility(View.VISIBLE);
                ((Holder) holder).tv_share_num.setText("我分享" + list.get(pos).getVisitedCount() + "人看过");
            } else {
                ((Holder) holder).ll_num.setVisibility(View.GONE);
            }
            ((Holder) holder).ll_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens MineStatisticsActivity with extras type 1 and the content id, not the
                    // id, of the record at the position captured at bind time.
                    Intent intent = new Intent(mContext, MineStatisticsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", list.get(pos).getContentId());
                    mContext.startActivity(intent);
                }
            });

            // Reports the bound position with ITEM_TITLE; nothing happens if no
            // OnItemClickListener has been set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, ITEM_TITLE);
                    }
                }
            });
        }

    }


    /**
     * Looks up the row's child views once, when the row is created, so every later bind reuses
     * them.
     */
    private class Holder extends RecyclerView.ViewHolder {

        TextView tv_time, tv_num, tv_week, tv_title, tv_desc, tv_delect, tv_share_num;
        LinearLayout ll_num;
        RelativeLayout item_morning;
        ImageView item_img;

        public Holder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_week = (TextView) itemView.findViewById(R.id.tv_week);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_share_num = (TextView) itemView.findViewById(R.id.tv_share_num);
            item_morning = (RelativeLayout) itemView.findViewById(R.id.item_morning);
            ll_num = (LinearLayout) itemView.findViewById(R.id.ll_num);
            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            tv_delect = (TextView) itemView.findViewById(R.id.tv_delect);
        }
    }

    /**
     * Returns the list size when it is positive and 0 otherwise.
     */
    @Override
    public int getListCount() {
        return list.size()>0&&list != null ? list.size() : 0;
    }
}
