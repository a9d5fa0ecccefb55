/*
 * Lists course entries from HomeCollegeInfo.Data in item_home_collage rows. Each row shows a
 * Glide-loaded cover, a lesson count, the title and a learner count. All positions use ITEM_TITLE,
 * so every row goes through one holder type and one bind path. A tap forwards the holder and the
 * position captured at bind time to the OnItemClickListener when one has been set. setChanged
 * stores a position in ClickPos and rebinds every row.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.HomeCollegeInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class HomeCollegeItemAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private View mHeadview;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<HomeCollegeInfo.Data> list = new ArrayList<>();
    private int ClickPos = 0;

    public HomeCollegeItemAdapter(Context context, List<HomeCollegeInfo.Data> list) {
        mLayoutInflater = LayoutInflater.from(context);
        // The caller's list is used directly rather than copied, so later edits appear after a
        // notify call; a null list gives zero rows.
        this.list = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View itemView = mLayoutInflater.inflate(R.layout.item_home_collage, parent, false);
            holder = new Holder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        // Holders are recycled, so every view is rewritten on each bind, and the clear keeps a
        // previous course's cover out of this row. The counts are joined into text: a course
        // number of 12 gives "共12课时", and a learning number of 300 gives "300人学习过".
        if (holder.getItemViewType() == ITEM_TITLE) {
            // When the cover URL is null, no load is started and the image view is cleared.
            if (list.get(pos).getCoverUrl() != null)
                Glide.with(mContext)
                        .load(list.get(pos).getCoverUrl())
                        .apply(new RequestOptions().transform(new CenterCrop()))
                        .into(((Holder) holder).item_img);
            else
                Glide.with(mContext).clear(((Holder) holder).item_img);
            ((Holder) holder).item_num.setText("共" + list.get(pos).getCourseNum() + "课时");
            ((Holder) holder).item_name.setText(list.get(pos).getTitle());
            ((Holder) holder).item_see_num.setText(list.get(pos).getLearningNum() + "人学习过");
            // A new listener replaces the old one on each bind, so it always reports the position
            // from the row's latest binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Skipped entirely when no listener has been registered through
                        // setOnItemClickListener.
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }
    }

    public void setChanged(int pos) {
        ClickPos = pos;
        // Rebinds all rows, not only the one at pos, so every visible course is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * 向外公布点击事件的接口方法
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * Finds the row's views once per inflated layout, so each bind only sets their contents
     * instead of searching the tree again.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_see_num;
        TextView item_name;
        TextView item_num;
        TextView item_type;

        public Holder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
            item_see_num = itemView.findViewById(R.id.item_see_num);
            item_name = itemView.findViewById(R.id.item_name);
            item_num = itemView.findViewById(R.id.item_num);
            item_type = itemView.findViewById(R.id.item_type);
        }
    }

    /**
     * 声明一个Item纯文本点击事件的接口方法
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    @Override
    public int getItemViewType(int position) {
        // All positions give ITEM_TITLE, so onCreateViewHolder always inflates item_home_collage.
        return ITEM_TITLE;
    }
}
