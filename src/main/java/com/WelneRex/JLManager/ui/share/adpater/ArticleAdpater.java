/*
 * Shows a list of share articles as rows in a RecyclerView, through the load-more hooks of
 * BaseLoadMoreAdapter: onCreateView inflates a row, onBindView fills it from the NewsInfo list,
 * and getListCount reports how many rows exist. Each bind loads the cover with Glide, builds the
 * tag line, shortens view and share counts, formats the creation time and attaches click handlers.
 * Copy and share clicks first check the login state held in UserUtis, and may open a dialog from
 * DialogUtils. Whole-row and share clicks are passed to the one OnItemClickListener, with a code
 * that tells them apart.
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

/**
 * Every row uses the ITEM_TITLE layout, because getItemType never returns anything else.
 */
public class ArticleAdpater extends BaseLoadMoreAdapter {


    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private View mHeadview;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int dr_x;
    private int dr_y = 0;
    private int ur_x;
    private int ur_y;
    private String time1;
    private String time2 = "";
    /**
     * Backing rows for the adapter; it holds the caller's list object itself, so the caller's
     * later edits show up after a notify call.
     */
    private List<NewsInfo.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";

    /**
     * Stores the list reference rather than a copy, and builds the inflater once for onCreateView.
     */
    public ArticleAdpater(Context context, ArrayList<NewsInfo.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    /**
     * Keeps the header view and redraws every row; nothing else in this class reads mHeadview.
     */
    public void setmHeadView(View mheadview) {
        this.mHeadview = mheadview;
        notifyDataSetChanged();
    }


    /**
     * Only one listener is kept, so a second call replaces the first.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }


    /**
     * Only ITEM_TITLE gets a holder, and any other view type yields null; this path is safe only
     * because getItemType always returns ITEM_TITLE.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_article1, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {

        } else if (holder.getItemViewType() == ITEM_TITLE) {
            // item_img弧形图片
            RequestOptions myOptions = new RequestOptions().fitCenter();
            if (mContext != null & list.get(pos).getCoverUrl() != null) {
                // CenterCrop runs before RoundedCorners(30), so the 30-pixel corners are cut from
                // the cropped image. With a null cover URL nothing is loaded and the view is
                // cleared.
                Glide.with(mContext).load(list.get(pos).getCoverUrl())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                        .into(((Holder) holder).item_img2);
            } else {
                // Holders are recycled, so clearing stops a cover from an earlier row, or a load
                // still pending, from appearing on a row that has no cover.
                Glide.with(holder.itemView).clear(((Holder) holder).item_img2);
                ((Holder) holder).item_img2.setImageDrawable(null);
            }

            // Commas in the label become tag separators; for example, label "a,b" gives the prefix
            // followed by " #a #b".
            if (list.get(pos).getLabel() != null&&!list.get(pos).getLabel().equals("")) {
                String s1 = "示例品牌 #" + list.get(pos).getLabel();
                s1 = s1.replace(",", " #");
                ((Holder) holder).item_bq.setText(s1);
            } else {
                ((Holder) holder).item_bq.setText("示例品牌");
            }

            String tv_see = "";
            String tv_share = "";
            // Counts under 1000 show as is; 1234 gives 1.234, which is passed to Arith.round with
            // scale 2 and suffixed "K"; 12000 gives 1.2 with suffix "w".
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

            // The string "0" can come only from a share count of exactly 0, so the share button
            // then shows its bare label with no number.
            if (tv_share.equals("0")) {
                ((Holder) holder).tv_share.setText("分享");

            } else {
                ((Holder) holder).tv_share.setText("分享" + tv_share + "");
            }
            // Both branches set visibility on all three views, so a recycled row never keeps the
            // copy text views of another article.
            if (list.get(pos).getTreatment() != null&&!list.get(pos).getTreatment().equals("")) {
                ((Holder) holder).tv_recomment.setText("文案：" + list.get(pos).getTreatment());
                ((Holder) holder).tv_recomment.setVisibility(View.VISIBLE);
                ((Holder) holder).tv_copy.setVisibility(View.VISIBLE);
                ((Holder) holder).item_v1.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).tv_recomment.setVisibility(View.GONE);
                ((Holder) holder).tv_copy.setVisibility(View.GONE);
                ((Holder) holder).item_v1.setVisibility(View.GONE);
            }
            ((Holder) holder).tv_title.setText(list.get(pos).getTitle());
            // If createTime fails to parse, the error is logged and item_time is cleared.
            try {
                long time_num=Apputils.dateToStamp2(list.get(pos).getCreateTime());
                String time=TimeHelp.format(time_num);
                ((Holder) holder).item_time.setText(time);
            } catch (ParseException e) {
                e.printStackTrace();
                ((Holder) holder).item_time.setText("");
            }



            ((Holder) holder).tv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a token the copy is refused and authentication dialog type 2 is
                    // shown instead.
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


                    // The checks run in order: no token opens dialog type 2, and no user id opens
                    // dialog type 3; each one stops the share.
                    if(UserUtis.getToken().equals("")){
                        DialogUtils.Companion.AuthenticationAialogShow(mContext,2);
                        return;
                    }
                    if(UserUtis.getUserId().equals("")){
                        DialogUtils.Companion.AuthenticationAialogShow(mContext,3);
                        return;
                    }
                    // Users with grade above 1 and no checked card see the card dialog, and the
                    // share goes on only if that dialog reports choice 1.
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
                    // The third argument 1 marks a share click for the listener.
                    if (mOnItemClickListener != null) {

                        mOnItemClickListener.OnItemClick(holder, pos, 1);
                    }
                }
            });
            // A tap anywhere on the row is reported with code 0, using the pos captured when the
            // row was bound.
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
     * A single row type, so onBindView always takes the ITEM_TITLE branch.
     */
    @Override
    public int getItemType(int position) {
        return ITEM_TITLE;

    }


    /**
     * Row count reported to the base adapter, 0 for an empty list.
     */
    @Override
    public int getListCount() {
        int count = 0;
        if (list.size() > 0 && list != null) {
            count = list.size();
        }
        return count;
    }


    /**
     * Caches the row's child views once per inflated layout, so binds avoid repeated findViewById
     * lookups.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img2;
        TextView item_bq;
        TextView tv_num_see;
        TextView tv_recomment;
        TextView tv_copy;
        TextView tv_share;
        TextView item_time;
        TextView tv_title;
        View item_v1;

        public Holder(View itemView) {
            super(itemView);
            item_img2 = (ImageView) itemView.findViewById(R.id.item_img2);
            item_bq = (TextView) itemView.findViewById(R.id.item_bq);
            tv_num_see = (TextView) itemView.findViewById(R.id.tv_num_see);
            tv_recomment = (TextView) itemView.findViewById(R.id.tv_recomment);
            tv_copy = (TextView) itemView.findViewById(R.id.tv_copy);
            tv_share = (TextView) itemView.findViewById(R.id.tv_share);
            item_time = (TextView) itemView.findViewById(R.id.item_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            item_v1 = itemView.findViewById(R.id.item_v1);
        }
    }


    /**
     * The last argument is 0 for a whole-row tap and 1 for a share tap.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int i);
    }
}
