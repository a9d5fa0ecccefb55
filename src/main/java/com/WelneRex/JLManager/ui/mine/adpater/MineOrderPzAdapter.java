/*
 * Lists strings as item_pz rows in a plain RecyclerView, showing for each only the text after its
 * last slash. getItemViewType gives every position ITEM_TITLE, so onCreateViewHolder builds a
 * Holder and onBindViewHolder fills its tv_pz. Tapping a row starts WebPzActivity with the full,
 * unsplit string under the "url" extra.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.mine.WebPzActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineOrderPzAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    private OnItemClickListener mOnItemClickListener;
    private List<String> list = new ArrayList<>();
    private int ClickPos = 0;

    /**
     * The list is stored by reference, so each bind and click reads the caller's current entries.
     */
    public MineOrderPzAdapter(Context context, List<String> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }



    public  void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener = itemClickListener;
    }




    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only ITEM_TITLE gets a holder; getItemViewType returns nothing else.
        if(viewType==ITEM_TITLE){
            View view =mLayoutInflater.inflate(R.layout.item_pz, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {
        } else if (holder.getItemViewType() == ITEM_TITLE) {
            // For "a/b/c.pdf", the split gives [a, b, c.pdf], and c.pdf is shown. String.split
            // drops trailing empty pieces, so "a/b/" shows b.
            List<String> items = Arrays.asList(list.get(pos).split("/"));
            // The split can give an empty array, as for "/". In that case the text is not set, and
            // tv_pz keeps its earlier text.
            if (items!=null&&items.size()>0){
                ((Holder)holder).tv_pz.setText(items.get(items.size()-1));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The full string, not the shortened name, goes to WebPzActivity as the "url"
                    // extra. The string is read from the list at click time, using the position
                    // this row was bound with.
                    Intent i = new Intent(mContext, WebPzActivity.class);
                    i.putExtra("url",list.get(pos));
                    mContext.startActivity(i);
                }
            });
        }
    }




    @Override
    public int getItemViewType(int position) {


        return ITEM_TITLE;

    }

    /**
     * Records pos in ClickPos and rebinds every row.
     */
    public void setChanged(int pos){
        this.ClickPos=pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // A null list counts as 0 rows.
        return list!=null ? list.size(): 0;
    }
    public interface OnItemClickListener{
        void OnItemClick(RecyclerView.ViewHolder view, int positon);
    }
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_pz;
        public Holder(View itemView) {
            super(itemView);
            tv_pz=itemView.findViewById(R.id.tv_pz);
        }
    }

}
