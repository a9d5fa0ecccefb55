/*
 * Shows label entries as selectable chips from item_screen_bq, each entry's isCheck flag deciding
 * its highlight. The adapter never changes flags itself; a tap only passes the cell's holder and
 * position to OnItemClickListener. A visible change therefore needs the flag updated on the entry
 * and the adapter notified, e.g. through setChanged. Since each entry has its own flag, several
 * chips can be highlighted at once.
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

public class VisitorLabel2Adapter extends RecyclerView.Adapter {


    public static final int ITEM_TITLE = 0;//标题
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;//头布局
    /**
     * Replaced in the constructor by the caller's list, so flag changes made on its entries show
     * at the next redraw.
     */
    private List<LabelInfo.Data> list = new ArrayList<>();
    private int ClickPos = 0;


    public VisitorLabel2Adapter(Context context, List<LabelInfo.Data> ranklist) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        mContext = context;

    }


    public interface OnItemClickListener {
         void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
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

    /**
     * The position is captured final so the click listener reports the cell it was bound for.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE){
            RequestOptions options2 = new RequestOptions().fitCenter();
            ((Holder)holder).item_title.setText(list.get(pos).getLabelName());
            // Checked entries get the poster_t background with 0xff6D71F9 text; unchecked ones get
            // poster with 0xff555555 text.
            if (list.get(pos).isCheck()){
                ((Holder)holder).item_title.setBackgroundResource(R.drawable.poster_t);
                ((Holder)holder).item_title.setTextColor(0xff6D71F9);
            }else {
                ((Holder)holder).item_title.setBackgroundResource(R.drawable.poster);
                ((Holder)holder).item_title.setTextColor(0xff555555);
            }

            // Reports the tap without touching the entry's flag.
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
     * Highlight here comes from isCheck alone, so the redraw shows only flag changes made before
     * the call.
     */
    public void setChanged(int select) {
        ClickPos=select;
        this.notifyDataSetChanged();
    }

    /**
     * A null list shows no chips.
     */
    @Override
    public int getItemCount() {
        return list!=null? list.size():0;
    }


    /**
     * Caches the chip's text view once per inflated cell.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_title;

        public Holder(View view) {
            super(view);

            item_title= view.findViewById(R.id.item_title);
        }
    }
    @Override
    public int getItemViewType(int position) {
       return ITEM_TITLE;
    }
}
