/*
 * Puts 12 items into a HorizontalPageLayoutManager of 2 rows by 5 columns inside a 1000 by 200 px
 * RecyclerView and checks where items land on the first page. It then moves to the second page
 * through PagingScrollHelper and checks positions, offset and clamping there.
 */
package com.WelneRex.JLManager.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home screen's paged function grid: item N sits on page N / (rows x columns), row-major in
 * its page, and paging moves whole pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HorizontalPageLayoutManagerTest {

    /**
     * Twelve TextViews with nothing bound: at ten items a page they fill page 0 and two cells of
     * page 1.
     */
    private static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 12;
        }
    }

    /**
     * The exact 1000 by 200 px size makes each cell 1000 / 5 = 200 px wide and 200 / 2 = 100 px
     * high.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 200);
    }

    @Test
    public void itemsGoToTheirPageRowAndColumn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        HorizontalPageLayoutManager manager = new HorizontalPageLayoutManager(2, 5);
        rv.setLayoutManager(manager);
        rv.setAdapter(new Adapter());
        layout(rv);

        // Page 0: items 0-9, five a row of 200 px, two rows of 100 px
        assertEquals(600, manager.findViewByPosition(3).getLeft());
        // Item 3 is in row 0, column 3, so its left is 3 x 200 = 600 and its top is 0.
        assertEquals(0, manager.findViewByPosition(3).getTop());
        assertEquals(400, manager.findViewByPosition(7).getLeft());
        // Item 7 is 7 - 5 = 2 cells into row 1, so its left is 400 and its top is 100.
        assertEquals(100, manager.findViewByPosition(7).getTop());
        // Item 10 belongs to page 1, which has no view at offset 0.
        assertNull(manager.findViewByPosition(10));
        // Two pages of 1000 px give a range of 2000.
        assertEquals(2000, rv.computeHorizontalScrollRange());

        // Item 11 is on page 11 / 10 = 1, second in its first row
        PagingScrollHelper helper = new PagingScrollHelper();
        // The helper is attached and then reads the layout manager's paging before it is asked to
        // scroll.
        helper.setUpRecycleView(rv);
        helper.updateLayoutManger();
        helper.scrollToPosition(11);
        layout(rv);
        // The offset is page 1 x 1000; positions are relative to the view, so item 10 starts at 0,
        // item 11 starts at 200, and page 0's item 3 is gone.
        assertEquals(1000, rv.computeHorizontalScrollOffset());
        assertEquals(0, manager.findViewByPosition(10).getLeft());
        assertEquals(200, manager.findViewByPosition(11).getLeft());
        assertNull(manager.findViewByPosition(3));

        // Scrolling stops at the last page
        rv.scrollBy(500, 0);
        // 500 px past page 1 is clamped, because range 2000 minus width 1000 leaves 1000 as the
        // largest offset.
        assertEquals(1000, rv.computeHorizontalScrollOffset());
    }
}
