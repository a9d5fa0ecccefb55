/*
 * Shows on-sale products as dialog_goog_item rows with title, price, image and a tag icon. Every
 * position reports ITEM_TITLE, so onCreateViewHolder always builds a Holder, which
 * onBindViewHolder fills from the item at that position. The list passed to the constructor is
 * kept by reference. Row clicks go to the listener set through setOnItemClickListener, together
 * with the position captured at bind time.
 */
package com.WelneRex.JLManager.ui.message.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.MsgGoodsInfo;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MsgGoods2Adapter extends RecyclerView.Adapter {
    public  static final int ITEM_TITLE=0;
    public  static final int ITEM_GRID=1;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater   mLayoutInflater;
    private View  mHeadview;
    private List<MsgGoodsInfo.Data.ListInfo.Products.OnSale> list=new ArrayList<>();
    private Context mContext;
    private int ClickPos=0;
    private int Type=0;
    public MsgGoods2Adapter(Context context, List<MsgGoodsInfo.Data.ListInfo.Products.OnSale> ranklist){
        mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // A single row kind, so the ITEM_TITLE branch is the one onCreateViewHolder takes.
        return ITEM_TITLE;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
 Holder myViewHolder=null;
        if(i==ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.dialog_goog_item, parent, false);
            myViewHolder= new Holder(view);
        }

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        if(holder.getItemViewType()==ITEM_TITLE){
     RequestOptions requestOptions = new RequestOptions()
                    .fitCenter();
            ((Holder)holder).item_name.setText(list.get(pos).getTitle());
            // Prices above 10000 are shown in ten-thousands with a "w" suffix. The cast to double
            // makes the division keep its fraction even if getPrice returns an integer type, and
            // Arith.round then cuts it to 2 places, e.g. 12345 gives 1.2345 before rounding. A
            // price of exactly 10000 stays in the else branch and is shown whole.
            if(list.get(pos).getPrice() > 10000){
                ((Holder)holder).item_money.setText(Arith.round(((double)list.get(pos).getPrice()/10000),2)+"w");
            }else {
                ((Holder)holder).item_money.setText(list.get(pos).getPrice()+"");
            }
            // CenterCrop is applied before RoundedCorners(30), so the rounding is done on the
            // cropped image.
            Glide.with(mContext).load(list.get(pos).getImg())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                    .into(((Holder) holder).item_img);

            // Type 0 gets the good_bq1 tag and any other type gets good_ba2. Because both branches
            // set the image, a recycled row never keeps the previous item's tag.
            if (list.get(pos).getType()==0){
                ((Holder)holder).iv_bq.setImageResource(R.mipmap.good_bq1);
            }else {
                ((Holder)holder).iv_bq.setImageResource(R.mipmap.good_ba2);
            }

            // A new listener is attached on each bind; the null check runs at click time, so a
            // listener set after binding is still used.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }

    }
    /**
     * Records the position and redraws all rows; ClickPos is not read during binding, so the rows
     * come out the same.
     */
    public void setChanged(int i){
        ClickPos=i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if(list!=null){
            return list.size();
        }
        return 0;
    }


    private class MoreHolder extends RecyclerView.ViewHolder {


        public MoreHolder(View itemView) {
            super(itemView);

        }
    }
    /**
     * Looks up the image, name, price and tag views once per row, so binding only sets their
     * content.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_name;
        ImageView iv_bq;
        TextView item_money;
        public Holder(View itemView) {
            super(itemView);
            item_img=(ImageView)itemView.findViewById(R.id.item_img);
            item_name=(TextView) itemView.findViewById(R.id.item_name) ;
            item_money=(TextView) itemView.findViewById(R.id.item_money) ;
            iv_bq=(ImageView) itemView.findViewById(R.id.iv_bq) ;
        }
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * Receives the clicked holder and the position it had when last bound.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }


}
