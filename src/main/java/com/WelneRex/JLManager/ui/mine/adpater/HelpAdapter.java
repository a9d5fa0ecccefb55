/*
 * Shows a help list of titles whose answers can expand. On each bind, a row's expanded state is
 * read from its item's type field, and a tap on the arrow flips that field and the row's views. A
 * row tap stores ClickPos, refreshes every row and notifies the listener, but only when a listener
 * is set. Because the state lives in the shared data items rather than in the views, a row keeps
 * its expansion through recycling and refreshes.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.mine.HelpInfo;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter {

    /**
     * Only ITEM_TITLE is created and bound here.
     */
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private Context mContext;

    private View mHeadview;

    private List<HelpInfo.Data.ListInfo> list = new ArrayList<>();

    private int ClickPos = 0;

    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;


    public HelpAdapter(Context context, List<HelpInfo.Data.ListInfo> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View item = mLayoutInflater.inflate(R.layout.item_help, parent, false);
            holder = new Holder(item);
        }

        return holder;
    }

    /**
     * Every position maps to ITEM_TITLE, so all rows inflate item_help.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TITLE;
        } else {
            return ITEM_TITLE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {


        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions().fitCenter();

            ((Holder) holder).item_title.setText(list.get(pos).getTitle());
            ((Holder) holder).item_desc.setText(list.get(pos).getContent());
            // The arrow and the answer view are set from the stored state on every bind, so a
            // recycled view never keeps another row's expansion.
            if (list.get(pos).getType() == null || list.get(pos).getType() != 1) {
                ((Holder) holder).iv_zk.setImageResource(R.mipmap.back_r);
                ((Holder) holder).item_desc.setVisibility(View.GONE);
            } else {
                ((Holder) holder).iv_zk.setImageResource(R.mipmap.back_down);
                ((Holder) holder).item_desc.setVisibility(View.VISIBLE);
            }
            ((Holder) holder).iv_zk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The expanded state lives in the item's type field: 1 means expanded, any
                    // other value (null, 0, or the list type 5 the server sends) collapsed. Each
                    // tap on the arrow flips it and updates the icon and answer visibility
                    // directly.
                    if (list.get(pos).getType() == null || list.get(pos).getType() != 1) {
                        // Writes into the caller's item, so the expanded state survives the
                        // notifyDataSetChanged a row tap triggers.
                        list.get(pos).setType(1);
                        ((Holder) holder).iv_zk.setImageResource(R.mipmap.back_down);
                        ((Holder) holder).item_desc.setVisibility(View.VISIBLE);

                    } else {
                        list.get(pos).setType(0);
                        ((Holder) holder).iv_zk.setImageResource(R.mipmap.back_r);
                        ((Holder) holder).item_desc.setVisibility(View.GONE);
                    }

                }
            });
            // ClickPos and the refresh change only when a listener is registered; without one a
            // row tap does nothing.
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
     * Stores pos in ClickPos and rebinds all rows.
     */
    public void setChanged(int pos) {
        this.ClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // Returns the list size, or 0 for a null list.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }


    }


    /**
     * Holds the title, the collapsible answer and the arrow icon that toggles it.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_title;
        TextView item_desc;
        ImageView iv_zk;

        public Holder(View itemView) {
            super(itemView);

            item_title = itemView.findViewById(R.id.item_title);
            item_desc = itemView.findViewById(R.id.item_desc);
            iv_zk = itemView.findViewById(R.id.iv_zk);

        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }


    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

}
