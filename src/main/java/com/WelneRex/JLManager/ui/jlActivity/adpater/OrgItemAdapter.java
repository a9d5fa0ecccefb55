/*
 * Shows a list of strings as single-choice rows built from item_address3. The chosen row gets text
 * color 0xff6d71f9 and a visible iv_check. The selection lives in ClickPos: a tap sets it to that
 * position, rebinds every row so the old choice goes back to plain color, and then tells the
 * listener. setChanged sets the same state from outside.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.annotation.SuppressLint;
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

public class OrgItemAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    /**
     * Replaced in the constructor by the caller's list, which is kept by reference.
     */
    private List<String> list = new ArrayList<>();
    private OrgItemAdapter.OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Starts at -1, which matches no row, so nothing is marked until a tap or setChanged. Any
     * value outside 0 to size - 1 leaves all rows unmarked.
     */
    private int ClickPos = -1;

    public OrgItemAdapter(Context context, ArrayList<String> ranklist) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = this.mLayoutInflater.inflate(R.layout.item_address3, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            ((Holder) holder).tv_address.setText(list.get(pos));
            // Both branches set the color and check visibility, because a recycled holder may
            // still carry another row's marking.
            if (pos == ClickPos) {
                ((Holder) holder).tv_address.setTextColor(0xff6d71f9);
                ((Holder) holder).iv_check.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).tv_address.setTextColor(0xff333333);
                ((Holder) holder).iv_check.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The selection changes only when a listener is set; without one, a tap does
                    // nothing. For example, tapping row 2 while row 0 is chosen sets ClickPos to
                    // 2. After the redraw, row 0 shows 0xff333333 with no check, and only then is
                    // the listener told.
                    if (OrgItemAdapter.this.mOnItemClickListener != null) {
                        ClickPos = pos;
                        notifyDataSetChanged();
                        OrgItemAdapter.this.mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }

    }

    /**
     * Sets the selection from outside and rebinds every row. Passing -1 clears it.
     */
    public void setChanged(int pos) {
        ClickPos = pos;
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        // A null list gives an empty list instead of a row count.
        return this.list != null ? this.list.size() : 0;
    }

    public void setOnItemClickListener(OrgItemAdapter.OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }

    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_address;
        ImageView iv_check;

        public Holder(View itemView) {
            super(itemView);
            tv_address = itemView.findViewById(R.id.tv_address);
            iv_check = itemView.findViewById(R.id.iv_check);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
