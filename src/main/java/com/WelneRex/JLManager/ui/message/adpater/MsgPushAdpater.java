/*
 * Shows push messages below a header view that always occupies position 0. getListCount counts the
 * header plus one row per message, and getItemType gives the header ITEM_GRID and every other
 * position ITEM_TITLE. onCreateView wraps mHeadview in a GridHolder or inflates item_push into a
 * Holder. onBindView skips the header and shifts each other position down by one to index the
 * list, then fills the time, text, icon and read-status marker. setmHeadView must supply the
 * header before position 0 is created, since RecyclerView.ViewHolder rejects a null view.
 */
package com.WelneRex.JLManager.ui.message.adpater;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class MsgPushAdpater extends BaseLoadMoreAdapter {

    public static final int ITEM_TITLE = 0;// 标题

    public static final int ITEM_GRID = 1;// Grid

    public static final int ITEM_VIDEO = 2;// 视屏


    private LayoutInflater mLayoutInflater;// 布局管理器

    private View mHeadview;

    private int ur_x;

    private int upx = 0;

    private int upy = 0;

    private int ur_y;

    private int downX = 0;

    private int downY = 0;


    private int dr_x;

    private int dr_y = 0;

    private String time2 = "";

    private OnItemClickListener mOnItemClickListener;// 监听
    private List<PushMsgInfo.Data.ListInfo> list = new ArrayList<>();
    private Context mContext;
    private String time1;
    private String keyword = "";


    /**
     * Keeps the caller's list reference, not a copy.
     */
    public MsgPushAdpater(Context context, List<PushMsgInfo.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    /**
     * Stores the header and announces a new item at position 0.
     */
    public void setmHeadView(View mheadview) {
        this.mHeadview = mheadview;
        notifyItemInserted(0);
    }


    public void setOnItemClickListener(MsgPushAdpater.OnItemClickListener itemClickListener) {// 自定义点击事件接口
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {//点击事件接口回调
        /**
         * pos is the list index, already shifted past the header; type is always 0 from this
         * adapter.
         */
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int type);
    }

    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {// 创建ViewHolder布局

        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_push, parent, false);
            holder = new MsgPushAdpater.Holder(view);
        }
        // The header row reuses the single stored mHeadview rather than inflating a layout.
        if (viewType == ITEM_GRID) {
            View view = mHeadview;
            holder = new MsgPushAdpater.GridHolder(view);
        }

        return holder;
    }

    public void onBindView(RecyclerView.ViewHolder holder, final int position) {

        if (holder.getItemViewType() == ITEM_GRID) {
            return;
        }
        // position 0 is the header view
        final int pos =position-1;
        // With the header first, adapter position 3 reads list index 2.
        if (holder.getItemViewType() == ITEM_TITLE) {
            final RequestOptions options = new RequestOptions().fitCenter();
            // If createTime fails to parse, item_time is cleared.
            try {
                ((Holder) holder).item_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(pos).getCreateTime())));
            } catch (ParseException e) {
                e.printStackTrace();
                ((Holder) holder).item_time.setText("");
            }
            // pushType chooses the icon below; values 1 to 7 map to push1 to push7.
            int pushType = list.get(pos).getPushType();

            ((Holder) holder).item_title.setText(list.get(pos).getContent());
            ((Holder) holder).item_type.setText(Html.fromHtml(list.get(pos).getTitle()));
            // Any pushType outside 1 to 7 leaves the icon untouched and replaces the content text
            // with a fixed welcome-guide message.
            if(pushType == 1) {
                ((Holder) holder).item_img.setImageResource(R.mipmap.push1);

            }else if(pushType == 2) {
                ((Holder) holder).item_img.setImageResource(R.mipmap.push2);

            }else if(pushType == 3) {
                ((Holder) holder).item_img.setImageResource(R.mipmap.push3);

            }else if(pushType == 4) {
                ((Holder) holder).item_img.setImageResource(R.mipmap.push4);

            }else if(pushType == 5) {
                ((Holder) holder).item_img.setImageResource(R.mipmap.push5);

            }else if(pushType == 6) {
                ((Holder) holder).item_img.setImageResource(R.mipmap.push6);

            }else if(pushType == 7) {
                ((Holder) holder).item_img.setImageResource(R.mipmap.push7);

            }else{
                ((Holder) holder).item_title.setText("欢迎来到星禾应用，我们为您准备了一份操作指南，您可点此查看详情。");
            }
            // bottom_bq is shown only when readStatus is 1 and hidden for every other value, so
            // recycled rows do not keep an old marker.
            if(list.get(pos).getReadStatus() == 1){
                ((Holder) holder).bottom_bq.setVisibility(View.VISIBLE);
            }else {
                ((Holder) holder).bottom_bq.setVisibility(View.GONE);
            }

            // Reports the list index pos, not the adapter position, with type 0.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
//通知点击事件发生在点击事件当中通过接口回调实现的
                        mOnItemClickListener.OnItemClick(holder, pos,0);
                    }

                }
            });

        }




    }
    /**
     * Always at least 1 because the header is counted: 5 messages give 6 rows, and an empty list
     * gives 1.
     */
    public int getListCount() {
        int s = 1;

        if (list.size() >0  && list!=null) {
            return list.size() + 1;
        }else{
            return s;
        }

    }

    /**
     * Position 0 is the header type, matching the shift by one in onBindView.
     */
    public int getItemType(int position) {
        if (position == 0) {
            return ITEM_GRID;
        } else {
            return ITEM_TITLE;
        }
    }

    /**
     * Caches the icon, title, type, time and marker views for binding.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_type,item_time,item_title;
        View bottom_bq;


        public Holder(View itemView){
            super(itemView);

            item_img=itemView.findViewById(R.id.item_img);
            item_type=itemView.findViewById(R.id.item_type);
            item_time=itemView.findViewById(R.id.item_time);
            item_title=itemView.findViewById(R.id.item_title);
            bottom_bq=itemView.findViewById(R.id.bottom_bq);





        }




    }





    /**
     * Wraps the stored header view; binding returns early for it, so its content is whatever the
     * header view already holds.
     */
    private class GridHolder extends RecyclerView.ViewHolder {
        public GridHolder(View itemView) {
            super(itemView);
            if (itemView == mHeadview) {


            }

        }
    }

}
