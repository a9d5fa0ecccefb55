/*
 * Base RecyclerView adapter that adds one footer row after a subclass's list items whenever the
 * list is non-empty. Subclasses supply the item count, their own view holders and their binding
 * through abstract methods. The adapter sends the last position to a footer holder inflated from a
 * load-more layout, and every other position to the subclass. The end flags live on the adapter,
 * and each setter refreshes the footer row when set to true. When the adapter is attached to a
 * grid, the footer spans the whole row.
 */
package com.WelneRex.JLManager.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelneRex.JLManager.R;

/**
 * 带底部加载更多的基类
 */
public abstract class BaseLoadMoreAdapter extends RecyclerView.Adapter {

    public LayoutInflater mLayoutInflater;//创建布局的加载器
    /**
     * View type reserved for the footer. Any getItemType override should return a different value,
     * or onCreateViewHolder would build a footer for that row.
     */
    public static final int ITEM_MORE = 20;

    public BaseLoadMoreAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == ITEM_MORE) {
            View view = mLayoutInflater.inflate(R.layout.list_load_more_item, parent, false);
            viewHolder = new LoadMoreHolder(view);
        } else {
            viewHolder = onCreateView(parent, viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadMoreHolder) {
        }
        // This call runs for every position, the footer included, so a subclass's onBindView also
        // receives the LoadMoreHolder at position getListCount().
        onBindView(holder, position);
    }

    private boolean isEnd;

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
        if (isEnd) {
            // The footer sits at index getListCount(): with 10 items the count is 11 and the
            // footer is position 10.
            notifyItemChanged(getListCount());
        }
    }

    private boolean isShow=false;

    public void setEnd2(boolean end) {
        isShow = end;
        if (isShow) {
            notifyItemChanged(getListCount());
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no footer at all; otherwise one extra row follows the items.
        return getListCount() > 0 ? getListCount() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position == (getItemCount() - 1) ? ITEM_MORE : getItemType(position);
    }

    protected class LoadMoreHolder extends RecyclerView.ViewHolder {

        private RelativeLayout load_more_relayout;
        private ProgressBar mLoadProgress;
        private TextView mLoadText;

        public LoadMoreHolder(View itemView) {
            super(itemView);
            mLoadProgress = (ProgressBar) itemView.findViewById(R.id.load_more_progress);
            mLoadText = (TextView) itemView.findViewById(R.id.load_more_txt);
            load_more_relayout = (RelativeLayout) itemView.findViewById(R.id.load_more_relayout);
        }
    }

    public int getItemType(int position) {
        return 0;
    }

    /**
     * @return item项的数量
     */
    public abstract int getListCount();

    public abstract RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindView(RecyclerView.ViewHolder holder, int position);

    /**
     * 根据position来判断是否是footView
     */
    public boolean isFooter(int position) {
        // True only for the last index; for 10 items that is position 10, and with no items no
        // position qualifies.
        return position < getItemCount() && position >= getItemCount() - 1;//最后一个item设置为footView
    }

    /**
     * 网格布局时让footView占满一行
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
        if (mLayoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) mLayoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, each regular item takes one column and the footer
                    // takes all 3.
                    return isFooter(position) ? gridLayoutManager.getSpanCount() : 1;//不是footView占一个span，是footView就占满一行
                }
            });
        }
    }

}
