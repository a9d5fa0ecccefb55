/*
 * Shows a row of text tabs from a list of labels and keeps one tab marked as selected. Every row
 * is inflated from tab_item2, because getItemViewType always answers ITEM_TITLE. onBindViewHolder
 * draws each tab as selected or unselected by comparing its position with ClickPos. A tap or a
 * call to setChanged moves ClickPos and rebinds all rows, so the old tab is redrawn as unselected.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.CardLabel;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CardTab3Adapter extends RecyclerView.Adapter {
    private List<CardLabel.Data.Label> list = new ArrayList<>();
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Position of the selected tab. Because it starts at 0, the first label shows as selected
     * before any tap.
     */
    private int ClickPos = 0;

    private View mHeadview;




    /**
     * Keeps the caller's list object rather than a copy, so later changes to it appear after a
     * notify call.
     */
    public CardTab3Adapter(Context context, List<CardLabel.Data.Label> ranklist){
        mLayoutInflater=LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext=context;
    }


    @Override
    public int getItemViewType(int position) {
        int type = 0;
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder item_title = null;
        if (viewType == ITEM_TITLE) {
            View view2 = mLayoutInflater.inflate(R.layout.tab_item2, parent, false);
            item_title = new Holder(view2);
        }
        return item_title;
    }






    private class Holder extends RecyclerView.ViewHolder{

    TextView tv_tab;

    public Holder(View itemView) {
        super(itemView);
        tv_tab=(TextView) itemView.findViewById(R.id.tv_tab);
    }
}


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {

        if(holder.getItemViewType()==ITEM_TITLE){
            RequestOptions options = new RequestOptions().fitCenter();

            Holder myholder=(Holder) holder;

            myholder.tv_tab.setText(list.get(pos).getLabelName());

            // The row whose position equals ClickPos gets the selected background and text colour.
            // Every other row gets the plain pair, which also resets a recycled row that was
            // selected before.
            if(ClickPos==pos){
                //选中
                myholder.tv_tab.setBackgroundResource(R.drawable.tab_bq2);
                myholder.tv_tab.setTextColor(0xFF6D71F9);

            }else {
                //未选中
                myholder.tv_tab.setBackgroundResource(R.drawable.tab_bq1);
                myholder.tv_tab.setTextColor(0xFFB5B5B5);

            }



            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The selection only moves when a listener is set. The full rebind runs before
                    // the callback, so the old and new tabs are both redrawn, and a listener that
                    // reads the adapter already sees the new ClickPos.
                    if(mOnItemClickListener!=null){
                        ClickPos=pos;
                        notifyDataSetChanged();
                        mOnItemClickListener.OnItemClick(holder,pos);
                    }
                }
            });


        }

    }


    /**
     * Selects a tab from code without firing the click listener, then rebinds every row so the
     * highlight follows.
     */
    public void setChanged(int pos){
        this.ClickPos=pos;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is created or bound.
        return list!=null?list.size():0;
    }



    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener=itemClickListener;
    }

    public interface OnItemClickListener{
        void OnItemClick(RecyclerView.ViewHolder holder,int position);
    }




}
