package com.quanonix.ticket.app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.network.EnvMode;
import com.quanonix.ticket.app.ui.adapter.SelectOptionAdapter;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;
import com.quanonix.ticket.app.ui.widget.pinnedheader.PinnedHeaderAdapter;
import com.quanonix.ticket.app.ui.widget.pinnedheader.PinnedHeaderDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app widgets as their screens use them: a scroll list takes the height of all its rows, the
 * gallery selects a side card on tap and clicks the centre one, the comment list's footer loads
 * more, the pinned header follows the section in view, the option list checks the chosen row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static List<String> items(int n) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add("第" + i + "项");
        }
        return list;
    }

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void scrollListMeasuresAllRows() {
        ScrollListView list = new ScrollListView(activity);
        list.setDividerHeight(0);
        list.setAdapter(new ArrayAdapter<String>(activity, 0, items(30)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = new TextView(getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return row;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(30 * 50, list.getMeasuredHeight());
    }

    @Test
    public void galleryTapSelectsSideCardThenClicksCentreCard() {
        CoverGallery gallery = new CoverGallery(activity);
        final int[] selected = {-1};
        final int[] clicked = {-1};
        gallery.setOnItemSelectedListener(new EcoGalleryAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
                selected[0] = position;
            }

            @Override
            public void onNothingSelected(EcoGalleryAdapterView<?> parent) {
            }
        });
        gallery.setOnItemClickListener(new EcoGalleryAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
                clicked[0] = position;
            }
        });
        gallery.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items(5)));
        layout(gallery, 600, 200);
        assertEquals(0, selected[0]);

        View right = gallery.getChildAt(1);
        tap(gallery, right.getLeft() + 5);
        assertEquals(1, selected[0]);
        assertEquals("第1项", gallery.getSelectedItem());
        assertEquals(-1, clicked[0]);

        View centre = gallery.getSelectedView();
        tap(gallery, centre.getLeft() + 5);
        assertEquals(1, clicked[0]);
    }

    private static void tap(View view, float x) {
        long now = android.os.SystemClock.uptimeMillis();
        view.onTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, 100, 0));
        view.onTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, 100, 0));
    }

    @Test
    public void commentListFooterClickLoadsMore() {
        CommentListView list = new CommentListView(activity);
        final int[] loads = {0};
        list.setCommentListViewListener(new CommentListView.CommentListViewListener() {
            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items(2)));
        list.setPullLoadEnable(true);
        layout(list, 480, 800);
        XListViewFooter footer = (XListViewFooter) list.getChildAt(list.getChildCount() - 1);
        footer.performClick();
        assertEquals(1, loads[0]);
        assertTrue(footer.getVisibility() == View.VISIBLE);
    }

    @Test
    public void pinnedHeaderFollowsTheSectionInView() {
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        recycler.addItemDecoration(decoration);
        recycler.setAdapter(new PinnedHeaderAdapter<RecyclerView.ViewHolder>() {
            @Override
            public boolean isPinnedPosition(int position) {
                return position % 10 == 0;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("行" + position);
            }

            @Override
            public int getItemCount() {
                return 40;
            }
        });
        layout(recycler, 480, 200);
        recycler.scrollBy(0, 13 * 40 + 10);
        recycler.draw(new Canvas(Bitmap.createBitmap(480, 200, Bitmap.Config.ARGB_8888)));
        assertEquals(10, decoration.getPinnedHeaderPosition());
    }

    @Test
    public void optionListChecksOnlyTheChosenRow() {
        // The check mark is an icon-font view, which takes its font from the framework.
        Watlas.init((Application) RuntimeEnvironment.getApplication(), EnvMode.DAILY, false, "test", null);
        SelectOptionAdapter adapter = new SelectOptionAdapter(activity, Arrays.asList("男", "女"), 1);
        FrameLayout parent = new FrameLayout(activity);
        View first = adapter.getView(0, null, parent);
        View second = adapter.getView(1, null, parent);
        assertEquals(View.GONE, first.findViewById(com.quanonix.ticket.R.id.tv_select).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(com.quanonix.ticket.R.id.tv_select).getVisibility());
        assertEquals("女", ((TextView) second.findViewById(com.quanonix.ticket.R.id.tv_name)).getText().toString());
    }
}
