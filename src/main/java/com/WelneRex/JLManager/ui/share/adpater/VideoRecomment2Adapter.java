/*
 * Lists recommended video entries in the item_video3 layout, each with a cover, a brand label with
 * hashtags, compact share and view counts, a title, a formatted creation time and an optional copy
 * button for the caption. Unlike the load-more adapters, it extends RecyclerView.Adapter directly,
 * so getItemViewType, onCreateViewHolder, onBindViewHolder and getItemCount are the standard
 * RecyclerView callbacks. Copy and share taps pass the same session checks through UserUtis and
 * DialogUtils. Taps go to OnItemClickListener with type 0 for the card background and type 1 for a
 * share.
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

import androidx.annotation.NonNull;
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

public class VideoRecomment2Adapter extends RecyclerView.Adapter {

    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;


    private View mHeadview;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    private List<NewsInfo.Data.ListInfo> list = new ArrayList<>();


    /**
     * The list is stored by reference and getItemCount reads its size directly, so the caller must
     * notify the adapter after changing it.
     */
    public VideoRecomment2Adapter(Context mContext, List<NewsInfo.Data.ListInfo> ranklist) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.list = ranklist;
        this.mContext = mContext;
    }


    @Override
    public int getItemViewType(int nposition) {
        // Every row is ITEM_TITLE, so onCreateViewHolder takes its inflate branch for each row.
        return ITEM_TITLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = null;

        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_video3, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_TITLE) {
            RequestOptions options = new RequestOptions();
            options.fitCenter();
//        封面图
            if (list.get(pos).getCoverUrl() != null && !list.get(pos).getCoverUrl().equals("")) {
                // Unlike VideoAdpater, a missing or empty cover URL does not hide the image: the
                // recomment_bg drawable is loaded instead, with the same center crop and 30-pixel
                // corner radius, so each bind replaces the previous cover.
                Glide.with(mContext).load(list.get(pos).getCoverUrl())
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(30)))
                        .into(((Holder) holder).item_img);
            } else {
                Glide.with(mContext).load(R.mipmap.recomment_bg)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(30)))
                        .into(((Holder) holder).item_img);
            }

//        分享数
            String share_num = "";
            // Share counts under 1000 show as they are; 1000 to 9999 are divided by 1000 with an
            // uppercase K, and larger ones by 10000 with w. For example, 4321 shares reach
            // Arith.round as 4.321 with scale 2.
            if (list.get(pos).getShareCount() < 1000) {
                share_num = list.get(pos).getShareCount() + "";
            } else if (list.get(pos).getShareCount() < 10000) {
                share_num = Arith.round((double) list.get(pos).getShareCount() / 1000, 2) + "K";
            } else {
                share_num = Arith.round((double) list.get(pos).getShareCount() / 10000, 2) + "w";
            }
            // A raw count of 0 is the only way to get "0", and then the button shows its plain
            // label.
            if (!share_num.equals("0")) {
                ((Holder) holder).tv_share.setText("分享" + share_num + "");//num
            } else {
                ((Holder) holder).tv_share.setText("分享");//num
            }

//        标签  item_bq
            if (list.get(pos).getLabel() != null && !list.get(pos).getLabel().equals("")) {
                // A label of "x,y" becomes the brand text followed by " #x #y"; a null or empty
                // label shows the brand text alone.
                String label = "示例品牌 #" + list.get(pos).getLabel();
                label = label.replace(",", " #");
                ((Holder) holder).item_bq.setText(label);// 标签
            } else {
                ((Holder) holder).item_bq.setText("示例品牌");// 标签
            }

//        观看数
            String view_num = "";
            if (list.get(pos).getViewCount() < 1000) {
                view_num = list.get(pos).getViewCount() + "";
            } else if (list.get(pos).getViewCount() < 10000) {
                // The view count uses the same thresholds as shares but a lowercase k suffix, the
                // reverse of VideoAdpater.
                view_num = Arith.round((double) list.get(pos).getViewCount() / 1000, 2) + "k";
            } else {
                view_num = Arith.round((double) list.get(pos).getViewCount() / 10000, 2) + "w";
            }

            ((Holder) holder).tv_see.setText(view_num + "");//num
//        标题
            ((Holder) holder).tv_title.setText(list.get(pos).getTitle());

//        时间
            try {
                ((Holder) holder).item_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(pos).getCreateTime())));
            } catch (ParseException e) {
                // A createTime that fails to parse is logged, and item_time is cleared.
                e.printStackTrace();
                ((Holder) holder).item_time.setText("");
            }


            // The copy button and item_v1 appear only for a non-empty caption, and only then is
            // the copy listener attached; the title view stays visible either way because it shows
            // getTitle, not the caption.
            if (list.get(pos).getTreatment() != null && !list.get(pos).getTreatment().equals("")) {
                ((Holder) holder).tv_copy.setVisibility(View.VISIBLE);
                ((Holder) holder).item_v1.setVisibility(View.VISIBLE);
                ((Holder) holder).tv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a session token the authentication dialog opens with code 2 and
                        // nothing is copied; otherwise the caption is read from the list at click
                        // time.
                        if (UserUtis.getToken().equals("")) {
                            DialogUtils.Companion.AuthenticationAialogShow(mContext, 2);
                        } else {
                            CopyLinkTextHelper.getInstance(mContext).CopyText(list.get(pos).getTreatment());
                        }
                    }
                });
            } else {
                ((Holder) holder).tv_copy.setVisibility(View.GONE);
                ((Holder) holder).item_v1.setVisibility(View.GONE);
            }
            ((Holder) holder).tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in order: an empty token gives dialog code 2, an empty user id
                    // gives code 3, and only then are the steward grade and card checked.
                    if (UserUtis.getToken().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext, 2);
                    } else if (UserUtis.getUserId().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext, 3);
                    } else {
                        // A grade above 1 with no checked card needs the card dialog to report
                        // grade 1 before type 1 is sent; everyone else is forwarded straight away.
                        if (UserUtis.getStewardGrade() > 1 && !UserUtis.getCheckCard()) {
                            DialogUtils.Companion.CardAialogShow(mContext, new OnClickListener() {
                                @Override
                                public void onSelected(int grade) {
                                    if (grade == 1) {
                                        if (mOnItemClickListener != null) {
                                            mOnItemClickListener.OnItemClick(holder, pos, 1);
                                        }
                                    }
                                }
                            });
                        } else {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.OnItemClick(holder, pos, 1);
                            }
                        }

                    }
                }
            });
            ((Holder) holder).rl_bg.setOnClickListener(new View.OnClickListener() {
                // Row taps are caught on rl_bg rather than the whole itemView, and reported with
                // type 0.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, 0);
                    }
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of failing.
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        public void OnItemClick(RecyclerView.ViewHolder holder, int position, int type);
    }


    /**
     * Holds the item_video3 child views, looked up once when the row is inflated.
     */
    private class Holder extends RecyclerView.ViewHolder {

        TextView tv_title;
        ImageView iem_img;
        TextView item_bq;


        TextView item_time;
        RelativeLayout rl_bg;

        LinearLayout ll_bg;
        TextView tv_copy;
        TextView tv_share;
        TextView tv_see;

        ImageView item_img;

        View item_v1;

        public Holder(View itemView) {
            super(itemView);
            // Both iem_img and item_img are looked up; binding loads covers into item_img.
            iem_img = itemView.findViewById(R.id.iem_img);
            item_bq = itemView.findViewById(R.id.item_bq);
            tv_title = itemView.findViewById(R.id.tv_title);
            item_time = itemView.findViewById(R.id.item_time);
            rl_bg = itemView.findViewById(R.id.rl_bg);
            ll_bg = itemView.findViewById(R.id.ll_bg);
            tv_copy = itemView.findViewById(R.id.tv_copy);
            tv_share = itemView.findViewById(R.id.tv_share);
            tv_see = itemView.findViewById(R.id.tv_see);
            item_img = itemView.findViewById(R.id.item_img);
            item_v1 = itemView.findViewById(R.id.item_v1);
        }
    }
}
