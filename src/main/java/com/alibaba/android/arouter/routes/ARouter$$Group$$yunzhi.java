/*
 * Registers thirteen Activity destinations of the "yunzhi" route group by putting one RouteMeta
 * per path into the caller's map. The app root class lists this class under "yunzhi", and every
 * key begins with "/yunzhi/", so the group name, the path prefix and the group string in each
 * RouteMeta agree.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quanonix.ticket.app.ui.activity.CommonSelectCinemaActivity;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivity;
import com.quanonix.ticket.app.ui.activity.LoginDefaultActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardConfirmOrderActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardIntroActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardListActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardRecharegeActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardRenewActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.ScanActivity;
import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.app.ui.activity.YunMyOrderDetailActivity;

import java.util.Map;

/**
 * Holds no state, and loadInto only writes into the supplied map. Calling it twice leaves the same
 * entries, because each put replaces the earlier value for its key.
 */
public class ARouter$$Group$$yunzhi implements IRouteGroup {
  /**
   * Load route meta data into the given map object.
   *
   * @param routes     Map
   */
  @Override
  public void loadInto(Map<String, RouteMeta> routes) {
    // The key and the stored path differ in case: "/yunzhi/cardApplyOrder" holds a meta whose path
    // is "/yunzhi/cardapplyorder". The key also does not follow the destination's class name
    // (MemberCardConfirmOrderActivity), so lookups need the exact key string rather than one
    // derived from the class.
    routes.put("/yunzhi/cardApplyOrder", RouteMeta.build(RouteType.ACTIVITY, MemberCardConfirmOrderActivity.class, "/yunzhi/cardapplyorder", "yunzhi", null, -1, Integer.MIN_VALUE));
    routes.put("/yunzhi/cardRecharge", RouteMeta.build(RouteType.ACTIVITY, MemberCardRecharegeActivity.class, "/yunzhi/cardrecharge", "yunzhi", null, -1, Integer.MIN_VALUE));
    routes.put("/yunzhi/cardRenewal", RouteMeta.build(RouteType.ACTIVITY, MemberCardRenewActivity.class, "/yunzhi/cardrenewal", "yunzhi", null, -1, Integer.MIN_VALUE));
    routes.put("/yunzhi/filmDetail", RouteMeta.build(RouteType.ACTIVITY, FilmDetailActivity.class, "/yunzhi/filmdetail", "yunzhi", null, -1, Integer.MIN_VALUE));
    // Every entry passes a null parameter map, priority -1 and extra Integer.MIN_VALUE, so the
    // entries differ only in path and destination class.
    routes.put("/yunzhi/filmSchedule", RouteMeta.build(RouteType.ACTIVITY, SelectFilmShowActivity.class, "/yunzhi/filmschedule", "yunzhi", null, -1, Integer.MIN_VALUE));
    routes.put("/yunzhi/goLogin", RouteMeta.build(RouteType.ACTIVITY, LoginDefaultActivity.class, "/yunzhi/gologin", "yunzhi", null, -1, Integer.MIN_VALUE));
    routes.put("/yunzhi/homePage", RouteMeta.build(RouteType.ACTIVITY, NewMainActivity.class, "/yunzhi/homepage", "yunzhi", null, -1, Integer.MIN_VALUE));
    routes.put("/yunzhi/mallCardDetail", RouteMeta.build(RouteType.ACTIVITY, MemberCardIntroActivity.class, "/yunzhi/mallcarddetail", "yunzhi", null, -1, Integer.MIN_VALUE));
    routes.put("/yunzhi/mallCardList", RouteMeta.build(RouteType.ACTIVITY, MemberCardListActivity.class, "/yunzhi/mallcardlist", "yunzhi", null, -1, Integer.MIN_VALUE));
    routes.put("/yunzhi/orderDetail", RouteMeta.build(RouteType.ACTIVITY, YunMyOrderDetailActivity.class, "/yunzhi/orderdetail", "yunzhi", null, -1, Integer.MIN_VALUE));
    routes.put("/yunzhi/pickSeat", RouteMeta.build(RouteType.ACTIVITY, SeatActivity.class, "/yunzhi/pickseat", "yunzhi", null, -1, Integer.MIN_VALUE));
    routes.put("/yunzhi/qrCodeScan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/yunzhi/qrcodescan", "yunzhi", null, -1, Integer.MIN_VALUE));
    routes.put("/yunzhi/selectCinema", RouteMeta.build(RouteType.ACTIVITY, CommonSelectCinemaActivity.class, "/yunzhi/selectcinema", "yunzhi", null, -1, Integer.MIN_VALUE));
  }
}
