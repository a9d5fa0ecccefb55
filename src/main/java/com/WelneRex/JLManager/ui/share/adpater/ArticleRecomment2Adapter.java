/*
 * Shows recommended articles as RecyclerView rows using the standard adapter callbacks:
 * onCreateViewHolder inflates the item_video3 layout, and onBindViewHolder fills it from the
 * NewsInfo list. Each bind loads the cover, with a bundled image when the URL is null or empty,
 * builds the tag line and shortened view and share counts, and sets copy, share and row click
 * handlers. Copy and share clicks check the UserUtis token first, and the share click may also
 * require the card dialog. Row and share clicks go to the one OnItemClickListener with codes 0 and
 * 1.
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
import com.WelneRex.JLManager.ui.share.NewsInfo;
import com.WelneRex.JLManager.utils.Arith;
import com.WelneRex.JLManager.utils.CopyLinkTextHelper;
import com.WelneRex.JLManager.utils.DialogUtils;
import com.WelneRex.JLManager.utils.OnClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.braletro.network.UserUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the ITEM_TITLE view type returned by getItemViewType.
 */
public class ArticleRecomment2Adapter extends RecyclerView.Adapter {

    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    private View mHeadview;
    private OnItemClickListener mOnItemClickListener;
    private List<NewsInfo.Data.ListInfo> list = new ArrayList<>();
    private Context mContext;

    /**
     * Keeps the given list object itself, so the caller's later changes appear after a notify
     * call.
     */
    public ArticleRecomment2Adapter(Context context, List<NewsInfo.Data.ListInfo> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list = ranklist;
        mContext = context;
    }

    /**
     * Returns a holder only for ITEM_TITLE, and null otherwise; getItemViewType always returns
     * ITEM_TITLE.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_video3, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {

        } else if (holder.getItemViewType() == ITEM_TITLE) {
            // item_img弧形图片
            RequestOptions myOptions = new RequestOptions().fitCenter();
            // When the cover URL is null or empty, R.mipmap.recomment_bg is shown instead, with
            // the same center crop and 30-pixel rounded corners, so every recycled row gets a new
            // image.
            if (list.get(pos).getCoverUrl()!=null&&!list.get(pos).getCoverUrl().equals("")) {
                Glide.with(mContext).load(list.get(pos).getCoverUrl())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                        .into(((Holder) holder).item_img);
            } else {
                Glide.with(mContext).load(R.mipmap.recomment_bg)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                        .into(((Holder) holder).item_img);
            }
            // Commas become tag separators; label "a,b" gives the prefix followed by " #a #b".
            if (list.get(pos).getLabel() != null&&!list.get(pos).getLabel().equals("")) {
                String  s1="示例品牌 #" + list.get(pos).getLabel();
                s1=s1.replace(",", " #");
                ((Holder) holder).item_bq.setText(s1);
            } else {
                ((Holder) holder).item_bq.setText("示例品牌");
            }
            String tv_see = "";
            String tv_share = "";
            // Same shortening as the view count: 999 stays "999", 1500 gives 1.5 and the "K"
            // suffix, and 25000 gives 2.5 and the "w" suffix, after Arith.round with scale 2.
            if (list.get(pos).getViewCount() < 1000) {
                tv_see = list.get(pos).getViewCount() + "";
            } else if (list.get(pos).getViewCount() < 10000) {
                tv_see = Arith.round(list.get(pos).getViewCount() / 1000.0, 2) + "K";
            } else {
                tv_see = Arith.round(list.get(pos).getViewCount() / 10000.0, 2) + "w";
            }

            ((Holder) holder).tv_num_see.setText(tv_see + "");


            if (list.get(pos).getShareCount() < 1000) {
                tv_share = list.get(pos).getShareCount() + "";
            } else if (list.get(pos).getShareCount() < 10000) {
                tv_share = Arith.round(list.get(pos).getShareCount() / 1000.0, 2) + "K";
            } else {
                tv_share = Arith.round(list.get(pos).getShareCount() / 10000.0, 2) + "w";
            }

            // Only a share count of exactly 0 produces "0", and then the button shows its label
            // alone.
            if (tv_share.equals("0")) {
                ((Holder) holder).tv_share.setText("分享");

            } else {
                ((Holder) holder).tv_share.setText("分享" + tv_share + "");
            }

            ((Holder) holder).tv_title.setText(list.get(pos).getTitle());
            ((Holder) holder).item_time.setText(list.get(pos).getCreateTime());
            ((Holder) holder).tv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a token the copy is refused and authentication dialog type 2 opens.
                    if(UserUtis.getToken().equals("")){
                        DialogUtils.Companion.AuthenticationAialogShow(mContext,2);
                        return;
                    }
                    CopyLinkTextHelper.getInstance(mContext).CopyText(list.get(pos).getTreatment());
                }
            });
            ((Holder) holder).tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Share requires a token; unlike the share check in ArticleAdpater, there is
                    // no user id check here.
                    if(UserUtis.getToken().equals("")){
                        DialogUtils.Companion.AuthenticationAialogShow(mContext,2);
                        return;
                    }
                    // Grade above 1 without a checked card opens the card dialog, and the share is
                    // reported only when it returns choice 1.
                    if(UserUtis.getStewardGrade()>1&&!UserUtis.getCheckCard()){
                        DialogUtils.Companion.CardAialogShow(mContext, new OnClickListener() {
                            @Override
                            public void onSelected(int position) {
                                if(position==1){
                                    if (mOnItemClickListener != null) {
                                        mOnItemClickListener.OnItemClick(holder, pos, 1);
                                    }
                                }
                            }


                        });
                        return;
                    }
                    if (mOnItemClickListener != null) {

                        mOnItemClickListener.OnItemClick(holder, pos, 1);
                    }
                }
            });
            // A tap on the whole row reports code 0, with the position captured at bind time.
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
     * Returns 0 when the list is null, so an adapter built with a null list shows no rows.
     */
    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * A single view type, so onBindViewHolder always takes the ITEM_TITLE branch.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;
    }

    /**
     * The tv_num_see field is bound to the R.id.tv_see view of the item_video3 layout.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView iem_img;
        ImageView item_img;
        TextView item_bq;
        TextView tv_num_see;
        TextView tv_title;
        TextView tv_copy;
        TextView tv_share;
        TextView item_time;

        public Holder(View itemView) {
            super(itemView);
            iem_img = (ImageView) itemView.findViewById(R.id.iem_img);
            item_bq = (TextView) itemView.findViewById(R.id.item_bq);
            tv_num_see = (TextView) itemView.findViewById(R.id.tv_see);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_copy = (TextView) itemView.findViewById(R.id.tv_copy);
            tv_share = (TextView) itemView.findViewById(R.id.tv_share);
            item_time = (TextView) itemView.findViewById(R.id.item_time);
            item_img = (ImageView) itemView.findViewById(R.id.item_img);
        }
    }


    /**
     * The last argument is 0 for a row tap and 1 for a share tap.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int i);
    }
}
