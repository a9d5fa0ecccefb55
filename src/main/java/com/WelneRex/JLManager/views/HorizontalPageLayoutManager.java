/*
 * A RecyclerView layout manager that arranges items into pages of rows x columns equal cells,
 * placed side by side and scrolled horizontally. A single pixel offset, offsetX, holds the whole
 * scroll state. fill recomputes every item's cell from it, attaches only the cells that overlap
 * the view and recycles the rest. Layout and scrolling both clamp offsetX between 0 and the start
 * of the last page. One page is as wide as the view inside its padding.
 */
package com.WelneRex.JLManager.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向分页的网格布局：每页rows行columns列，第N项在第N/(rows*columns)页
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {
    private final int rows;
    private final int columns;
    /**
     * Pixels scrolled from the left edge of the first page. Kept across layout passes.
     */
    private int offsetX;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageCount() {
        int size = rows * columns;
        // Ceiling division. 10 items with 8 per page give (10+7)/8 = 2 pages. 0 items give 0.
        return (getItemCount() + size - 1) / size;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        // Without a fixed height the grid is as high as rows of its first item
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY && state.getItemCount() > 0) {
            // An attached first child is reused. Otherwise a view is fetched from the recycler and
            // returned to it right after measuring.
            boolean attached = getChildCount() > 0;
            View view = attached ? getChildAt(0) : recycler.getViewForPosition(0);
            // The cell width matches what fill uses, so the measured height fits the cells as they
            // are laid out.
            int itemWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int wanted = view.getMeasuredHeight() * rows + getPaddingTop() + getPaddingBottom();
            if (!attached) {
                recycler.recycleView(view);
            }
            // AT_MOST caps the height at the parent's limit. UNSPECIFIED takes all of it. An item
            // 100 px high, 2 rows and 10 px of padding want 210.
            height = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every view is removed and the offset reset. This also keeps pageCount's 0
        // out of the offset math.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        // A stale offset is clamped after the data shrinks or the view resizes. An offset on page
        // 3 moves to the last page when only 2 pages remain.
        offsetX = Math.max(0, Math.min(offsetX, maxOffset()));
        fill(recycler);
    }

    private int maxOffset() {
        // The offset of the last page's start. 2 pages of 300 px give 300. At least 0 when there
        // are no pages.
        return Math.max(0, (pageCount() - 1) * pageWidth());
    }

    /**
     * Lays out the items on screen, each in its cell of its page.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every child is first detached to scrap so that views still visible can be reattached
        // from scrap by getViewForPosition.
        detachAndScrapAttachedViews(recycler);
        int pageWidth = pageWidth();
        int itemWidth = pageWidth / columns;
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int size = rows * columns;
        Rect insets = new Rect();
        for (int i = 0; i < getItemCount(); i++) {
            // With 2 rows and 4 columns, item 10 lands on page 1, row 0, column 2.
            int page = i / size;
            int row = (i % size) / columns;
            int column = (i % size) % columns;
            int left = getPaddingLeft() + page * pageWidth + column * itemWidth - offsetX;
            int top = getPaddingTop() + row * itemHeight;
            // Cells wholly outside the view are skipped. The loop still visits every item, so each
            // pass costs time in proportion to the item count.
            if (left + itemWidth <= 0 || left >= getWidth()) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            calculateItemDecorationsForChild(view, insets);
            // Decoration insets are taken from the cell, so the item and its decorations together
            // fill exactly one cell.
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth - insets.left - insets.right, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight - insets.top - insets.bottom, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
        // Scrap left over holds views that are no longer visible. It is copied because removing
        // views changes the recycler's own list.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The clamp can make scrolled smaller than dx. That tells RecyclerView an edge was
        // reached.
        int newOffset = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int scrolled = newOffset - offsetX;
        offsetX = newOffset;
        fill(recycler);
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the start of the page holding position. Position 10 with 8 per page goes to one
        // page width. The offset is not clamped here, but the layout this requests clamps it.
        offsetX = position / (rows * columns) * pageWidth();
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // Range and extent in whole pages let RecyclerView size the scrollbar, and
        // computeHorizontalScrollOffset places it.
        return pageCount() * pageWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }
}
