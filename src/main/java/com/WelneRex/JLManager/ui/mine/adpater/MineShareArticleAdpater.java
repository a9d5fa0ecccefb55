/*
 * Binds a list of shared articles into RecyclerView rows through the hooks of BaseLoadMoreAdapter:
 * onCreateView inflates share_item_article and wraps it in Holder, and onBindView fills that
 * holder from the ShareList.Data.ListInfo at the given position. The rows come from the caller's
 * own ArrayList, held by reference, so the caller changes the data and then notifies the adapter.
 * The Type value chosen at construction decides whether the share count and item_icon are shown,
 * how the labels are joined, and which type is sent to statistics. A tap on the count opens
 * MineStatisticsActivity, and a tap on the row goes to the registered OnItemClickListener.
 */
package com.WelneRex.JLManager.ui.mine.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.mine.MineStatisticsActivity;
import com.WelneRex.JLManager.ui.mine.ShareList;
import com.WelneRex.JLManager.utils.Apputils;
import com.WelneRex.JLManager.utils.TimeHelp;
import com.WelneRex.JLManager.views.TagTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MineShareArticleAdpater extends BaseLoadMoreAdapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private View mHeadview;
    private OnItemClickListener mOnItemClickListener;
    private int upx = 0;
    private int upy = 0;
    private int downX = 0;
    private int downY = 0;
    private int ur_x, ur_y, dr_x, dr_y = 0;
    private String time1, time2 = "";
    /**
     * Holds the same ArrayList passed to the constructor, not a copy, so items the caller adds
     * appear once the adapter is notified.
     */
    private List<ShareList.Data.ListInfo> list = new ArrayList<>();
    private String keyword = "";
    /**
     * Display mode set by the three-argument constructor and 0 otherwise: 0 and 2 show the share
     * count, 0 hides item_icon and sends statistics type 0, and any other value sends type 2.
     */
    private int Type = 0;

    public MineShareArticleAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
    }

    public MineShareArticleAdpater(Context context, ArrayList<ShareList.Data.ListInfo> commodityArrayList, int type) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        mContext = context;
        Type = type;
    }

    /**
     * Stores the view and calls notifyDataSetChanged, so every bound row is bound again.
     */
    public void setmHeadView(View mheadview) {
        this.mHeadview = mheadview;
        notifyDataSetChanged();
    }

    /**
     * item click call back
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * Only ITEM_TITLE gets a holder, and getItemType below reports ITEM_TITLE for every position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.share_item_article, parent, false);
            holder = new Holder(view);
        }

        return holder;
    }


    /**
     * Holders are reused across positions, so most views here are either set or hidden on both
     * branches, and values from an earlier row do not remain.
     */
    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {
            return;
        } else if (holder.getItemViewType() == ITEM_TITLE) {
            // With no cover URL the image view is hidden and nothing is loaded. CenterCrop runs
            // before RoundedCorners(30), so the corners are rounded on the cropped bitmap.
            if (mContext != null & list.get(pos).getCoverUrl() != null) {
                RequestOptions myOptions = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(30));
                ((Holder) holder).item_img.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(list.get(pos).getCoverUrl()).apply(myOptions).into(((Holder) holder).item_img);
            } else {
                ((Holder) holder).item_img.setVisibility(View.GONE);
            }
            // createTime is parsed to a timestamp and then formatted. If parsing throws, the trace
            // is printed and item_time's text is left unchanged.
            try {
                ((Holder) holder).item_time.setText(TimeHelp.format(Apputils.dateToStamp2(list.get(pos).getCreateTime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            ((Holder) holder).tv_num_see.setText(list.get(pos).getVisitedCount() + "");
            // Inside this block the local list holds the tag text and shadows the field, which is
            // why the item is read through this.list. A deleted item gets its title plus a
            // one-element tag list with a fixed Chinese label, and other items get plain title
            // text.
            if (list.get(pos).isDelete() == 1) {
                List<String> list = new ArrayList<String>();
                list.add("内容已删除");
                ((Holder) holder).tv_title.setContentAndTag(this.list.get(pos).getTitle(), list);
            } else {
                ((Holder) holder).tv_title.setText(this.list.get(pos).getTitle());
            }
            // The visited count appears in share_num as well as in tv_num_see, and share_num is
            // shown only for Type 0 or 2.
            if (Type == 0 || Type == 2) {
                ((Holder) holder).ll_num.setVisibility(View.VISIBLE);
                ((Holder) holder).share_num.setText("我分享" + list.get(pos).getVisitedCount() + "人");
            } else {
                ((Holder) holder).ll_num.setVisibility(View.GONE);
            }

            // getLabel holds JSON array text. If the JSON is invalid or the array is empty,
            // item_bq is left empty.
            if (list.get(pos).getLabel() != null) {
                ((Holder) holder).item_bq.setText("");
                // A null label skips parsing, and the else branch below shows the fixed prefix
                // alone.
                try {
                    JSONArray jsonArray = new JSONArray(list.get(pos).getLabel());
                    if (jsonArray.length() > 0) {
                        // A non-empty source is followed by every label, each prefixed with " #":
                        // source "S" with labels ["a","b"] gives "S #a #b".
                        if (list.get(pos).getSource() != null && !list.get(pos).getSource().equals("")) {
                            String str = "";
                            for (int i = 0; i < jsonArray.length(); i++) {
                                if (i == 0) {
                                    str = str + jsonArray.get(i);
                                } else {
                                    str = str + " #" + jsonArray.get(i);
                                }
                            }
                            ((Holder) holder).item_bq.setText(list.get(pos).getSource() + " #" + str);
                        } else {
                            // Without a source, Type 2 joins all labels with commas after the
                            // fixed prefix and "#", so ["a","b"] gives prefix + "#a,b". Other
                            // types show only the first label, "a".
                            if (Type == 2) {
                                String str = "";
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    if (i == 0) {
                                        str = str + jsonArray.get(i);
                                    } else {
                                        str += "," + jsonArray.get(i);
                                    }
                                }
                                ((Holder) holder).item_bq.setText("示例品牌" + "#" + str);
                            } else {
                                ((Holder) holder).item_bq.setText(jsonArray.get(0).toString());
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ((Holder) holder).item_bq.setText("示例品牌");
            }
            // Only Type 0 hides item_icon; every other Type shows it.
            if (Type == 0) {
                ((Holder) holder).item_icon.setVisibility(View.GONE);
            } else {
                ((Holder) holder).item_icon.setVisibility(View.VISIBLE);
            }
            ((Holder) holder).ll_num.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Taps on the count do nothing for deleted items. Otherwise
                    // MineStatisticsActivity receives the item's contentId as id, with type 0 for
                    // Type 0 and type 2 for any other Type.
                    if (list.get(pos).isDelete() != 1) {
                        if (Type == 0) {
                            Intent questionIntent = new Intent(mContext, MineStatisticsActivity.class);
                            questionIntent.putExtra("type", 0);
                            questionIntent.putExtra("id", list.get(pos).getContentId());
                            mContext.startActivity(questionIntent);
                        } else {
                            Intent questionIntent = new Intent(mContext, MineStatisticsActivity.class);
                            questionIntent.putExtra("type", 2);
                            questionIntent.putExtra("id", list.get(pos).getContentId());
                            mContext.startActivity(questionIntent);
                        }

                    }
                }
            });
            // The tap is forwarded only when a listener is set, and always with 0 as the third
            // argument. A deleted item shows a short toast instead of reaching the listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int type = 0;

                    if (mOnItemClickListener != null) {
                        if (list.get(pos).isDelete() != 1) {
                            mOnItemClickListener.OnItemClick(holder, pos, type);
                        } else {
                            Toast.makeText(mContext, "内容已删除", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the size of the shared list, or 0 when it is empty.
     */
    @Override
    public int getListCount() {
        return list.size() > 0 && list != null ? list.size() : 0;
    }

    @Override
    public int getItemType(int position) {
        return ITEM_TITLE;
    }

    /**
     * Receives the bound holder, the position captured when that row was bound, and a code that
     * this adapter always passes as 0.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int hold);
    }

    /**
     * Looks up the row's child views once per inflated row, so each later bind reuses the
     * references.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_bq;
        TextView tv_num_see;
        TagTextView tv_title;
        TextView item_time;
        TextView tv_recomment;
        TextView share_num;
        ImageView item_icon;
        LinearLayout ll_num;

        public Holder(View itemView) {
            super(itemView);
            item_img = (ImageView) itemView.findViewById(R.id.item_img);
            item_bq = (TextView) itemView.findViewById(R.id.item_bq);
            tv_num_see = (TextView) itemView.findViewById(R.id.tv_num_see);
            tv_title = (TagTextView) itemView.findViewById(R.id.tv_title);
            share_num = (TextView) itemView.findViewById(R.id.share_num);
            item_time = (TextView) itemView.findViewById(R.id.item_time);
            ll_num = itemView.findViewById(R.id.ll_num);
            tv_recomment = (TextView) itemView.findViewById(R.id.tv_recomment);
            item_icon = itemView.findViewById(R.id.item_icon);
        }
    }
}
