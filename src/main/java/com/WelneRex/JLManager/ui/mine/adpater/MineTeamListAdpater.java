/*
 * Shows a list of team members, each row with an avatar, a name, a fixed 直客 tag, the deal date,
 * the total achievement scaled into k or w units and a deal count. getItemType gives 0 for every
 * position, so onCreateView builds each row as a Holder from item_team and onBindView fills it
 * from the entry at the same position in list. A click on a row reports type 0 and a click on the
 * deal-count text reports type 1 to the listener set through setOnItemClickListener. The list is
 * the caller's own object, since the constructor keeps its reference, so the caller's changes show
 * up after the next notify.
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
import com.WelneRex.JLManager.ui.mine.Teamdeallist;
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 团队列表 列表
 */
public class MineTeamListAdpater extends BaseLoadMoreAdapter {

    /**
     * ITEM_TITLE is the type getItemType returns for every position, and it is the only type
     * onCreateView builds a holder for.
     */
    static public final int ITEM_TITLE = 0;
    static public final int ITEM_GRID = 1;
    static public final int ITEM_VIDEO = 2;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int ur_x, dr_x, ur_y, dr_y = 0;
    private LayoutInflater mLayoutInflater;
    private MineTeamListAdpater.OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private View mHeadview;
    private String time1;
    private String time2 = "";
    /**
     * Rows to show; the constructor replaces this empty list with the caller's list, which may be
     * null, so getListCount checks for null.
     */
    private List<Teamdeallist.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";

    private int Type = 0;
    /**
     * Looks up each row's views once per inflation so binding can set them directly; tv_money is
     * read from the view with id tv_moneys.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView iv_user;
        TextView  tv_name,tv_bq3,tv_bq2,tv_bq1,tv_time,tv_money,tv_num,tv_num2;

        public Holder(View itemView) {
            super(itemView);
            iv_user=itemView.findViewById(R.id.iv_user);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_bq3=itemView.findViewById(R.id.tv_bq3);
            tv_bq2=itemView.findViewById(R.id.tv_bq2);
            tv_bq1=itemView.findViewById(R.id.tv_bq1);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_money=itemView.findViewById(R.id.tv_moneys);
            tv_num=itemView.findViewById(R.id.tv_num);
            tv_num2=itemView.findViewById(R.id.tv_num2);
        }

    }

    /**
     * Keeps the context for Glide and the inflater for onCreateView.
     */
    public MineTeamListAdpater(Context context, ArrayList<Teamdeallist.Data.ListInfo> commodityArrayList) {
        super(context);
        this.mLayoutInflater = LayoutInflater.from(context);
        this.list = commodityArrayList;
        mContext = context;
    }

    /**
     * Stores the header view and redraws the rows; no row shows it.
     */
    public void setmHeadView(View mheadview) {
        this.mHeadview = mheadview;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than ITEM_TITLE, which holds only because getItemType
        // always yields 0.
        MineTeamListAdpater.Holder normalHolder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_team,parent, false);
            normalHolder = new MineTeamListAdpater.Holder(view);
        }

        return normalHolder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        // ITEM_GRID rows are returned without any binding.
        if (holder.getItemViewType() == ITEM_GRID) {
            return;
        } else if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions().fitCenter();

            // The deal date goes through dateToStamp2 and is then formatted as yyyy.MM.dd after
            // the 成交时间 prefix; if the conversion throws ParseException, the trace is printed and
            // tv_time is left as it was.
            try {
                ((MineTeamListAdpater.Holder)holder).tv_time.setText("成交时间 "+Apputils.getCustonFormatTime(Apputils.dateToStamp2(list.get(pos).getDealDate()),"yyyy.MM.dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // The avatar loads only when both the context and the URL are non-null. Otherwise
            // any pending load is cleared and iv_user is emptied.
            if(mContext!=null&list.get(pos).getAvatar()!=null){
                Glide.with(mContext)
                        .load(list.get(pos).getAvatar())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(34)))//参数为圆角大小
                        .into(((MineTeamListAdpater.Holder) holder).iv_user);
            }else{
                Glide.with(((MineTeamListAdpater.Holder) holder).iv_user).clear(((MineTeamListAdpater.Holder) holder).iv_user);
                ((MineTeamListAdpater.Holder) holder).iv_user.setImageDrawable(null);
            }

            ((MineTeamListAdpater.Holder) holder).tv_name.setText(list.get(pos).getName());
            ((MineTeamListAdpater.Holder) holder).tv_bq1.setVisibility(View.GONE);
            ((MineTeamListAdpater.Holder) holder).tv_bq2.setVisibility(View.GONE);
            ((MineTeamListAdpater.Holder) holder).tv_bq3.setText("直客");
            ((MineTeamListAdpater.Holder) holder).tv_bq3.setTextColor(0xFFFE6363);
            ((MineTeamListAdpater.Holder) holder).tv_bq3.setBackgroundResource(R.drawable.user_bq4);

            // Achievement below 1000 is shown raw, from 1000 up to 9999 it is divided by 1000 and
            // rounded by Arith.round to two places with a k suffix, and above that it is divided
            // by 10000 with a w suffix; for example 2345 gives 2.345 before rounding and then k,
            // and 123456 gives 12.3456 before rounding and then w.
            if(list.get(pos).getAchievement()<1000){
                ((MineTeamListAdpater.Holder) holder).tv_money.setText("总计 " + list.get(pos).getAchievement()+ "");
            }else if(list.get(pos).getAchievement()<10000){
                ((MineTeamListAdpater.Holder) holder).tv_money.setText("总计 " + Arith.round(list.get(pos).getAchievement()/1000.0,2)+ "k");

            }else{
                ((MineTeamListAdpater.Holder) holder).tv_money.setText("总计 " + Arith.round(list.get(pos).getAchievement()/10000.0,2)+ "w");
            }
            ((MineTeamListAdpater.Holder) holder).tv_num2.setText("成交"+list.get(pos).getDealOrderTotalNum()+"单>");

            ((MineTeamListAdpater.Holder) holder).tv_num2.setOnClickListener(new View.OnClickListener() {
                // pos is the bind-time position captured by this listener, so it is reported as it
                // was when the row was last bound.
                @Override
                public void onClick(View view) {
                    if(mOnItemClickListener!=null){
                        // Type 1 tells the listener the deal-count text was tapped rather than the
                        // row.
                        mOnItemClickListener.OnItemClick(holder,pos,1);
                    }

                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere else on the row reports type 0; the listener check lets rows
                    // work before setOnItemClickListener is called.
                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.OnItemClick(holder,pos,0);
                    }

                }
            });

        }

    }

    @Override
    public int getListCount() {
        // Returns 0 when the list is null or empty; otherwise it returns the list size.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    @Override
    public int getItemType(int position) {
        // Every position has the same type, 0.
        int type = 0;
        return type;
    }

    public interface OnItemClickListener {
        /**
         * type is 0 for a row tap and 1 for a tap on the deal-count text.
         */
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int type);
    }
}
