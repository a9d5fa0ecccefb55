/*
 * Binds visitor records into rows showing a rounded avatar, customer name, remark phone, two
 * counts and a status badge. onBindViewHolder reads each field from the record at the row's
 * position. It picks the badge text, background and color from customerStatus. A tap stores the
 * row position in ClickPos, rebinds all rows and forwards the position to the listener. setChanged
 * sets that same field from outside.
 */
package com.WelneRex.JLManager.ui.visitor.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.home.VisitorUserInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class VisitorUserAdapter extends RecyclerView.Adapter {

    //多布局
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;

    private LayoutInflater mLayoutInflater;
    /**
     * Records are read from the caller's list by reference; the adapter never copies or edits it.
     */
    private List<VisitorUserInfo.Data> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private Context mContext;
    //更新UI索引
    private int ClickPos=0;
    public VisitorUserAdapter(Context context, List<VisitorUserInfo.Data> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TITLE:
                View _viewTitle = mLayoutInflater.inflate(R.layout.item_visitor_user, parent, false);
                holder = new Holder(_viewTitle);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        switch (holder.getItemViewType()) {
            case ITEM_TITLE:
                RequestOptions options = new RequestOptions()
                        .fitCenter();
                // With no avatar URL nothing is loaded and the image view is cleared.
                if (mContext!=null&list.get(pos).getWechatHead()!=null){
                    Glide.with(mContext)
                            .load(list.get(pos).getWechatHead())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                            .into(((Holder) holder).item_img);
                } else {
                    // Clearing the Glide request keeps a load still in flight for this recycled
                    // view from later drawing an old row's avatar here.
                    Glide.with(holder.itemView).clear(((Holder) holder).item_img);
                    ((Holder) holder).item_img.setImageDrawable(null);
                }
                ((VisitorUserAdapter.Holder)holder).item_name.setText(list.get(pos).getCustomerName());
                ((VisitorUserAdapter.Holder)holder).item_phone.setText(list.get(pos).getRemarkPhone());
                ((VisitorUserAdapter.Holder)holder).item_num1.setText(list.get(pos).getRetransmitCount()+"次");
                ((VisitorUserAdapter.Holder)holder).item_num2.setText(list.get(pos).getInteractCount()+"次");
                // Status 0 to 4 each set a label, background and text color; only status 0 uses
                // dark text on fk_bq1. Statuses 2 and 3 share fk_bq3 and differ only in label. Any
                // other status leaves the badge as it was last bound.
                if (list.get(pos).getCustomerStatus()==0){
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setText("访客");
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setBackgroundResource(R.drawable.fk_bq1);
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setTextColor(0xFF333333);
                }else if (list.get(pos).getCustomerStatus()==1){
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setText("待签约");
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setTextColor(0xFFFFFFFF);
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setBackgroundResource(R.drawable.fk_bq2);
                }else if (list.get(pos).getCustomerStatus()==2){
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setText("已签约");
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setBackgroundResource(R.drawable.fk_bq3);
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setTextColor(0xFFFFFFFF);
                }else if (list.get(pos).getCustomerStatus()==3){
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setText("已成交");
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setBackgroundResource(R.drawable.fk_bq3);
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setTextColor(0xFFFFFFFF);
                }else if (list.get(pos).getCustomerStatus()==4){
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setText("被签约");
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setBackgroundResource(R.drawable.fk_bq4);
                    ((VisitorUserAdapter.Holder)holder).item_bq1.setTextColor(0xFFFFFFFF);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            // ClickPos is stored and all rows rebound only when a listener is
                            // present; the listener then receives the holder and the bind-time
                            // position.
                            ClickPos=pos;
                            notifyDataSetChanged();
                            mOnItemClickListener.OnItemClick(holder, pos);
                        }

                    }
                });
                break;
        }
    }
    /**
     * Updates ClickPos and rebinds every row without calling the listener.
     */
    public void setChanged(int pos){
        ClickPos=pos;
        notifyDataSetChanged();
    }
    /**
     * 获取item条数
     */
    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }

    /**
     * Looks up the six row views once when the row is inflated so each bind can set them directly.
     */
    private class Holder extends RecyclerView.ViewHolder {

        TextView item_name;
        ImageView item_img;
        TextView  item_phone;
        TextView item_num1;
        TextView item_num2;
        TextView  item_bq1;



        public Holder(View itemView) {
            super(itemView);

            item_name = itemView.findViewById(R.id.item_name);
            item_img = itemView.findViewById(R.id.item_img);
            item_phone = itemView.findViewById(R.id.item_phone);
            item_num1 = itemView.findViewById(R.id.item_num1);
            item_num2 = itemView.findViewById(R.id.item_num2);
            item_bq1 = itemView.findViewById(R.id.item_bq1);

        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
}
