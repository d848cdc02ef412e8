package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.seat.YunSeatTable;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.decorator.MemberCardDecorator;
import com.quanonix.ticket.app.presenter.decorator.PrivilegeFavourable;
import com.quanonix.ticket.app.presenter.format.PaymentUtil;
import com.quanonix.ticket.app.presenter.intent.SeatSelectionIntent;
import com.quanonix.ticket.app.presenter.selection.GoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.vModel.CategoryVO;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.viewmodel.CommentFilmsViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.PrivilegeSelectViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.OrderDetailViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.OrderListViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.PrivilegeViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel;
import com.quanonix.ticket.app.ui.activity.ConfirmGoodOrderActivity;
import com.quanonix.ticket.app.ui.activity.ConfirmOrderActivity;
import com.quanonix.ticket.app.ui.activity.FilmCommentActivity;
import com.quanonix.ticket.app.ui.activity.FilmCommentListActivity;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivity;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.activity.PaySuccessActivity;
import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.app.ui.activity.SelectPrivilegeActivity;
import com.quanonix.ticket.app.ui.activity.ToCommentFilmsActivity;
import com.quanonix.ticket.app.ui.activity.YunMyOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.YunMyOrdersActivity;
import com.quanonix.ticket.app.ui.activity.YunSelectPrivilegeActivity;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.GoodCategory;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.PayToolMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderMo;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.factory.ComponentFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;

import backend.MovieBackend;

/**
 * Seats, goods, confirm and pay, goods-only order, coupons and privileges, my orders, all
 * from the start against the backend replacement, logged in as the seeded account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OrderJobsTest {

    /** A fresh server, home, then the login screen the app opens when a login is needed, with the seeded account. */
    static Activity login() {
        MovieBackend.reset();
        Activity home = AppRun.home();
        CinemaMo c = new CinemaMo();
        c.cinemaLinkId = "C01";
        c.cinemaName = "星光影城(中心店)";
        c.goodsFlag = "Y";
        PreferenceAccessor.setCinemaVo(new CinemaVo(c));
        LoginManager.getInstance().startLogin();
        AccountJobsTest.logInOnLoginScreen("13800000001", "123456");
        return home;
    }

    /** The cinema's showtimes of a film, then a tap on the first one opens the seat screen. */
    static SeatActivity openSeats(String filmId) {
        Intent intent = new Intent().putExtra("filmId", filmId);
        SelectFilmShowActivity show = Robolectric.buildActivity(SelectFilmShowActivity.class, intent).setup().get();
        SchedulePageViewModel vm = (SchedulePageViewModel) show.getVm();
        AppRun.waitFor(() -> vm.filmAdapter.get().items.size() > 0);
        for (int i = 0; i < vm.filmAdapter.get().items.size(); i++) {
            if (filmId.equals(vm.filmAdapter.get().items.get(i).getFilmId())) {
                vm.selectFilm(i);
            }
        }
        AppRun.waitFor(() -> vm.scheduleAdapter.get().items.size() > 0);
        vm.scheduleAdapter.get().clickListeners.get().get(315).onClick(0);
        return AppRun.next(SeatActivity.class);
    }

    /** Where the seat view draws a seat: its centre in the view. */
    static float[] at(YunSeatTable table, String seatId) throws Exception {
        FlagSeatMap map = seatMap(table);
        Matrix matrix = (Matrix) field(table, "matrix");
        for (FlagSeatMo s : map.oneSeats) {
            if (seatId.equals(s.seatMo.seatId)) {
                float size = table.dp2px(map.seatWidth);
                RectF r = new RectF(table.dp2px(s.left), table.dp2px(s.top), table.dp2px(s.left) + size, table.dp2px(s.top) + size);
                matrix.mapRect(r);
                return new float[]{r.centerX(), r.centerY()};
            }
        }
        throw new AssertionError("no seat " + seatId);
    }

    /** A tap on a seat, as a finger gives it. */
    static void tap(YunSeatTable table, String seatId) throws Exception {
        float[] p = at(table, seatId);
        long t = SystemClock.uptimeMillis();
        table.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        table.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], p[1], 0));
        AppRun.idle();
    }

    /** The colour the screen shows at a seat's centre. */
    static int pixel(Bitmap screen, YunSeatTable table, String seatId) throws Exception {
        float[] p = at(table, seatId);
        int[] loc = new int[2];
        table.getLocationInWindow(loc);
        return screen.getPixel(loc[0] + (int) p[0], loc[1] + (int) p[1]);
    }

    static FlagSeatMap seatMap(YunSeatTable table) {
        try {
            return (FlagSeatMap) field(table, "flagSeatMap");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** What the backend replacement answers the signed-in user (its bizValue). */
    static JsonElement backend(String api, String... keyValues) {
        JsonObject data = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.addProperty(keyValues[i], keyValues[i + 1]);
        }
        data.addProperty("larkSid", XState.getSessionId());
        return JsonParser.parseString(MovieBackend.getInstance().call("mtop.alipic.lark.own." + api, "1.0", data.toString()))
                .getAsJsonObject().getAsJsonObject("data").get("bizValue");
    }

    /** Seat ids the backend reports as taken (status 0) on a schedule's seat map. */
    static Set<String> takenSeats(String scheduleId) {
        Set<String> taken = new HashSet<>();
        for (JsonElement e : backend("seat.getSeatMap", "scheduleId", scheduleId).getAsJsonObject().getAsJsonArray("sections").get(0)
                .getAsJsonObject().getAsJsonArray("seats")) {
            if (e.getAsJsonObject().get("status").getAsInt() == 0) {
                taken.add(e.getAsJsonObject().get("seatId").getAsString());
            }
        }
        return taken;
    }

    /** The user's orders of a status, as the backend keeps them. */
    static JsonArray orders(String api) {
        return backend(api).getAsJsonObject().getAsJsonArray("orders");
    }

    /** The view in a tree that shows the text. */
    static View withText(View v, String text) {
        return find(v, t -> text.contentEquals(t.getText()));
    }

    /** A view on screen in a tree whose text contains the part. */
    static View shownContaining(View v, String part) {
        return find(v, t -> t.isShown() && t.getText().toString().contains(part));
    }

    private static View find(View v, Predicate<TextView> match) {
        if (v instanceof TextView && match.test((TextView) v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A view on screen in a tree whose text contains the part, once a reply has brought it. */
    static View awaitShown(View v, String part) {
        AppRun.waitFor(() -> shownContaining(v, part) != null);
        return shownContaining(v, part);
    }

    /** The screen the app starts next, once a reply has started it. */
    private static Intent awaitStarted() {
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRun.nextIntent();
    }

    /** The view that takes a tap on v: v or its nearest clickable parent. */
    static View clickable(View v) {
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * The confirm screen's submit as a user finds it: the one shown 确定, at the screen's bottom edge; no other shown button
     * offers to confirm the order.
     */
    static View bottomSubmit(Activity a) {
        View content = a.findViewById(android.R.id.content);
        assertNull(find(content, t -> t instanceof Button && t.isShown() && a.getString(R.string.ensure_order).contentEquals(t.getText())));
        View submit = clickable(find(content, t -> t.isShown() && a.getString(R.string.ensure).contentEquals(t.getText())));
        int[] at = new int[2];
        int[] screen = new int[2];
        submit.getLocationInWindow(at);
        content.getLocationInWindow(screen);
        assertEquals(screen[1] + content.getHeight(), at[1] + submit.getHeight());
        return submit;
    }

    /** Whether the value is shown on the line of its label, as a user reads it. */
    static boolean labelled(View root, String label, String value) {
        View l = find(root, t -> t.isShown() && label.contentEquals(t.getText()));
        if (l == null) {
            return false;
        }
        int[] at = new int[2];
        l.getLocationInWindow(at);
        int line = at[1] + l.getHeight() / 2;
        return find(root, t -> {
            int[] v = new int[2];
            t.getLocationInWindow(v);
            return t.isShown() && value.equals(t.getText().toString()) && Math.abs(v[1] + t.getHeight() / 2 - line) < l.getHeight() / 2;
        }) != null;
    }

    static void assertLabelled(View root, String label, String value) {
        assertTrue(label + " " + value, labelled(root, label, value));
    }

    /** The screen drawn into a bitmap and written to target/. */
    static Bitmap draw(Activity a, String png) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File("target", png))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    @Test
    public void a10SeatsAreDrawnChosenByTheRulesLockedAndReleased() throws Exception {
        login();
        SeatActivity seat = openSeats("F1001");
        YunSeatTable table = seat.binding.seatView;
        AppRun.waitFor(() -> seatMap(table) != null);
        AppRun.idle();

        tap(table, "1-6");
        assertEquals(1, table.getRealSelectSeatNum());
        tap(table, "1-6");
        assertEquals(0, table.getRealSelectSeatNum());
        tap(table, "1-6");
        Bitmap screen = draw(seat, "seat-map.png");
        int sold = pixel(screen, table, "5-7");
        int free = pixel(screen, table, "1-5");
        int picked = pixel(screen, table, "1-6");
        assertTrue(sold != free && free != picked && sold != picked);

        // 1-6 alone leaves 1-5 as a single gap by the aisle: refused, nothing is locked
        seat.findViewById(R.id.as_seat_ensure_bt).performClick();
        AppRun.idle();
        assertNotNull(withText(ShadowToast.getLatestToast().getView(), seat.getString(R.string.cant_select_seat)));
        assertFalse(takenSeats("S001").contains("1-6"));

        tap(table, "1-5");
        seat.findViewById(R.id.as_seat_ensure_bt).performClick();
        AppRun.waitFor(() -> takenSeats("S001").containsAll(Arrays.asList("1-5", "1-6")));
        assertNotNull(awaitStarted());

        // leaving the screen releases the lock
        seat.onBackPressed();
        View leave = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), seat.getString(R.string.lease));
        leave.performClick();
        AppRun.waitFor(() -> !takenSeats("S001").contains("1-5"));
        assertTrue(seat.isFinishing());
    }

    /** An unpaid order that the seat map reports is offered on the seat screen, and its 取消订单 button cancels it. */
    @Test
    public void a10a12AnUnpaidOrderOfferedOnTheSeatScreenIsCancelledThere() throws Exception {
        Activity home = login();
        orderGoods(atOriginalPrice(confirmGoods(home, "爆米花(大)")), "支付宝", "¥56");
        SeatActivity seat = openSeats("F1001");
        AppRun.waitFor(() -> seatMap(seat.binding.seatView) != null);
        AppRun.idle();
        View unpaid = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            unpaid = d.isShowing() && withText(d.getWindow().getDecorView(), seat.getString(R.string.pay_now)) != null ? d.getWindow().getDecorView() : unpaid;
        }
        clickable(withText(unpaid, seat.getString(R.string.cancel_order))).performClick();
        AppRun.waitFor(() -> orders("order.getUnpaidOrders").size() == 0);
    }

    /** Two seats chosen and locked (a lock with none refused first), the goods list passed, then the ticket order's confirm screen. */
    static ConfirmOrderActivity confirmTicket() throws Exception {
        SeatActivity seat = openSeats("F1001");
        YunSeatTable table = seat.binding.seatView;
        AppRun.waitFor(() -> seatMap(table) != null);
        AppRun.idle();
        seat.findViewById(R.id.as_seat_ensure_bt).performClick();
        // no seat chosen: the lock is refused and the screen asks to choose again
        AppRun.waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), seat.getString(R.string.select_seat_again)) != null);
        tap(table, "1-5");
        tap(table, "1-6");
        seat.findViewById(R.id.as_seat_ensure_bt).performClick();
        NewGoodListActivity goods = AppRun.next(NewGoodListActivity.class);
        GoodSelectionPresenter presenter = (GoodSelectionPresenter) field(goods, "presenter");
        AppRun.waitFor(() -> !presenter.viewModel.goodList.isEmpty());
        presenter.submitOrder();
        ConfirmOrderActivity confirm = AppRun.next(ConfirmOrderActivity.class);
        // the order's prices have come: 实付 shows its amount
        AppRun.waitFor(() -> ((TextView) confirm.findViewById(R.id.aco_binding_56)).length() > 0);
        return confirm;
    }

    @Test
    public void a10a11a12TicketOrderGoesFromTheSeatsThroughGoodsToConfirmAndIsPaidByMemberCard() throws Exception {
        Activity home = login();
        ConfirmOrderActivity confirm = confirmTicket();
        // an order without goods shows no goods price, and the pay detail tags the tickets at the card's price
        assertNull(shownContaining(confirm.getWindow().getDecorView(), "null"));
        // the app's flavour takes no invoices: the invoice row is hidden
        assertNull(shownContaining(confirm.getWindow().getDecorView(), confirm.getString(R.string.invoice_information_tips)));
        confirm.findViewById(R.id.bottom_border).performClick();
        AppRun.idle();
        assertNotNull(shownContaining(confirm.findViewById(R.id.ppdd_ticket_list), confirm.getString(R.string.ticket_type_member_card_privilege_desc)));
        confirm.findViewById(R.id.bottom_border).performClick();
        AppRun.idle();
        // the amounts read beside their labels: the tickets at the card's price, and what is paid with their fee
        assertLabelled(confirm.getWindow().getDecorView(), confirm.getString(R.string.ticket_total_price), "¥108");
        assertLabelled(confirm.getWindow().getDecorView(), confirm.getString(R.string.paid), "¥114");
        long balance = cardBalance();
        bottomSubmit(confirm).performClick();
        AppRun.idle();
        clickable(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认支付 ¥114")).performClick();
        // the card asks for its password, then pays the two seats at its price: 2 × 6000 at its 0.9, and the 2 × 300 fee
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.impl_password) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.impl_password)).setText("246810");
        AppRun.waitFor(() -> cardBalance() == balance - 11400);
        assertEquals("S001", orders("order.getPaidOrders").get(0).getAsJsonObject().getAsJsonObject("ticketInfo").get("scheduleId").getAsString());
        // the pay success screen shows the ticket order, which has no goods, and its ticket code beside its label
        PaySuccessActivity success = AppRun.next(PaySuccessActivity.class);
        String code = orders("order.getPaidOrders").get(0).getAsJsonObject().getAsJsonObject("ticketInfo").get("confirmationId").getAsString();
        assertNotNull(shownContaining((View) awaitShown(success.getWindow().getDecorView(), code).getParent(), success.getString(R.string.ticket_code)));
        // my orders shows the order's state and S001's show time in the app's zone
        View list = myOrders(home);
        awaitShown(list, home.getString(R.string.status_ticket_success));
        assertTrue(((TextView) awaitShown(list, " 10:30")).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d 10:30"));
        // the order's detail shows the show's time range in the app's zone: S001 starts tomorrow 10:30 and the film runs 128 minutes
        View detail = myOnlyOrder(home).getWindow().getDecorView();
        View range = shownContaining(detail, "-12:38");
        assertTrue(((TextView) range).getText().toString().matches("明天 \\d\\d-\\d\\d 10:30-12:38"));
        // paid and refundable: the detail offers the refund alone
        assertNotNull(shownContaining(detail, home.getString(R.string.apply_refund_title)));
        assertNull(shownContaining(detail, home.getString(R.string.pay_now)));
        assertNull(shownContaining(detail, home.getString(R.string.cancel_order)));
        assertLabelled(detail, home.getString(R.string.pay_method), home.getString(R.string.card));
        // its purchase notice, a line each
        assertTrue(((TextView) shownContaining(detail, "请凭取票码")).getText().toString().contains("取票\n支持退票"));

        // the paid film is open to this user's comment, also after another user has commented on it
        String other = JsonParser.parseString(MovieBackend.getInstance().call("mtop.alipic.lark.own.auth.login", "1.0",
                "{\"principal\":\"13800000002\",\"credential\":\"654321\"}")).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("bizValue").get("sid").getAsString();
        MovieBackend.getInstance().call("mtop.alipic.lark.own.comment.createFilmComment", "1.0",
                "{\"larkSid\":\"" + other + "\",\"filmId\":\"F1001\",\"content\":\"好看\"}");
        FilmDetailActivity film = Robolectric.buildActivity(FilmDetailActivity.class, new Intent().putExtra("filmId", "F1001")).setup().get();
        AppRun.waitFor(() -> ((TextView) film.findViewById(R.id.tv_film_name)).getText().length() > 0);
        film.findViewById(R.id.btn_film_write_comment).performClick();
        assertEquals(FilmCommentActivity.class.getName(), AppRun.nextIntent().getComponent().getClassName());
        film.findViewById(R.id.footer_text).performClick();
        assertEquals(film.getString(R.string.write_comment), AppRun.next(FilmCommentListActivity.class).binding.getHeaderRightText());
        ComponentFactory.createToCommentFilmsRouter().start(home);
        ToCommentFilmsActivity toCommentPage = AppRun.next(ToCommentFilmsActivity.class);
        CommentFilmsViewModel toComment = toCommentPage.binding.getViewModel();
        AppRun.waitFor(() -> toComment.films.size() == 1);
        assertEquals("F1001", toComment.films.get(0).getFilmId());
        // its row reads the day of the paid show (in the app's GMT+8) beside 看过
        long show = orders("order.getPaidOrders").get(0).getAsJsonObject().getAsJsonObject("ticketInfo").get("showDate").getAsLong();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        day.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        awaitShown(toCommentPage.getWindow().getDecorView(), home.getString(R.string.film_watched_time, day.format(new Date(show))));

        // an hour before the show (signed in again) the order can no longer be refunded: its detail offers no refund
        MovieBackend.getInstance().advanceClock(show - System.currentTimeMillis() - 3600000L);
        String sid = XState.getSessionId();
        AppRun.signIn();
        AppRun.waitFor(() -> !sid.equals(XState.getSessionId()));
        assertNull(shownContaining(myOnlyOrder(home).getWindow().getDecorView(), home.getString(R.string.apply_refund_title)));
    }

    @Test
    public void a12a14TicketOrderAtTheOriginalPriceByAlipayStaysUnpaid() throws Exception {
        login();
        ConfirmOrderActivity confirm = confirmTicket();
        // the coupon row offers no choice here: a tap shows the order's coupon notice
        clickable(withText(confirm.findViewById(R.id.ppdd_select_coupon_actlayout), confirm.getString(R.string.coupon))).performClick();
        AppRun.idle();
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(notice, "优惠券需满足使用条件方可使用，仅限本人账户使用"));
        clickable(withText(notice, confirm.getString(R.string.i_know))).performClick();
        AppRun.idle();
        confirm.findViewById(R.id.ppdd_select_privilege_actlayout).performClick();
        YunSelectPrivilegeActivity select = AppRun.next(YunSelectPrivilegeActivity.class);
        PrivilegeViewModel vm = (PrivilegeViewModel) select.getVm();
        AppRun.idle();
        assertEquals(PrivilegeVo.ORIGINAL_PRICE, vm.adapter.items.get(0).getPrivilegeType());
        vm.adapter.clickListeners.get().get(25).onClick(0);
        vm.submitPrivileges();
        shadowOf(confirm).receiveResult(select.getIntent(), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        AppRun.idle();
        bottomSubmit(confirm).performClick();
        AppRun.idle();
        // the original price lets other pay tools than the card pay the full amount; the Alipay stand-in answers cancelled
        View tools = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickable(withText(tools, "支付宝")).performClick();
        AppRun.idle();
        clickable(withText(tools, "确认支付 ¥126")).performClick();
        AppRun.waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付已取消") != null);
        assertEquals("12600", orders("order.getUnpaidOrders").get(0).getAsJsonObject().get("totalAmount").getAsString());
    }

    /** Goods chosen on the cinema's goods screen, then the goods order's confirm screen. */
    static ConfirmGoodOrderActivity confirmGoods(Activity home, String goodsName) throws Exception {
        ComponentFactory.goodsPage().params(new SeatSelectionIntent().setSelectCinema(PreferenceAccessor.getCinemaVo())).start(home);
        NewGoodListActivity goods = AppRun.next(NewGoodListActivity.class);
        GoodSelectionPresenter presenter = (GoodSelectionPresenter) field(goods, "presenter");
        AppRun.waitFor(() -> !presenter.viewModel.goodList.isEmpty());
        GoodVo good = null;
        for (GoodVo g : presenter.viewModel.goodList) {
            good = goodsName.equals(g.getGoodsName()) ? g : good;
        }
        presenter.selectGood(good);
        presenter.selectGood(good);
        assertEquals(2, good.getSelectCount());
        presenter.submitOrder();
        ConfirmGoodOrderActivity confirm = AppRun.next(ConfirmGoodOrderActivity.class);
        // the order's prices have come: 实付 shows its amount
        AppRun.waitFor(() -> confirm.binding.ticketPriceText.length() > 0);
        return confirm;
    }

    /** The original price chosen on the select screen instead of the member card's price the app picks first (payable by that card only). */
    static ConfirmGoodOrderActivity atOriginalPrice(ConfirmGoodOrderActivity confirm) {
        confirm.findViewById(R.id.ac_order_privilege_layout).performClick();
        SelectPrivilegeActivity select = AppRun.next(SelectPrivilegeActivity.class);
        PrivilegeSelectViewModel vm = (PrivilegeSelectViewModel) select.getVm();
        vm.privileges.get().clickListeners.get().get(315).onClick(0);
        vm.finishWithPayInfo();
        AppRun.idle();
        shadowOf(confirm).receiveResult(select.getIntent(), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        AppRun.idle();
        return confirm;
    }

    /** The order confirmed (its amount read beside 实付) and paid with the named pay tool. */
    static void orderGoods(ConfirmGoodOrderActivity confirm, String payTool, String pay) throws Exception {
        assertLabelled(confirm.getWindow().getDecorView(), confirm.getString(R.string.paid), pay);
        bottomSubmit(confirm).performClick();
        AppRun.idle();
        View tools = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickable(withText(tools, payTool)).performClick();
        AppRun.idle();
        clickable(withText(tools, "确认支付 " + pay)).performClick();
        AppRun.idle();
    }

    /** My orders with the one order listed. */
    static View myOrders(Activity home) {
        ComponentFactory.orderList().start(home);
        YunMyOrdersActivity list = AppRun.next(YunMyOrdersActivity.class);
        OrderListViewModel vm = (OrderListViewModel) list.getVm();
        AppRun.waitFor(() -> vm.adapter.get().items.size() == 1);
        AppRun.idle();
        return list.getWindow().getDecorView();
    }

    /** My orders, then a tap on the listed order's 查看详情 opens its detail. */
    static YunMyOrderDetailActivity myOnlyOrder(Activity home) {
        View list = myOrders(home);
        clickable(shownContaining(list, list.getContext().getString(R.string.see_detail))).performClick();
        YunMyOrderDetailActivity detail = AppRun.next(YunMyOrderDetailActivity.class);
        AppRun.waitFor(() -> ((OrderDetailViewModel) detail.getVm()).orderDetail.get() != null);
        AppRun.idle();
        return detail;
    }

    /** The user's member card at the cinema as the backend keeps it. */
    static long cardBalance() {
        return backend("pay.getPayMethod", "cinemaLinkId", "C01").getAsJsonObject().getAsJsonArray("cards").get(0).getAsJsonObject()
                .get("balance").getAsLong();
    }

    @Test
    public void a11a12a13a15GoodsOnlyOrderIsCreatedPaidByMemberCardAndRefunded() throws Exception {
        Activity home = login();
        long balance = cardBalance();
        orderGoods(confirmGoods(home, "爆米花(大)"), "(0001)", "¥50.4");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.impl_password) != null);
        EditText password = ShadowDialog.getLatestDialog().findViewById(R.id.impl_password);
        password.setText("246810");
        AppRun.waitFor(() -> orders("order.getPaidOrders").size() == 1);
        assertEquals("GOODS", orders("order.getPaidOrders").get(0).getAsJsonObject().get("orderType").getAsString());
        assertEquals(balance - 5040, cardBalance());
        assertEquals(PaySuccessActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // my orders shows the paid goods waiting to be picked up
        awaitShown(myOrders(home), home.getString(R.string.status_goods_wait));
        // the paid order's detail shows its pick-up code
        YunMyOrderDetailActivity screen = myOnlyOrder(home);
        assertNotNull(shownContaining(screen.getWindow().getDecorView(),
                orders("order.getPaidOrders").get(0).getAsJsonObject().get("pickUpCode").getAsString()));
        // the goods total after the privilege reads on its label's line
        assertLabelled(screen.getWindow().getDecorView(), screen.getString(R.string.good_total_price) + screen.getString(R.string.after_privilege), "¥ 50.4");
        assertNull(withText(screen.getWindow().getDecorView(), "¥ 5040"));
        // refunded from the detail screen: the card gets its money back
        View shown = screen.getWindow().getDecorView();
        clickable(shownContaining(shown, screen.getString(R.string.apply_refund_title))).performClick();
        clickable(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.ensure))).performClick();
        AppRun.waitFor(() -> "PAY_REFUND_SUCCESS".equals(orders("order.getPaidOrders").get(0).getAsJsonObject().get("orderStatus").getAsString()));
        assertEquals(balance, cardBalance());
        // the answer's 我知道了 reloads the detail: it reads refunded and offers no refund
        AppRun.waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.i_know)) != null);
        clickable(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.i_know))).performClick();
        awaitShown(shown, screen.getString(R.string.status_pay_refund_success));
        assertNull(shownContaining(shown, screen.getString(R.string.apply_refund_title)));
        awaitShown(myOrders(home), screen.getString(R.string.status_pay_refund_success));
    }

    @Test
    public void a12a15ACancelledChannelLeavesTheOrderUnpaidAndMyOrdersCancelIt() throws Exception {
        Activity home = login();
        orderGoods(atOriginalPrice(confirmGoods(home, "爆米花(大)")), "支付宝", "¥56");
        // the pay stand-in answers cancelled: the screen says so and the order stays unpaid
        AppRun.waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付已取消") != null);
        assertEquals(1, orders("order.getUnpaidOrders").size());
        assertNull(AppRun.nextIntent());

        YunMyOrderDetailActivity detail = myOnlyOrder(home);
        clickable(shownContaining(detail.getWindow().getDecorView(), detail.getString(R.string.cancel_order))).performClick();
        AppRun.waitFor(() -> orders("order.getUnpaidOrders").size() == 0);
        AppRun.waitFor(detail::isFinishing);
        awaitShown(myOrders(home), detail.getString(R.string.status_cancel));
    }

    @Test
    public void a12a15AnUnpaidOrderIsPaidFromItsDetail() throws Exception {
        Activity home = login();
        orderGoods(atOriginalPrice(confirmGoods(home, "爆米花(大)")), "支付宝", "¥56");
        AppRun.waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付已取消") != null);
        awaitShown(myOrders(home), home.getString(R.string.pay_now));
        YunMyOrderDetailActivity detail = myOnlyOrder(home);
        View shown = detail.getWindow().getDecorView();
        assertNotNull(shownContaining(shown, detail.getString(R.string.cancel_order)));
        assertNull(shownContaining(shown, detail.getString(R.string.apply_refund_title)));
        long balance = cardBalance();
        clickable(shownContaining(shown, detail.getString(R.string.pay_now))).performClick();
        AppRun.idle();
        clickable(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认支付 ¥56")).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.impl_password) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.impl_password)).setText("246810");
        AppRun.waitFor(() -> orders("order.getPaidOrders").size() == 1);
        assertEquals(balance - 5600, cardBalance());
        assertEquals(PaySuccessActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    /** A goods order sent again with the same pay tool keeps its outId, so the server can tell it is the same order; another tool gets a new one. */
    @Test
    public void a12a15AnOrderSentAgainWithTheSamePayToolKeepsItsOutId() throws Exception {
        ConfirmGoodOrderActivity confirm = atOriginalPrice(confirmGoods(login(), "爆米花(大)"));
        Object presenter = field(confirm, "orderPresenter");
        orderGoods(confirm, "支付宝", "¥56");
        AppRun.waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付已取消") != null);
        Object outId = field(presenter, "requestToken");
        orderGoods(confirm, "支付宝", "¥56");
        assertEquals(outId, field(presenter, "requestToken"));
        orderGoods(confirm, "银联", "¥56");
        assertFalse(outId.equals(field(presenter, "requestToken")));
    }

    @Test
    public void a12a15AUnionPayScreenLeftUnpaidLeavesTheNextOrderItsOwnAnswer() throws Exception {
        Activity home = login();
        ConfirmGoodOrderActivity first = atOriginalPrice(confirmGoods(home, "爆米花(大)"));
        orderGoods(first, "银联", "¥56");
        // the user backs out of UnionPay's screen: no pay result comes back
        shadowOf(first).receiveResult(AppRun.next(PayActivity.class).getIntent(), Activity.RESULT_CANCELED, null);
        // a next order is paid through UnionPay: its own screen hears the answer, for the order UnionPay paid
        ConfirmGoodOrderActivity second = atOriginalPrice(confirmGoods(home, "爆米花(大)"));
        orderGoods(second, "银联", "¥56");
        UPPayAssistEx.setNextPayResult("success");
        PayActivity pay = AppRun.next(PayActivity.class);
        shadowOf(second).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        Intent success = awaitStarted();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(pay.getIntent().getStringExtra("tn").startsWith("orderId=" + success.getStringExtra("orderId") + "&"));
    }

    @Test
    public void a14TheOrdersPrivilegesAndCouponsAreOfferedByTheirRules() throws Exception {
        Activity home = login();
        ConfirmGoodOrderActivity confirm = confirmGoods(home, "可乐(中)");
        AppRun.idle();
        // the screen sets its pay detail's visible flag: the detail's divider shows
        assertEquals(View.VISIBLE, confirm.binding.errorView.dividerLine.getVisibility());
        confirm.findViewById(R.id.ac_order_privilege_layout).performClick();
        SelectPrivilegeActivity select = AppRun.next(SelectPrivilegeActivity.class);
        PrivilegeSelectViewModel vm = (PrivilegeSelectViewModel) select.getVm();
        AppRun.waitFor(() -> vm.onlineCouponList != null && vm.onlineCouponList.get().items.size() > 1);
        assertEquals(2, vm.privileges.get().items.size());
        // a ticket coupon can't pay for goods; the cola voucher takes its value off the cola
        List<OnlineCouponVo> offered = vm.onlineCouponList.get().items;
        OnlineCouponVo ticketCoupon = null;
        OnlineCouponVo colaVoucher = null;
        for (int i = 0; i < offered.size(); i++) {
            ticketCoupon = "CP1001".equals(offered.get(i).getCouponCode()) ? offered.get(i) : ticketCoupon;
            colaVoucher = "CP1002".equals(offered.get(i).getCouponCode()) ? offered.get(i) : colaVoucher;
        }
        vm.onlineCouponList.get().clickListeners.get().get(42).onClick(offered.indexOf(colaVoucher));
        assertTrue(colaVoucher.selected.get());
        assertEquals(1200L, (long) colaVoucher.getDiscountPrice());
        assertTrue(ticketCoupon.cantUseAnyMore);
        // back on the confirm screen the voucher takes the cola's price off what is shown and ordered
        vm.finishWithPayInfo();
        AppRun.idle();
        shadowOf(confirm).receiveResult(select.getIntent(), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        AppRun.idle();
        assertEquals(1200L, field(field(confirm, "orderPresenter"), "payAmount"));
        orderGoods(confirm, "支付宝", "¥12");
        AppRun.waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付已取消") != null);
        assertEquals("1200", orders("order.getUnpaidOrders").get(0).getAsJsonObject().get("totalAmount").getAsString());
        // a next order with an empty phone number is refused with its message
        ConfirmGoodOrderActivity next = confirmGoods(home, "可乐(中)");
        next.binding.timeText.setText("");
        bottomSubmit(next).performClick();
        assertNotNull(withText(ShadowToast.getLatestToast().getView(), next.getString(R.string.no_phone)));
    }

    @Test
    public void a11EachChosenCombinationOfAGoodIsOrderedAsItsOwnLine() {
        GoodMo small = new GoodMo();
        small.goodsId = "S1";
        GoodMo large = new GoodMo();
        large.goodsId = "S2";
        GoodCategory drinks = new GoodCategory();
        drinks.internalCategoryId = "CAT1";
        drinks.goodsNodes = Arrays.asList(small, large);
        CategoryVO drinksVo = new CategoryVO(drinks);
        drinksVo.getGoods();
        List<OrderGoodVO> chosen = PaymentUtil.parseOrderGoods(
                "[{\"goodsId\":\"G1\",\"quantity\":\"2\",\"items\":[[\"S1\"],[\"S2\"]],\"categoryIds\":[\"CAT1\"]}]");
        chosen.get(0).cats = Arrays.asList(drinksVo);
        JsonArray sent = JsonParser.parseString(PaymentUtil.serializeOrderGoods(chosen)).getAsJsonArray();
        assertEquals(2, sent.size());
        assertEquals("S1", sent.get(0).getAsJsonObject().getAsJsonArray("category").get(0).getAsJsonObject().get("goodsId").getAsString());
        assertEquals("S2", sent.get(1).getAsJsonObject().getAsJsonArray("category").get(0).getAsJsonObject().get("goodsId").getAsString());
    }

    @Test
    public void a12PayInfoWithoutPrivilegesStillOffersItsPayTools() {
        PayToolMo alipay = new PayToolMo();
        alipay.payToolId = "ALIPAY";
        alipay.payToolType = "ALIPAY";
        alipay.payToolName = "支付宝";
        alipay.payToolPlatformType = "ALIPAY";
        PayInfoMo info = new PayInfoMo();
        info.payTools = Arrays.asList(alipay);
        PayInfoVo pay = new PayInfoVo(info);
        assertEquals("ALIPAY", pay.getPayToolListVo().getListAllPayToolVo("1000", null).get(0).getPayToolId());
    }

    /** A link with no cards or privileges to offer passes the default choice on to the next link. */
    @Test
    public void a14ALinkWithNothingToOfferPassesTheDefaultOnToTheNextLink() {
        ObservableArrayList<MemberCardVo> cards = new ObservableArrayList<>();
        cards.add(new MemberCardVo());
        MemberCardDecorator last = new MemberCardDecorator(null, cards);
        new MemberCardDecorator(last, new ObservableArrayList<>()).selectDefault();
        assertTrue(cards.get(0).selected);
        cards.get(0).selected = false;
        new PrivilegeFavourable(last, new ObservableArrayList<>(), null, null).selectDefault();
        assertTrue(cards.get(0).selected);
    }

    /** A member voucher chosen for a two-seat ticket order goes with the order's payments and takes its value off. */
    @Test
    public void a12a14ATicketOrderWithAMemberVoucherIsChargedLessTheVoucher() {
        login();
        String lock = backend("seat.lockSeats", "scheduleId", "S001", "seatIds", "1-5|1-6").getAsJsonObject().get("lockOrderId").getAsString();
        CouponMo voucher = new Gson().fromJson(backend("coupon.getCoupons").getAsJsonArray().get(0), CouponMo.class);
        assertEquals("CP1001", voucher.couponCode);
        CreateTicketOrderMo order = new CreateTicketOrderMo(null, "C01", "S001", null, lock, new String[]{"1-5", "1-6"}, "ALIPAY", "ALIPAY",
                null, null, null, null, "12600", "11300", "600", "13800000001", null, null, new ArrayList<>(Arrays.asList(voucher)), null, null,
                "TICKET", true, "300");
        // the two seats' 12600 less the voucher's 1000 and the one ticket's 300 fee that it doesn't charge
        assertEquals("11300", backend("order.createTicketOrderSupportMixpay", "lockOrderId", lock, "payments", order.getRequest().payments).getAsJsonObject()
                .get("totalPrice").getAsString());
    }

    @Test
    public void a14ACouponEndingInTwoDaysIsMarkedAsNearlyExpired() {
        CouponMo coupon = new CouponMo();
        coupon.expireTime = String.valueOf(System.currentTimeMillis() + 2 * 86400000L);
        assertTrue(new CouponVo(coupon).isNearlyCantUse());
    }

    /** An unpaid order's detail, left and come back to, warns once (not once a visit) when its lock runs out. */
    @Test
    public void a12a15AnUnpaidOrdersDetailLeftAndReopenedWarnsOnceWhenItsSeatsRunOut() throws Exception {
        Activity home = login();
        orderGoods(atOriginalPrice(confirmGoods(home, "爆米花(大)")), "支付宝", "¥56");
        AppRun.waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付已取消") != null);
        View list = myOrders(home);
        clickable(shownContaining(list, list.getContext().getString(R.string.see_detail))).performClick();
        ActivityController<YunMyOrderDetailActivity> detail = Robolectric.buildActivity(YunMyOrderDetailActivity.class, AppRun.nextIntent()).setup();
        OrderDetailViewModel vm = (OrderDetailViewModel) detail.get().getVm();
        AppRun.waitFor(() -> vm.orderDetail.get() != null && vm.countingDown.get());
        // the user switches to another app and back: the order is read again
        Object first = vm.orderDetail.get();
        detail.pause().stop().restart().start().resume();
        AppRun.waitFor(() -> vm.orderDetail.get() != first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        Set<android.app.Dialog> warnings = new HashSet<>();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && withText(d.getWindow().getDecorView(), home.getString(R.string.lock_seat_timeout)) != null) {
                warnings.add(d);
            }
        }
        assertEquals(1, warnings.size());
    }
}
