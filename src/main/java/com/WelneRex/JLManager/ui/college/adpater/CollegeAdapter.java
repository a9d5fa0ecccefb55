/*
 * Shows one row per CollegeInfo.Data category: the row title is the category name, and a nested
 * RecyclerView lists that category's courses in a two-column vertical grid through a fresh
 * CollegeItemAdapter. Tapping a course opens CollegeCurriculumActivity with the course id as the
 * "id" extra, while a tap on the row itself goes to the listener set through
 * setOnItemClickListener. The constructor keeps the caller's list by reference, so changes to it
 * show after a notify call such as setChanged().
 */
package com.WelneRex.JLManager.ui.college.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.college.CollegeCurriculumActivity;
import com.WelneRex.JLManager.ui.college.CollegeInfo;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CollegeAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private List<CollegeInfo.Data> list = new ArrayList<>();
    private int ClickPos = 0;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    private View mHeadview;

    /**
     * The list is stored, not copied; a null list is tolerated by getItemCount, which then reports
     * zero rows.
     */
    public CollegeAdapter(Context context, List<CollegeInfo.Data> ranklist) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;
    }

    /**
     * Every position reports ITEM_TITLE, so onCreateViewHolder always takes its inflating branch;
     * any other view type would produce a null holder.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_cllege, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        // Each bind builds a new CollegeItemAdapter and GridLayoutManager for the nested list,
        // replacing the ones left from the holder's previous use when RecyclerView recycles it.
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions().fitCenter();
            ((Holder) holder).item_type.setText(list.get(pos).getClassifyName());
            //课程列表
            CollegeItemAdapter adapter = new CollegeItemAdapter(mContext, list.get(pos).getCourseInfoList());
            ((Holder) holder).item_list.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
            ((Holder) holder).item_list.setAdapter(adapter);
            // The course is found through pos, the category row, and position, the course within
            // it; e.g. pos 1 and position 3 send the id of the fourth course in the second
            // category.
            adapter.setOnItemClickListener(new CollegeItemAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(mContext, CollegeCurriculumActivity.class);
                    intent.putExtra("id", list.get(pos).getCourseInfoList().get(position).getId());
                    mContext.startActivity(intent);
                }
            });
            // Set on the whole row view, so it receives taps that the nested course cells do not
            // consume; nothing happens while no listener is registered.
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


    /**
     * Stores pos and rebinds every row through notifyDataSetChanged.
     */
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
        TextView item_type;
        RecyclerView item_list;

        /**
         * Finds the title and nested list once per inflated row, so binding only writes content
         * into them.
         */
        public Holder(View itemView) {
            super(itemView);
            item_type = (TextView) itemView.findViewById(R.id.item_type);
            item_list = (RecyclerView) itemView.findViewById(R.id.item_list);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }

}
