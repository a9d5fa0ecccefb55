/*
 * Binds poster entries from PosterListInfo2 into a load-more RecyclerView list, one item_poster
 * row per entry. onCreateView inflates the row and Holder caches its child views once; onBindView
 * then fills the tag line, a compact share count, the title, the copy button, a badge and the
 * poster image for each position. Taps go to the caller through OnItemClickListener: type 0 for
 * the whole row and type 1 for the share button. The share button first passes the login, user id
 * and card checks read from UserUtis. The constructor keeps the caller's list by reference, so
 * later changes to that list show after a notify call.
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
import com.WelneRex.JLManager.ui.share.PosterListInfo2;
import com.WelneRex.JLManager.utils.Arith;
import com.WelneRex.JLManager.utils.CopyLinkTextHelper;
import com.WelneRex.JLManager.utils.DialogUtils;
import com.WelneRex.JLManager.utils.OnClickListener;
import com.WelneRex.JLManager.views.PrettyImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.braletro.network.UserUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the hooks of BaseLoadMoreAdapter (onCreateView, onBindView, getItemType, getListCount)
 * rather than the plain RecyclerView.Adapter methods.
 */
public class PosterAdpater extends BaseLoadMoreAdapter {


    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;

    private View mHeadview;//头部View

    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int ur_y;
    private int dr_y = 0;
    private String keyword = "";
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Replaced in the constructor by the caller's list, so this initial empty list is only a
     * placeholder until then.
     */
    private List<PosterListInfo2.Data.ListInfo> list = new ArrayList<PosterListInfo2.Data.ListInfo>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list is stored as given, not copied; the caller must call a notify method after changing
     * it.
     */
    public PosterAdpater(Context mContext, ArrayList<PosterListInfo2.Data.ListInfo> list) {
        super(mContext);
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.mContext = mContext;
    }

    /**
     * Stores the header view and forces every visible row to rebind.
     */
    public void setmHeadView(View headview) {
        mHeadview = headview;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, final int viewType) {

        // Only ITEM_TITLE gets a holder; for any other view type this method returns null.
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_poster, parent, false);
            holder = new Holder(view);

        }
        return holder;
    }

    private String time1;
    private String time2 = "";
    private int dr_x;
    private int ur_x;

    @Override
    public void onBindView(final RecyclerView.ViewHolder holders, final int pos) {

        if (holders.getItemViewType() == ITEM_GRID) {

        } else if (holders.getItemViewType() == ITEM_TITLE) {


            // Joins the labels as "#a #b", for example ["x","y"] gives "#x #y"; with no labels a
            // fixed fallback text is shown instead.
            if (list.get(pos).getLabels().size()>0){
                String labels="";
                for (int i = 0; i <list.get(pos).getLabels().size() ; i++) {
                    if (i==0){
                        labels= "#"+list.get(pos).getLabels().get(i);
                    }else {
                        labels=labels+" #"+list.get(pos).getLabels().get(i);
                    }
                }
                ((Holder) holders).item_bq.setText(labels);
            }else {
                ((Holder) holders).item_bq.setText("示例品牌 ");
            }

            // Compacts the share count: below 1000 it is shown as is (999 gives "999"), below
            // 10000 it is divided by 1000 and passed with 2 to Arith.round before "K" is added,
            // and from 10000 up it is divided by 10000 and given the suffix "w".
            String showcount="";
            if (list.get(pos).getShowCount()<1000){
                showcount=list.get(pos).getShowCount()+"";
            }else if (list.get(pos).getShowCount()<10000){
                showcount= Arith.round(list.get(pos).getShowCount()/1000.0,2)+"K";
            }else {
                showcount= Arith.round(list.get(pos).getShowCount()/10000.0,2)+"w";
            }
            // A count of 0 yields "0", so the button shows just "分享" with no number.
            if (showcount.equals("0")){
                ((Holder) holders).item_share.setText("分享");
            }else {
                ((Holder) holders).item_share.setText("分享"+showcount);
            }

            // The copy button is shown only when the entry has a non-null, non-empty sentence to
            // copy.
            if (list.get(pos).getSentence()!=null&&!list.get(pos).getSentence().equals("")){
                ((Holder) holders).item_copy.setVisibility(View.VISIBLE);
            }else {
                ((Holder) holders).item_copy.setVisibility(View.GONE);
            }

            ((Holder) holders).item_title.setText(list.get(pos).getTitle());



            ((Holder) holders).item_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copying needs a non-empty token; without one, authentication dialog 2 is
                    // shown instead of copying.
                    if (UserUtis.getToken().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext, 2);
                    } else {
                        CopyLinkTextHelper.getInstance(mContext).CopyText(list.get(pos).getSentence());
                    }
                }
            });

            // Only posterType 1 shows the iv_bq badge; every other value hides it, so a recycled
            // row never keeps a stale badge.
            if (list.get(pos).getPosterType()==1){
                ((Holder) holders).iv_bq.setVisibility(View.VISIBLE);
            }else {
                ((Holder) holders).iv_bq.setVisibility(View.GONE);
            }

            ((Holder) holders).item_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Share gate, checked in order: an empty token shows dialog 2, an empty user
                    // id shows dialog 3, and only then is the card check reached.
                    if (UserUtis.getToken().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext, 2);
                    } else if (UserUtis.getUserId().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext, 3);
                    } else {
                        // A steward grade above 1 without a checked card shows the card dialog,
                        // and the share is forwarded only when that dialog reports selection 1.
                        // All other users are forwarded at once with type 1.
                        if (UserUtis.getStewardGrade()>1&&!UserUtis.getCheckCard()) {
                            DialogUtils.Companion.CardAialogShow(mContext, new OnClickListener() {
                                @Override
                                public void onSelected(int typr) {
                                    if (typr == 1) {
                                        if (mOnItemClickListener != null) {
                                            mOnItemClickListener.OnItemClick(holders, pos, 1);
                                        }
                                    }

                                }
                            });
                       }else {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.OnItemClick(holders, pos, 1);
                            }
                        }
                    }
                }
            });
            // Loads the poster with FitCenter so the whole image fits inside item_img.
            Glide.with(mContext).load(list.get(pos).getPosterImg())
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(((Holder) holders).item_img);
            // A tap anywhere on the row reports type 0, while the share button reports type 1.
            // Each listener captures pos from this bind and is replaced when the holder is rebound.
            holders.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holders, pos, 0);
                    }
                }
            });
        }
    }


    @Override
    public int getItemType(int pos) {
        // Every position reports ITEM_TITLE, so onBindView always takes the ITEM_TITLE branch.
        return ITEM_TITLE;

    }


    /**
     * Looks up the row's child views once per inflated view, so each bind reuses them instead of
     * searching again.
     */
    private class Holder extends RecyclerView.ViewHolder {

        PrettyImageView item_img;
        ImageView item_icon;
        TextView item_bq;
        TextView item_share;
        TextView item_copy;
        TextView item_title;
        ImageView iv_bq;

        public Holder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
            item_icon = itemView.findViewById(R.id.item_icon);
            item_bq = itemView.findViewById(R.id.item_bq);
            item_copy = itemView.findViewById(R.id.item_copy);
            item_share = itemView.findViewById(R.id.item_share);
            item_title = itemView.findViewById(R.id.item_title);
            iv_bq = itemView.findViewById(R.id.iv_bq);
        }


    }

    @Override
    public int getListCount() {
        // Returns the list size; an empty list gives 0.
        return (list.size()>0?list.size():0);
    }

    /**
     * type is 0 for a row tap and 1 for a share that passed all checks.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int type);
    }


}
