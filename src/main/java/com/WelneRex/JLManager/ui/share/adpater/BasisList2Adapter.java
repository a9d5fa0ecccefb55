/*
 * Shows the document titles of a list of MorningNewsDetail.Data.Reference entries, one book_item
 * row each, and forwards taps to an OnItemClickListener. Each tap stores its position in Click_Pos
 * and rebinds every row before the listener is told.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.share.MorningNewsDetail;

import java.util.ArrayList;
import java.util.List;

public class BasisList2Adapter extends RecyclerView.Adapter {

    /**
     * Replaced by the caller's list reference in the constructor; getItemCount treats a null list
     * as empty.
     */
    private List<MorningNewsDetail.Data.Reference> list = new ArrayList();

    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private BasisList2Adapter.OnItemClickListener mOnItemClickListener;
    private int Click_Pos=0;

    public BasisList2Adapter(Context context, List<MorningNewsDetail.Data.Reference> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder view, int position);
    }


    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every row is a book_item with one text view.
        return ITEM_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Holder holder = null;

        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.book_item, parent, false);
            holder = new Holder(view);

        }

        return holder;
    }


    /**
     * Only getDocTitle is shown. The rest of the Reference entry is reached through the position
     * passed to the listener.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        if (holder.getItemViewType() == ITEM_TITLE) {

            ((Holder) holder).item_tv.setText(list.get(pos).getDocTitle());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is stored and all rows rebind even when no listener is set; the
                    // listener then receives the holder and the pos captured in this bind.
                    Click_Pos = pos;
                    notifyDataSetChanged();

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });

        }
    }


    @Override
    public int getItemCount() {

        return list != null ? list.size() : 0;
    }


    /**
     * A later call replaces the earlier listener; with null, a tap only stores the position and
     * rebinds.
     */
    public void setOnItemClickListener(BasisList2Adapter.OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }


    private class Holder extends RecyclerView.ViewHolder {

        TextView item_tv;


        public Holder(View itemView) {
            super(itemView);
            item_tv = itemView.findViewById(R.id.item_tv);

        }

    }


}
