/*
 * Shows a list of Good items as rows of the msg_product_item layout, each with name, discount
 * price, sales count and an image. Every position reports ITEM_TITLE, so onCreateViewHolder always
 * builds a Holder and onBindViewHolder fills it from the Good at that position. The adapter keeps
 * the list reference it was given rather than a copy. Row clicks go to the listener registered
 * through setOnItemClickListener, which is checked at click time.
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
import com.WelneRex.JLManager.ui.home.Good;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class GoodItemAdapter extends RecyclerView.Adapter {
    public  static final int ITEM_TITLE=0;
    public  static final int ITEM_GRID=1;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater   mLayoutInflater;
    private View  mHeadview;
    private List<Good> list=new ArrayList<>();
    private Context mContext;
    private int ClickPos=0;


    public GoodItemAdapter(Context context, List<Good> ranklist){
        mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the one layout, so the ITEM_TITLE branch in onCreateViewHolder is the one
        // that runs.
        return ITEM_TITLE;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
 Holder myViewHolder=null;
        if(i==ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.msg_product_item, parent, false);
            myViewHolder= new Holder(view);
        }

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        if(holder.getItemViewType()==ITEM_TITLE){
     RequestOptions requestOptions = new RequestOptions()
                    .fitCenter();
            ((Holder)holder).item_title.setText(list.get(pos).getGoodsName());
            // Prices above 10000 are shown in units of ten thousand with a "w" suffix, e.g. 25000
            // is shown as 25000/10000 followed by w. How much fraction is kept depends on the type
            // getDiscountPrice returns. Exactly 10000 takes the else branch and is shown as 10000.
            if(list.get(pos).getDiscountPrice() > 10000){
                ((Holder)holder).item_money.setText(list.get(pos).getDiscountPrice()/10000+"w");
            }else {
                ((Holder)holder).item_money.setText(list.get(pos).getDiscountPrice()+"");
            }

            ((Holder)holder).item_num.setText("已售"+list.get(pos).getSales());


            // CenterCrop runs before RoundedCorners(30), so the corners are rounded on the already
            // cropped image.
            Glide.with(mContext).load(list.get(pos).getImg())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                    .into(((Holder) holder).item_img);

            // A new listener is attached on every bind and captures pos as it was at bind time.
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
     * Records the position and redraws every row; onBindViewHolder does not read ClickPos, so the
     * rows come out the same.
     */
    public void setChanged(int i){
        ClickPos=i;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list is treated as an empty one, giving zero rows.
        if(list!=null){
            return list.size();
        }
        return 0;
    }


    /**
     * Looks up the row's views once per holder so binding does not search the layout again;
     * iv_remove is found but never set while binding.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_title;
        TextView item_money;
        TextView item_num;
        ImageView iv_remove;
        public Holder(View itemView) {
            super(itemView);
            item_img=(ImageView)itemView.findViewById(R.id.item_img);
            item_title=(TextView) itemView.findViewById(R.id.item_title) ;
            item_money=(TextView) itemView.findViewById(R.id.item_money) ;
            item_num=(TextView) itemView.findViewById(R.id.item_num) ;
            iv_remove=(ImageView) itemView.findViewById(R.id.iv_remove) ;

        }
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * Receives the clicked holder and the position captured when the row was last bound.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }


}
