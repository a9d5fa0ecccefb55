/*
 * Shows search results, each as a card with an HTML title, an optional promotion line, a
 * source-and-label line and a cover image. It plugs into BaseLoadMoreAdapter through getListCount,
 * getItemType, onCreateView and onBindView, using one row type. The sourceType given to the
 * constructor stays fixed for the adapter's life; when it is 4, every bound card shows the video
 * badge. A card click reports its position with flag 0 to the single OnItemClickListener.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.share.SearchInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SearchAdpater extends BaseLoadMoreAdapter {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_GRID = 1;
    public static final int ITEM_VIDEO = 2;
    private LayoutInflater mLayoutInflater;
    private View mHeadview;

    private int upx = 0, upy = 0, downX = 0, downY = 0;

    private int dr_x;
    private int ur_x;
    private int dr_y = 0;
    private int ur_y;
    private String time1;
    private String time2 = "";
    private List<SearchInfo.Data> list = new ArrayList<>();
    private Context mContext;
    private String keyword = "";
    private int sourceType = 0;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Keeps the caller's list object as the backing data. sourceType has no setter, so it stays
     * fixed after construction.
     */
    public SearchAdpater(Context context, ArrayList<SearchInfo.Data> commodityArrayList, int sourceType) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
        list = commodityArrayList;
        this.sourceType = sourceType;
        mContext = context;

    }


    /**
     * Stores the header view and forces a full rebind through notifyDataSetChanged.
     */
    public void setmHeadView(View headview) {
        mHeadview = headview;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getListCount() {
        // Row count handed to the base adapter; an empty list gives 0.
        return list.size() > 0 && list != null ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Inflates the search result card with attachToRoot false so that RecyclerView attaches
        // it.
        Holder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_search_content, parent, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {
        } else if (holder.getItemViewType() == ITEM_TITLE) {
            final Holder bannerholder = (Holder) holder;
            // The highlighted title is parsed as HTML so its markup is rendered. A null title
            // clears the text.
            if(list.get(pos).getHighLightTitle()!=null){
                bannerholder.item_title.setText(Html.fromHtml(list.get(pos).getHighLightTitle()));
            } else {
                bannerholder.item_title.setText("");
            }


            // Null or empty promotion text clears this line. Otherwise the text follows a label
            // colored #6D71F9, and the whole string is parsed as HTML.
            if (list.get(pos).getExtendDocuments() != null &&!list.get(pos).getExtendDocuments().equals("")) {
                bannerholder.item_desc.setText(Html.fromHtml("<font color = \"#6D71F9\">推广文案：</font>" + list.get(pos).getExtendDocuments()));
            } else {
                bannerholder.item_desc.setText("");
            }


            // Builds the tag line from the source followed by each label behind a #. For example,
            // source S with labels [a, b] gives S#a#b.
            String bq = list.get(pos).getSource();
            if (list.get(pos).getLabel() != null) {
                for (int i = 0; i < list.get(pos).getLabel().size(); i++) {
                    bq += "#" + list.get(pos).getLabel().get(i);
                }
            }
            bannerholder.item_bq.setText(bq);

            RequestOptions options = new RequestOptions().fitCenter();
            // Loads the cover center-cropped with a 30 px corner radius. Without a URL, any
            // pending load is cleared so a recycled card drops the old image.
            if (mContext != null & list.get(pos).getCoverUrl() != null) {
                Glide.with(mContext).load(list.get(pos).getCoverUrl())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                        .into(bannerholder.item_img);
            } else {
                Glide.with(bannerholder.item_img).clear(bannerholder.item_img);
            }
            // A value of 4 turns on the video badge; for other values this bind leaves the badge's
            // visibility unchanged.
            if (sourceType == 4) {
                bannerholder.iv_video.setVisibility(View.VISIBLE);
            }
            // Reports the position passed to this bind, always with flag 0.
            bannerholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, 0);
                    }
                }
            });


        }

    }

    /**
     * Receives the holder, the result position and a flag, which this adapter always sets to 0.
     */
    public interface OnItemClickListener {
        void OnItemClick(RecyclerView.ViewHolder holder, int pos, int flag);
    }

    /**
     * Looks up the card's child views once per holder for reuse on every bind.
     */
    private class Holder extends RecyclerView.ViewHolder {
        ImageView item_img, iv_video;
        TextView item_title, item_bq, item_desc;

        public Holder(View itemView) {
            super(itemView);
            item_title = itemView.findViewById(R.id.item_title);
            item_bq = itemView.findViewById(R.id.item_bq);
            item_img = itemView.findViewById(R.id.item_img);
            item_desc = itemView.findViewById(R.id.item_desc);
            iv_video = itemView.findViewById(R.id.iv_video);

        }
    }

}
