/*
 * Binds a list of shared video entries to RecyclerView rows through BaseLoadMoreAdapter's hooks,
 * and getItemType reports ITEM_TITLE for every position. Each bind loads the cover, formats the
 * creation time, and fills the title, tagged when the entry is flagged deleted. It also shows the
 * first label and, only in mode 0, the visit count. Tapping the visit line opens the statistics
 * screen with type 3 and the entry's content id. Tapping the row passes the holder, the position
 * and 0 to the listener set through setOnItemClickListener.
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
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.TimeHelp;
import com.WelneRex.JLManager.views.TagTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MineShareVideoAdpater extends BaseLoadMoreAdapter {

    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    private int upx=0;
    private int upy=0;
    private int downX=0;
    private int downY=0;
    private int dr_x;
    private int dr_y=0;
    private int ur_x;
    private int ur_y;
    private String time2 = "";
    private String time1;

    private Context mContext;
    /**
     * Rows are backed by this list. The constructors replace the empty default with the caller's
     * own list reference.
     */
    private List<ShareList.Data.ListInfo> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    private String keyword = "";

    /**
     * Display mode, set only by the three-argument constructor and otherwise left at 0. Only mode
     * 0 shows the visit line.
     */
    private int Type;

    public MineShareVideoAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        this.list = commodityArrayList;
        this.mContext = context;
    }

    /**
     * The type stored here controls the visibility of the visit line and nothing else, because the
     * statistics type extra is fixed at 3.
     */
    public MineShareVideoAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList,int type) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        this.list = commodityArrayList;
        this.mContext = context;
        Type = type;
    }

    public void setmHeadView(View view) {
        mHeadview = view;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        /**
         * The third argument is always 0 when called from this adapter.
         */
        void OnItemClick(RecyclerView.ViewHolder holder, int pos,int type);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * Inflates share_item_video only for ITEM_TITLE. For any other viewType the returned holder is
     * null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup view, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_TITLE) {
            View layout = mLayoutInflater.inflate(R.layout.share_item_video, view, false);
            holder = new Holder(layout);
        }

        return holder;
    }

    /**
     * Fills one row from list.get(pos). ITEM_GRID rows return straight away.
     */
    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {

        if (holder.getItemViewType() == ITEM_GRID) {
            return;
        }
        if (holder.getItemViewType() == ITEM_TITLE) {
            if (mContext != null & list.get(pos).getCoverUrl()!= null) {
                // When both a context and a cover URL exist, Glide loads the cover with a center
                // crop and rounded corners of radius 36 pixels.
                Glide.with(mContext).load(list.get(pos).getCoverUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(36))).into(((Holder) holder).item_img);
            }
            // createTime is turned into a timestamp by Apputils.dateToStamp2 and formatted by
            // TimeHelp.format. If parsing fails, only the stack trace is printed and item_time
            // keeps the text it had before.
            try {
                ((Holder) holder).item_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(pos).getCreateTime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // tv_num_see is hidden in both branches. ll_num and its visit count show only when
            // Type is 0.
            if (Type==0){
                ((Holder) holder).ll_num.setVisibility(View.VISIBLE);
                ((Holder) holder).share_num.setText("我分享"+list.get(pos).getVisitedCount()+"人看过");
                ((Holder) holder).tv_num_see.setVisibility(View.GONE);
            }else {
                ((Holder) holder).ll_num.setVisibility(View.GONE);
                ((Holder) holder).tv_num_see.setVisibility(View.GONE);
            }

            // A flag of 1 passes the title and a one-element tag list to TagTextView's
            // setContentAndTag. Any other value sets only the plain title.
            if (list.get(pos).isDelete()==1){
                List<String> list1 = new ArrayList<>();
                list1.add("内容已删除");
                ((Holder) holder).item_title.setContentAndTag(list.get(pos).getTitle(), list1);
            }else {
                ((Holder) holder).item_title.setText(list.get(pos).getTitle());
            }
            // Only the first label is shown, after a fixed prefix and "#". If the array is empty
            // or the JSON fails to parse, item_bq is left empty.
            ((Holder) holder).item_bq.setText("");
            try {
                JSONArray jsonArray = new JSONArray(list.get(pos).getLabel());
                if (jsonArray.length()>0){

                    ((Holder) holder).item_bq.setText("示例品牌"+" #"+jsonArray.get(0));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ((Holder) holder).ll_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext,MineStatisticsActivity.class);
                    // The type extra is always 3 here, whatever value Type holds.
                    intent.putExtra("type",3);
                    intent.putExtra("id",list.get(pos).getContentId());
                    mContext.startActivity(intent);
                }
            });

            // The row's click listener is replaced on every bind, so the callback gets the
            // position from the latest bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos,0);
                    }
                }
            });
        }

    }

    @Override
    public int getListCount() {
        return list.size()>0 ? list == null ? 0 : list.size() : 0;
    }

    @Override
    public int getItemType(int position) {
        return ITEM_TITLE;
    }

    /**
     * Looks up the row's child views once per inflated layout. tv_num_see is read from the view
     * with id item_num_see, and the title is a TagTextView so that a tag can be drawn next to the
     * text.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img ;
        TextView item_bq;
        TextView tv_num_see;
        TextView share_num;
        TextView item_time;
        LinearLayout ll_num;
       TagTextView item_title;
        public Holder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
            item_bq = itemView.findViewById(R.id.item_bq);
            tv_num_see = itemView.findViewById(R.id.item_num_see);
            share_num = itemView.findViewById(R.id.share_num);
            item_time = itemView.findViewById(R.id.item_time);
            ll_num = itemView.findViewById(R.id.ll_num);
            item_title = itemView.findViewById(R.id.item_title);
        }
    }


}
