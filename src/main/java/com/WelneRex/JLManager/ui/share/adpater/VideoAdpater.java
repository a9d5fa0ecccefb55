/*
 * Shows a feed of video entries, each row with a cover image, a brand label line with hashtags,
 * compact view and share counts, an optional caption with a copy button, a title and a formatted
 * creation time. It plugs into BaseLoadMoreAdapter through getListCount, getItemType, onCreateView
 * and onBindView; every row is ITEM_TITLE and uses the item_video layout. Copying and sharing
 * first check the stored user session through UserUtis and open a DialogUtils prompt when it is
 * incomplete. Taps go to the OnItemClickListener with type 0 for the row and type 1 for a share
 * that clears those checks.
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
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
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

public class VideoAdpater extends BaseLoadMoreAdapter {
    private int ur_x;
    private int ur_y;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int dr_y = 0;
    private int dr_x;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;


    private View mHeadview;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private String time2="";
    private String time1;
    private List<NewsInfo.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";

    /**
     * Keeps the caller's list by reference rather than copying it; positions passed to the
     * listener index into this same list.
     */
    public VideoAdpater(Context mContext, ArrayList<NewsInfo.Data.ListInfo> commodityArrayList) {
        super(mContext);
        mLayoutInflater = LayoutInflater.from(mContext);
        this.list = commodityArrayList;
        this.mContext = mContext;

    }

    public void setmHeadView(View headview) {
        this.mHeadview = headview;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public int getItemType(int nposition) {
        // Every position is ITEM_TITLE, so onBindView never takes its ITEM_GRID return.
        return ITEM_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup viewGroup, final int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_video, viewGroup, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {
            return;
        }
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions();
            options.fitCenter();

            // Without a context or a non-empty cover URL the image view is set GONE; visibility is
            // set both ways on each bind because a recycled holder keeps the state of its previous
            // row. Covers are center-cropped, then given corners with a radius of 30 pixels.
            if (mContext != null && list.get(pos).getCoverUrl()!=null&& !list.get(pos).getCoverUrl().equals("")){
                Glide.with(mContext).load(list.get(pos).getCoverUrl())
                        .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(30)))
                        .into(((Holder) holder).item_img);
                ((Holder) holder).item_img.setVisibility(View.VISIBLE);
            }else {
                ((Holder) holder).item_img.setVisibility(View.GONE);
            }
            // Commas in the label become hashtag separators: a label of "a,b" turns into the fixed
            // brand text followed by " #a #b". A null or empty label leaves just the brand text.
            if (list.get(pos).getLabel()!=null&&!list.get(pos).getLabel().equals("")){
                String label="示例品牌 #"+list.get(pos).getLabel();
                label=label.replace(",", " #");
                ((Holder) holder).item_bq.setText(label);// 标签
            }else {
                ((Holder) holder).item_bq.setText("示例品牌");// 标签
            }

            String view_num="";
            // Counts under 1000 show as they are; under 10000 they are divided by 1000 and
            // suffixed K, otherwise divided by 10000 and suffixed w. For 1234 views Arith.round
            // receives 1.234 with scale 2; for 25000 it receives 2.5.
            if (list.get(pos).getViewCount()<1000){
                view_num=list.get(pos).getViewCount()+"";
            }else if (list.get(pos).getViewCount()<10000){
                view_num= Arith.round((double) list.get(pos).getViewCount()/1000,2)+"K";
            }
            else {
                view_num=Arith.round((double) list.get(pos).getViewCount()/10000,2)+"w";
            }

            ((Holder) holder).item_num_see.setText(view_num+"");//num



//            分享数
            String share_num="";
            // Same thresholds as the view count, but with a lowercase k suffix.
            if (list.get(pos).getShareCount()<1000){
               share_num=list.get(pos).getShareCount()+"";
            }else if (list.get(pos).getShareCount()<10000){
                share_num=Arith.round((double)list.get(pos).getShareCount()/1000,2)+"k";
            }
            else {
                share_num=Arith.round((double)list.get(pos).getShareCount()/10000,2)+"w";
            }
            // Only a share count of exactly 0 yields "0", so the button then shows its plain label
            // with no number.
            if (share_num.equals("0")){
                ((Holder) holder).tv_share.setText("分享");//num
            }else {
                ((Holder) holder).tv_share.setText("分享"+share_num+"");//num
            }

//        文案
            if (list.get(pos).getTreatment()!=null&&!list.get(pos).getTreatment().equals("")){
                ((Holder) holder).tv_title.setText("文案:  "+list.get(pos).getTreatment());
                ((Holder) holder).tv_title.setVisibility(View.VISIBLE);
                ((Holder) holder).tv_copy.setVisibility(View.VISIBLE);
                ((Holder) holder).item_v1.setVisibility(View.VISIBLE);
            }else {
                ((Holder) holder).tv_title.setVisibility(View.GONE);
                ((Holder) holder).tv_copy.setVisibility(View.GONE);
                ((Holder) holder).item_v1.setVisibility(View.GONE);
            }

            //        标题
            ((Holder) holder).tv_recomment.setText(list.get(pos).getTitle());


            // A createTime that fails to parse is logged, and item_time is cleared.
            try {
                ((Holder) holder).item_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(pos).getCreateTime())));
            } catch (ParseException e) {
                e.printStackTrace();
                ((Holder) holder).item_time.setText("");
            }

            ((Holder) holder).tv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copying needs a non-empty session token; otherwise the authentication dialog
                    // opens with code 2 and nothing is copied.
                    if (UserUtis.getToken().equals("")){
                        DialogUtils.Companion.AuthenticationAialogShow(mContext,2);
                    }else {
                        CopyLinkTextHelper.getInstance(mContext).CopyText(list.get(pos).getTreatment());
                    }
                }
            });


            ((Holder) holder).tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Share checks run in order: an empty token opens the authentication dialog
                    // with code 2, an empty user id opens it with code 3, and only a user passing
                    // both can reach the share callback.
                    if (UserUtis.getToken().equals("")){
                        DialogUtils.Companion.AuthenticationAialogShow(mContext,2);
                    }else if (UserUtis.getUserId().equals("")){
                        DialogUtils.Companion.AuthenticationAialogShow(mContext,3);
                    }else {
                        // A steward grade above 1 without a checked card goes through the card
                        // dialog, and the share is forwarded only when that dialog reports grade
                        // 1; any other user is forwarded at once.
                        if (UserUtis.getStewardGrade()>1&&!UserUtis.getCheckCard()){
                            DialogUtils.Companion.CardAialogShow(mContext, new OnClickListener() {
                                @Override
                                public void onSelected(int grade) {
                                    if (grade==1){
                                        if (mOnItemClickListener != null) {
                                            mOnItemClickListener.OnItemClick(holder, pos, 1);
                                        }
                                    }
                                }
                            });
                        }else {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.OnItemClick(holder, pos, 1);
                            }
                        }

                    }
                }
            });




            // Listeners are replaced on every bind, so the captured pos is the one from this
            // holder's latest bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, 0);
                    }
                }
            });

        }
    }

    /**
     * Receives the holder, its bound position and a type: 0 for a tap on the whole row, 1 for a
     * share that passed the session checks.
     */
    public interface OnItemClickListener {
        public void OnItemClick(RecyclerView.ViewHolder holder, int position, int type);
    }


    @Override
    public int getListCount() {
        // A null list counts as empty, giving 0 rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * Caches the item_video child views once per inflated row so binding does not repeat
     * findViewById lookups.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_bq;
        TextView item_num_see;


        TextView tv_recomment;

        TextView tv_copy;


        TextView tv_share;


        TextView item_time;



        TextView tv_title;

        /**
         * Shown and hidden together with tv_title and tv_copy, depending on whether the entry has
         * caption text.
         */
        View item_v1;


        public Holder(View itemView) {
            super(itemView);
            item_img=itemView.findViewById(R.id.item_img);
            item_bq=itemView.findViewById(R.id.item_bq);
            item_num_see=itemView.findViewById(R.id.item_num_see);
            tv_recomment=itemView.findViewById(R.id.tv_recomment);
            tv_copy=itemView.findViewById(R.id.tv_copy);
            tv_share=itemView.findViewById(R.id.tv_share);
            item_time=itemView.findViewById(R.id.item_time);
            tv_title=itemView.findViewById(R.id.tv_title);
            item_v1=itemView.findViewById(R.id.item_v1);

        }
    }


}
