/*
 * Fills a RecyclerView with course entries, one row layout each, showing a cover image, the
 * subtitle, the learning percentage and, for class format 0, a video length formatted by transfom.
 * One row at a time can be marked through ClickPos. setChanged stores the position and rebinds
 * every row. On that row, onBindViewHolder shows item_zt instead of the progress text and ignores
 * taps. Taps on other rows go to the registered OnItemClickListener with the holder and the
 * position captured at bind time.
 */
package com.WelneRex.JLManager.ui.college.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.college.CollegeDetail;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CurriculumItemAdapter extends RecyclerView.Adapter {
    private View mHeadview;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private List<CollegeDetail.Data.CourseDetail> list=new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Position of the marked row. -1 matches no position, so until setChanged is called every row
     * shows its progress text and every tap reaches the listener.
     */
    private int ClickPos=-1;
    private Context mContext;

    //构造方法，参数是我们的数据源
    public CurriculumItemAdapter(Context context, List<CollegeDetail.Data.CourseDetail> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        // The caller's list is kept rather than copied, so later edits to it appear after a notify
        // call; getItemCount treats null as empty.
        list=ranklist;
        mContext=context;
    }
    @Override
    public int getItemViewType(int position) {
        // Every position reports ITEM_TITLE, so onCreateViewHolder always takes its Holder branch.
        return ITEM_TITLE ;
    }
    //根据类型创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType==ITEM_TITLE) {
            View   layout = mLayoutInflater.inflate(R.layout.item_curriculum, parent, false);
           holder=new  Holder(layout);

        }
        return holder;
    }
    //进行赋值
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        if (holder.getItemViewType() == ITEM_TITLE) {

            // With a null cover URL no load is started, and any pending load and image are cleared.
            if (list.get(pos).getCoverUrl()!=null){
                Glide.with(mContext)
                        .load(list.get(pos).getCoverUrl())
                        .apply(new RequestOptions().transform(new CenterCrop()))
                        .into(((Holder) holder).item_img);
            }else {
                Glide.with(mContext).clear(((Holder) holder).item_img);
                ((Holder) holder).item_img.setImageDrawable(null);
            }

            ((Holder)holder).item_title.setText(list.get(pos).getSubTitle());
            // A positive percentage is shown in green with time_img visible; zero or less shows
            // the not-studied text in grey and hides time_img. Both branches set text, color and
            // visibility because a recycled holder keeps the previous row's values.
            if (list.get(pos).getLearnningSchedule()>0){
                ((Holder)holder).item_num.setText("已观看  "+list.get(pos).getLearnningSchedule()+"%");
                ((Holder)holder).item_num.setTextColor(0xff00C888);
                ((Holder)holder).time_img.setVisibility(View.VISIBLE);
            }else {
                ((Holder)holder).item_num.setText("未学习");
                ((Holder)holder).item_num.setTextColor(0xffB5B5B5);
                ((Holder)holder).time_img.setVisibility(View.GONE);
            }

            // Only class format 0 shows a duration, e.g. a videoTime of 125 shows 02:05; other
            // formats hide item_time.
            if (list.get(pos).getClassFormat()==0){
                ((Holder)holder).item_time.setVisibility(View.VISIBLE);
                ((Holder)holder).item_time.setText("时长 "+transfom(list.get(pos).getVideoTime()));
            }else {
                ((Holder)holder).item_time.setVisibility(View.GONE);
            }

            // The marked row swaps item_num for item_zt, and every other row gets the reverse so
            // recycled views don't keep the swap.
            if (pos==ClickPos){
                ((Holder)holder).item_num.setVisibility(View.GONE);
                ((Holder)holder).item_zt.setVisibility(View.VISIBLE);
            }else {
                ((Holder)holder).item_num.setVisibility(View.VISIBLE);
                ((Holder)holder).item_zt.setVisibility(View.GONE);
            }

            //条目点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is fixed when the row is bound, so the listener receives the position
                    // from the last bind; taps on the marked row are dropped.
                    if (mOnItemClickListener!=null&&pos!=ClickPos){
                        mOnItemClickListener.OnItemClick(holder,pos);
                    }

                }
            });

        }

    }

    /**
     * Rebinds all rows so both the old and the new marked row redraw, e.g. setChanged(2) after
     * setChanged(0) restores item_num on row 0 and shows item_zt on row 2.
     */
    public void setChanged(int pos){
        ClickPos=pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size():0;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        mOnItemClickListener = itemClickListener;
    }

    //条目点击接口
    public interface OnItemClickListener{
        public void OnItemClick(RecyclerView.ViewHolder itemView, int pos);
    }

    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_title;
        TextView item_num;
        ImageView time_img;
        TextView item_time;
        TextView item_zt;
        public Holder(View itemView) {
            super(itemView);
            item_img=itemView.findViewById(R.id.item_img);
            item_title=itemView.findViewById(R.id.item_title);
            item_num=itemView.findViewById(R.id.item_num);
            item_time=itemView.findViewById(R.id.item_time);
            item_zt=itemView.findViewById(R.id.item_zt);
            time_img=itemView.findViewById(R.id.time_img);
        }
    }

    /**
     * Turns a count of seconds into minutes:seconds, padding each part below 10 with a zero: 125
     * gives 2 and 5, so "02:05", and 3725 gives "62:05" because minutes are not folded into hours.
     */
    public String transfom(int time){
        long minutes = time / 60;
        long seconds = time % 60;
        seconds = seconds % 60;
        return  (minutes<10?("0"+minutes):minutes)+":"+ (seconds<10?("0"+seconds):seconds);
    }


}
