/*
 * Binds a list of plans into product cards. Each card shows the name, price, sales count, the
 * first image and an add icon whose picture follows the plan's isCheck flag. The list is held by
 * reference and the adapter never changes the flag itself, so a changed flag appears only after
 * the cards are rebound. A tap on a card goes to the listener set through setOnItemClickListener,
 * with the card's position.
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
import com.WelneRex.JLManager.ui.home.ProgrammeListInfo;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CardProgrammeAdapter extends RecyclerView.Adapter {
    private List<ProgrammeListInfo.Data.Function.Plan> list=new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;
    private int ClickPos=0;
    public final static int ITEM_TITLE = 0;
    public final static int ITEM_GRID = 1;
    public CardProgrammeAdapter(Context context, List<ProgrammeListInfo.Data.Function.Plan> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE ) {
            View VIEW = mLayoutInflater.inflate(R.layout.item_card_product, parent, false);
            holder = new Holder(VIEW);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if(holder.getItemViewType() ==ITEM_GRID){
        }else if (holder.getItemViewType() ==ITEM_TITLE ){
            RequestOptions ro = new RequestOptions().fitCenter();
            ((Holder) holder).item_title.setText(list.get(pos).getPlanName());
            // Only prices above 10000 switch to units of ten thousand: 25000 becomes 2.5, which is
            // rounded to two places by Arith.round and given the "w" suffix. Other prices use
            // Java's plain double text, so 99.5 shows "99.5" and exactly 10000 shows "10000.0".
            if (list.get(pos).getPlanPrice()>10000.0){
                ((Holder) holder).item_money.setText(Arith.round(list.get(pos).getPlanPrice()/10000.0,2)+"w");
            }else {
                ((Holder) holder).item_money.setText(""+list.get(pos).getPlanPrice());
            }
            ((Holder) holder).item_num.setText("已售"+list.get(pos).getPlanSales());
            // The icon is set from isCheck at every bind, so a reused card always shows the
            // current plan's state.
            if (list.get(pos).isCheck()){
                ((Holder) holder).item_add.setImageResource(R.mipmap.add_t);
            }else{
                ((Holder) holder).item_add.setImageResource(R.mipmap.add_f);
            }
            // Only the first image in the plan's list is shown, centre-cropped and then given
            // 30-pixel rounded corners.
            if (list.get(pos).getPlanImgList().size()>0){
                Glide.with(mContext)
                        .load(list.get(pos).getPlanImgList().get(0))
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(30)))
                        //这个有圆角效果应该是)
                        .into(((Holder) holder).item_img);
            }else {
                // Clearing cancels any pending load for a reused card, so another plan's image
                // cannot appear; the drawable is then emptied.
                Glide.with(mContext).clear(((Holder) holder).item_img);
                ((Holder) holder).item_img.setImageDrawable(null);
            }
            // Replaces the listener from any earlier bind; pos is fixed when the card is bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }
    }
    /**
     * Stores the position and redraws every card.
     */
    public void setChanged(int position){
        ClickPos = position;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        if (list != null) {
            return list.size();
        }else {
            return 0;
        }
    }
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
    /**
     * Caches the child views of one inflated card for reuse across binds.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_title,item_money,item_num;
        ImageView item_img,item_add;
        public Holder(View itemView) {
            super(itemView);
            item_img=(ImageView) itemView.findViewById(R.id.item_img);
            item_title=(TextView) itemView.findViewById(R.id.item_title);
            item_money=(TextView) itemView.findViewById(R.id.item_money);
            item_num=(TextView) itemView.findViewById(R.id.item_num);
            item_add=(ImageView) itemView.findViewById(R.id.item_add);
        }
    }
    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }
}
