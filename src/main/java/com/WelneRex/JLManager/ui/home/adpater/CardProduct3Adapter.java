/*
 * Shows up to three PlanRecommendInfo cards with an image, name, price, labels and a type tag. In
 * mode 0 it can add one extra "more" cell after them. The Type given to the constructor decides
 * the row count, and getItemViewType maps positions 0–2 to cards and position 3 to the more_wk
 * layout. Each card builds its own horizontal ProductBqAdapter for the label list. A tap on a card
 * goes to the OnItemClickListener, while the tv_bq view starts GoodsActivity directly.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.GoodsActivity;
import com.WelneRex.JLManager.ui.home.PlanRecommendInfo;
import com.WelneRex.JLManager.ui.share.adpater.ProductBqAdapter;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

public class CardProduct3Adapter extends RecyclerView.Adapter {

    private View mHeadview;

    private CardProduct3Adapter.OnItemClickListener mOnItemClickListener;
    private List<PlanRecommendInfo> list = new ArrayList<>();
    private int ClickPos = 0;
    /**
     * Display mode. 0 allows the trailing "more" cell and the tv_bq badge on the third card, and
     * any other value shows at most three cards and nothing else.
     */
    private int Type = 0;

    /**
     * The two-argument constructor leaves Type at 0.
     */
    public CardProduct3Adapter(Context context, List<PlanRecommendInfo> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;
    }

    public CardProduct3Adapter(Context context, List<PlanRecommendInfo> ranklist, int type) {
        mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;
        this.Type = type;
    }

    private LayoutInflater mLayoutInflater;
    private Context mContext;


    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;


    @Override


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Positions 0–2 become plan cards from card_product_item. Position 3, which only exists in
        // mode 0, becomes the more_wk cell.
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.card_product_item, parent, false);
            holder = new Holder(view);
        } else if (viewType == ITEM_GRID) {
            View view = mLayoutInflater.inflate(R.layout.more_wk, parent, false);
            holder = new CardProduct3Adapter.MoreHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // Only card rows are bound. The MoreHolder row at position 3 gets no data and no click
        // handler here.
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions  options = new RequestOptions();
            options.fitCenter();
            ((Holder) holder).item_title.setText(list.get(pos).getPlanName());
            // Prices above 10000 show in units of ten thousand with a "w" suffix, e.g. 25000 /
            // 10000 = 2.5 before Arith.round(…, 2). Exactly 10000 still shows as "10000".
            if(list.get(pos).getPlanPrice()>10000){
                ((Holder) holder).item_money.setText(Arith.round(list.get(pos).getPlanPrice()/10000,2)+"w");
            }else{
                ((Holder) holder).item_money.setText(""+list.get(pos).getPlanPrice());
            }
             (( Holder) holder).item_num.setVisibility(View.GONE);


            // Glide center-crops the plan image and rounds its corners with a 30-pixel radius.
            Glide.with(mContext).load(list.get(pos).getPlanImg()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30))).into(((Holder) holder).item_img);
            // A fresh label adapter and horizontal layout manager are built on every bind, so a
            // recycled card shows only the current plan's labels.
            ProductBqAdapter adapter = new ProductBqAdapter(mContext, list.get(pos).getLabelList());
            LinearLayoutManager  manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((Holder) holder).list_bq.setLayoutManager(manager);
            ((Holder) holder).list_bq.setAdapter(adapter);
            (( Holder) holder).ex_type.setVisibility(View.VISIBLE);
            // Recommend type 0 is labelled as a health package, and every other value as a health
            // plan.
            if(list.get(pos).getRecommendType()==0){
                ((Holder) holder).tv_type.setText("健康套餐");
            }else{
                ((Holder) holder).tv_type.setText("健康方案");
            }
            // In mode 0 the tv_bq badge appears only on the third card (pos 2) and is hidden on
            // the others. In other modes its visibility is not touched, so it keeps whatever the
            // layout or an earlier bind set.
            if(Type==0){
                if(pos==2){
                    (( Holder) holder).tv_bq.setVisibility(View.VISIBLE);
                }else{
                    (( Holder) holder).tv_bq.setVisibility(View.GONE);
                }
            }
            (( Holder) holder).tv_bq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The badge tap opens GoodsActivity directly from the adapter's context,
                    // without going through the item listener.
                    Intent   intent=new Intent(mContext, GoodsActivity.class);
                    mContext.startActivity(intent);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card tap is reported only when a listener is set, with the index
                    // captured at bind time.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });

        }
    }

    public void setChanged(int pos){
        ClickPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Mode 0 shows the first three plans plus one "more" cell once there are at least three plans,
     * otherwise just the plans. For example, 5 plans give 4 rows and 2 plans give 2 rows. Other
     * modes show at most three plans: 5 plans give 3 rows and 1 plan gives 1 row.
     */
    @Override
    public int getItemCount() {
        // 获取数据源长度
        // 检查有没有加载更多
        return list != null ?
                (Type == 0 ? (list.size() >= 3 ? 4:list.size()):(list.size() < 3 ? list.size():3))
                : 0;
    }



    public void setOnItemClickListener(CardProduct3Adapter.OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        // Indices 0–2 are cards and anything from 3 up is the "more" cell. Since the count never
        // exceeds 4, only index 3 can be the more cell.
        if (position < 3) {
            return ITEM_TITLE;
        }
        return ITEM_GRID;
    }


    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_title;
        TextView item_money;

        TextView item_num,tv_type,tv_bq;
        RecyclerView list_bq;
        TextView item_desc;
        ShadowLayout ex_type;




        public Holder(View itemView) {
            super(itemView);
              item_img = itemView.findViewById(R.id.item_img);
              item_title = itemView.findViewById(R.id.item_title);
              item_money = itemView.findViewById(R.id.item_money);
              item_num = itemView.findViewById(R.id.item_num);
              list_bq = itemView.findViewById(R.id.list_bq);
              item_desc = itemView.findViewById(R.id.item_desc);
              ex_type = itemView.findViewById(R.id.ex_type);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_bq = itemView.findViewById(R.id.tv_bq);

        }
    }

    /**
     * Holds the more_wk view and exposes no child views.
     */
    private class MoreHolder extends RecyclerView.ViewHolder {




        public MoreHolder(View itemView) {
            super(itemView);

        }
    }

    public interface OnItemClickListener {

        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

}
