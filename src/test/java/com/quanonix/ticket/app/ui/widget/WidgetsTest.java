/*
 * Drives the app's custom widgets, dialogs and countdowns under Robolectric without attaching them
 * to a window. Each test builds a widget on the activity, sizes it through layout, feeds it data
 * or touch events and then reads its state back. Time-based behaviour never waits for real time:
 * idle and the title bar test advance the main looper's virtual clock, so posted and delayed work
 * runs at once. Several widgets are reached through static entry points, such as
 * OrderCountDownTimer.instance, TextCountDownTimer.finished and the getInstance singletons of
 * PayPassDialogs and DialogManager. Their state therefore outlives a single call, and the asserts
 * read it back directly.
 */
package com.quanonix.ticket.app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.watlas.IWatlasTitleBarIpm;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.adapter.SelectOptionAdapter;
import com.quanonix.ticket.app.ui.widget.countdown.OrderCountDownTimer;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;
import com.quanonix.ticket.app.ui.widget.pinnedheader.PinnedHeaderAdapter;
import com.quanonix.ticket.app.ui.widget.pinnedheader.PinnedHeaderDecoration;
import com.quanonix.ticket.common.pay.PayPassDialogs;
import com.quanonix.ticket.common.pay.callback.MemberCardPassInputCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.widget.PasswordInputView;
import com.quanonix.ticket.common.widget.TimerTextView;
import com.quanonix.ticket.common.widget.countdowntimer.ICountDownFinishCallBack;
import com.quanonix.ticket.common.widget.countdowntimer.TextCountDownTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app widgets as their screens use them: a scroll list takes the height of all its rows, the
 * gallery selects a side card on tap and clicks the centre one, the comment list's footer loads
 * more, the pinned header follows the section in view, the option list checks the chosen row, the
 * countdowns count down, the member-card dialog takes a six-digit password and a switch dialog
 * shows its buttons and calls back; the title bar comes back in place after a hide and a show.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * JUnit makes a new test-class instance for each test method, so every test gets its own
     * activity; setup() takes it through create, start and resume before any widget is built on
     * it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Labels carry their index, so position 1 reads "第1项", the value the gallery test expects as
     * its selected item.
     */
    private static List<String> items(int n) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add("第" + i + "项");
        }
        return list;
    }

    /**
     * Measures with EXACTLY specs and lays the view out at the origin, which gives a detached view
     * a real size and real child positions; the tap coordinates, child widths and getTop checks
     * below depend on this.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void titleBarComesBackInPlaceAfterHideAndShow() {
        IWatlasTitleBarIpm bar = new IWatlasTitleBarIpm(activity);
        layout(bar, 480, 50);
        bar.hide();
        bar.show();
        // Hide and show may post animations or delayed work; advancing the looper one second lets
        // that work finish before the position is read, so a bar left shifted would show in getTop
        // or translationY.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, bar.getTop());
        assertEquals(0f, bar.getTranslationY(), 0f);
    }

    /** A film row bound again for another film shows that film's own marks, beside a long title too. */
    @Test
    public void titleMarkShowsEachFilmsOwnMarks() {
        TitleMarkView view = new TitleMarkView(activity);
        ViewBindingAdapters.setTitleMarkWithShow(view, 1, "电影", "IMAX 3D", true);
        ViewBindingAdapters.setTitleMarkWithShow(view, 1, "电影", "2D", true); // the row reused for a 2D film
        // The first binding set marks for the IMAX 3D film, and both must now be hidden, so a
        // rebind has to clear the earlier film's marks rather than keep them.
        assertEquals(View.GONE, view.findViewById(R.id.name_mark1).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.name_mark2).getVisibility());
        // Forty repeats make a title far wider than the 200-pixel layout below; both marks must
        // still get a positive width, so the title cannot squeeze them out.
        ViewBindingAdapters.setTitleMarkWithShow(view, 1, "很长的片名".repeat(40), "IMAX 3D", true);
        layout(view, 200, 100);
        assertTrue(view.findViewById(R.id.name_mark1).getWidth() > 0);
        assertTrue(view.findViewById(R.id.name_mark2).getWidth() > 0);
    }

    @Test
    public void scrollListMeasuresAllRows() {
        ScrollListView list = new ScrollListView(activity);
        // With no divider, the expected height is rows times row height: 30 × 50 = 1500.
        list.setDividerHeight(0);
        // Resource id 0 is never inflated, because getView is overridden to build each row in code
        // with a fixed 50-pixel height.
        list.setAdapter(new ArrayAdapter<String>(activity, 0, items(30)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = new TextView(getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return row;
            }
        });
        // An UNSPECIFIED height asks the list for its full content height; a list that reported
        // only part of its rows would fail the 1500 check.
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
        // Five cards; after layout the gallery selects position 0 and reports it through the
        // listener, which the next assert checks.
        gallery.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items(5)));
        layout(gallery, 600, 200);
        assertEquals(0, selected[0]);

        // With position 0 selected and centred, child 1 is the card to its right; a tap 5 pixels
        // inside its left edge must select it without firing a click.
        View right = gallery.getChildAt(1);
        tap(gallery, right.getLeft() + 5);
        assertEquals(1, selected[0]);
        assertEquals("第1项", gallery.getSelectedItem());
        assertEquals(-1, clicked[0]);

        // The selected card is now the centre one, and a tap on it fires the click listener with
        // its position, 1.
        View centre = gallery.getSelectedView();
        tap(gallery, centre.getLeft() + 5);
        assertEquals(1, clicked[0]);
    }

    /**
     * Sends a down and an up at the same x, 10 ms apart, straight to onTouchEvent without dispatch
     * from a parent; y is 100, the middle of the 200-pixel gallery height, and both events share
     * one down time so the pair reads as a single gesture.
     */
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
        // Footer loading is switched on before layout so the footer is among the laid-out
        // children; the test takes it as the last child.
        list.setPullLoadEnable(true);
        layout(list, 480, 800);
        XListViewFooter footer = (XListViewFooter) list.getChildAt(list.getChildCount() - 1);
        // A click on the footer must call onLoadMore exactly once and leave the footer visible.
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
                // Every tenth row is a section header: positions 0, 10, 20 and 30 of the 40 rows.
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
        // A 200-pixel height shows five 40-pixel rows at a time.
        layout(recycler, 480, 200);
        // Scrolling 13 × 40 + 10 = 530 pixels puts row 13 at the top, 10 pixels into it; the last
        // header at or before row 13 is row 10, which the decoration must report.
        recycler.scrollBy(0, 13 * 40 + 10);
        // Drawing runs the decoration's drawing callbacks, which the test relies on to update the
        // pinned position before it is read.
        recycler.draw(new Canvas(Bitmap.createBitmap(480, 200, Bitmap.Config.ARGB_8888)));
        assertEquals(10, decoration.getPinnedHeaderPosition());
    }

    @Test
    public void optionListChecksOnlyTheChosenRow() {
        // The third argument selects position 1, so only the second row should show its check
        // mark.
        SelectOptionAdapter adapter = new SelectOptionAdapter(activity, Arrays.asList("男", "女"), 1);
        FrameLayout parent = new FrameLayout(activity);
        // A null convertView makes the adapter build a fresh row for each position, so the two
        // rows cannot share one view.
        View first = adapter.getView(0, null, parent);
        View second = adapter.getView(1, null, parent);
        assertEquals(View.GONE, first.findViewById(com.quanonix.ticket.R.id.tv_select).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(com.quanonix.ticket.R.id.tv_select).getVisibility());
        assertEquals("女", ((TextView) second.findViewById(com.quanonix.ticket.R.id.tv_name)).getText().toString());
    }

    /**
     * Advances the main looper's virtual clock by millis and runs every task due by then, so
     * timers tick without real waiting; idle(0) runs only work that is already due, such as a
     * posted dismissal.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void countdownsCountDownAndTellWhenTimeIsUp() {
        // The order countdown as the confirm-order screen runs it.
        TextView times = new TextView(activity);
        final int[] finished = {0};
        ICountDownFinishCallBack callBack = new ICountDownFinishCallBack() {
            @Override
            public void countDownFinish() {
                finished[0]++;
            }
        };
        // startTimer sets up the static instance that the next line reaches; startWithView then
        // ties the same 5-second count to the text view and the finish callback.
        OrderCountDownTimer.startTimer(5000);
        OrderCountDownTimer.instance.startWithView(times, callBack, 5000);
        assertEquals("00:05", times.getText().toString());
        // After 2 of the 5 seconds the text reads 00:03; 3 more seconds bring 00:00, one callback
        // call and a cleared static instance.
        idle(2000);
        assertEquals("00:03", times.getText().toString());
        idle(3000);
        assertEquals("00:00", times.getText().toString());
        assertEquals(1, finished[0]);
        assertTrue(TextCountDownTimer.finished);
        assertNull(OrderCountDownTimer.instance);

        // The unpaid order row's timer: minutes and seconds in the hint, then the timeout.
        TimerTextView timer = new TimerTextView(activity);
        timer.setTimerHint(R.string.count_down_timer_tip);
        timer.setOnTimeoutListener(new TimerTextView.OnTimeoutListener() {
            @Override
            public void onTimeout() {
                finished[0]++;
            }
        });
        // 65 000 ms is 1 minute 5 seconds, shown as 01:05 in the hint; 6 seconds later 59 remain,
        // and the last 59 seconds bring the timeout.
        timer.startTimer(65000);
        assertEquals("支付剩余 01:05", timer.getText().toString());
        idle(6000);
        assertEquals("支付剩余 00:59", timer.getText().toString());
        idle(59000);
        assertEquals("支付剩余 00:00", timer.getText().toString());
        // The timeout shares the counter with the first callback, so its single call takes the
        // count from 1 to 2.
        assertEquals(2, finished[0]);
    }

    @Test
    public void memberCardDialogTakesSixDigitPasswordAndResendCountsDown() {
        BasePayMo payInfo = new BasePayMo();
        payInfo.cardNumber = "8888";
        payInfo.totalPrice = "70.00";
        final List<String> inputs = new ArrayList<>();
        Dialog dialog = PayPassDialogs.getInstance().createMemberCardPassDialog(activity, payInfo, new MemberCardPassInputCallBack() {
            @Override
            public void sendSMSCode() {
            }

            @Override
            public void returnInput(String captcha, String cardPassword) {
                inputs.add(captcha + "/" + cardPassword);
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
        PasswordInputView password = (PasswordInputView) dialog.findViewById(R.id.pimpln_membercard_pass_input);
        // Only the input class is compared, so variation flags such as a password variation may be
        // combined with the number class.
        assertEquals(InputType.TYPE_CLASS_NUMBER, password.getInputType() & InputType.TYPE_MASK_CLASS);
        // Three digits are too few, and the ensure button must not reach returnInput.
        password.setText("123");
        dialog.findViewById(R.id.pimpln_ensure_bt).performClick();
        assertTrue(inputs.isEmpty());
        // Seven digits are cut to six, so the field keeps at most six characters.
        password.setText("1234567");
        assertEquals("123456", password.getText().toString());
        dialog.findViewById(R.id.pimpln_ensure_bt).performClick();
        // No SMS code was entered, so captcha arrives as null, which string concatenation prints
        // as "null".
        assertEquals(Arrays.asList("null/123456"), inputs);

        // The count is passed as the text "3"; the button shows it in brackets and stays disabled
        // until 3 seconds of looper time pass, then shows the bare label and is enabled again.
        PayPassDialogs.getInstance().startResendCountdown(dialog, "3");
        TextView resend = (TextView) dialog.findViewById(R.id.pimpln_resend);
        assertEquals("重新发送(3)", resend.getText().toString());
        assertFalse(resend.isEnabled());
        idle(3000);
        assertEquals("重新发送", resend.getText().toString());
        assertTrue(resend.isEnabled());
    }

    @Test
    public void switchDialogShowsItsButtonsAndCallsBack() {
        final List<String> clicks = new ArrayList<>();
        SwitchLayoutCallBack callBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                clicks.add("left");
            }

            @Override
            public void onClickRight() {
                clicks.add("right");
            }
        };
        // The fourth argument labels the positive button, as the assert below checks; the negative
        // button's click must reach onClickLeft, as the final list shows.
        DialogManager.getInstance().showDialogWithBack(activity, "锁座超时", "取消", "重试", callBack);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("锁座超时", shadowOf(dialog).getMessage().toString());
        assertEquals("重试", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dismissal may be posted to the looper, so pending work runs before isShowing is read.
        idle(0);
        assertFalse(dialog.isShowing());

        // A null left text leaves the negative button hidden; the positive button then reports
        // through onClickRight.
        DialogManager.getInstance().showStringDialog(activity, "请选择取票时间", null, "知道了", callBack);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        // The list keeps call order: the first dialog's negative click, then the second dialog's
        // positive click.
        assertEquals(Arrays.asList("left", "right"), clicks);
    }
}
