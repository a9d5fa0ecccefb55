/*
 * Binds article rows for a load-more list. Each row shows an optional rounded cover image, the
 * source joined with its labels, shortened read and share counts, an optional copy-text block, the
 * title and a formatted creation time. Row actions never act on the article here; they go back to
 * the single OnItemClickListener with a type code. Before that, the share and copy buttons check
 * the stored token, the user id, the share status and, for sharing, the card state. The
 * constructor's type argument only decides whether the delete icon is shown, and the list passed
 * in is kept as the same reference, so the caller changes it and then notifies.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.share.ContentInfo;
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

public class ContentArticleAdpater  extends BaseLoadMoreAdapter {

    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadview;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int dr_x;
    private int ur_x;
    private int dr_y = 0;
    private int ur_y;
    private String time1;
    private String time2 = "";
    private LayoutInflater mLayoutInflater;
    private List<ContentInfo.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";
    /**
     * A value of 0 hides the delete icon on every row and any other value shows it. Only the
     * three-argument constructor sets it, so the two-argument one leaves it at 0.
     */
    private int type = 0;

    public ContentArticleAdpater(Context context, ArrayList<ContentInfo.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    public ContentArticleAdpater(Context context, ArrayList<ContentInfo.Data.ListInfo> commodityArrayList,int type) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
        this.type = type;
    }

    public void setmHeadView(View mheadview) {
        this.mHeadview = mheadview;
        notifyDataSetChanged();
    }

    // type: 0 = item clicked, 1 = share, 2 = delete
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int Position, int type);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Only ITEM_TITLE inflates item_article1 into a Holder; any other view type leaves holder
        // null and returns it.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_article1, parent, false);
            holder = new Holder(view);

        }
        return holder;
    }

    @Override
    public int getListCount() {
        return list.size() > 0 ? (list != null ? list.size() : 0) : 0;
    }


    @Override
    public int getItemType(int position) {
        // Every position reports 0, the same value as ITEM_TITLE, which is the type onBindView
        // fills in.
        return 0;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {

        } else
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions optionsbag = new RequestOptions().fitCenter();
            // The cover is shown only when a context exists and the picture string is non-null and
            // non-empty. Glide loads it center-cropped with a 30-pixel corner radius. The else
            // branch must hide the view, because a recycled holder may still show an earlier row's
            // image.
            if (mContext != null&&list.get(pos).getPicture()!=null&&!list.get(pos).getPicture().equals("")) {
                ((Holder) holder).item_img2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(list.get(pos).getPicture()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30))).into(((Holder) holder).item_img2)
                ;
            }
            else {
                ((Holder) holder).item_img2.setVisibility(View.GONE);
            }
            ((Holder) holder).iv_icon.setVisibility(View.GONE);
            // Labels are joined with " #" and appended after the source with another " #"; for
            // source S and labels [a, b] the text is "S #a #b". A null label list, an empty one,
            // or one that joins to an empty string leaves only the source.
            if (list.get(pos).getLabelList()!=null){
                String bq="";
                for (int i=0;i<list.get(pos).getLabelList().size();i++){
                    if (i==0){
                        bq=list.get(pos).getLabelList().get(i);
                    }
                    else {
                        bq=bq+" #"+list.get(pos).getLabelList().get(i);
                    }
                }
                if (!bq.equals("")){
                    ((Holder) holder).item_bq.setText(list.get(pos).getSource()+" #"+bq);
                }
                else {
                    ((Holder) holder).item_bq.setText(list.get(pos).getSource());
                }
            }
            else {
                ((Holder) holder).item_bq.setText(list.get(pos).getSource());
            }
            String num = "";
            // The read count is shortened in three ranges. Below 1000 it is shown as is. From 1000
            // to 9999 it is divided by 1000, passed to Arith.round with 2 and given a K suffix.
            // From 10000 up it is divided by 10000 and given a w suffix; for 12345 reads the value
            // handed to Arith.round is 1.2345.
            if (list.get(pos).getReadNum() < 1000) {
                num = num + list.get(pos).getReadNum();
            } else if (list.get(pos).getReadNum() < 10000) {
                double e = Arith.round((double) list.get(pos).getReadNum() / 1000, 2);
                num = e + "K";
            } else {
                num = Arith.round((double) list.get(pos).getReadNum() / 10000, 2) + "w";
            }
            ((Holder) holder).tv_num_see.setText("" + num);

            String share = "";
            // The share count uses the same three ranges and suffixes as the read count above.
            if (list.get(pos).getShareNum() < 1000) {
                share = share + list.get(pos).getShareNum();
            } else if (list.get(pos).getShareNum() < 10000) {
                double e = Arith.round((double) list.get(pos).getShareNum() / 1000, 2);
                share = e + "K";
            } else {
                share = Arith.round((double) list.get(pos).getShareNum() / 10000, 2) + "w";
            }
            // A share count of 0 falls in the first range and yields exactly "0", so the button
            // shows the bare share label without a number.
            if (share.equals("0")) {
                ((Holder) holder).tv_share.setText("分享");
            } else {
                ((Holder) holder).tv_share.setText("分享" + share);
            }

            // The copy-text block prefers getExtendDocuments and falls back to getRepresent. The
            // copy button below uses the same order, so the copied text matches the displayed one.
            // When both are null or empty, the text, the copy button and item_v1 are all hidden.
            if (list.get(pos).getExtendDocuments() != null && !list.get(pos).getExtendDocuments().equals("")) {
                SpannableStringBuilder builder = new SpannableStringBuilder("文案:  " + list.get(pos).getExtendDocuments());
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(0xff666666);
                // The grey span covers characters 0 to 5, which is exactly the five-character
                // prefix (two characters, a colon and two spaces); changing the prefix means
                // changing this end index too.
                builder.setSpan(blackSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((Holder) holder).tv_recomment.setText(builder);
                ((Holder) holder).tv_recomment.setVisibility(View.VISIBLE);
                ((Holder) holder).tv_copy.setVisibility(View.VISIBLE);
                ((Holder) holder).item_v1.setVisibility(View.VISIBLE);
            } else if (list.get(pos).getRepresent() != null && !list.get(pos).getRepresent().equals("")) {
                SpannableStringBuilder builder = new SpannableStringBuilder("文案:  " + list.get(pos).getRepresent());
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(0xff666666);
                // Same span as in the first branch, sized to the same five-character prefix.
                builder.setSpan(blackSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((Holder) holder).tv_recomment.setText(builder);
                ((Holder) holder).tv_recomment.setVisibility(View.VISIBLE);
                ((Holder) holder).tv_copy.setVisibility(View.VISIBLE);
                ((Holder) holder).item_v1.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).tv_recomment.setVisibility(View.GONE);
                ((Holder) holder).tv_copy.setVisibility(View.GONE);
                ((Holder) holder).item_v1.setVisibility(View.GONE);
            }
            ((Holder) holder).tv_title.setText(list.get(pos).getTitle());
            // If parsing fails, item_time is cleared.
            try {
                ((Holder) holder).item_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(pos).getCreateTime())));
            } catch (ParseException e) {
                e.printStackTrace();
                ((Holder) holder).item_time.setText("");
            }

            // Both branches set visibility on every bind, so a recycled holder never keeps the
            // other row's delete-icon state.
            if (type==0){
                ((Holder) holder).iv_delete.setVisibility(View.GONE);
            }
            else {
                ((Holder) holder).iv_delete.setVisibility(View.VISIBLE);
            }

            ((Holder) holder).iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete reports type 2 with the position captured when this row was bound.
                    mOnItemClickListener.OnItemClick(holder, pos, 2);
                }
            });

            ((Holder) holder).tv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copying checks the share status first: status 1 shows a toast and stops.
                    // Without a stored token, the authentication dialog opens with mode 2.
                    // Otherwise the displayed text is copied through CopyLinkTextHelper.
                    if (list.get(pos).getShareStatus()==1){
                        Toast.makeText(mContext, "该篇内容已被停用", Toast.LENGTH_SHORT).show();
                    } else if (UserUtis.getToken().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext, 2);
                    } else {
                        if (list.get(pos).getExtendDocuments() != null && !list.get(pos).getExtendDocuments().equals("")) {
                            CopyLinkTextHelper.getInstance(mContext).CopyText(list.get(pos).getExtendDocuments());
                        } else if (list.get(pos).getRepresent() != null && !list.get(pos).getRepresent().equals("")) {
                            CopyLinkTextHelper.getInstance(mContext).CopyText(list.get(pos).getRepresent());
                        }
                    }
                }
            });

            ((Holder) holder).tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The share checks run in a fixed order. A missing token opens the
                    // authentication dialog with 2, a missing user id opens it with 3, and share
                    // status 1 shows a toast. Unlike the copy button, the login checks come before
                    // the status check here.
                    if (UserUtis.getToken().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext, 2);
                    } else if (UserUtis.getUserId().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext, 3);
                    } else if (list.get(pos).getShareStatus()==1){
                        Toast.makeText(mContext, "该篇内容已被停用", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // When the steward grade is above 1 and the card-check flag is false, a
                        // card dialog comes first. The share event (type 1) is forwarded only if
                        // that dialog reports selection 1; in every other case the event is
                        // forwarded at once.
                        if (UserUtis.getStewardGrade() > 1 && !UserUtis.getCheckCard()) {
                            DialogUtils.Companion.CardAialogShow(mContext, new OnClickListener() {
                                @Override
                                public void onSelected(int type) {
                                    if (type == 1) {
                                        mOnItemClickListener.OnItemClick(holder, pos, 1);
                                    }
                                }
                            });
                        } else {
                            mOnItemClickListener.OnItemClick(holder, pos, 1);
                        }

                    }

                }
            });


            ((Holder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole-row click reports type 0 and does nothing when no listener has
                    // been set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, 0);
                    }
                }
            });

        }

    }


    /**
     * Looks up each child view of item_article1 once, when the holder is created, so onBindView
     * reuses the same references on every bind.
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
        ImageView iv_delete;
        ImageView iv_icon;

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
            iv_delete = itemView.findViewById(R.id.iv_delete);
            iv_icon=itemView.findViewById(R.id.iv_icon);
        }
    }
}
