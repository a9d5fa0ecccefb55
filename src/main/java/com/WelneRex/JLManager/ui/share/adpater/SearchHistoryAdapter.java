/*
 * Lists past search strings, one item_history row each, and reports taps to a listener. A tap
 * while a listener is set stores the position in ClickPos, rebinds all rows and then calls the
 * listener with the holder and position. setChanged sets ClickPos from code and rebinds in the
 * same way, without calling the listener.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    private List<String> list = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private int ClickPos = 0;

    public SearchHistoryAdapter(Context context, List<String> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        // Keeps the caller's list object; a null list gives zero rows through getItemCount.
        list = ranklist;
        mContext = context;

    }

    @Override
    public int getItemViewType(int position) {
        // Every row is ITEM_TITLE, the only type onCreateViewHolder inflates.
        return ITEM_TITLE;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_history, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        if (holder.getItemViewType() == ITEM_GRID) {

        } else if (holder.getItemViewType() == ITEM_TITLE) {
            final Holder bannerholder = (Holder) holder;

            RequestOptions options = new RequestOptions().fitCenter();
            // Shows the stored search string exactly as given.
            bannerholder.item_title.setText(list.get(pos));

            bannerholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored until a listener is set. The reported position is the one
                    // passed to this bind.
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
     * Stores the given position and redraws every row.
     */
    public void setChanged(int realPos) {
        ClickPos = realPos;
        notifyDataSetChanged();
    }

    /**
     * A null list gives zero rows instead of throwing.
     */
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Receives the tapped row's holder and its bind-time position.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    private class Holder extends RecyclerView.ViewHolder {
        TextView item_title;

        public Holder(View itemView) {
            super(itemView);
            item_title = itemView.findViewById(R.id.item_title);


        }
    }

}
