/*
 * Binds a list of OutsideDetail.Data.ListInfo records to rows of the item_statistics layout inside
 * a BaseLoadMoreAdapter. Each row shows a formatted creation time, two rounded avatars, two names,
 * a two-way type label, a scaled amount and a product name. getItemType reports 0, which matches
 * ITEM_TITLE, so onCreateView inflates item_statistics into a Holder and onBindView fills that
 * Holder from the record at the same position. The constructor keeps the caller's list by
 * reference, and getListCount and onBindView read it directly. Row taps go to an optional
 * OnItemClickListener together with the row position and ITEM_TITLE.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.mine.OutsideDetail;
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MineOutsideListAdpater extends BaseLoadMoreAdapter {

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    private View mHeadview;
    /**
     * View type codes that onCreateView compares with viewType and onBindView compares with
     * holder.getItemViewType; only ITEM_TITLE leads to an inflated layout and bound content.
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
     * Replaced in the constructor by the caller's own list, so later edits the caller makes to
     * that list are what getListCount and onBindView read.
     */
    private List<OutsideDetail.Data.ListInfo> list = new ArrayList<>();

    private String keyword = "";
    private int Type = 0;

    /**
     * Caches a LayoutInflater from the context for onCreateView and keeps the context for the
     * Glide loads in onBindView.
     */
    public MineOutsideListAdpater(Context context, ArrayList<OutsideDetail.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }


    /**
     * Stores the header view and calls notifyDataSetChanged, which makes the RecyclerView rebind
     * its rows.
     */
    public void setmHeadView(View mheadview) {
        mHeadview = mheadview;
        notifyDataSetChanged();
    }

    /**
     * Returns 0, equal to ITEM_TITLE, for every position it is asked about, so each data row is
     * built from item_statistics.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * Callback for row taps; this adapter always passes ITEM_TITLE as type.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int type);
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches rows itself; any
     * viewType other than ITEM_TITLE returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_statistics, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {

        } else if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions requestOptions = new RequestOptions().fitCenter();
            // Apputils.dateToStamp2 converts the create-time string and the result is reformatted
            // as month-day hour:minute after a fixed label; if parsing throws ParseException the
            // trace is printed and tv_time keeps its earlier text.
            try {
                ((Holder) holder).tv_time.setText("成交时间 "+ Apputils.getCustonFormatTime(Apputils.dateToStamp2(list.get(pos).getCreateTime()), "MM-dd HH:mm"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Loads the customer avatar center-cropped with a 34-pixel corner radius; a null
            // avatar shows the userimg placeholder, so a recycled row does not keep another
            // record's picture.
            if (mContext != null & list.get(pos).getAvatar() != null) {
                Glide.with(mContext).load(list.get(pos).getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(34))).into(((Holder) holder).iv_user);
            } else {
                ((Holder) holder).iv_user.setImageResource(R.mipmap.userimg);
            }

            // Unlike the customer avatar, the employee avatar also falls back to the placeholder
            // when it is an empty string.
            if (mContext != null && list.get(pos).getEmployeeAvatar() != null && !list.get(pos).getEmployeeAvatar().equals("")) {
                Glide.with(mContext).load(list.get(pos).getEmployeeAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(34))).into(((Holder) holder).iv_user2);
            } else {
                ((Holder) holder).iv_user2.setImageResource(R.mipmap.userimg);
            }

            ((Holder) holder).tv_name.setText(list.get(pos).getName());
            // Type 1 selects the first label and every other value the second. In the amount
            // branches that follow, 25000 fails both lower bounds, so it is divided by 10000,
            // passed with 2 to Arith.round and suffixed with w.
            if (list.get(pos).getType() == 1) {
                ((Holder) holder).tv_bq.setText("直客");
            } else {
                ((Holder) holder).tv_bq.setText("渠客");
            }

            // Amounts of 1000 and more are shown in thousands (k), of 10000 and more in ten-thousands (w)
            if (list.get(pos).getAmount() < 1000) {
                ((Holder) holder).tv_money.setText("业绩 ¥" + list.get(pos).getAmount());
            } else if (list.get(pos).getAmount() < 10000) {
                ((Holder) holder).tv_money.setText("业绩 ¥" + Arith.round(list.get(pos).getAmount() / 1000, 2) + "k");
            } else {
                ((Holder) holder).tv_money.setText("业绩 ¥" + Arith.round(list.get(pos).getAmount() / 10000, 2) + "w");
            }

            ((Holder) holder).tv_title.setText(list.get(pos).getProductName());
            ((Holder) holder).tv_name2.setText(list.get(pos).getEmployeeName());

            // Reports the pos captured at bind time with ITEM_TITLE; nothing happens if no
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

        ImageView iv_user;
        ImageView iv_user2;
        TextView tv_name,tv_bq,tv_title,tv_name2,tv_time,tv_money;

        public Holder(View itemView) {
            super(itemView);
            iv_user = (ImageView) itemView.findViewById(R.id.iv_user);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_bq= (TextView) itemView.findViewById(R.id.tv_bq);
            tv_title= (TextView) itemView.findViewById(R.id.tv_title);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_time= (TextView) itemView.findViewById(R.id.tv_time);
            tv_name2= (TextView) itemView.findViewById(R.id.tv_name2);
            iv_user2 = (ImageView) itemView.findViewById(R.id.iv_user2);
            tv_money= (TextView) itemView.findViewById(R.id.tv_money);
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
