/*
 * Shows a list of push messages, one inflated item_msg_txt row per entry, with its formatted
 * creation time, its title and its content. The rows read the caller's list directly, so the
 * caller's changes appear after a notify call. A header view set through setmHeadView is wrapped
 * by GridHolder for the ITEM_GRID view type and is never bound. A row tap goes to the registered
 * listener with the position from bind time and type 0.
 */
package com.WelneRex.JLManager.ui.message.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.home.PushMsgInfo;
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.TimeHelp;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息推送列表适配器
 */
public class MsgPushTxtAdpater extends BaseLoadMoreAdapter {

    /**
     * View type ids; onCreateView only has branches for ITEM_TITLE and ITEM_GRID.
     */
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private Context mContext;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int dr_x;
    private int dr_y = 0;
    private int ur_x;
    private int ur_y;
    private View mHeadview;

    private String time2 = "";
    private String time1;

    /**
     * Replaced in the constructor by the caller's own list, so both share the same instance.
     */
    private List<PushMsgInfo.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Stores the view that ITEM_GRID holders wrap, then calls notifyDataSetChanged so the existing
     * rows rebind.
     */
    public void setmHeadView(View headView) {
        this.mHeadview = headView;
        notifyDataSetChanged();
    }

    public MsgPushTxtAdpater(Context context, List<PushMsgInfo.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View item = mLayoutInflater.inflate(R.layout.item_msg_txt, parent, false);
            holder = new Holder(item);
        }
        if (viewType == ITEM_GRID) {
            // Wraps the stored header view instead of inflating a layout, so the header must be
            // set before this view type is created.
            holder = new GridHolder(mHeadview);
        }

        return holder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {

        // Header rows carry no message data, so binding stops here.
        if (holder.getItemViewType() == ITEM_GRID) {

            return;
        }

        if (holder.getItemViewType() == ITEM_TITLE) {

            RequestOptions options = new RequestOptions().fitCenter();
            // The create time is parsed into a stamp, then formatted for display. If parsing
            // throws, the time view is cleared.
            try {
                ((Holder) holder).item_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(pos).getCreateTime())));
            } catch (ParseException e) {
                e.printStackTrace();
                ((Holder) holder).item_time.setText("");
            }
            ((Holder) holder).item_title.setText(list.get(pos).getContent());
            ((Holder) holder).item_type.setText(list.get(pos).getTitle());

            // The listener gets pos as captured at bind time, not a position looked up at click
            // time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {

                        mOnItemClickListener.OnItemClick(holder, pos, 0);
                    }
                }
            });

        }


    }


    //获取显示列表数目

    @Override
    public int getListCount() {

        // Returns the list size, or 0 when the list is null or empty.
        return list != null && list.size() > 0 ? list.size() : 0;
    }


    /**
     * 通过方法的重写来判断显示的是哪个页面
     */

    public int getItemType(int position) {

        return ITEM_TITLE;


    }


    /**
     * Field names cross over: item_type is bound to R.id.item_title and shows getTitle, while
     * item_title is bound to R.id.item_desc and shows getContent.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_title;
        TextView item_type, item_time;

        public Holder(View itemView) {
            super(itemView);
            item_time = itemView.findViewById(R.id.tv_time);
            item_type = itemView.findViewById(R.id.item_title);
            item_title = itemView.findViewById(R.id.item_desc);

        }
    }


    private class GridHolder extends RecyclerView.ViewHolder {
        public GridHolder(View itemView) {
            super(itemView);
            if (itemView == mHeadview) {

            }
        }
    }


    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int type);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

}
