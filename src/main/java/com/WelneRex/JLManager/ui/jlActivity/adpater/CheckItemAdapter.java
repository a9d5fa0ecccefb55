/*
 * Shows a single-choice list of strings in the item_address3 layout, marking the chosen row with a
 * highlight text color and a visible iv_check. The choice lives in ClickPos, which starts at -1,
 * so no row is marked until a tap or a call to setChanged. A tap moves the mark, redraws the list,
 * then informs the listener. With no listener set, taps change nothing.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;

import java.util.ArrayList;
import java.util.List;

public class CheckItemAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 0x1;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private List<String> list=new ArrayList<>();
    /**
     * -1 matches no adapter position, so the list opens with nothing selected.
     */
    private int ClickPos=-1;
    private Context mContext;
    public CheckItemAdapter(Context context, ArrayList<String> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_address3, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            ((Holder) holder).tv_address.setText(list.get(pos));
            // Both branches set the color and the icon because holders are recycled. Without the
            // else, a reused view could keep the mark of another row.
            if (pos==ClickPos) {
                ((Holder) holder).tv_address.setTextColor(0xFF6D71F9);
                ((Holder) holder).iv_check.setVisibility(View.VISIBLE);
            }else {
                ((Holder) holder).tv_address.setTextColor(0xFF333333);
                ((Holder) holder).iv_check.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        // For example, tapping row 2 sets ClickPos to 2, the full rebind shows the
                        // check only on row 2, and the listener then receives pos 2.
                        ClickPos = pos;
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder,pos);
                    }
                }
            });
        }
    }
    public void setChanged(int pos){
        // Lets the caller preselect a row, or pass -1 to clear the mark.
        this.ClickPos = pos;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }
    public interface OnItemClickListener {
        public void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }
    // 提供set方法
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_address;
        ImageView iv_check;
        public Holder(View itemView) {
            super(itemView);
            tv_address = itemView.findViewById(R.id.tv_address);
            iv_check = (ImageView) itemView.findViewById(R.id.iv_check);
        }
    }
}
