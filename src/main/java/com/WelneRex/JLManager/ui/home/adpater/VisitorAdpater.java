/*
 * Binds visitor records into rows through the load-more base adapter's hooks: getListCount sizes
 * the list, onCreateView inflates item_visitor, and onBindView fills each row. A row shows avatar,
 * name, a status badge, the last visit type and time, three counters and a nested flex row of
 * label chips served by VisitorBqAdapter. Counter taps open activities directly with the record's
 * customer id, while other taps go to the host through OnItemClickListener with a click type. The
 * adapter keeps the list object it is given, and listType decides whether the edit button and the
 * add-label cell appear.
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
import com.WelneRex.JLManager.ui.home.AppVisitCustomerList;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class VisitorAdpater extends BaseLoadMoreAdapter {


    /**
     * getItemType returns this value for every position, so each row is inflated and bound as a
     * full visitor row.
     */
    public static final int ITEM_TITLE = 0;//标题
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;


    private LayoutInflater mLayoutInflater;
    private Context mContext;


    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int ur_x;
    private int ur_y;

    private View mHeadview;//头布局

    private int dr_x;
    private int dr_y = 0;
    private String time1;
    private String time2 = "";
    /**
     * Replaced in the constructors by the caller's list, so rows show whatever that list holds at
     * the next refresh.
     */
    private List<AppVisitCustomerList.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";
    /**
     * A value of 1 hides the edit button and drops the add cell from the label row; any other
     * value shows both.
     */
    private int listType = 0;

    /**
     * Leaves listType at 0, so rows show the edit button and the trailing add-label cell.
     */
    public VisitorAdpater(Context context, ArrayList<AppVisitCustomerList.Data.ListInfo> list) {
        super(context);
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = list;
        mContext = context;
    }

    public VisitorAdpater(Context context, ArrayList<AppVisitCustomerList.Data.ListInfo> list, int listType) {
        super(context);
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = list;
        mContext = context;
        this.listType = listType;
    }


    /**
     * Keeps the header view and redraws the rows; no row shows it.
     */
    public void setmHeadView(View headview) {//更新头布局
        mHeadview = headview;
        notifyDataSetChanged();
    }

    /**
     * May stay null; each callback site checks it, so without a listener taps on the row, edit
     * button, label area and add cell do nothing, while counter taps still open their screens.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Every position maps to ITEM_TITLE, so onCreateView always takes its inflate branch.
     */
    @Override
    public int getItemType(int position) {

        return ITEM_TITLE;
    }

    /**
     * Any view type other than ITEM_TITLE yields null, which getItemType never produces.
     */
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
    public void onBindView(final RecyclerView.ViewHolder holder, final int position) {

        if (holder.getItemViewType() == ITEM_GRID) {
            return;
        }
        if (holder.getItemViewType() == ITEM_TITLE) {


            RequestOptions options2 = new RequestOptions().fitCenter();

            Context context = mContext;
            // The avatar loads only when both the context and the head URL are non-null; the
            // non-short-circuit & still evaluates both sides.
            boolean b = (context != null);

            boolean b2 = (list.get(position).getWechatHead() != null);


            if (b & b2) {
                // CenterCrop fills the view, then RoundedCorners rounds it with an 88-pixel
                // radius.
                Glide.with(mContext).load(list.get(position).getWechatHead()).
                        apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(88))).into(((Holder) holder).item_img);
            } else {
                // Clearing cancels any pending load on this view and removes the image a recycled
                // row held for an earlier record.
                Glide.with(((Holder) holder).item_img).clear(((Holder) holder).item_img);
            }
            // Falls back to the WeChat name when the customer name is null or empty.
            if (list.get(position).getCustomerName() != null && !list.get(position).getCustomerName().equals("")) {
                ((Holder) holder).item_name.setText(list.get(position).getCustomerName());
            } else {
                ((Holder) holder).item_name.setText(list.get(position).getWechatName());
            }

            // Statuses 0 to 4 each set their own text, background and text colour; status 0 uses
            // dark text on its own badge, the rest white text. Any other value changes nothing, so
            // the badge keeps its earlier state.
            if (list.get(position).getCustomerStatus() == 0) {
                ((Holder) holder).item_bq1.setText("访客");
                ((Holder) holder).item_bq1.setBackgroundResource(R.drawable.fk_bq1);
                ((Holder) holder).item_bq1.setTextColor(0xff333333);
            } else if (list.get(position).getCustomerStatus() == 1) {
                ((Holder) holder).item_bq1.setText("待签约");
                ((Holder) holder).item_bq1.setTextColor(0xffffffff);
                ((Holder) holder).item_bq1.setBackgroundResource(R.drawable.fk_bq2);
            } else if (list.get(position).getCustomerStatus() == 2) {
                ((Holder) holder).item_bq1.setText("已签约");
                ((Holder) holder).item_bq1.setBackgroundResource(R.drawable.fk_bq3);
                ((Holder) holder).item_bq1.setTextColor(0xffffffff);
            } else if (list.get(position).getCustomerStatus() == 3) {
                ((Holder) holder).item_bq1.setText("已成交");
                ((Holder) holder).item_bq1.setBackgroundResource(R.drawable.fk_bq3);
                ((Holder) holder).item_bq1.setTextColor(0xffffffff);
            } else if (list.get(position).getCustomerStatus() == 4) {
                ((Holder) holder).item_bq1.setText("被签约");
                ((Holder) holder).item_bq1.setBackgroundResource(R.drawable.fk_bq4);
                ((Holder) holder).item_bq1.setTextColor(0xffffffff);
            }

            // Maps the last visit type to a caption, e.g. 4 gives the video caption; 8, 9 and
            // values outside the listed ones leave the caption empty.
            String title="";
            if (list.get(position).getLastVisitType()==1){
                title="共享内容";
            }else if (list.get(position).getLastVisitType()==2){
                title="看点";
            }else if (list.get(position).getLastVisitType()==3){
                title="文章";
            }else if (list.get(position).getLastVisitType()==4){
                title="视频";
            }else if (list.get(position).getLastVisitType()==5){
                title="海报";
            }else if (list.get(position).getLastVisitType()==6){
                title="我的名片";
            }else if (list.get(position).getLastVisitType()==7){
                title="产品";
            }else if (list.get(position).getLastVisitType()==10){
                title="活动";
            }else if (list.get(position).getLastVisitType()==11){
                title="产品方案";
            }else if (list.get(position).getLastVisitType()==12){
                title="关于佽潜";
            }
            ((Holder) holder).item_title1.setText(title);
            ((Holder) holder).item_time.setText("");
            // The time is emptied first so a recycled row never shows an older record's time; a
            // non-empty string is turned into a stamp by Apputils.dateToStamp2 and then formatted
            // by TimeHelp.format.
            try {
                if (list.get(position).getLastVisitTime()!=null&&!list.get(position).getLastVisitTime().equals("")){
                    ((Holder) holder).item_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(position).getLastVisitTime())));
                }
            } catch (ParseException e) {
                // On a parse failure the time field stays empty and the row still binds.
                e.printStackTrace();
            }

            ((Holder) holder).item_num1.setText(list.get(position).getInteractCount()+"次 >");
            ((Holder) holder).item_num2.setText(list.get(position).getRetransmitCount()+"次 >");
            ((Holder) holder).item_num3.setText(list.get(position).getReachCustomerCount()+"人 >");

            // A fresh list per bind holds a copy of the labels; a null label list gives an empty
            // one, which with listType other than 1 shows only the add cell.
            List<String> tabList = new ArrayList<>();
            if (list.get(position).getLabelList()!=null){
                tabList.addAll(list.get(position).getLabelList());
            }
            VisitorBqAdapter visitorBqAdapter=null;
            // listType 1 builds the label adapter in its no-add-cell mode, matching the hidden
            // edit button.
            if (listType==1){
                ((Holder) holder).item_bj.setVisibility(View.GONE);
                visitorBqAdapter=new VisitorBqAdapter(mContext,tabList,1);
            }else {
                ((Holder) holder).item_bj.setVisibility(View.VISIBLE);
                visitorBqAdapter=new VisitorBqAdapter(mContext,tabList);
            }
            // A new FlexboxLayoutManager per bind lays chips out in a row.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            //设置主轴排列方式
            manager.setFlexDirection(FlexDirection.ROW);
            ((Holder) holder).list_bq.setLayoutManager(manager);
            ((Holder) holder).list_bq.setAdapter(visitorBqAdapter);
            // With at least one classify name the first is shown and fl_bq replaces fl_bq2;
            // otherwise a fixed placeholder text is shown and the two views swap.
            if ( list.get(position).getClassifyName()!=null&&list.get(position).getClassifyName().size() > 0) {
                ((Holder) holder).item_type.setText(list.get(position).getClassifyName().get(0));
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
                    // The reach counter opens VisitorUserActivity for this record's customer id.
                    Intent intent = new Intent(mContext, VisitorUserActivity.class);
                    intent.putExtra("id",list.get(position).getCustomerId());
                    mContext.startActivity(intent);
                }
            });
            ((Holder) holder).item_num2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The retransmit counter opens VisitorDetailActivity with type 2; the interact
                    // counter below uses type 1 for the same screen.
                    Intent intent = new Intent(mContext, VisitorDetailActivity.class);
                    intent.putExtra("id",list.get(position).getCustomerId());
                    intent.putExtra("type",2);

                    mContext.startActivity(intent);
                }
            });
            ((Holder) holder).item_num1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VisitorDetailActivity.class);
                    intent.putExtra("id",list.get(position).getCustomerId());
                    intent.putExtra("type",1);
                    mContext.startActivity(intent);
                }
            });

            // Only a tap on position tabList.size(), which is the trailing add cell, is forwarded
            // as click type 1; taps on label chips are ignored, and with listType 1 no such cell
            // exists. The holder passed on is the nested chip holder, while the position is the
            // outer row's.
            visitorBqAdapter.setOnItemClickListener(new VisitorBqAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(RecyclerView.ViewHolder holder1, int Position) {
                    // 点击末尾的添加按钮
                    if (Position==tabList.size()){
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick(holder1, position,1);
                        }
                    }


                }
            });

            ((Holder) holder).item_bj.setOnClickListener(new View.OnClickListener() {
                // The edit button reports click type 2 with the row holder and position captured
                // at bind time.
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, position,2);
                    }
                }
            });
            ((Holder) holder).ll_bq.setOnClickListener(new View.OnClickListener() {
                // The label area reports click type 3.
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, position,3);
                    }
                }
            });
            // A tap anywhere else on the row reports click type 0.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, position,0);
                    }
                }
            });



        }

    }

    @Override
    public int getListCount() {
        // A null or empty list counts as zero rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }


    /**
     * Caches the row's child views once per inflated view so each bind avoids lookups.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_bj;
        TextView item_name;
        TextView item_bq1;
        TextView item_type;
        TextView item_time;
        TextView item_title1;
        TextView item_num1;
        TextView item_num2;
        TextView item_num3;
        RecyclerView list_bq;
        View fl_bq;
        ImageView fl_bq2;
        LinearLayout ll_bq;

        public Holder(View view) {
            super(view);
            item_img = view.findViewById(R.id.item_img);
            item_bj = view.findViewById(R.id.item_bj);
            item_name = view.findViewById(R.id.item_name);
            item_bq1 = view.findViewById(R.id.item_bq1);
            fl_bq = view.findViewById(R.id.fl_bq);
            item_type = view.findViewById(R.id.item_type);
            item_title1 = view.findViewById(R.id.item_title1);
            item_time = view.findViewById(R.id.item_time);
            list_bq = view.findViewById(R.id.list_bq);
            item_num1 = view.findViewById(R.id.item_num1);
            item_num2 = view.findViewById(R.id.item_num2);
            item_num3 = view.findViewById(R.id.item_num3);
            ll_bq = view.findViewById(R.id.ll_bq);
            fl_bq2 = view.findViewById(R.id.fl_bq2);
        }
    }


    /**
     * Position is the row index in the visitor list, as captured when the row was bound.
     */
    public interface OnItemClickListener {
         void OnItemClick(RecyclerView.ViewHolder holder, int position,int clickType);//0,item,1 标签 2，编辑 3，更多
    }
}
