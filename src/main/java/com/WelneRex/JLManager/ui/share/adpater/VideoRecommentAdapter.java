/*
 * Binds a list of news-style items into identical cards showing a cover image, tag line, view
 * count, share count, title and formatted creation time. onBindViewHolder fills each card from the
 * item at its position. It also wires three taps: share, copy and the whole row. Share and row
 * taps go back to the owner through the single OnItemClickListener, with a flag telling them
 * apart. Share passes through login, authorization and card checks first. Copy only needs a login
 * token and copies the item's treatment text itself.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.ui.share.NewsInfo;
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.Arith;
import com.WelneRex.JLManager.utils.CopyLinkTextHelper;
import com.WelneRex.JLManager.utils.DialogUtils;
import com.WelneRex.JLManager.utils.OnClickListener;
import com.WelneRex.JLManager.utils.TimeHelp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.braletro.network.UserUtis;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every position reports ITEM_TITLE, so only that case is inflated and bound.
 */
public class VideoRecommentAdapter extends RecyclerView.Adapter {

    //多布局
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;

    private LayoutInflater mLayoutInflater;
    /**
     * Holds the caller's list reference as given, so changes the caller makes to that list appear
     * after the adapter is notified.
     */
    private List<NewsInfo.Data.ListInfo> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private Context mContext;

    /**
     * The inflater and context are kept for inflating rows and for the Glide and dialog calls made
     * while binding.
     */
    public VideoRecommentAdapter(Context context, List<NewsInfo.Data.ListInfo> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        this.list = ranklist;
        this.mContext = context;

    }

    /**
     * Inflates item_article2 for ITEM_TITLE; getItemViewType returns nothing else.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TITLE:
                View _viewTitle = mLayoutInflater.inflate(R.layout.item_article2, parent, false);
                holder = new Holder(_viewTitle);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        switch (holder.getItemViewType()) {
            case ITEM_TITLE:
                RequestOptions options = new RequestOptions()
                        .fitCenter();
                // A missing or empty cover URL falls back to the bundled recomment_bg image, and
                // both paths use the same center-crop and 30-pixel rounded corners so every card
                // looks alike.
                if (list.get(pos).getCoverUrl()!=null&&!list.get(pos).getCoverUrl().equals("")){
                    Glide.with(mContext)
                            .load(list.get(pos).getCoverUrl())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                            .into(((Holder) holder).item_img);
                }else {
                    Glide.with(mContext)
                            .load(R.mipmap.recomment_bg)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                            .into(((Holder) holder).item_img);

                }
                // Commas in the label become tag separators: a label of "a,b" is shown as the
                // fixed prefix followed by " #a #b".
                if (list.get(pos).getLabel()!=null&&!list.get(pos).getLabel().equals("")){
                    String Label="示例品牌 #"+list.get(pos).getLabel();
                    Label=Label.replace(","," #");
                    ((Holder)holder).item_bq.setText(Label);
                }else {
                    ((Holder)holder).item_bq.setText("示例品牌");
                }
                String Count="";
                // Counts below 1000 are shown as is, below 10000 in thousands with a K suffix, and
                // above that in ten-thousands with a w suffix; for example 1234 becomes 1.234
                // passed to Arith.round with 2 before K is appended, and 25000 becomes 2.5 rounded
                // the same way plus w.
                if (list.get(pos).getViewCount()<1000){
                    Count=Count+list.get(pos).getViewCount();
                }else if (list.get(pos).getViewCount()<10000){
                    Count=Arith.round(list.get(pos).getViewCount()/1000.0,2)+"K";
                }else {
                    Count=Arith.round(list.get(pos).getViewCount()/10000.0,2)+"w";
                }
                ((Holder)holder).tv_num_see.setText(""+Count);

                String Count2="";
                // Share count uses the same three ranges as the view count above.
                if (list.get(pos).getShareCount()<1000){
                    Count2=Count2+list.get(pos).getShareCount();
                }else if (list.get(pos).getShareCount()<10000){
                    Count2=Arith.round(list.get(pos).getShareCount()/1000.0,2)+"K";
                }else {
                    Count2=Arith.round(list.get(pos).getShareCount()/10000.0,2)+"w";
                }
                // A share count of zero shows the bare share label instead of a trailing 0.
                if (Count2.equals("0")){
                    ((Holder)holder).tv_share.setText("分享");
                }else {
                    ((Holder)holder).tv_share.setText("分享"+Count2);
                }

                ((Holder)holder).tv_title.setText(list.get(pos).getTitle());
                //格式化时间
                try {
                    ((Holder)holder).item_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(pos).getCreateTime())));
                } catch (ParseException e) {
                    // On a parse failure the time view is cleared, so a recycled holder does not
                    // keep the time of the row it showed before.
                    ((Holder)holder).item_time.setText("");
                    e.printStackTrace();
                }
                ((Holder)holder).tv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The share tap is gated in order: no token opens the dialog with type 2,
                        // no user id opens type 3, and a steward grade above 1 without a checked
                        // card opens the card dialog; only when all pass is the listener called
                        // directly.
                        if (UserUtis.getToken().equals("")){
                            //前去登录
                            DialogUtils.Companion.AuthenticationAialogShow(mContext,2);
                        }else if (UserUtis.getUserId().equals("")){
                            //前去授权
                            DialogUtils.Companion.AuthenticationAialogShow(mContext,3);
                        }else if (UserUtis.getStewardGrade()>1&&!UserUtis.getCheckCard()){
                            //前去验卡
                            DialogUtils.Companion.CardAialogShow(mContext, new OnClickListener() {
                                @Override
                                public void onSelected(int pos1) {
                                    // After the card dialog, the share callback fires only if the
                                    // dialog reports choice 1; any other choice does nothing.
                                    if (pos1==1){
                                        if (mOnItemClickListener != null) {
                                            mOnItemClickListener.OnItemClick(holder, pos,1);
                                        }
                                    }
                                }
                            });
                        }else {
                            if (mOnItemClickListener != null) {
                                // Flag 1 marks a share tap, in contrast to the 0 sent for a row
                                // tap.
                                mOnItemClickListener.OnItemClick(holder, pos,1);
                            }
                        }
                    }
                });
                ((Holder)holder).tv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UserUtis.getToken().equals("")){
                            //前去登录
                            DialogUtils.Companion.AuthenticationAialogShow(mContext,2);
                        }else {
                            // With a token present, the item's treatment text at this position is
                            // copied through the shared CopyLinkTextHelper instance.
                            CopyLinkTextHelper.getInstance(mContext).CopyText(list.get(pos).getTreatment());
                        }
                    }
                });
                ((Holder) holder).rl_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row tap reports flag 0 and has no login check, unlike the share button.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick(holder, pos,0);
                        }
                    }
                });
                break;
        }
    }


    /**
     * 获取item条数
     */
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        return ITEM_TITLE;
    }

    /**
     * Caches the card's views once per inflated row so binding does not search the layout again.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;//封面图片
        TextView item_bq;//推广标签
        TextView tv_num_see;//浏览次数

        TextView tv_title;//标题
        TextView item_time;//发布时间
        RelativeLayout rl_bg;
        LinearLayout ll_bg;

        TextView tv_share;//分享
        TextView tv_copy;//复制


        public Holder(View itemView) {
            super(itemView);

            item_img = itemView.findViewById(R.id.item_img);
            item_bq  = itemView.findViewById(R.id.item_bq);
            tv_num_see  = itemView.findViewById(R.id.tv_num_see);
            tv_title = itemView.findViewById(R.id.tv_title);
            item_time = itemView.findViewById(R.id.item_time);
            rl_bg = itemView.findViewById(R.id.rl_bg);
            ll_bg =itemView.findViewById(R.id.ll_bg);
            tv_share =itemView.findViewById(R.id.tv_share);
            tv_copy =itemView.findViewById(R.id.tv_copy);

        }
    }

    public interface OnItemClickListener {
        /**
         * isgoMemberGoods is 1 for a share tap that passed the checks and 0 for a tap on the row
         * background.
         */
        void OnItemClick(RecyclerView.ViewHolder holder, int pos,int isgoMemberGoods);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
}
