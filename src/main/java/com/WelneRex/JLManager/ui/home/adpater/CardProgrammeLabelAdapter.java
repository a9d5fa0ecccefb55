/*
 * Lists function names as selectable labels, with one highlighted at a time. ClickPos records the
 * highlighted index and starts at 0. Each bind paints the matching row with the selected colour
 * and background and every other row with the plain pair. Tapping a label moves ClickPos,
 * refreshes all rows and then reports the tap, while setChanged moves the highlight from code with
 * no callback.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.ProgrammeListInfo;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CardProgrammeLabelAdapter extends RecyclerView.Adapter {
    private List<ProgrammeListInfo.Data.Function> list=new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;
    /**
     * Selected index, compared with each bound position; a value outside the list leaves every
     * label plain.
     */
    private int ClickPos=0;
    public final static int ITEM_TITLE = 0;
    public final static int ITEM_GRID = 1;
    public CardProgrammeLabelAdapter(Context context, List<ProgrammeListInfo.Data.Function> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE ) {
            View VIEW = mLayoutInflater.inflate(R.layout.item_tab2, parent, false);
            holder = new Holder(VIEW);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if(holder.getItemViewType() ==ITEM_GRID){
        }else if (holder.getItemViewType() ==ITEM_TITLE ){
            RequestOptions ro = new RequestOptions().fitCenter();
            ((Holder) holder).item_tab.setText(list.get(pos).getFunctionName());
            // Colour and background are set in both branches, so a reused view drops its earlier
            // look.
            if (ClickPos==pos){
                ((Holder) holder).item_tab.setTextColor(0xff6D71F9);
                ((Holder) holder).item_tab.setBackgroundResource(R.drawable.bq_bg5);
            }else {
                ((Holder) holder).item_tab.setTextColor(0xffB5B5B5);
                ((Holder) holder).item_tab.setBackgroundResource(R.drawable.bq_bg6);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener a tap changes nothing. The redraw is requested before the
                    // callback runs.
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
     * Highlights a label from code; all rows rebind and the listener is not called.
     */
    public void setChanged(int position){
        ClickPos = position;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero labels.
        if (list != null) {
            return list.size();
        }else {
            return 0;
        }
    }
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_tab;
        public Holder(View itemView) {
            super(itemView);
            item_tab=(TextView) itemView.findViewById(R.id.item_tab);

        }
    }
    /**
     * There is only one view type, so the null result in onCreateViewHolder is never produced.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }
}
