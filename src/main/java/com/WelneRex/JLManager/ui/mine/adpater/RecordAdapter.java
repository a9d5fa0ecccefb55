/*
 * Shows payment records as RecyclerView rows: a positive amount, a payment-method label, the pay
 * date, the creator, the creation time, remarks and a nested list of evidence links. The
 * constructor keeps the caller's list and every position reports ITEM_TITLE, so each row is an
 * item_order4 layout held by Holder. onBindViewHolder turns the method code into a label, splits
 * the evidence string on commas and hands the pieces to a new MineOrderPzAdapter in the row's
 * inner RecyclerView. When a listener is registered, a row click stores the position, requests a
 * full rebind and then notifies the listener.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.mine.RecordListInfo;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;

    /**
     * Used on every bind to build the nested adapter and its LinearLayoutManager, not only during
     * construction.
     */
    private Context mContext;
    private List<RecordListInfo.Data> list = new ArrayList<>();
    private int ClickPos = 0;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;

    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position);
    }

    public RecordAdapter(Context context, List<RecordListInfo.Data> ranklist) {
        this.mLayoutInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so edits to it need a notify call before they
        // show.
        this.list=ranklist;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null for any other type, but getItemViewType returns only ITEM_TITLE, so a Holder is
        // always created.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_order4, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        int type = holder.getItemViewType();
        if (type == ITEM_TITLE) {
            RequestOptions options = new RequestOptions();
            options.fitCenter();
            Holder holder2 = (Holder) holder;
            // The plus sign and currency symbol are concatenated in front, so an amount of 12.5
            // shows as +￥12.5.
            holder2.item_title.setText("+￥"+list.get(pos).getAmount());
            // Codes 0 to 4, 6 and 7 each map to a payment label. Code 5 or any other value clears
            // the label.
            if (list.get(pos).getPayMethod()==0){
                holder2.item_type.setText("微信支付");
            }else if (list.get(pos).getPayMethod()==1){
                holder2.item_type.setText("支付宝支付");
            }else if (list.get(pos).getPayMethod()==2){
                holder2.item_type.setText("现金支付");
            }else if (list.get(pos).getPayMethod()==3){
                holder2.item_type.setText("银行卡支付");
            }else if (list.get(pos).getPayMethod()==4){
                holder2.item_type.setText("其他");
            }else  if (list.get(pos).getPayMethod()==6){
                holder2.item_type.setText("苹果");
            }else  if (list.get(pos).getPayMethod()==7){
                holder2.item_type.setText("渠道支付");
            }else {
                // Rows are recycled, so this reset keeps an unmatched code from showing the
                // previous record's label.
                holder2.item_type.setText("");
            }
            holder2.item_time.setText(list.get(pos).getPayDate());
            holder2.item_name.setText(list.get(pos).getCreateName());
            holder2.item_time2.setText(list.get(pos).getCreateTime());
            holder2.item_bz.setText(list.get(pos).getRemarks());


            // Evidence links arrive as one comma-separated string, so "a,b" becomes two entries
            // for MineOrderPzAdapter. A null or empty string clears item_pz_list.
            if (list.get(pos).getEvidenceLink()!=null&&!list.get(pos).getEvidenceLink().equals("")){
                // Trailing empty pieces are dropped by split, so "a,b," yields two entries, while
                // ",a" yields an empty first entry; the resulting list is fixed-size.
                List<String> label=Arrays.asList(list.get(pos).getEvidenceLink().split(","));
                MineOrderPzAdapter adapter = new MineOrderPzAdapter(mContext,label);

                // Adapter and layout manager are rebuilt on each bind so the inner list matches
                // only this record's links.
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                holder2.item_pz_list.setLayoutManager(manager);
                holder2.item_pz_list.setAdapter(adapter);
            }else {
                // Removing the adapter keeps a recycled row from showing links from an earlier
                // record.
                holder2.item_pz_list.setAdapter(null);
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {

                        // Same steps as setChanged; notifyDataSetChanged only schedules the
                        // rebind, so the listener below is called first.
                        ClickPos = pos;
                        notifyDataSetChanged();

                        mOnItemClickListener.OnItemClick(holder, pos);
                    }
                }
            });
        }
    }

    public void setChanged(int pos) {
        ClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called against it.
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener itemclickListener) {
        this.mOnItemClickListener = itemclickListener;
    }


    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }

    private class Holder extends RecyclerView.ViewHolder {

        TextView item_title,item_time,item_type,item_name,item_bz,item_time2;
        RecyclerView item_pz_list;
        /**
         * Looks up the row's views once; each id must exist in item_order4, or the matching call
         * in onBindViewHolder throws NullPointerException.
         */
        public Holder(View itemView) {
            super(itemView);
            item_title = itemView.findViewById(R.id.item_title);
            item_time = itemView.findViewById(R.id.item_time);
            item_type = itemView.findViewById(R.id.item_type);
            item_name = itemView.findViewById(R.id.item_name);
            item_bz = itemView.findViewById(R.id.item_bz);
            item_pz_list = itemView.findViewById(R.id.item_pz_list);
            item_time2 = itemView.findViewById(R.id.item_time2);
        }

    }

}
