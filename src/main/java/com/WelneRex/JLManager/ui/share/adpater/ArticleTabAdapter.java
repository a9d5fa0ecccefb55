/*
 * Renders a row of string tabs from tab_item1 and highlights one of them. ClickPos holds the
 * highlighted index. A tap, or a call to setChanged, updates it and rebinds every row through
 * notifyDataSetChanged, so top_bg3 with white text moves to the new index and the others get
 * top_bg4. Taps are then passed to the OnItemClickListener with the tapped position.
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

public class ArticleTabAdapter extends RecyclerView.Adapter {

    private List<String> list=new ArrayList();

    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;


    private View mHeadview;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts at 0, so the first tab is highlighted before any tap; an index outside the list
     * highlights none.
     */
    private int ClickPos=0;
    private Context mContext;
    private ArticleTabAdapter.OnItemClickListener mOnItemClickListener;

    public ArticleTabAdapter(Context context, List<String> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list=ranklist;
        mContext=context;
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder view, int position);
    }

    @Override
    public int getItemViewType(int position) {
       return ITEM_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Holder holder = null;

         if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.tab_item1, parent, false);
            holder = new Holder(view);


        }

        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        if (holder.getItemViewType() == ITEM_TITLE) {

            RequestOptions options = new RequestOptions().fitCenter();

            ((Holder) holder).tv_tab.setText(list.get(pos));

            // Each branch sets both the background and the text color, so a recycled row never
            // keeps the other state's look.
            if (ClickPos==pos) {

                ((Holder) holder).tv_tab.setBackgroundResource(R.drawable.top_bg3);
                ((Holder) holder).tv_tab.setTextColor(0xffffffff);
            }else {

                ((Holder) holder).tv_tab.setBackgroundResource(R.drawable.top_bg4);
                ((Holder) holder).tv_tab.setTextColor(0xff333333);
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight moves only when a listener is set; with none, a tap changes
                    // nothing.
                    if (mOnItemClickListener != null) {

                        ClickPos=pos;
                        // A full rebind restyles the previously highlighted row as well as the
                        // tapped one.
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder,pos);
                    }
                }
            });

        }
    }

    /**
     * Moves the highlight from code without a tap, and does not notify the listener.
     */
    public void setChanged(int pos) {

            ClickPos=pos;
            notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {

        // A null list counts as zero tabs.
        return list != null ? list.size() : 0;
    }



    public void setOnItemClickListener(ArticleTabAdapter.OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }


    private class Holder extends RecyclerView.ViewHolder {

        TextView tv_tab;


        public Holder(View itemView) {
            super(itemView);
            tv_tab = itemView.findViewById(R.id.tv_tab);

        }

    }





}
