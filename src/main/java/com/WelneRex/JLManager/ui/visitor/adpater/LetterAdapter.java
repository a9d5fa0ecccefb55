/*
 * Shows a row of letters and highlights the one at ClickPos with a different background. A tap
 * updates ClickPos, rebinds every row so the old highlight is cleared, then reports the position
 * to the listener. The owner can also move the highlight without a tap through setChanged.
 */
package com.WelneRex.JLManager.ui.visitor.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.LetterCustomerList;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class LetterAdapter extends RecyclerView.Adapter {

    //多布局
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;

    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list is stored by reference; each entry supplies the letter text through
     * getLetter.
     */
    private List<LetterCustomerList.Data> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private Context mContext;
    //更新UI索引
    private int ClickPos=0;
    public LetterAdapter(Context context, List<LetterCustomerList.Data> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TITLE:
                View _viewTitle = mLayoutInflater.inflate(R.layout.visitor_letter_item2, parent, false);
                holder = new LetterAdapter.Holder(_viewTitle);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        switch (holder.getItemViewType()) {
            case ITEM_TITLE:
                RequestOptions options = new RequestOptions()
                        .fitCenter();

                ((LetterAdapter.Holder)holder).item_title.setText(list.get(pos).getLetter());
                // Both branches set a background, so a recycled row never keeps the highlight of
                // the position it showed before.
                if (pos==ClickPos){
                    ((LetterAdapter.Holder)holder).item_title.setBackgroundResource(R.drawable.letter_bg);
                }else {
                    ((LetterAdapter.Holder)holder).item_title.setBackgroundResource(R.drawable.letter_bg2);
                }


                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            // The selection moves only when a listener is set; without one the tap
                            // changes nothing.
                            ClickPos=pos;
                            // A full rebind is used because both the newly selected row and the
                            // previously selected one must redraw.
                            notifyDataSetChanged();
                            mOnItemClickListener.OnItemClick(holder, pos);
                        }

                    }
                });
                break;
        }
    }
    /**
     * Moves the highlight to pos and rebinds all rows, without calling the click listener.
     */
    public void setChanged(int pos){
        ClickPos=pos;
        notifyDataSetChanged();
    }
    /**
     * 获取item条数
     */
    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }

    private class Holder extends RecyclerView.ViewHolder {

        TextView item_title;


        public Holder(View itemView) {
            super(itemView);
            item_title = itemView.findViewById(R.id.item_title);

        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    public void setOnItemClickListener(LetterAdapter.OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
}
