/*
 * Shows service cases in a RecyclerView with one layout per row: customer name, an age and
 * occupation line, title, cycle and plan texts, and a customer image that Glide center-crops and
 * rounds. Tapping a row passes the holder and its bound position to the registered
 * OnItemClickListener. setChanged stores a position and rebinds all rows.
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
import com.WelneRex.JLManager.ui.home.ServiceCase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ActivityCaseAdapter extends RecyclerView.Adapter {
    private View mHeadview;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;
    private List<ServiceCase> list=new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private int ClickPos=0;
    private Context mContext;

    //构造方法，参数是我们的数据源
    public ActivityCaseAdapter(Context context, List<ServiceCase> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        // The caller's list is held directly, so edits to it show after a notify call;
        // getItemCount returns 0 when it is null.
        list=ranklist;
        mContext=context;
    }
    @Override
    public int getItemViewType(int position) {
        // A single view type is reported for every position, so every row is a Holder built from
        // item_card_case3.
        return ITEM_TITLE ;
    }
    //根据类型创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only ITEM_TITLE produces a holder, which covers every type getItemViewType returns.
        if (viewType==ITEM_TITLE) {
            View   layout = mLayoutInflater.inflate(R.layout.item_card_case3, parent, false);
           holder=new  Holder(layout);

        }
        return holder;
    }
    //进行赋值
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {

        if (holder.getItemViewType() == ITEM_TITLE) {


            RequestOptions requestOptions = new RequestOptions().fitCenter();

            ((Holder)holder).item_name.setText(list.get(pos).getCustomerName());
            // Joins age, the age suffix, two spaces and the occupation, e.g. age 35 and occupation
            // "teacher" give "35岁  teacher".
            String bq=list.get(pos).getCustomerAge()+"岁  "+list.get(pos).getCustomerOccupation();
            ((Holder)holder).item_bq.setText(bq);
            ((Holder)holder).item_title.setText(list.get(pos).getTitle());
            ((Holder)holder).item_time.setText("调理周期："+list.get(pos).getCycle());
            ((Holder)holder).item_desc.setText("调理方案："+list.get(pos).getPlan());

            // CenterCrop runs before RoundedCorners(30), so the corners are cut on the final
            // cropped bitmap.
            Glide.with(mContext).load(list.get(pos).getCustomerImg())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                    .into(((Holder)holder).item_img);

            //条目点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Until setOnItemClickListener is called, taps do nothing.
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.OnItemClick(holder,pos);
                    }

                }
            });

        }

    }

    /**
     * Rebinds every row after storing the position.
     */
    public void setChanged(int pos){
        ClickPos=pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size():0;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        mOnItemClickListener = itemClickListener;
    }

    //条目点击接口
    public interface OnItemClickListener{
        public void OnItemClick(RecyclerView.ViewHolder itemView, int pos);
    }

    /**
     * Caches the six views of one row by id so binding doesn't search the layout again.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_name;
        TextView item_bq;
        TextView item_title;
        TextView item_time;
        TextView item_desc;

        public Holder(View itemView) {
            super(itemView);
            item_img=itemView.findViewById(R.id.item_img);
            item_name=itemView.findViewById(R.id.item_name);
            item_bq=itemView.findViewById(R.id.item_bq);
            item_title=itemView.findViewById(R.id.item_title);
            item_time=itemView.findViewById(R.id.item_time);
            item_desc=itemView.findViewById(R.id.item_desc);

        }
    }


}
