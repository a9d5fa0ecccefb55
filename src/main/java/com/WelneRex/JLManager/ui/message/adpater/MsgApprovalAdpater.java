/*
 * Shows approval messages on top of BaseLoadMoreAdapter, choosing each row's layout from its
 * approve type. getItemType maps approveType 0 to ITEM_TITLE (item_msg_approval, showing approval
 * status and refusal reason) and any other value to ITEM_GRID (item_msg_approval2). In ITEM_GRID
 * rows, approveType 8, 9, 10 or 11/12 decides which of the plan, auth or order-record fields fill
 * the title and two value views, and which labels go beside them. Both row kinds show the
 * formatted creation time and report clicks with type 0.
 */
package com.WelneRex.JLManager.ui.message.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.home.MsgInfo;
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.TimeHelp;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MsgApprovalAdpater extends BaseLoadMoreAdapter {
    public  static final int ITEM_TITLE=0;
    public  static final int ITEM_GRID=1;
    public  static final int ITEM_VIDEO=2;
    private int upx=0;
    private int upy=0;
    private int downX=0;
    private int downY=0;
    private int dr_y=0;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater   mLayoutInflater;
    private View  mHeadview;
    private List<MsgInfo.Data.ListInfo> list=new ArrayList<>();
    private Context mContext;
    private int ur_x,ur_y,dr_x;
    private String keyword = "";

    private String time1;
    private String time2="";

    public MsgApprovalAdpater(Context context, List<MsgInfo.Data.ListInfo> commodityArrayList){
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        this.list = commodityArrayList;
        this.mContext = context;
    }


    /**
     * Stores the header view and redraws every row, though neither holder type shows it.
     */
    public void setmHeadView(View mheadview){
        mHeadview=mheadview;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * Two independent checks build a Holder for ITEM_TITLE or a TypeHolder for ITEM_GRID.
     * getItemType only returns these two types; any other type would leave the result null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int i) {
        RecyclerView.ViewHolder myViewHolder=null;

        if(i==ITEM_TITLE){
            View view = mLayoutInflater.inflate(R.layout.item_msg_approval, parent, false);
            myViewHolder= new Holder(view);
        }
        if(i==ITEM_GRID){
            View view = mLayoutInflater.inflate(R.layout.item_msg_approval2, parent, false);
            myViewHolder= new TypeHolder(view);
        }

        return myViewHolder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {

        // Every ITEM_GRID row needs getApprove() to return an object, since the type checks below
        // call methods on it.
        if(holder.getItemViewType()==ITEM_GRID){

            // On a ParseException, tv_time is cleared so a recycled holder does not show
            // another row's time.
            try {
                ((TypeHolder)holder).tv_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(pos).getCreateTime())));
            } catch (ParseException e) {
                e.printStackTrace();
                ((TypeHolder)holder).tv_time.setText("");
            }
            // Type 8 reads from getPlan(): the plan name and apply reason fill the two value
            // views, and the message text is the title.
            if(list.get(pos).getApprove().getApproveType()==8){
                ((TypeHolder)holder).item_zt.setText(list.get(pos).getApprove().getPlan().getPlanName());
                ((TypeHolder)holder).item_ly.setText(list.get(pos).getApprove().getPlan().getApplyReason());
                ((TypeHolder)holder).item_title.setText(list.get(pos).getMsgText());
                ((TypeHolder)holder).tv_2.setText("方案名称：");
                ((TypeHolder)holder).tv_3.setText("申请理由：");

            }else if(list.get(pos).getApprove().getApproveType()==9){
                ((TypeHolder)holder).item_title.setText(list.get(pos).getApprove().getAuth().getTitle());
                ((TypeHolder)holder).item_zt.setText(list.get(pos).getApprove().getAuth().getName());
                ((TypeHolder)holder).item_ly.setText(list.get(pos).getApprove().getAuth().getConcatNumber());
                ((TypeHolder)holder).tv_2.setText("姓      名：");
                ((TypeHolder)holder).tv_3.setText("联系电话：");
            }else if(list.get(pos).getApprove().getApproveType()==10){
                ((TypeHolder)holder).item_title.setText(list.get(pos).getApprove().getAuth().getTitle());
                ((TypeHolder)holder).item_zt.setText(list.get(pos).getApprove().getAuth().getName());
                ((TypeHolder)holder).item_ly.setText(list.get(pos).getApprove().getAuth().getConcatNumber());
                ((TypeHolder)holder).tv_2.setText("机构名称：");
                ((TypeHolder)holder).tv_3.setText("联系电话：");
            }else if(list.get(pos).getApprove().getApproveType()==11||list.get(pos).getApprove().getApproveType()==12){
                ((TypeHolder)holder).item_title.setText(list.get(pos).getMsgText());
                ((TypeHolder)holder).item_zt.setText(list.get(pos).getApprove().getOrderRecord().getAmount()+"元");
                ((TypeHolder)holder).item_ly.setText(list.get(pos).getApprove().getOrderRecord().getCustomerName());
                ((TypeHolder)holder).tv_2.setText("回款金额：");
                ((TypeHolder)holder).tv_3.setText("关联用户：");
            }


            // The listener is replaced on each bind, so a recycled holder reports its current
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos,0);
                    }
                }
            });
        }
        // ITEM_TITLE rows are those with approveType 0; their time is handled exactly as in the
        // ITEM_GRID branch.
        if(holder.getItemViewType()==ITEM_TITLE){
     RequestOptions requestOptions = new RequestOptions()
                    .fitCenter();


          try {
              ((Holder)holder).tv_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(pos).getCreateTime())));
          } catch (ParseException e) {
              e.printStackTrace();
              ((Holder)holder).tv_time.setText("");
          }




            // Only 0 and 1 have their own text; every other status value, including negatives,
            // shows the rejected text.
            int status=list.get(pos).getApprove().getApproveStatus();
            if(status==0){
                // 待审核
                ((Holder)holder).item_zt.setText("待审核");
            }else if(status==1){
                //已通过
                ((Holder)holder).item_zt.setText("已通过");
            }else {
                //已驳回

                ((Holder)holder).item_zt.setText("已驳回");

            }
            ((Holder)holder).item_reason.setText(list.get(pos).getApprove().getRefuseReason());

            // The same callback and type 0 as ITEM_GRID rows, so the listener tells the two kinds
            // apart only through the holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos,0);
                    }
                }
            });
        }

    }

     @Override
     public int getListCount() {
         // A null or empty list gives 0 rows; otherwise the list size.
         return list!=null&&list.size()>0?list.size():0;
     }

    @Override
    public int getItemType(int position) {
        // The boxed value is unboxed again for the == test, so this is a plain int comparison.
        // Only 0 selects ITEM_TITLE; for example approveType 9 falls through to ITEM_GRID and gets
        // item_msg_approval2.
        if(Integer.valueOf(list.get(position).getApprove().getApproveType())==0){
            return ITEM_TITLE;
        }


        return ITEM_GRID;
    }

    /**
     * Views of the approveType 0 layout; item_type and item_title are looked up but not written
     * during binding.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView item_type;
        TextView item_zt;
        TextView item_reason;
        TextView item_title;
        public Holder(View itemView) {
            super(itemView);
            tv_time=(TextView)itemView.findViewById(R.id.tv_time);
            item_type=(TextView) itemView.findViewById(R.id.item_type) ;
            item_zt=(TextView) itemView.findViewById(R.id.item_zt) ;
            item_reason=(TextView) itemView.findViewById(R.id.item_reason) ;
            item_title=(TextView) itemView.findViewById(R.id.item_title) ;
        }
    }


    /**
     * Views of the ITEM_GRID layout; tv_2 and tv_3 are the labels that onBindView rewrites per
     * approve type alongside item_zt and item_ly.
     */
    private class TypeHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView item_title;
        TextView item_zt;
        TextView item_ly;
        TextView tv_2;
        TextView tv_3;
        public TypeHolder(View itemView) {
            super(itemView);
            tv_time=(TextView)itemView.findViewById(R.id.tv_time);
            item_title=(TextView) itemView.findViewById(R.id.item_title) ;
            item_zt=(TextView) itemView.findViewById(R.id.item_zt) ;
            item_ly=(TextView) itemView.findViewById(R.id.item_ly) ;
            tv_2=(TextView) itemView.findViewById(R.id.tv_2) ;
            tv_3=(TextView) itemView.findViewById(R.id.tv_3) ;

        }
    }
 /**
  * The type argument is always 0 from this adapter, whichever row kind was clicked.
  */
 public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position,int type);
    }

}
