/*
 * Binds OrderInfo.Data.ListInfo orders to order_new_item rows in a load-more list built on
 * BaseLoadMoreAdapter. getItemType gives every position ITEM_TITLE, and onCreateView inflates the
 * row and wraps it in a Holder. onBindView fills the row from the order at the same position:
 * creation time, first product's cover and name, order number, status text, two amounts, two
 * steward names and the description. The constructor keeps the passed list, which getListCount
 * counts. Row clicks are reported to the OnItemClickListener with the position and ITEM_TITLE.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.mine.OrderInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MineOrderAdpater extends BaseLoadMoreAdapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO=2;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    private OnItemClickListener mOnItemClickListener;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int ur_x;
    private int ur_y;

    private int dr_x;
    private int dr_y = 0;
    private String time2 = "";
    private String time1;
    private List<OrderInfo.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";
    private int Type = 0;
    /**
     * The list is stored by reference, not copied.
     */
    public MineOrderAdpater(Context context, ArrayList<OrderInfo.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }


    /**
     * Stores the view and redraws the rows; no row shows it.
     */
    public void setmHeadView(View mheadview) {
        mHeadview = mheadview;
        notifyDataSetChanged();
    }
    public  void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // A holder is built only for ITEM_TITLE, the only type getItemType returns.
        if(viewType==ITEM_TITLE){
            View view =mLayoutInflater.inflate(R.layout.order_new_item, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }
    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {

        if (holder.getItemViewType() == ITEM_GRID) {
        } else if (holder.getItemViewType() == ITEM_TITLE) {
            final RequestOptions options = new RequestOptions().fitCenter();
            ((Holder)holder).item_time.setText(list.get(pos).getCreateTime().toString());
            // The cover comes from the first product. It loads only when the
            // product list is non-empty, and getProductList must not return null.
            if (null != mContext & list.get(pos).getProductList().size()>0) {
                // The cover is first center-cropped to fill item_img, then given corners with a
                // 34-pixel radius.
                Glide.with(mContext).load(list.get(pos).getProductList().get(0).getCoverUrl())
                        .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(34)))


                        .into(((Holder)holder).item_img);
            } else {
                // Clearing cancels any Glide load still pending for this ImageView. Setting a null
                // drawable keeps a reused row from showing the cover of an order bound earlier.
                Glide.with(holder.itemView).clear(((Holder)holder).item_img);
                ((Holder)holder).item_img.setImageDrawable(null);
            }
            ((Holder)holder).item_dd.setText("订单编号："+list.get(pos).getOrderSn());
            // Status 1 and 2 each get their own label, and any other value, such as 0 or 3, falls
            // to the third label.
            if (list.get(pos).getStatus()==1){
                ((Holder)holder).item_type.setText("订单状态：已支付");
            }else if (list.get(pos).getStatus()==2){
                ((Holder)holder).item_type.setText("订单状态：已完成");
            }else {
                ((Holder)holder).item_type.setText("订单状态：已退款");
            }
            // Without braces, this guards only the next statement. With no products, item_title
            // is cleared.
            if (list.get(pos).getProductList().size()>0)
            ((Holder)holder).item_title.setText(list.get(pos).getProductList().get(0).getProduceName());
            else ((Holder)holder).item_title.setText("");
            ((Holder)holder).item_money1.setText("￥"+list.get(pos).getReceTotal());
            ((Holder)holder).item_money2.setText("￥"+list.get(pos).getPaymentAmount());
            ((Holder)holder).item_gj.setText(list.get(pos).getSignSteward());
            ((Holder)holder).item_gj2.setText(list.get(pos).getAfterSteward());
            ((Holder)holder).item_bz.setText(list.get(pos).getDescribeDetails());
            final RecyclerView.ViewHolder finalHolder = holder;
            // The listener is set again on every bind, so a click reports this row's current bound
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // With no listener registered, the click is ignored.
                    if (null != mOnItemClickListener) {

                        mOnItemClickListener.OnItemClick(finalHolder, pos,ITEM_TITLE);

                    }
                }
            });
        }
    }


    @Override
    public int getItemType(int position) {


        // All positions share the single order row layout.
        return ITEM_TITLE;

    }
    public interface OnItemClickListener{
        void OnItemClick(RecyclerView.ViewHolder view, int positon,int type);
    }
    /**
     * Holds the views that onBindView fills, found once per inflated row.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView item_dd,item_type,item_title,item_money1,item_money2,item_time,item_gj,item_gj2,item_bz;
        ImageView item_img;
        public Holder(View itemView) {
            super(itemView);
            item_dd=itemView.findViewById(R.id.item_dd);
            item_type=itemView.findViewById(R.id.item_type);
            item_img=itemView.findViewById(R.id.item_img);
            item_title=itemView.findViewById(R.id.item_title);
            item_money1=itemView.findViewById(R.id.item_money1);
            item_money2=itemView.findViewById(R.id.item_money2);
            item_time=itemView.findViewById(R.id.item_time);
            item_gj=itemView.findViewById(R.id.item_gj);
            item_gj2=itemView.findViewById(R.id.item_gj2);
            item_bz=itemView.findViewById(R.id.item_bz);
        }
    }
    @Override
    public int getListCount() {
        // A null or empty list gives 0 rows; otherwise the count is the list size.
        return list!=null&&list.size()>0 ? list.size(): 0;
    }
}
