/*
 * Binds a list of NewsInfo.Data.ListInfo entries to item_article2 rows, each with a cover image, a
 * label line, a title, a create time and formatted view and share counts. onBindViewHolder fills
 * each row from the entry at its position and attaches three click handlers: copy on tv_copy,
 * share on tv_share, and one on the whole row. Copy and share first check the token and user
 * details held by UserUtis, and show a DialogUtils dialog when something is missing. Share and row
 * taps reach the single OnItemClickListener with action 1 for share and 0 for the row.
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

public class ArticleRecommentAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the caller's list reference in both constructors, so later changes the caller
     * makes to that list appear after the next notify call; getItemCount treats a null list as
     * empty.
     */
    private List<NewsInfo.Data.ListInfo> list=new ArrayList();

    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;


    private View mHeadview;
    private LayoutInflater mLayoutInflater;

    private Context mContext;
    private ArticleRecommentAdapter.OnItemClickListener mOnItemClickListener;
     private int type=0;

    /**
     * Both constructors take the inflater from the given context and keep that context for Glide
     * loads and dialogs; the three-argument form also records type.
     */
    public ArticleRecommentAdapter(Context context, List<NewsInfo.Data.ListInfo> ranklist) {
        mLayoutInflater = LayoutInflater.from(context);
        list=ranklist;
        mContext=context;
    }
    public ArticleRecommentAdapter(Context context, List<NewsInfo.Data.ListInfo> ranklist,int type) {
        mLayoutInflater = LayoutInflater.from(context);
        list=ranklist;
        mContext=context;
        this.type=type;
    }

    /**
     * Receives the bound holder, the position captured at bind time, and an action code: 0 for a
     * tap on the row, 1 for a share that passed the login and card checks.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder view, int position,int action);
    }

    /**
     * Every position reports ITEM_TITLE, so every row is inflated from item_article2 and every
     * bind takes the filling branch.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Holder holder = null;

        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_article2, parent, false);
            holder = new Holder(view);

        }

        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {

        if (holder.getItemViewType() == ITEM_TITLE) {


            RequestOptions options = new RequestOptions().fitCenter();

            // A non-empty label string becomes hashtags after the fixed prefix: "a,b" turns into
            // the prefix followed by " #a #b". A null or empty label shows the prefix alone.
            if (list.get(pos).getLabel()!=null && !list.get(pos).getLabel().equals("")) {
                String strbq="示例资讯 #"+list.get(pos).getLabel().replace(",", " #");
                ((Holder) holder).item_bq.setText(strbq);
            }else {
                ((Holder) holder).item_bq.setText("示例资讯");

            }


            // Both branches apply a center crop and then RoundedCorners(30). A missing or empty
            // cover URL loads the recomment_bg drawable instead, so a recycled row is given a new
            // image on every bind.
            if (list.get(pos).getCoverUrl() != null && !list.get(pos).getCoverUrl().equals("")) {
                Glide.with(mContext).load(list.get(pos).getCoverUrl())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30))).into(((Holder) holder).item_img);
            } else {
                Glide.with(mContext).load(R.mipmap.recomment_bg)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30))).into(((Holder) holder).item_img);

            }

            // View counts below 1000 print as they are. Counts from 1000 to 9999 are divided by
            // 1000.0 and get a K suffix, and counts of 10000 and up are divided by 10000.0 and get
            // a w suffix. For example, 1234 passes 1.234 to Arith.round with 2, and 25000 passes
            // 2.5.
            String str_see="";
            if (list.get(pos).getViewCount()<1000) {
                str_see=""+list.get(pos).getViewCount();

            }else if (list.get(pos).getViewCount()<10000){

                str_see= Arith.round(list.get(pos).getViewCount()/1000.0,2)+"K";

            }else {

                str_see=  Arith.round(list.get(pos).getViewCount()/10000.0,2)+"w";

            }


            ((Holder) holder).tv_num_see.setText(""+str_see);


            // Share counts use the same three bands and suffixes as the view count above.
            String  str_share="";
            if (list.get(pos).getShareCount()<1000) {
                str_share=""+list.get(pos).getShareCount();

            } else if (list.get(pos).getShareCount()<10000){

                str_share= Arith.round(list.get(pos).getShareCount()/1000.0,2)+"K";

            }else {

                str_share=  Arith.round(list.get(pos).getShareCount()/10000.0,2)+"w";

            }

            // Only the under-1000 branch can produce "0", so a share count of zero shows the bare
            // label with no number.
            if (str_share.equals("0")) {

                ((Holder) holder).tv_share.setText("分享");

            }else {
                ((Holder) holder).tv_share.setText("分享" + str_share);
            }
            ((Holder) holder).tv_title.setText(list.get(pos).getTitle());

            // If the create time does not parse, the time view is cleared during this bind.
            try {
                ((Holder) holder).item_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(pos).getCreateTime())));
            } catch (ParseException e) {
                ((Holder) holder).item_time.setText("");
                e.printStackTrace();
            }

         ((Holder) holder).tv_copy.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // The copy action needs only a non-empty token, and then copies the treatment
                 // text of the entry at the pos captured in this bind.
                 if (UserUtis.getToken().equals("")) {
                     DialogUtils.Companion.AuthenticationAialogShow(mContext,2);
                 }else {
                     CopyLinkTextHelper.getInstance(mContext).CopyText(list.get(pos).getTreatment());

                 }
             }
         });

            ((Holder) holder).tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Share checks run in order. An empty token shows dialog mode 2, and an empty
                    // user id shows mode 3. Only a user who has both reaches the grade and card
                    // check.
                    if (UserUtis.getToken().equals("")) {
                        DialogUtils.Companion.AuthenticationAialogShow(mContext,2);


                    }else {

                        if (UserUtis.getUserId().equals("")) {


                            DialogUtils.Companion.AuthenticationAialogShow(mContext,3);

                        }else {


                            // For a steward grade above 1 with no checked card, the share event
                            // waits on the card dialog and fires only when the dialog reports
                            // selection 1; any other selection does nothing here. Lower grades, or
                            // a checked card, go straight to the listener.
                            if (UserUtis.getStewardGrade()>1&&!UserUtis.getCheckCard()) {

                                DialogUtils.Companion.CardAialogShow(mContext, new OnClickListener() {
                                    @Override
                                    public void onSelected(int type) {
                                        switch (type) {
                                            case 1:
                                                if (mOnItemClickListener != null) {

                                                    mOnItemClickListener.OnItemClick(holder,pos,1);
                                                }

                                                break;
                                        }
                                    }
                                });
                            }else {

                                if (mOnItemClickListener != null) {

                                    mOnItemClickListener.OnItemClick(holder,pos,1);
                                }
                            }
                        }


                    }



                }
            });
            // A tap anywhere on the row reports action 0 without any login check.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder,pos,0);
                    }
                }
            });

        }
    }



    @Override
    public int getItemCount() {

        return list != null ? list.size() : 0;
    }



    /**
     * Only one listener is kept, and a later call replaces it. With null, row taps do nothing and
     * share taps still run their dialog checks.
     */
    public void setOnItemClickListener(ArticleRecommentAdapter.OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }


    /**
     * Looks up the child views once for each inflated row so that binds reuse the references.
     * Every id used in onBindViewHolder must exist in item_article2.
     */
    private class Holder extends RecyclerView.ViewHolder {

        ImageView item_img;
        TextView item_bq,item_time,tv_num_see,tv_title,tv_copy,tv_share;


        RelativeLayout rl_bg;
        LinearLayout ll_bg;


        public Holder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
            item_bq = itemView.findViewById(R.id.item_bq);
            tv_num_see= itemView.findViewById(R.id.tv_num_see);
            tv_title= itemView.findViewById(R.id.tv_title);

            tv_copy= itemView.findViewById(R.id.tv_copy);
            tv_share= itemView.findViewById(R.id.tv_share);
            item_time= itemView.findViewById(R.id.item_time);
            rl_bg= itemView.findViewById(R.id.rl_bg);
            ll_bg=itemView.findViewById(R.id.ll_bg);

        }

    }





}
