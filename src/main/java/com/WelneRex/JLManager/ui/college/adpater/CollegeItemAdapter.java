/*
 * Fills a grid of course cards from a list of CollegeInfo.Data.CourseInfo: each card shows a cover
 * loaded through Glide, a lesson-count label, the title and a learner count. CollegeAdapter
 * creates one instance per category row and sets the listener that starts
 * CollegeCurriculumActivity; cells report taps to that listener with their bound position. Every
 * position uses the same view type and the item_college_video layout.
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
import com.WelneRex.JLManager.ui.college.CollegeInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CollegeItemAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private List<CollegeInfo.Data.CourseInfo> list = new ArrayList<>();
    private int ClickPos = 0;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    private View mHeadview;

    /**
     * The list is stored by reference; a null list is accepted and shows as an empty grid, because
     * getItemCount then returns 0.
     */
    public CollegeItemAdapter(Context context, List<CollegeInfo.Data.CourseInfo> ranklist) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            // Inflates against the parent without attaching, so the cell gets grid layout params
            // while RecyclerView does the adding.
            View view = mLayoutInflater.inflate(R.layout.item_college_video, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            // Glide loads only when a cover URL is present; otherwise the cell's image is cleared.
            // The image is center-cropped to fill item_img.
            if (list.get(pos).getCoverUrl() != null) {
                // Loading into the recycled ImageView makes Glide drop any request still pending
                // from that cell's earlier binding, so a slow cover cannot land on the wrong
                // course.
                Glide.with(mContext).load(list.get(pos).getCoverUrl()).apply(new RequestOptions().transform(new CenterCrop())).into(((Holder) holder).item_img);
            } else {
                // Clearing before nulling the drawable stops an older load for a recycled cell
                // from arriving after the image was emptied.
                Glide.with(mContext).clear(((Holder) holder).item_img);
                ((Holder) holder).item_img.setImageDrawable(null);
            }
            // A classType of 0 gets a fixed one-lesson label; any other value shows courseNum,
            // e.g. courseNum 12 gives 共12课时. item_bq2 is hidden in both branches, so only item_bq1
            // shows a label.
            if(list.get(pos).getClassType() == 0){
                ((Holder) holder).item_bq2.setVisibility(View.GONE);
                ((Holder) holder).item_bq1.setText("共1课时");
            }else{
                ((Holder) holder).item_bq2.setVisibility(View.GONE);
                ((Holder) holder).item_bq1.setText("共"+list.get(pos).getCourseNum()+"课时");
            }
            ((Holder) holder).item_title.setText(list.get(pos).getTitle());
            ((Holder) holder).item_num.setText(list.get(pos).getLearningNum()+"人学习过");
            // The listener field is read at tap time, so a listener set after binding still
            // receives taps; pos is the position this cell had when it was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }

    }


    public void setChanged(int pos) {
        ClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return list != null ? list.size() : 0;
    }
    //标题
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_bq1,item_bq2,item_title,item_num,item_type;
        ImageView item_img;

        /**
         * Finds the image and text views once per inflated cell, so binding only writes content
         * into them.
         */
        public Holder(View itemView) {
            super(itemView);
            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            item_bq1 = (TextView) itemView.findViewById(R.id.item_bq1);
            item_bq2 = (TextView) itemView.findViewById(R.id.item_bq2);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_num = (TextView) itemView.findViewById(R.id.item_num);
            item_type = (TextView) itemView.findViewById(R.id.item_type);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Replaces any earlier listener; CollegeAdapter sets it right after attaching this adapter to
     * the nested list.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }

}
