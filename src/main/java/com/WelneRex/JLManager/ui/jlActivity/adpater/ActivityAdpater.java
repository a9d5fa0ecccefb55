/*
 * Binds AppListInfo.Data.ListInfo entries into activity cards through the getItemType,
 * onCreateView, onBindView and getListCount hooks of BaseLoadMoreAdapter. Each card loads a cover
 * image with Glide and maps the numeric activity status to a fixed label and background. It shows
 * the enrolled count against the limit, with a percentage bar when a limit exists, and prints
 * time, address and sponsor. Taps on a card are forwarded to an optional listener with click type
 * 0.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.jlActivity.AppListInfo;
import com.WelneRex.JLManager.views.BarPercentView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdpater extends BaseLoadMoreAdapter {
    private OnItemClickListener mOnItemClickListener;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;
    /**
     * Held by reference to the list passed in, so entries the caller appends appear after a notify
     * call.
     */
    private List<AppListInfo.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";



    public ActivityAdpater(Context context, ArrayList<AppListInfo.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    /**
     * Stores the view and rebinds every item.
     */
    public void setmHeadView(View mheadview) {
        mHeadview = mheadview;
        notifyDataSetChanged();
    }

    @Override
    public int getItemType(int position) {
        return ITEM_TITLE;
    }
    @Override
    public RecyclerView.ViewHolder onCreateView(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_activity, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }


    @Override
    public void onBindView(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == ITEM_GRID) {

        } else if (holder.getItemViewType() == ITEM_TITLE) {
            // The cover is center-cropped first and its corners rounded afterwards with a 20-pixel
            // radius, so the rounding applies to the cropped shape.
            RequestOptions options1 = new RequestOptions().transform(
                    new CenterCrop(), new RoundedCorners(20));
            Holder holder1 = (Holder) holder;
            Glide
                    .with(mContext)
                    .load(list.get(position).getCoverImage()).apply(options1)
                    .into(holder1.item_img);

            // Status codes 0 to 5 each set a label and one of three backgrounds. Any other value
            // changes neither, so a recycled holder keeps the label and background of the item it
            // showed before.
            if (list.get(position).getActivityStatus() == 0){
                holder1.tv_zt.setText("\u62a5\u540d\u672a\u5f00\u59cb");
                holder1.tv_zt.setBackgroundResource(R.drawable.bm_bg1);
            }else if(list.get(position).getActivityStatus() == 1){
                holder1.tv_zt.setText("\u62a5\u540d\u5df2\u5f00\u59cb");
                holder1.tv_zt.setBackgroundResource(R.drawable.bm_bg2);
            }else if(list.get(position).getActivityStatus() == 2){
                holder1.tv_zt.setText("\u62a5\u540d\u5df2\u622a\u6b62");
                holder1.tv_zt.setBackgroundResource(R.drawable.bm_bg1);
            }else if(list.get(position).getActivityStatus() == 3){
                holder1.tv_zt.setText("\u6d3b\u52a8\u8fdb\u884c\u4e2d");
                holder1.tv_zt.setBackgroundResource(R.drawable.bm_bg3);
            }else if(list.get(position).getActivityStatus() == 4){
                holder1.tv_zt.setText("\u6d3b\u52a8\u5df2\u7ed3\u675f");
                holder1.tv_zt.setBackgroundResource(R.drawable.bm_bg1);
            }else if(list.get(position).getActivityStatus() == 5){
                holder1.tv_zt.setText("\u6d3b\u52a8\u5df2\u53d6\u6d88");
                holder1.tv_zt.setBackgroundResource(R.drawable.bm_bg1);
            }

            // The name is shown after a fixed prefix of "1" and spaces.
            holder1.item_title.setText("1         "+list.get(position).getName());

            // Only activityObject 1 gets white text on activity_bq2. Every other value, including
            // 0, gets the second label and style.
            if(list.get(position).getActivityObject()==1){
                holder1.item_type.setText("\u5ba2\u6237");
                holder1.item_type.setTextColor(Color.WHITE);
                holder1.item_type.setBackgroundResource(R.mipmap.activity_bq2);
            }else{
                holder1.item_type.setText("\u5185\u90e8");
                holder1.item_type.setTextColor(0xFF23D4BF);
                holder1.item_type.setBackgroundResource(R.mipmap.activity_bq);
            }

            holder1.item_num1.setText(list.get(position).getEnrollNum()+"\u4eba");

            // A positive limit shows "/limit" and the bar. Below the limit, for example 30 of 50,
            // the count keeps the first color; at or over it, for example 50 of 50, both numbers
            // switch to the other color. A limit of 0 or less shows the fixed no-limit text and
            // hides the bar.
            if (list.get(position).getEnrollNumber()>0){
                holder1.item_num2.setText("/"+list.get(position).getEnrollNumber()+"\u4eba");
                holder1.dialog_br.setVisibility(View.VISIBLE);
                if (list.get(position).getEnrollNum()< list.get(position).getEnrollNumber()){
                    holder1.item_num1.setTextColor(0xFF23D4BF);
                    holder1.item_num2.setTextColor(0xFF333333);
                }else{
                    holder1.item_num1.setTextColor(0xFFFE6363);
                    holder1.item_num2.setTextColor(0xFFFE6363);
                }
            }else{
                holder1.item_num1.setTextColor(0xFF23D4BF);
                holder1.item_num2.setText("/\u4e0d\u9650");
                holder1.item_num2.setTextColor(0xFF333333);
                holder1.dialog_br.setVisibility(View.GONE);
            }


            holder1.item_time.setText("\u6d3b\u52a8\u65f6\u95f4\uff1a"+list.get(position).getActiveTimeDate());
            holder1.item_address.setText("\u6d3b\u52a8\u5730\u5740\uff1a"+list.get(position).getAddress());
            holder1.item_name.setText("\u4e3e \u529e \u65b9 \uff1a"+list.get(position).getSponsor());

            // Percentage = enrolled / limit * 100, with the count turned into a string and parsed
            // as a Double so the division is not integer division. For example 15 of 60 gives 25.0
            // and 60 of 50 gives 120.0. The guard keeps the divisor above zero; when it fails the
            // bar stays hidden and keeps its old value.
            if (list.get(position).getEnrollNumber()>0){
                float lv = (float) (Double.valueOf("" +
                        list.get(position).getEnrollNum())
                        /list.get(position).getEnrollNumber()*100);

                holder1.dialog_br.setPercentage(lv);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The third argument is always 0 from this adapter.
                        mOnItemClickListener.OnItemClick(holder, position, 0);
                    }
                }
            });
        }
    }
    @Override
    public int getListCount() {
        // Number of data entries reported to the base adapter; an empty list gives 0.
        return list.size() > 0 ? (list != null ? list.size() : 0) : 0;
    }

    /**
     * Caches the card's child views so onBindView does no lookups.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView tv_zt;
        TextView item_title;
        BarPercentView dialog_br;
        TextView item_type;
        TextView item_num1;
        TextView item_num2;
        TextView item_time;
        TextView item_address;
        TextView item_name;

        public Holder(View itemView) {
            super(itemView);

            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            tv_zt = (TextView) itemView.findViewById(R.id.tv_zt);
            item_title = (TextView) itemView.findViewById(R.id.item_title);

            item_type = (TextView) itemView.findViewById(R.id.item_type);
            item_num1 = (TextView) itemView.findViewById(R.id.item_num1);
            item_num2 = (TextView) itemView.findViewById(R.id.item_num2);

            item_time = (TextView) itemView.findViewById(R.id.item_time);
            item_address = (TextView) itemView.findViewById(R.id.item_address);
            item_name = (TextView) itemView.findViewById(R.id.item_name);
            dialog_br = (BarPercentView) itemView.findViewById(R.id.dialog_br);
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * position is the index in the data list; clickTPE tells the kind of click and is 0 for a
     * whole-card tap.
     */
    public interface OnItemClickListener {
        /**
         * @param position 点击位置
         */
        void OnItemClick(RecyclerView.ViewHolder holder, int position, int clickTPE);
    }

}
