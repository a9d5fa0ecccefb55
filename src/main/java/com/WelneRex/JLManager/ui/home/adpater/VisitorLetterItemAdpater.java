/*
 * Binds one letter group's customers into rows showing avatar, name, a status tag, the last
 * visited content type and time, three counters, tag chips and a classification label. The
 * counters open visitor screens directly. Other taps go to a single listener with a click code: 0
 * for the row, 1 for the trailing position of the chip list, 2 for item_bj and 3 for ll_bq. Each
 * bind rebuilds the chip adapter from a copy of the customer's labels and resets data-driven
 * views, so recycled holders show only the bound customer.
 */
package com.WelneRex.JLManager.ui.home.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.home.LetterCustomerList;
import com.WelneRex.JLManager.ui.visitor.VisitorDetailActivity;
import com.WelneRex.JLManager.ui.visitor.VisitorUserActivity;
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.TimeHelp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.braletro.network.UserUtis;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class VisitorLetterItemAdpater extends BaseLoadMoreAdapter {
    //条目类型
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int dr_y = 0;
    private int dr_x;
    private int ur_y;
    private int ur_x;
    private String time1;
    private String time2 = "";
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;
    /**
     * The caller's list itself, so row indices match the caller's order.
     */
    private List<LetterCustomerList.Data.Customer> list=new ArrayList<>();
    private String keyword="";
    /**
     * Selects the chip adapter variant and whether item_bj shows; at its initial 0, item_bj is
     * visible.
     */
    private int listType=0;

    public VisitorLetterItemAdpater(Context context, List<LetterCustomerList.Data.Customer> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list=commodityArrayList;
        mContext = context;
    }

    //设置添加头布局
    public void setmHeadView(View mheadview) {
        mHeadview = mheadview;
        notifyDataSetChanged();
    }



    /**
     * The listener is optional, since every relay checks for null; without one, only the counter
     * clicks do anything.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }


    @Override
    public int getListCount() {
        return list.size() > 0 && list != null ? list.size() : 0;
    }

    @Override
    public int getItemType(int position) {
        // Every customer row uses ITEM_TITLE and so inflates item_visitor.
        return ITEM_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_visitor, parent, false);
            holder = new Holder(view);

        }

        return holder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        // The holder's own type picks the branch; only ITEM_TITLE rows get filled.
        int viewType = holder.getItemViewType();
        if (viewType == ITEM_GRID) {
        } else if (viewType == ITEM_TITLE) {
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter();
            // With a head URL, Glide center-crops the image and rounds its corners with radius 88.
            // Otherwise the pending load is cleared and the drawable removed, so a recycled row
            // shows no other customer's avatar.
            if (mContext!=null&list.get(pos).getWechatHead()!=null) {
                Glide.with(mContext).load(list.get(pos).getWechatHead()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(88))).into(((Holder) holder).item_img);
            } else {
                Glide.with(holder.itemView).clear(((Holder) holder).item_img);
                ((Holder) holder).item_img.setImageDrawable(null);
            }
            // Falls back to the WeChat name when the customer name is null or empty.
            if (list.get(pos).getCustomerName()!=null&&!list.get(pos).getCustomerName().equals("")){
                ((Holder) holder).item_name.setText(list.get(pos).getCustomerName());
            }else {
                ((Holder) holder).item_name.setText(list.get(pos).getWechatName());
            }
            // Status codes 0 to 4 each pick a text, background and text colour. Any other code
            // leaves the tag as a recycled holder last set it.
            if(list.get(pos).getCustomerStatus()==0){
                ((Holder) holder).item_bq1.setText("访客");
                ((Holder) holder).item_bq1.setBackgroundResource(R.drawable.fk_bq1);
                ((Holder) holder).item_bq1.setTextColor(0xFF333333);
            }else if(list.get(pos).getCustomerStatus()==1){
                ((Holder) holder).item_bq1.setText("待签约");
                ((Holder) holder).item_bq1.setBackgroundResource(R.drawable.fk_bq2);
                ((Holder) holder).item_bq1.setTextColor(0xffffffff);
            }else if(list.get(pos).getCustomerStatus()==2){
                // Status 2 shows the signed tag only when the customer's presales steward id
                // equals the current user id from UserUtis. For another steward, the row shows the
                // status-0 text and background with white text.
                if (list.get(pos).getPresalesStewardId().equals(UserUtis.getId())){
                    ((Holder) holder).item_bq1.setText("已签约");
                    ((Holder) holder).item_bq1.setBackgroundResource(R.drawable.fk_bq3);
                    ((Holder) holder).item_bq1.setTextColor(0xffffffff);
                }else {
                    ((Holder) holder).item_bq1.setText("访客");
                    ((Holder) holder).item_bq1.setBackgroundResource(R.drawable.fk_bq1);
                    ((Holder) holder).item_bq1.setTextColor(0xffffffff);
                }
            }else if(list.get(pos).getCustomerStatus()==3){
                ((Holder) holder).item_bq1.setText("已成交");
                ((Holder) holder).item_bq1.setBackgroundResource(R.drawable.fk_bq3);
                ((Holder) holder).item_bq1.setTextColor(0xffffffff);
            }else if(list.get(pos).getCustomerStatus()==4){
                ((Holder) holder).item_bq1.setText("被签约");
                ((Holder) holder).item_bq1.setBackgroundResource(R.drawable.fk_bq4);
                ((Holder) holder).item_bq1.setTextColor(0xffffffff);
            }

            // Maps visit type codes 1 to 7 and 10 to 12 to a title; other codes, such as 8 or 9,
            // leave the title empty.
            int lastType=list.get(pos).getLastVisitType();
            String title="";
            if(lastType==1){
                title="共享内容";
            }else if(lastType==2){
                title="看点";
            }else if(lastType==3){
                title="文章";
            }else if(lastType==4){
                title="视频";
            }else if(lastType==5){
                title="海报";
            }else if(lastType==6){
                title="我的名片";
            }else if(lastType==7){
                title="产品";
            }else if(lastType==10){
                title="活动";
            }else if(lastType==11){
                title="产品方案";
            }else if(lastType==12){
                title="关于星禾";
            }

            ((Holder) holder).item_title1.setText(title);
            ((Holder) holder).item_time.setText("");
            // The time view was cleared just before, so a null or empty visit time shows nothing
            // rather than a stale value.
            try {
                // The time is set only for a non-empty value. A parse failure is printed and the
                // time view is left empty.
                if(list.get(pos).getLastVisitTime()!=null&&!list.get(pos).getLastVisitTime().equals(""))
                    ((Holder) holder).item_time.setText(TimeHelp.format( Apputils.dateToStamp2(list.get(pos).getLastVisitTime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            ((Holder) holder).item_num1.setText(list.get(pos).getInteractCount()+"次 >");
            ((Holder) holder).item_num2.setText(list.get(pos).getRetransmitCount()+"次 >");
            ((Holder) holder).item_num3.setText(list.get(pos).getReachCustomerCount()+"人 >");
            // A new list, so the chip adapter never shares the customer's label list; a null label
            // list gives no chips.
            List tabList=new ArrayList<>();
            if(list.get(pos).getLabelList()!=null){
                tabList.addAll(list.get(pos).getLabelList());
            }
            VisitorBqAdapter visitorBqAdapter;
            // listType 1 hides item_bj and builds the chip adapter with the extra argument 1. Any
            // other value shows item_bj and uses the two-argument constructor.
            if(listType==1){
                ((Holder) holder).item_bj.setVisibility(View.GONE);
                visitorBqAdapter=new VisitorBqAdapter(mContext,tabList,1);
            }else {
                ((Holder) holder).item_bj.setVisibility(View.VISIBLE);
                visitorBqAdapter=new VisitorBqAdapter(mContext,tabList);
            }
            // Chips are laid out in a row direction by FlexboxLayoutManager, so they flow and
            // wrap.
            FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(mContext);
            layoutManager1.setFlexDirection(FlexDirection.ROW);
            ((Holder) holder).list_bq.setLayoutManager(layoutManager1);
            ((Holder) holder).list_bq.setAdapter(visitorBqAdapter);

            // Only the first classify name is shown. With none, the placeholder text appears and
            // fl_bq2 replaces fl_bq.
            if(list.get(pos).getClassifyName()!=null&&list.get(pos).getClassifyName().size()>0){
                ((Holder) holder).item_type.setText(list.get(pos).getClassifyName().get(0));
                ((Holder) holder).fl_bq.setVisibility(View.VISIBLE);
                ((Holder) holder).fl_bq2.setVisibility(View.GONE);
            }else {
                ((Holder) holder).item_type.setText("意向分层");
                ((Holder) holder).fl_bq.setVisibility(View.GONE);
                ((Holder) holder).fl_bq2.setVisibility(View.VISIBLE);
            }
            ((Holder) holder).item_num3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The counters start activities directly instead of going through the
                    // listener. The reach count opens VisitorUserActivity, while the retransmit
                    // and interact counts open VisitorDetailActivity with type 2 and 1; each
                    // passes the customer id under "id".
                    Intent intent=new Intent(mContext, VisitorUserActivity.class);
                    intent.putExtra("id",list.get(pos).getCustomerId());
                    mContext.startActivity(intent);
                }
            });
            ((Holder) holder).item_num2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(mContext, VisitorDetailActivity.class);
                    intent.putExtra("id",list.get(pos).getCustomerId());
                    intent.putExtra("type",2);
                    mContext.startActivity(intent);
                }
            });
            ((Holder) holder).item_num1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(mContext, VisitorDetailActivity.class);
                    intent.putExtra("id",list.get(pos).getCustomerId());
                    intent.putExtra("type",1);
                    mContext.startActivity(intent);
                }
            });

            // Wired after the chip adapter is attached, on the adapter built in this bind.
            visitorBqAdapter.setOnItemClickListener(new VisitorBqAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(RecyclerView.ViewHolder holder, int Position) {
                    // Only a position equal to the label count, one past the last chip index, is
                    // relayed. With three labels, position 3 sends code 1 and positions 0 to 2 do
                    // nothing. The holder passed on is the chip's holder, not this row's.
                    if(Position==tabList.size()){
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick(holder,pos,1);

                        }
                    }
                }
            });
            ((Holder) holder).item_bj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // A tap on item_bj sends code 2 with this row's holder.
                        mOnItemClickListener.OnItemClick(holder,pos,2);

                    }
                }
            });
            ((Holder) holder).ll_bq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // A tap on ll_bq sends code 3.
                        mOnItemClickListener.OnItemClick(holder,pos,3);

                    }
                }
            });
            // A row tap sends code 0; here and in every listener above, pos is the position
            // captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder,pos,0);

                    }
                }
            });

        }

    }




    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int groupPosition,int Position);
    }

    //内部类 初始化控件
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_name;
        TextView item_bj;
        TextView item_bq1;
        TextView item_type;
        /**
         * Chip list, given a new adapter and layout manager on every bind.
         */
        RecyclerView list_bq;
        View fl_bq;
        LinearLayout ll_bq;
        TextView item_title1;
        TextView item_time;
        TextView item_num1;
        TextView item_num2;
        TextView item_num3;
        /**
         * Shown in place of fl_bq when the customer has no classify name.
         */
        ImageView fl_bq2;
        public Holder(View itemView) {
            super(itemView);
            item_img=itemView.findViewById(R.id.item_img);
            item_name=itemView.findViewById(R.id.item_name);
            item_bq1=itemView.findViewById(R.id.item_bq1);
            fl_bq=itemView.findViewById(R.id.fl_bq);
            item_type=itemView.findViewById(R.id.item_type);
            list_bq=itemView.findViewById(R.id.list_bq);
            ll_bq=itemView.findViewById(R.id.ll_bq);
            item_title1=itemView.findViewById(R.id.item_title1);
            item_time=itemView.findViewById(R.id.item_time);
            item_num1= itemView.findViewById(R.id.item_num1);
            item_num2=itemView.findViewById(R.id.item_num2);
            item_num3=itemView.findViewById(R.id.item_num3);
            fl_bq2=itemView.findViewById(R.id.fl_bq2);
            item_bj=itemView.findViewById(R.id.item_bj);
        }
    }

}
