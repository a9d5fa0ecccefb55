/*
 * Shows the home tab grid. Each string in the list becomes an item_tab row with that text and an
 * icon chosen by the row's position. A tap records the position in ClickPos, rebinds all rows, and
 * then reports the holder and position to the OnItemClickListener. setChanged does the same
 * recording and rebinding without a callback.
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

import java.util.ArrayList;
import java.util.List;

public class HomeTabAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private View mHeadview;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<String> list = new ArrayList<>();
    private int ClickPos = 0;

    public HomeTabAdapter(Context context, List<String> list) {
        mLayoutInflater = LayoutInflater.from(context);
        // The list is kept by reference, so the caller's later changes show after a notify call;
        // null gives no rows.
        this.list = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View itemView = mLayoutInflater.inflate(R.layout.item_tab, parent, false);
            holder = new Holder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            ((Holder) holder).tab_name.setText(list.get(pos));
            // The icon follows the position, not the string, so reordering the list changes which
            // text sits beside each icon. Positions 0 to 5 use tab1 to tab6, 6 uses tab8, 7 uses
            // tab9 and 8 uses tab10. Positions 9 and above set no icon, so such a row keeps
            // whatever image its view last held.
            if (pos == 0) {
                ((Holder) holder).tab_img.setImageResource(R.mipmap.tab1);
            } else if (pos == 1) {
                ((Holder) holder).tab_img.setImageResource(R.mipmap.tab2);
            } else if (pos == 2) {
                ((Holder) holder).tab_img.setImageResource(R.mipmap.tab3);

            } else if (pos == 3) {
                ((Holder) holder).tab_img.setImageResource(R.mipmap.tab4);
            } else if (pos == 4) {
                ((Holder) holder).tab_img.setImageResource(R.mipmap.tab5);

            } else if (pos == 5) {
                ((Holder) holder).tab_img.setImageResource(R.mipmap.tab6);

            } else if (pos == 6) {
                ((Holder) holder).tab_img.setImageResource(R.mipmap.tab8);

            } else if (pos == 7) {
                ((Holder) holder).tab_img.setImageResource(R.mipmap.tab9);

            } else if (pos == 8) {
                ((Holder) holder).tab_img.setImageResource(R.mipmap.tab10);

            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While no listener is registered, a tap does nothing, including the ClickPos
                    // update.
                    if (mOnItemClickListener != null) {
                        ClickPos = pos;
                        // Every row is rebound before the callback runs, so the listener sees
                        // ClickPos already set to this position.
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }
    }

    public void setChanged(int pos) {
        ClickPos = pos;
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
     * Looks up the icon and name views once per inflated row, so binding only changes their
     * contents.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView tab_img;
        TextView tab_name;

        public Holder(View itemView) {
            super(itemView);
            tab_img = itemView.findViewById(R.id.tab_img);
            tab_name = itemView.findViewById(R.id.tab_name);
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
        // Every position returns ITEM_TITLE, so onCreateViewHolder always inflates item_tab and
        // onBindViewHolder always fills it.
        return ITEM_TITLE;
    }
}
