/*
 * Shows a list of LabelInfo.Data entries as single-choice tags, with at most one highlighted at a
 * time. The highlighted index ClickPos starts from the constructor's scan of the isCheck flags and
 * is redrawn in onBindViewHolder. It changes by a tap or by setChanged. A tap clears every check
 * flag, toggles the tapped entry, rebinds the whole list and then reports the new ClickPos to the
 * registered listener.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.LabelInfo;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class VisitorLabelAdapter extends RecyclerView.Adapter {
    //条目类型
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;

    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;
    /**
     * Replaced by the caller's list in the constructor, so setCheck calls made here change the
     * caller's own objects.
     */
    private List<LabelInfo.Data> list=new ArrayList<>();
    /**
     * Index of the highlighted entry, or -1 when none is highlighted.
     */
    private int ClickPos=-1;
    public VisitorLabelAdapter(Context context, List<LabelInfo.Data> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list=ranklist;
        // The loop keeps the last checked index, so with entries 1 and 3 checked, ClickPos ends as
        // 3.
        for(int i=0;i<list.size();i++){
            if(list.get(i).isCheck()){
                ClickPos=i;
            }
        }
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, so onCreateViewHolder always builds a Holder.
        return ITEM_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
     if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_screen_bq, parent, false);
            holder = new Holder(view);

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        int viewType = holder.getItemViewType();
        if (viewType == ITEM_TITLE) {
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter();
            final Holder myHolder = (Holder) holder;
            myHolder.item_title.setText(list.get(pos).getLabelName());

            // Both branches set background and colour, so a recycled view never keeps another
            // row's highlight.
            if(pos==ClickPos){
                myHolder.item_title.setBackgroundResource(R.drawable.tab_bq2);
                myHolder.item_title.setTextColor(0xFF6D71F9);
            }else {
                myHolder.item_title.setBackgroundResource(R.drawable.tab_bq1);
                myHolder.item_title.setTextColor(0xFF555555);
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, a tap changes nothing, including the selection.
                    if (mOnItemClickListener != null) {
                        for(int i=0;i<list.size();i++){
                            list.get(i).setCheck(false);
                        }
                        // Tapping the highlighted entry deselects it. With ClickPos 2, tapping 2
                        // gives -1 and no checked entry, while tapping 4 gives ClickPos 4 with
                        // only entry 4 checked.
                        if(ClickPos==pos){
                            ClickPos=-1;
                            list.get(pos).setCheck(false);
                        }else {
                            ClickPos=pos;
                            list.get(pos).setCheck(true);
                        }
                        // Rebinding every row repaints both the old and the new highlight before
                        // the listener runs; the listener receives -1 on deselection.
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder,ClickPos);
                    }
                }
            });

        }

    }
    public void setChanged(int pos){
        // Moves only the highlight and leaves the isCheck flags in the list unchanged.
        this.ClickPos=pos;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    //内部类 初始化控件
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_title;

        public Holder(View itemView) {
            super(itemView);
            item_title = (TextView) itemView.findViewById(R.id.item_title);

        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int Position);
    }
}
