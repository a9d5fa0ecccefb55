/*
 * Renders the category names as selectable tabs and highlights the one at ClickPos: the selected
 * tab shows its item_v1 marker and a bold 18sp title, while the others hide the marker and use a
 * normal 16sp title. A tap moves ClickPos, rebinds all tabs and then informs the registered
 * listener, and setChanged lets outside code move the selection the same way without a tap.
 * ClickPos starts at 0, so the first category is highlighted until one of these paths changes it.
 */
package com.WelneRex.JLManager.ui.college.adpater;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.college.CollegeInfo;

import java.util.ArrayList;
import java.util.List;

public class CollegeTabAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private List<CollegeInfo.Data> list = new ArrayList<>();
    private int ClickPos = 0;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    private View mHeadview;

    public CollegeTabAdapter(Context context, List<CollegeInfo.Data> ranklist) {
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
            View view = mLayoutInflater.inflate(R.layout.cllege_tab, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            ((Holder) holder).item_title.setText(list.get(pos).getClassifyName());
           // Both branches set the marker, typeface and size explicitly because holders are
           // recycled: a tab drawn bold while selected must be reset when it is rebound at another
           // position.
           if(pos == ClickPos){
                ((Holder) holder).item_v1.setVisibility(View.VISIBLE);
                ((Holder) holder).item_title .getPaint().setTypeface(Typeface.DEFAULT_BOLD);
               ((Holder) holder). item_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            }else{
                ((Holder) holder).item_v1.setVisibility(View.GONE);
                ((Holder) holder).item_title .getPaint().setTypeface(Typeface.DEFAULT);
               ((Holder) holder). item_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            }
            // Selection moves only while a listener is registered; without one the tap does
            // nothing. The full notifyDataSetChanged makes the previously selected tab, wherever
            // it sits, lose its highlight before the listener runs.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        ClickPos = pos;
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }

    }


    /**
     * Sets the selected index from code, e.g. setChanged(2) highlights the third tab; unlike a
     * tap, it does not call the listener.
     */
    public void setChanged(int pos) {
        ClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // A null list yields zero tabs instead of a crash.
        return list != null ? list.size() : 0;
    }
    //标题
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_title;
        View item_v1;

        public Holder(View itemView) {
            super(itemView);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_v1 = itemView.findViewById(R.id.item_v1);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }

}
