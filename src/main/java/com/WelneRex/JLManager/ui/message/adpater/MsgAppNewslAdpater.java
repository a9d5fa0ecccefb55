/*
 * Shows app version update notices on top of BaseLoadMoreAdapter, which calls the getItemType,
 * onCreateView, onBindView and getListCount hooks implemented here. Each row shows a heading with
 * the current version, the creation time parsed by Apputils.dateToStamp2 and formatted by
 * TimeHelp.format, and the version notes rendered from HTML. All rows are ITEM_TITLE and use
 * item_msg_app. A row click reports the holder, its bind-time position and type 0 to the
 * registered listener.
 */
package com.WelneRex.JLManager.ui.message.adpater;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.home.AppNewsInfo;
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.TimeHelp;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MsgAppNewslAdpater extends BaseLoadMoreAdapter {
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
    private List<AppNewsInfo.Data.ListInfo> list=new ArrayList<>();
    private Context mContext;
    private int ur_x,ur_y,dr_x;
    private String keyword = "";

    private String time1;
    private String time2="";

    public MsgAppNewslAdpater(Context context, List<AppNewsInfo.Data.ListInfo> commodityArrayList){
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        this.list = commodityArrayList;
        this.mContext = context;
    }

    /**
     * Every list row is ITEM_TITLE, so the ITEM_GRID early return in onBindView is not reached for
     * rows typed here.
     */
    @Override
    public int getItemType(int position) {
        return ITEM_TITLE;
    }

    /**
     * Stores the header view and redraws the rows; no row shows it.
     */
    public void setmHeadView(View mheadview){
        mHeadview=mheadview;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * Only ITEM_TITLE inflates a layout; any other type leaves myViewHolder null and returns it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int i) {
        RecyclerView.ViewHolder myViewHolder=null;

         if(i==ITEM_TITLE){
            View view = mLayoutInflater.inflate(R.layout.item_msg_app, parent, false);
            myViewHolder= new Holder(view);
        }

        return myViewHolder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {

        if(holder.getItemViewType()==ITEM_GRID){
            return;
        }
        if(holder.getItemViewType()==ITEM_TITLE){
     RequestOptions requestOptions = new RequestOptions()
                    .fitCenter();
             ((Holder)holder).tv_bbh.setText("本次版本(V"+list.get(pos).getCurrentVersion()+")更新内容如下：");

          // If createTime can't be parsed, tv_time is cleared, so a recycled holder does not show
          // another row's time.
          try {
              ((Holder)holder).tv_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(pos).getCreateTime())));
          } catch (ParseException e) {
              e.printStackTrace();
              ((Holder)holder).tv_time.setText("");
          }
            ((Holder)holder).tv_title.setText(Html.fromHtml(list.get(pos).getVersionInfo()));




            // The click callback always sends type 0; the position is the one captured when this
            // row was bound.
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
         // A null or empty list both give 0; otherwise the list size is returned unchanged.
         return list!=null&&list.size()>0?list.size():0;
     }


    /**
     * Holds the row's text views; tv_zk is looked up but never written in onBindView.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_zk;
        TextView tv_title;
        TextView tv_bbh;
        public Holder(View itemView) {
            super(itemView);
            tv_time=(TextView)itemView.findViewById(R.id.tv_time);
            tv_zk=(TextView) itemView.findViewById(R.id.tv_zk) ;
            tv_title=(TextView) itemView.findViewById(R.id.tv_title) ;
            tv_bbh=(TextView) itemView.findViewById(R.id.tv_bbh) ;
        }
    }
 /**
  * Carries a type argument in addition to holder and position; this adapter passes 0 for every
  * click.
  */
 public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int position,int type);
    }

}
