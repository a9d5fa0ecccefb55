/*
 * Binds a list of morning articles into RecyclerView rows, one morning_article row per article.
 * onBindViewHolder fills in each row's title, summary, share count, abbreviated read count,
 * source/channel label and mark icon. It then attaches two click handlers that report through
 * OnItemClickListener: the share text reports type 1 and the whole row reports type 0. A row click
 * also raises the article's actualReadNum in the shared list and rebinds just that row, even when
 * no listener is set.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.share.MorningNews;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MorningItemAdapter extends RecyclerView.Adapter{
    public static final int ITEM_TITLE = 0;
    public  static final int ITEM_GRID = 1;
    private List<MorningNews.Data.Type.Article> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private int   ClickPos=0;
    private View mHeadview;
    private MorningItemAdapter.OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * The list reference is kept as given, so items changed here (such as actualReadNum) are the
     * same objects the caller holds. A null list simply shows no rows.
     */
    public MorningItemAdapter(Context context, List<MorningNews.Data.Type.Article> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        this.list=ranklist;
        this.mContext=context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TITLE:
                View view = mLayoutInflater.inflate(R.layout.morning_article, viewGroup, false);
                holder = new Holder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions().fitCenter();
            Holder morningHolder = (Holder) holder;
            morningHolder.item_title.setText(list.get(pos).getTitle());
            morningHolder.item_desc.setText(list.get(pos).getRepresent());
            morningHolder.tv_share.setText("分享"+list.get(pos).getActualShareNum());
            // Abbreviate large counts as K (thousands) or w (ten thousands)
            String sReadNumber = "";
            // Example: 999 shows as 999. 1500 becomes 1.5, goes through Arith.round(…, 2) and gets
            // K. 25000 becomes 2.5 and gets w. The values 1000 and 10000 fall into the upper
            // bands.
            if(list.get(pos).getReadNum()<1000){
                sReadNumber = sReadNumber + list.get(pos).getReadNum();
            }else if(list.get(pos).getReadNum()<10000){
                sReadNumber = Arith.round(list.get(pos).getReadNum()/1000d,2)+"K";
            }else {
                sReadNumber = Arith.round(list.get(pos).getReadNum()/10000d,2)+"w";
            }
            morningHolder.tv_num_see.setText(sReadNumber+"");
            // A channel name that is null or the literal text "null" counts as missing and clears
            // the label. Otherwise the label reads source, a space, # and the channel name.
            if(list.get(pos).getChannelName()!=null&&!"null".equals(list.get(pos).getChannelName())){
                morningHolder.item_bq.setText(list.get(pos).getSource()+" #"+list.get(pos).getChannelName());
            }else{
                morningHolder.item_bq.setText("");
            }
            // Listeners are reattached on every bind, so a recycled row reports the position
            // captured in the final pos of its latest bind.
            morningHolder.tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.OnItemClick(holder,pos,1);
                    }

                }
            });
            // Visibility is set in both branches so a recycled row never keeps the icon state of a
            // previous article.
            if(list.get(pos).getMark()==1){
                morningHolder.iv_icon.setVisibility(View.VISIBLE);
            }else{
                morningHolder.iv_icon.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.OnItemClick(holder,pos,0);
                    }
                    // The increment runs after the listener call, and notifyItemChanged rebinds
                    // only this row from the updated item.
                    list.get(pos).setActualReadNum(list.get(pos).getActualReadNum()+1);
                    notifyItemChanged(pos);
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
        return ITEM_TITLE;
    }
    public interface OnItemClickListener{
        /**
         * type is 0 for a row click and 1 for a share-text click; pos is the adapter position
         * captured at bind.
         */
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int type);
    }
    public void setOnItemClickListener(MorningItemAdapter.OnItemClickListener itemClickListener){
        this.mOnItemClickListener =itemClickListener;
    }
    /**
     * Caches the morning_article views looked up once per inflated row.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_num_see, tv_share, item_desc, item_title,item_bq;
        ImageView item_img2,iv_icon;

        public Holder(View itemView) {
            super(itemView);
            item_title = itemView.findViewById(R.id.tv_title);
            item_desc=itemView.findViewById(R.id.tv_recomment);
            item_bq=itemView.findViewById(R.id.item_bq);
            tv_num_see=itemView.findViewById(R.id.tv_num_see);
            iv_icon=itemView.findViewById(R.id.iv_icon);
            item_img2=itemView.findViewById(R.id.item_img2);
            tv_share=itemView.findViewById(R.id.tv_share);

        }
    }
}
