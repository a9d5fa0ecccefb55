/*
 * Shows morning news grouped by type: each outer row carries a group's name and a nested vertical
 * RecyclerView driven by a fresh MorningItemAdapter over that group's articles. Clicks from the
 * inner adapter are routed here. Share clicks go to this adapter's OnItemClickListener with the
 * group position and the article position. Any other click starts MorningWebActivity for that
 * article, tagged with the id given to the constructor. Each bind rebuilds the inner adapter and
 * layout manager, so inner click handling refers to the group now shown.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.share.MorningNews;
import com.WelneRex.JLManager.ui.share.MorningWebActivity;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MorningNewsAdapter extends RecyclerView.Adapter{
    public static final int ITEM_TITLE = 0;
    public  static final int ITEM_GRID = 1;
    private List<MorningNews.Data.Type> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private String Id="";
    private int   ClickPos=0;
    private View mHeadview;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * id is stored and sent as sourceContentId with every article opened from this adapter.
     */
    public MorningNewsAdapter(Context context, List<MorningNews.Data.Type> ranklist,String id) {
        mLayoutInflater = LayoutInflater.from(context);
        this.list=ranklist;
        this.mContext=context;
        this.Id=id;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TITLE:
                View view = mLayoutInflater.inflate(R.layout.item_morning, viewGroup, false);
                holder = new Holder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            int h=holder.itemView.getMeasuredHeight();
            RequestOptions options = new RequestOptions().fitCenter();
            Holder morningHolder = (Holder) holder;
            morningHolder.item_title.setText(list.get(pos).getName());
            // The inner adapter gets the group's own article list, so read-count bumps made there
            // change the same Article objects this adapter reads.
            MorningItemAdapter adapter = new MorningItemAdapter(mContext, list.get(pos).getArticles());
            LinearLayoutManager manager3 = new LinearLayoutManager(mContext);
            morningHolder.list_new.setLayoutManager(manager3);
            morningHolder.list_new.setAdapter(adapter);

           adapter.setOnItemClickListener(new MorningItemAdapter.OnItemClickListener() {
               @Override
               public void OnItemClick(RecyclerView.ViewHolder holder, int Position, int type) {
                    // type 1 is the share button; anything else opens the article
                    if(type==1){
                        if(mOnItemClickListener!=null){
                            // The third argument here carries the article position, not a type:
                            // sharing the third article of the second group calls
                            // OnItemClick(holder, 1, 2). The holder passed is the inner row's
                            // holder.
                            mOnItemClickListener.OnItemClick(holder,pos,Position);
                        }
                    }else {
                        // The article is looked up again by group pos and inner Position; its id
                        // and mark travel as extras together with type 1.
                        Intent intent = new Intent(mContext, MorningWebActivity.class);
                        intent.putExtra("id", list.get(pos).getArticles().get(Position).getId());
                        intent.putExtra("sourceContentId", Id);
                        intent.putExtra("type", 1);
                        intent.putExtra("mark", list.get(pos).getArticles().get(Position).getMark());
                        mContext.startActivity(intent);
                    }
               }
           });

        }
    }
    public void setChanged(int position) {
        ClickPos = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return list != null ? list.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, matching the only case onCreateViewHolder handles.
        return ITEM_TITLE;
    }
    public interface OnItemClickListener{
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int type);
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener =itemClickListener;
    }
    private class Holder extends RecyclerView.ViewHolder {
        RecyclerView list_new;
        TextView item_title;
        RelativeLayout rl_layout;
        View rl_xian;

        public Holder(View itemView) {
            super(itemView);
            item_title = itemView.findViewById(R.id.item_title);
            list_new = itemView.findViewById(R.id.list_new);
            rl_layout=itemView.findViewById(R.id.rl_layout);
            rl_xian=itemView.findViewById(R.id.rl_xian);
        }
    }
}
