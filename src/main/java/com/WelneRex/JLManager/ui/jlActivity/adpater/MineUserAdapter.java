/*
 * Lists the customers signed up for one activity. Each row shows a name or a fixed label, the
 * enrollment time, a round head image, a sign-in badge and a divider. The row count is the size
 * given to the constructor, not the list's length, so a caller can show only the first few
 * customers. The divider is hidden on the row at size - 1, the last visible row. Taps on a row go
 * to the caller's listener with the bound position.
 */
package com.WelneRex.JLManager.ui.jlActivity.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.jlActivity.ActivityMineInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MineUserAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    /**
     * Kept by reference from the constructor. Rows read it by index from 0 up to size - 1.
     */
    private List<ActivityMineInfo.Data.ListInfo.Customer> list = new ArrayList<>();
    /**
     * Number of rows to show, counted from index 0. It must not exceed list.size(), because
     * binding a position at or past the list's end fails on list.get.
     */
    private int size=0;
    private MineUserAdapter.OnItemClickListener mOnItemClickListener;
    private Context mContext;

    /**
     * Size sets the row count. For example, Size 3 with a list of 5 shows customers 0, 1 and 2.
     */
    public MineUserAdapter(Context context, List<ActivityMineInfo.Data.ListInfo.Customer> ranklist,int Size) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;
        this.size = Size;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = this.mLayoutInflater.inflate(R.layout.item_mine_user, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
           // A non-null, non-empty employee id shows a fixed label in color 0xFFE0AE6C in place of
           // the customer's name. Any other row shows the customer name in 0xFF333333.
           if(list.get(pos).getEmployeeId()!=null&&!list.get(pos).getEmployeeId().equals("")){
               ((Holder) holder).item_name.setText("我");
               ((Holder) holder).item_name.setTextColor(0xFFE0AE6C);
           }else{
               ((Holder) holder).item_name.setText(list.get(pos).getCustomerName());
               ((Holder) holder).item_name.setTextColor(0xFF333333);
           }
            ((Holder) holder).item_time.setText(list.get(pos).getEnrollTime().toString());
            // An empty head image URL skips loading and clears the image a recycled view showed
            // before.
            if(!list.get(pos).getCustomerHeadImg().equals("")){
                // The head image is center-cropped and then given 68-pixel rounded corners.
                Glide.with(mContext).load(list.get(pos).getCustomerHeadImg()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(68))).into(((Holder) holder).item_img);
            } else {
                // Clearing the Glide target also cancels any load still in flight for this
                // recycled view, so a late image cannot land on this row.
                Glide.with(mContext).clear(((Holder) holder).item_img);
                ((Holder) holder).item_img.setImageDrawable(null);
            }
            // Sign status 0 gets one badge text in 0xFF6D71F9 on item_mine_bg2. Any other value
            // gets the other text in 0xFFbbbbbb on item_mine_bg.
            if (list.get(pos).getSignStatus()==0) {
                ((Holder) holder).item_type.setText("已签到");
                ((Holder) holder).item_type.setTextColor(0xFF6D71F9);
                ((Holder) holder).item_type.setBackgroundResource(R.drawable.item_mine_bg2);
            } else {
                ((Holder) holder).item_type.setText("未签到");
                ((Holder) holder).item_type.setTextColor(0xFFbbbbbb);
                ((Holder) holder).item_type.setBackgroundResource(R.drawable.item_mine_bg);
            }
            // With size 3, position 2 hides item_v while positions 0 and 1 show it. Visibility is
            // set in both branches because views are recycled.
            if(pos==size-1){
                ((Holder) holder).item_v.setVisibility(View.GONE);
            }else {
                ((Holder) holder).item_v.setVisibility(View.VISIBLE);
            }
            ((Holder) holder).item_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Reports the position captured at bind time. With no listener set, a tap does
            // nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (MineUserAdapter.this.mOnItemClickListener != null) {
                        MineUserAdapter.this.mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }

    }

    public void setChanged(int pos) {
        // Rebinds all rows; the row count stays the size given to the constructor.
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        // Returns the fixed size whenever the list is non-null, whatever the list's length.
        return this.list != null ? size : 0;
    }

    public void setOnItemClickListener(MineUserAdapter.OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }

    /**
     * Holds the views of one inflated item_mine_user row, looked up once per inflation.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_name;
        TextView item_time;
        TextView tv_1;
        TextView item_type;
        ImageView item_more;
        View item_v;
        public Holder(View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.item_name);
            item_img = itemView.findViewById(R.id.item_img);
            item_time = itemView.findViewById(R.id.item_time);
            item_more = itemView.findViewById(R.id.item_more);
            tv_1 =itemView.findViewById(R.id.tv_1);
            item_type =itemView.findViewById(R.id.item_type);
            item_v =itemView.findViewById(R.id.item_v);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
