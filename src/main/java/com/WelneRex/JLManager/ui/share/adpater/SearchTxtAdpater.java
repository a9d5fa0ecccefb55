/*
 * Feeds search results into a list as single-line rows, each showing a result's highlighted title
 * rendered from HTML markup. The adapter fills the hooks of BaseLoadMoreAdapter: getListCount
 * sizes the list, getItemType tags every row as ITEM_TITLE, onCreateView inflates item_search_txt
 * into a Holder, and onBindView sets the text and a click handler. A row tap is reported through
 * the registered OnItemClickListener with type 0 and the bound position.
 */
package com.WelneRex.JLManager.ui.share.adpater;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter;
import com.WelneRex.JLManager.ui.share.SearchInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchTxtAdpater extends BaseLoadMoreAdapter {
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
    private List<SearchInfo.Data> list = new ArrayList<>();
    private String keyword = "";

    /**
     * The caller's list is kept by reference, so later changes to it appear only after the caller
     * notifies the adapter.
     */
    public SearchTxtAdpater(Context mContext, ArrayList<SearchInfo.Data> commodityArrayList) {
        super(mContext);
        mLayoutInflater = LayoutInflater.from(mContext);
        this.list = commodityArrayList;
        this.mContext = mContext;
        this.keyword = keyword;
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
        // Every position maps to ITEM_TITLE, so only that branch of onCreateView and onBindView is
        // taken.
        return ITEM_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup viewGroup, final int viewType) {
        Holder holder = null;
        // Only ITEM_TITLE gets a holder; any other viewType returns null.
        if (viewType == ITEM_TITLE) {
            View view = mLayoutInflater.inflate(R.layout.item_search_txt, viewGroup, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final int pos) {
        if (holder.getItemViewType() == ITEM_GRID) {
            return;
        }
        // Html.fromHtml turns the markup in getHighLightTitle into styled text, so the markup
        // shows as formatting rather than as literal tags.
        if (holder.getItemViewType() == ITEM_TITLE) {
            ((Holder) holder).item_title.setText(Html.fromHtml(list.get(pos).getHighLightTitle()));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still receives
                    // taps; with none set the tap is ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(holder, pos, 0);
                    }
                }
            });

        }
    }

    public interface OnItemClickListener {
        public void OnItemClick(RecyclerView.ViewHolder holder, int position, int type);
    }


    @Override
    public int getListCount() {
        // A null list counts as empty, giving 0 rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    private class Holder extends RecyclerView.ViewHolder {
        TextView item_title;

        public Holder(View itemView) {
            super(itemView);

            item_title =itemView.findViewById(R.id.item_title);

        }
    }
}
