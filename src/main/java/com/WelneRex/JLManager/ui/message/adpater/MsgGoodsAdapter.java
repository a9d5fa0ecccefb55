/*
 * Shows a vertical list of off-sale products, one row per list entry, each row built from
 * dialog_goog_item. The constructor keeps the caller's list and context. getItemCount sets the row
 * count, and getItemViewType gives every row the ITEM_TITLE type, so onCreateViewHolder always
 * inflates a Holder. onBindViewHolder fills that Holder with the title, price, rounded image and a
 * tag icon. Taps on a row go to the OnItemClickListener set through setOnItemClickListener, along
 * with the row's bound position.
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

public  class MsgGoodsAdapter extends RecyclerView.Adapter{
    public static final int ITEM_TITLE= 0;// 标题

    public static final int ITEM_GRID = 1;// Grid

    private LayoutInflater mLayoutInflater;// 布局管理器

    /**
     * Replaced in the constructor by the caller's list reference, so the rows read that same list
     * object; if it ends up null, getItemCount treats it as empty.
     */
    private List<MsgGoodsInfo.Data.ListInfo.Products.OffSale> list = new ArrayList<>();



    private int ClickPos = 0;







    private OnItemClickListener mOnItemClickListener;// 监听

    private Context mContext;

    private View mHeadview;































    private int Type = 0;






    public MsgGoodsAdapter(Context context, List<MsgGoodsInfo.Data.ListInfo.Products.OffSale> ranklist) {
        super();
        mLayoutInflater = LayoutInflater.from(context);

       list = ranklist;
        mContext = context;

    }









    /**
     * Only ITEM_TITLE gets a view and any other type would return null, but getItemViewType never
     * gives another type, so each row gets a Holder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {// 创建ViewHolder布局

        RecyclerView.ViewHolder holder = null;
        if(viewType == ITEM_TITLE){
            View view = mLayoutInflater.inflate(R.layout.dialog_goog_item, parent, false);
            holder = new Holder(view);
        }





        return holder;
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {// ViewHolder绑定数据

        if (holder.getItemViewType() == ITEM_TITLE) {
            final RequestOptions options = new RequestOptions().fitCenter();
            final Holder holder2 = (Holder) holder;
            holder2.item_name.setText(list.get(pos).getTitle());
            // Prices above 10000 are shown in units of ten thousand with a w suffix: 25000 becomes
            // 2.5 before Arith.round to two places, then 2.5w; exactly 10000 takes the else branch
            // and is shown as its plain value.
            if(list.get(pos).getPrice()>10000){
                holder2.item_money.setText(Arith.round(list.get(pos).getPrice()/10000.00,2)+"w");

            }else{
                holder2.item_money.setText(list.get(pos).getPrice()+"");

            }
            // Glide crops the image to fill the view, then rounds its corners with a 30 pixel
            // radius.
            Glide.with(mContext).load(list.get(pos).getImg()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30))).into(holder2.item_img);
            // Type 0 gets the good_bq1 tag icon, every other type gets good_ba2.
            if(list.get(pos).getType() == 0){
                holder2.iv_bq.setImageResource(R.mipmap.good_bq1);
            }else{
                holder2.iv_bq.setImageResource(R.mipmap.good_ba2);

            }

            // pos is captured when the row is bound, so the callback gets that position even if
            // the list later shifts without a rebind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
//通知点击事件发生在点击事件当中通过接口回调实现的
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }

                }
            });

        }
    }



    /**
     * Stores the chosen position and rebinds all rows.
     */
    public void setChanged(int pos) {
        this.ClickPos = pos;
        notifyDataSetChanged();
    }



    public int getItemCount() {
        if(list!=null){
            return list.size() ;
        }else{
            return 0 ;
        }

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {// 自定义点击事件接口
        this.mOnItemClickListener = itemClickListener;









    }

    public interface OnItemClickListener {//点击事件接口回调
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);








    }

    private class Holder extends RecyclerView.ViewHolder {

        ImageView item_img;
        TextView item_name,item_money;
        ImageView iv_bq;

        public Holder(View itemView){
            super(itemView);


            item_img=itemView.findViewById(R.id.item_img);
            item_name=itemView.findViewById(R.id.item_name);
            item_money=itemView.findViewById(R.id.item_money);
            iv_bq=itemView.findViewById(R.id.iv_bq);


        }




    }


    private class MoreHolder extends RecyclerView.ViewHolder {
        public MoreHolder(View itemView) {
            super(itemView);
        }
    }






    public int getItemViewType(int position) {

        return ITEM_TITLE;


    }}
