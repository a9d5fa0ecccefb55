/*
 * Shows a row of category tabs built from a list of CardLabel.Data.Type entries, one
 * item_product_tab row per entry showing its name. ClickPos holds the highlighted position, and
 * onBindViewHolder colours that row differently from every other row. A tap or a setChanged call
 * moves ClickPos and rebinds all rows, so the old highlight is repainted. A tap also passes the
 * holder and position to the registered OnItemClickListener.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.CardLabel;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CaseTabAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private View mHeadview;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<CardLabel.Data.Type> list = new ArrayList<>();
    /**
     * Starts at 0, so the first tab is highlighted before any tap or setChanged call.
     */
    private int ClickPos = 0;

    public CaseTabAdapter(Context context, List<CardLabel.Data.Type> list) {
        mLayoutInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so later changes to it show up after a notify
        // call; a null list gives zero rows.
        this.list = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View itemView = mLayoutInflater.inflate(R.layout.item_product_tab, parent, false);
            holder = new Holder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions();
            options.fitCenter();
            ((Holder) holder).item_tab.setText(list.get(pos).getName());
            // Both branches set a colour because holders are recycled; otherwise a reused row
            // could keep the highlight colour from its previous position.
            if (ClickPos == pos) {
                ((Holder) holder).item_tab.setTextColor(0xFF737CEE);
            } else {
                ((Holder) holder).item_tab.setTextColor(0xFFB5B5B5);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap does nothing, not even a highlight change; pos is
                    // the position captured when this row was last bound.
                    if (mOnItemClickListener != null) {
                        ClickPos = pos;
                        // All rows are rebound before the callback runs, so a listener that calls
                        // setChanged overrides this highlight.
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

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    private class Holder extends RecyclerView.ViewHolder {
        TextView item_tab;

        public Holder(View itemView) {
            super(itemView);
            item_tab = itemView.findViewById(R.id.item_tab);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports ITEM_TITLE, so onCreateViewHolder always inflates
        // item_product_tab and onBindViewHolder always takes its filling branch.
        return ITEM_TITLE;
    }
}
