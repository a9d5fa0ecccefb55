/*
 * Shows one tappable label per Plan, using the plan's function name as its text, and gives the
 * label at the selected index a distinct background and text color. A tap saves that index,
 * refreshes all rows so the previous label returns to its plain style, and then passes the tap to
 * the OnItemClickListener. setChanged sets the selected index directly. Every row is inflated from
 * item_tab2.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.CardGoods;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CardGoodsLabelAdapter extends RecyclerView.Adapter {

    private View mHeadview;

    private OnItemClickListener mOnItemClickListener;
    private List<CardGoods.Data.Plan> list = new ArrayList<>();
    /**
     * Position of the highlighted label. It defaults to 0, so the first label is selected until a
     * tap or setChanged changes it.
     */
    private int ClickPos = 0;

    public CardGoodsLabelAdapter(Context context, List<CardGoods.Data.Plan> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        // Keeps a reference to the caller's list rather than the empty list created at the field.
        // Edits to it need a notify call before they show.
        this.list = ranklist;
        this.mContext = context;
    }

    private LayoutInflater mLayoutInflater;
    private Context mContext;


    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;


    @Override


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only ITEM_TITLE ever reaches here, because getItemViewType returns nothing else.
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_tab2, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions  options = new RequestOptions();
            options.fitCenter();
            ((Holder) holder).item_tab.setText(list.get(pos).getFunctionName());
            // The selected label uses bq_bg5 with purple text, and the others use bq_bg6 with grey
            // text. Setting both in each branch keeps recycled views from carrying over the wrong
            // style.
            if (ClickPos == pos) {
                ((Holder) holder).item_tab.setTextColor(0xff6D71F9);
                ((Holder) holder).item_tab.setBackgroundResource(R.drawable.bq_bg5);
            } else {
                ((Holder) holder).item_tab.setTextColor(0xffB5B5B5);
                ((Holder) holder).item_tab.setBackgroundResource(R.drawable.bq_bg6);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap neither changes the selection nor reports anything.
                    if (mOnItemClickListener != null) {
                        ClickPos=pos;
                        // Rebinding every row is how the old selection gets restyled. For example,
                        // going from 0 to 2 redraws rows 0 and 2 along with the rest.
                        notifyDataSetChanged();
                        // The index reported here equals the one just saved, since both come from
                        // the pos bound to this row.
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });

        }
    }

    /**
     * Selects an index and redraws without calling the listener, for selection changes that come
     * from elsewhere.
     */
    public void setChanged(int pos){
        ClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list was given.
        return list != null ? list.size() : 0;
    }



    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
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

}
