/*
 * Lists morning history entries, each row showing a cover image, a formatted date and weekday,
 * title, content, abbreviated read and share counts, and an optional copy button. The copy and
 * share buttons check the login state held by UserUtis before acting and show DialogUtils dialogs
 * instead when a check fails. Share and row clicks reach the caller through OnItemClickListener
 * together with the entry's share URL, with type 1 for share and 0 for a row click. The copy
 * button hands extendDocuments to CopyLinkTextHelper and is hidden when there is no such text.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.share.MorningHistory;
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.Arith;
import com.WelneRex.JLManager.utils.CopyLinkTextHelper;
import com.WelneRex.JLManager.utils.DialogUtils;
import com.WelneRex.JLManager.utils.OnClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.braletro.network.UserUtis;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MorningRecommentAdapter extends RecyclerView.Adapter{
    public static final int ITEM_TITLE = 0;
    public  static final int ITEM_GRID = 1;
    private List<MorningHistory.Data> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private View mHeadview;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * The list is kept by reference, so the caller's changes to it show here. A null list yields
     * zero rows through getItemCount.
     */
    public MorningRecommentAdapter(Context context, List<MorningHistory.Data> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        this.list=ranklist;
        this.mContext=context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TITLE:
                View view = mLayoutInflater.inflate(R.layout.item_morning_history, viewGroup, false);
                holder = new Holder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions().fitCenter();
            Holder morningHolder = (Holder) holder;
            // Glide loads the background picture with a center crop, then rounds the corners to a
            // radius of 30 pixels, so the crop is applied before the rounding.
            Glide.with(mContext).load(list.get(pos).getBackgroundPicture())
                    .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(30)))
                    .into(morningHolder.item_img);
            // The date is turned into a stamp and shown as MM/dd; on a ParseException the trace is
            // printed and tv_time is cleared.
            try {
                long time= Apputils.dateToStamp(list.get(pos).getDate());

                ((Holder) holder).tv_time.setText(Apputils.getCustonFormatTime(time,"MM/dd"));
            } catch (ParseException e) {
                e.printStackTrace();
                ((Holder) holder).tv_time.setText("");
            }
            // getWeek works from the raw date string, separately from the stamp conversion above,
            // so it runs even when that conversion failed.
            String week=Apputils.getWeek(list.get(pos).getDate());
            morningHolder.tv_week.setText(week);
            morningHolder.tv_title.setText(list.get(pos).getTitle());
            morningHolder.tv_desc.setText(list.get(pos).getContent());
            // Abbreviate large counts as K (thousands) or w (ten thousands)
            String sReadNumber = "";
            // Same banding as the share count below: 800 stays 800, 4200 becomes 4.2 passed to
            // Arith.round(…, 2) plus K, and 12345 becomes 1.2345 passed to Arith.round(…, 2) plus
            // w.
            if(list.get(pos).getShowReadNum()<1000){
                sReadNumber = sReadNumber + list.get(pos).getShowReadNum();
            }else if(list.get(pos).getShowReadNum()<10000){
                sReadNumber = Arith.round(list.get(pos).getShowReadNum()/1000d,2)+"K";
            }else {
                sReadNumber = Arith.round(list.get(pos).getShowReadNum()/10000d,2)+"w";
            }
            morningHolder.tv_num.setText(sReadNumber);
            String sShareNumber="";
            if(list.get(pos).getShowShareNum()<1000){
                sShareNumber = sShareNumber + list.get(pos).getShowShareNum();
            }else if(list.get(pos).getShowShareNum()<10000){
                sShareNumber = Arith.round(list.get(pos).getShowShareNum()/1000d,2)+"K";
            }else {
                sShareNumber = Arith.round(list.get(pos).getShowShareNum()/10000d,2)+"w";
            }

            // The share figure is prefixed with the fixed label text, in the same form
            // MorningItemAdapter uses for its share count.
            morningHolder.tv_share.setText("分享"+sShareNumber);
            // A null or empty extendDocuments hides both the copy text and item_v1. Setting GONE
            // in the else branch keeps a recycled row from showing a copy button for an entry
            // without text.
            if(list.get(pos).getExtendDocuments()!=null&&!list.get(pos).getExtendDocuments().equals("")){
                morningHolder.tv_copy.setVisibility(View.VISIBLE);
                morningHolder.item_v1.setVisibility(View.VISIBLE);
                morningHolder.tv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty token shows the authentication dialog with code 2 instead of
                        // copying.
                        if(UserUtis.getToken().equals("")){
                            DialogUtils.Companion.AuthenticationAialogShow(mContext,2);
                        }else {
                        CopyLinkTextHelper.getInstance(mContext).CopyText(list.get(pos).getExtendDocuments());
                        }
                    }
                });
            }else {
                morningHolder.tv_copy.setVisibility(View.GONE);
                morningHolder.item_v1.setVisibility(View.GONE);
            }
            morningHolder.tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checks run in order: an empty token shows dialog code 2, then an empty
                    // user id shows code 3. After that, a steward grade above 1 without a checked
                    // card shows the card dialog. Only a user who passes all three checks shares
                    // directly.
                    if(UserUtis.getToken().equals("")){
                        DialogUtils.Companion.AuthenticationAialogShow(mContext,2);
                    }else {
                    if(UserUtis.getUserId().equals("")){
                        DialogUtils.Companion.AuthenticationAialogShow(mContext,3);
                    }else {
                        if(UserUtis.getStewardGrade()>1&&!UserUtis.getCheckCard()){
                            DialogUtils.Companion.CardAialogShow(mContext, new OnClickListener() {
                                @Override
                                public void onSelected(int type) {
                                    // The share goes through from the card dialog only when it
                                    // reports selection 1; any other selection drops it.
                                    if(type==1){
                                        if(mOnItemClickListener!=null){
                                            mOnItemClickListener.OnItemClick(holder,pos,1,list.get(pos).getShareUrl());
                                        }
                                    }

                                }
                            });
                        }else {
                            if(mOnItemClickListener!=null){
                                mOnItemClickListener.OnItemClick(holder,pos,1,list.get(pos).getShareUrl());
                            }
                        }

                    }
                    }
                }
            });
           // A row click reports type 0 and also carries the share URL, with no login checks.
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(mOnItemClickListener!=null){
                       mOnItemClickListener.OnItemClick(holder,pos,0,list.get(pos).getShareUrl());
                   }
               }
           });

        }
    }
    @Override
    public int getItemCount() {

        return list != null ? list.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }
    public interface OnItemClickListener{
        /**
         * url is the entry's share URL for both type 0 and type 1 calls.
         */
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int type,String url);
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener =itemClickListener;
    }
    /**
     * Holds the item_morning_history views, found once per inflated row.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_share, tv_num, tv_copy, tv_title,tv_week,tv_time,tv_desc;
        ImageView item_img;
        View item_v1;

        public Holder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_num=itemView.findViewById(R.id.tv_num);
            tv_week=itemView.findViewById(R.id.tv_week);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_desc=itemView.findViewById(R.id.tv_desc);
            tv_copy=itemView.findViewById(R.id.tv_copy);
            tv_share=itemView.findViewById(R.id.tv_share);
            item_img=itemView.findViewById(R.id.item_img);
            item_v1=itemView.findViewById(R.id.item_v1);
        }
    }
}
