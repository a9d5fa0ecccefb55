/*
 * Shows invited team members as rows of the item_team layout, each filled from one
 * Teaminvitelist2.Data.PageInfo.ListInfo entry. It binds the same fields in the same way as
 * MineTeamList2Adpater: getListCount gives the row count, onCreateView builds a Holder caching the
 * row's views, and onBindView fills the join date, avatar, name, grade labels, achievement and
 * counts. The caller's list object is kept as is, so the caller updates rows by editing it and
 * notifying the adapter. Only a tap on the whole row is reported, through OnItemClickListener, and
 * the counts open nothing.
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
import com.WelneRex.JLManager.ui.mine.Teaminvitelist2;
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.Arith;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MineTeamList3Adpater extends BaseLoadMoreAdapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_VIDEO = 2;
    public static final int ITEM_GRID = 1;
    private LayoutInflater mLayoutInflater;// 布局
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private View mHeadview;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int ur_x;
    private int ur_y;
    private int dr_x;
    private int dr_y = 0;



    private String time1;
    private String time2 = "";
    /**
     * Replaced in the constructor by the caller's list, which every bind and every click then
     * indexes by position.
     */
    private List<Teaminvitelist2.Data.PageInfo.ListInfo> list = new ArrayList<>();
    private String keyword = "";
    private int Type = 0;

    /**
     * The Context serves row inflation and Glide loads.
     */
    public MineTeamList3Adpater(Context context, ArrayList<Teaminvitelist2.Data.PageInfo.ListInfo> commodityArrayList) {
        super(context);
        //获取LayoutInflater
        mLayoutInflater = LayoutInflater.from(context);
        // Stores the caller's list reference, so edits made by the caller appear after the caller
        // notifies the adapter.
        this.list = commodityArrayList;
        this.mContext = context;

    }
    //添加headview
    public void setmHeadView(View mheadview) {
        mHeadview = mheadview;
        // This only stores the header and redraws the rows. getListCount does not include it.
        notifyDataSetChanged();
    }
    /**
     * Read by the row handler at tap time, so a listener registered after binding still takes
     * effect; a null listener makes taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {

        //判断item 类型加载布局
        RecyclerView.ViewHolder holder = null;

        if(viewType == ITEM_TITLE){
            // Inflated without attaching, because RecyclerView adds the row to the parent itself;
            // the parent still provides the layout params.
            View view = mLayoutInflater.inflate(R.layout.item_team, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    /**
     * Each call rewrites every view and the click handler, because a recycled Holder still shows
     * its previous row.
     */
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, final int pos) {


        //判断item 类型绑定数据
        if (holder.getItemViewType() == ITEM_GRID) {

        } else if(holder.getItemViewType() == ITEM_TITLE){

            RequestOptions requestOptions = new RequestOptions().fitCenter();

            // The date is shown as yyyy.MM.dd after the 加入时间 prefix. On ParseException tv_time
            // is cleared.
            try {
                ((Holder)holder).tv_time.setText("加入时间 "+Apputils.getCustonFormatTime(Apputils.dateToStamp(list.get(pos).getCertifiedDate()),"yyyy.MM.dd"));
            } catch (ParseException e) {
                ((Holder)holder).tv_time.setText("");
                e.printStackTrace();
            }


            // When there is no avatar, any earlier load is cleared and the image is emptied.
            if((mContext != null) & (list.get(pos).getAvatar() != null)){
                // Glide binds the request to mContext's lifecycle, crops the image to fill the
                // view and rounds its corners with a 34 pixel radius.
                Glide.with(mContext).load(list.get(pos).getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(34))).into(((Holder)holder).iv_user);
            } else {
                Glide.with(((Holder)holder).iv_user).clear(((Holder)holder).iv_user);
                ((Holder)holder).iv_user.setImageDrawable(null);
            }

            ((Holder)holder).tv_name.setText(list.get(pos).getName());

            // Only steward grades 0 to 3, partner type 0 to 1 and partner grade 1 to 3 have
            // labels. Other values clear the label.
            if(list.get(pos).getStewardGrade()==0){
                ((Holder)holder).tv_bq3.setText("游客");
            }else if(list.get(pos).getStewardGrade()==1){
                ((Holder)holder).tv_bq3.setText("注册");
            }else if(list.get(pos).getStewardGrade()==2){
                ((Holder)holder).tv_bq3.setText("见习");
            }else if(list.get(pos).getStewardGrade()==3){
                ((Holder)holder).tv_bq3.setText("正式");
            }else {
                ((Holder)holder).tv_bq3.setText("");
            }

            if(list.get(pos).getPartnerType()==0){
                ((Holder)holder).tv_bq2.setText("个人");
            }else if(list.get(pos).getPartnerType()==1){
                ((Holder)holder).tv_bq2.setText("机构");
            }else {
                ((Holder)holder).tv_bq2.setText("");
            }

            if(list.get(pos).getPartnerGrade()==1){
                ((Holder)holder).tv_bq1.setText("一级");
            }else if(list.get(pos).getPartnerGrade()==2){
                ((Holder)holder).tv_bq1.setText("二级");
            }else if(list.get(pos).getPartnerGrade()==3){
                ((Holder)holder).tv_bq1.setText("三级");
            }else {
                ((Holder)holder).tv_bq1.setText("");
            }

            // Values under 1000 are shown raw, so 999 gives 业绩999. From 1000 to 9999 the value is
            // divided by 1000.0 and rounded through Arith.round with 2, so 2500 gives 2.5 with k.
            // From 10000 upward it is divided by 10000.0, so 12000 gives 1.2 with w.
            if(list.get(pos).getAchievement()<1000){
                ((Holder)holder).tv_money.setText("业绩"+list.get(pos).getAchievement());
            }else if((list.get(pos).getAchievement()<10000)){
                ((Holder)holder).tv_money.setText("业绩"+Arith.round(list.get(pos).getAchievement()/1000.0,2)+"k");
            }else {
                ((Holder)holder).tv_money.setText("业绩"+Arith.round(list.get(pos).getAchievement()/10000.0,2)+"w");
            }

            ((Holder)holder).tv_num.setText("  邀请"+list.get(pos).getInviteNum()+"人>");
            ((Holder)holder).tv_num2.setText("成交"+list.get(pos).getDealNum()+"人>  |");

            // Set again on each bind so that pos matches the item currently in the row. It is the
            // only click handler here, and it passes type 0.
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

    /**
     * 获取数据长度集合
     * @return 返回item个数
     */
    @Override
    public int getListCount() {
        // One row per list item; an empty list gives no member rows.
        return (list.size() > 0 && list != null) ? list.size() : 0;
    }


    /**
     * 获取返回的类型
     */
    @Override
    public int getItemType(int position) {
        // All positions use ITEM_TITLE, the only type onCreateView inflates.
        return ITEM_TITLE;
    }

    /**
     * Holds the row's views, looked up once when the row is inflated; tv_money maps to the
     * tv_moneys id.
     */
    private class Holder extends RecyclerView.ViewHolder {

        ImageView iv_user;
        TextView tv_name, tv_bq1,tv_bq2,tv_bq3,tv_time,tv_money,tv_num,tv_num2;

        public Holder(View itemView) {
            super(itemView);

            iv_user = (ImageView) itemView.findViewById(R.id.iv_user);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_bq3=(TextView) itemView.findViewById(R.id.tv_bq3);
            tv_bq2=(TextView) itemView.findViewById(R.id.tv_bq2);
            tv_bq1=(TextView) itemView.findViewById(R.id.tv_bq1);
            tv_time=(TextView) itemView.findViewById(R.id.tv_time);
            tv_money=(TextView) itemView.findViewById(R.id.tv_moneys);
            tv_num=(TextView) itemView.findViewById(R.id.tv_num);
            tv_num2=(TextView) itemView.findViewById(R.id.tv_num2);

        }

    }

    /**
     * Called on a row tap with the holder, the position and type 0, the only event type this
     * adapter sends.
     */
    public interface OnItemClickListener {
        /**
         * item点击事件
         *
         * @param holder   点击的item的holder
         * @param position 点击的位置
         * @param type     事件类型，0：item点击事件
         */
        void OnItemClick(RecyclerView.ViewHolder holder, int position, int type);
    }
}
