/*
 * Makes a horizontal RecyclerView move one page at a time, where a page is the visible width, and
 * reports the page it settles on. The offset is recorded when a drag begins. A fling then turns
 * one page from that start, and a drag that stops between pages is smooth-scrolled to the nearest
 * one. When scrolling goes idle exactly on a page boundary, setPage notifies the listener, but
 * only if the index changed. setUpRecycleView must run before scrollToPosition or any scroll.
 */
package com.WelneRex.JLManager.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让横向RecyclerView按整页滑动，并告知当前页
 */
public class PagingScrollHelper {
    /**
     * Set only by setUpRecycleView; pageWidth and scrollToPosition throw NullPointerException
     * before that.
     */
    private RecyclerView recyclerView;
    private OnPageChangeListener listener;
    private int startOffset;
    /**
     * Starts at 0, so settling first on page 0 gives no callback.
     */
    private int pageIndex;

    public interface OnPageChangeListener {
        void onPageChange(int index);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setUpRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // The width is 0 before layout; returning false leaves the fling to RecyclerView.
                if (pageWidth() <= 0) {
                    return false;
                }
                // A fling turns one page in its direction
                scrollToPage(startOffset / pageWidth() + (velocityX > 0 ? 1 : -1));
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                int offset = rv.computeHorizontalScrollOffset();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    startOffset = offset;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && pageWidth() > 0) {
                    // Example: width 1080 and offset 1700 give 1.57, which rounds to page 2 and
                    // scrolls 460 more pixels.
                    if (offset % pageWidth() != 0) {
                        // A drag stops on the nearest page
                        scrollToPage(Math.round((float) offset / pageWidth()));
                    } else {
                        // A smoothScrollBy from scrollToPage ends here too, so the listener fires
                        // once the movement settles.
                        setPage(offset / pageWidth());
                    }
                }
            }
        });
    }

    /**
     * Call after the RecyclerView gets its layout manager: starts again from the first page.
     */
    public void updateLayoutManger() {
        // Only clears the counters; nothing scrolls and the listener is not called.
        startOffset = 0;
        pageIndex = 0;
    }

    public void scrollToPosition(int position) {
        // Jumps to an adapter position without aligning it to a page.
        recyclerView.scrollToPosition(position);
    }

    private int pageWidth() {
        return recyclerView.computeHorizontalScrollExtent();
    }

    private void scrollToPage(int page) {
        int width = pageWidth();
        if (width <= 0) {
            return;
        }
        // Ceiling division. Example: range 3000 and width 1080 give 3 pages, so the indices are 0
        // to 2.
        int pages = (recyclerView.computeHorizontalScrollRange() + width - 1) / width;
        page = Math.max(0, Math.min(page, pages - 1));
        int dx = page * width - recyclerView.computeHorizontalScrollOffset();
        // Already in place, so no scroll and no idle event follow; the page is reported directly.
        if (dx == 0) {
            setPage(page);
        } else {
            recyclerView.smoothScrollBy(dx, 0);
        }
    }

    private void setPage(int page) {
        if (page != pageIndex) {
            pageIndex = page;
            if (listener != null) {
                listener.onPageChange(page);
            }
        }
    }
}
