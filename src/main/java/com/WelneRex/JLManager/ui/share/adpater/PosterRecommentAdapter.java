/*
 * Binds PosterListInfo.Data entries as item_poster rows in a plain RecyclerView.Adapter, filling
 * the same fields and using the same tap rules as the paged poster list. onCreateViewHolder
 * inflates the row and Holder caches its views; onBindViewHolder fills the label line, the image,
 * the share count, the copy button, the title and the badge for each position. Row taps reach
 * OnItemClickListener with 0, and share taps reach it with 1 after the token, user id and card
 * checks. setChanged records a clicked position and rebinds every row.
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
import com.WelneRex.JLManager.ui.share.PosterListInfo;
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
 * Extends RecyclerView.Adapter directly, so it has no load-more behaviour.
 */
public class PosterRecommentAdapter extends RecyclerView.Adapter {


    public static final int ITEM_TITLE=0;
    public static final int ITEM_GRID=1;

    private View mHeadview;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PosterListInfo.Data> list = new ArrayList<PosterListInfo.Data>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set by setChanged; starts at 0.
     */
    private int ClickPos = 0;

    /**
     * The caller's list is kept by reference; getItemCount treats a null list as empty.
     */
    public PosterRecommentAdapter(Context mContext, List<PosterListInfo.Data> list) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type other than ITEM_TITLE. getItemViewType below returns only
        // ITEM_TITLE, so the inflating branch is the one taken.
        Holder holder = null;
        if (viewType==ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_poster, parent, false);
            holder = new Holder(view);

        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type for every position.
        return ITEM_TITLE;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holders, final int pos) {
        if (holders.getItemViewType() == ITEM_TITLE) {
            // Builds "#a #b" from the labels, for example ["x","y"] gives "#x #y"; an empty label
            // list falls back to fixed text.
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
                ((Holder) holders).item_bq.setText("示例品牌");
            }
            // Loads the poster into item_img with FitCenter so the whole image stays visible.
            Glide.with(mContext).load(list.get(pos).getPosterImg())
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(((Holder) holders).item_img);

            ((Holder) holders).item_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a token, dialog 2 is shown and nothing is copied.
                    if (UserUtis.getToken().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext, 2);
                    } else {
                        CopyLinkTextHelper.getInstance(mContext).CopyText(list.get(pos).getSentence());
                    }
                }
            });

            // Share count formatting: under 1000 as is, under 10000 divided by 1000 and passed
            // with 2 to Arith.round plus "K", otherwise divided by 10000 plus "w". For example,
            // 500 gives "500".
            String showcount="";
            if (list.get(pos).getShowCount()<1000){
                showcount=list.get(pos).getShowCount()+"";
            }else if (list.get(pos).getShowCount()<10000){
                showcount= Arith.round(list.get(pos).getShowCount()/1000.0,2)+"K";
            }else {
                showcount= Arith.round(list.get(pos).getShowCount()/10000.0,2)+"w";
            }
            // A zero count produces "0", so the label shows just "分享" without a number.
            if (showcount.equals("0")){
                ((Holder) holders).item_share.setText("分享");
            }else {
                ((Holder) holders).item_share.setText("分享"+showcount);
            }

            // Copying is offered only when the sentence is non-null and non-empty.
            if (list.get(pos).getSentence()!=null&&!list.get(pos).getSentence().equals("")){
                ((Holder) holders).item_copy.setVisibility(View.VISIBLE);
            }else {
                ((Holder) holders).item_copy.setVisibility(View.GONE);
            }

            ((Holder) holders).item_title.setText(list.get(pos).getTitle());



            ((Holder) holders).item_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserUtis.getToken().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext, 2);
                    } else {
                        CopyLinkTextHelper.getInstance(mContext).CopyText(list.get(pos).getSentence());
                    }
                }
            });

            // posterType 1 shows the badge; each bind sets the visibility both ways, so recycled
            // rows stay correct.
            if (list.get(pos).getPosterType()==1){
                ((Holder) holders).iv_bq.setVisibility(View.VISIBLE);
            }else {
                ((Holder) holders).iv_bq.setVisibility(View.GONE);
            }

            ((Holder) holders).item_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order: no token shows dialog 2, no user id shows dialog 3, and
                    // after that comes the grade and card check.
                    if (UserUtis.getToken().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext, 2);
                    } else if (UserUtis.getUserId().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext, 3);
                    } else {
                        // Grade above 1 with no checked card: the share goes through only if the
                        // card dialog returns 1. Otherwise it is forwarded directly with 1.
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


            // Row taps report 0. pos is fixed at bind time, and a rebind installs a new listener
            // carrying the new position.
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

    /**
     * Stores the clicked position and rebinds all rows, not just the changed one.
     */
    public void setChanged(int pos) {
        this.ClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list!=null?list.size():0;
    }


    /**
     * Keeps references to the row's views so binding does not repeat findViewById.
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

    /**
     * The third argument carries 0 for a row tap and 1 for a share.
     */
    public interface OnItemClickListener{
        void OnItemClick(RecyclerView.ViewHolder holder, int pos,int postion);
    }

}
