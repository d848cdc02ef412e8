/*
 * Keeps a lookup table from short scheme names to native route paths for the business named by
 * BIZ_NAME. The constructor registers thirteen pairs from the Scheme and NativeARouterPath
 * constants, getNativeScheme reads the table, and setNativeScheme adds or replaces entries at
 * runtime. The table is a ConcurrentHashMap, so lookups and updates may come from different
 * threads.
 */
package com.quanonix.ticket.app.base.watlas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrerel.watlas.base.scheme.IScheme;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class YunzhiScheme implements IScheme {

    public static final String BIZ_NAME = "yunzhi";

    /**
     * ConcurrentHashMap rejects null keys and values, so a null scheme or path passed to either
     * method throws NullPointerException instead of returning null.
     */
    private Map<String, String> schemes = new ConcurrentHashMap<>();

    public YunzhiScheme() {
        schemes.put(Scheme.SCHEME_HOME_PAGE, NativeARouterPath.PAGE_HOME_PAGE);
        schemes.put(Scheme.SCHEME_FILM_SCHEDULE, NativeARouterPath.PAGE_FILM_SCHEDULE);
        schemes.put(Scheme.SCHEME_FILM_DETAIL, NativeARouterPath.PAGE_FILM_DETAIL);
        schemes.put(Scheme.SCHEME_MALL_CARD_LIST, NativeARouterPath.PAGE_MALL_CARD_LIST);
        schemes.put(Scheme.SCHEME_MALL_CARD_DETAIL, NativeARouterPath.PAGE_MALL_CARD_DETAIL);
        schemes.put(Scheme.SCHEME_GO_LOGIN, NativeARouterPath.PAGE_GO_LOGIN);
        schemes.put(Scheme.SCHEME_SELECT_CINEMA, NativeARouterPath.PAGE_SELECT_CINEMA);
        schemes.put(Scheme.SCHEME_CARD_APPLY_ORDER, NativeARouterPath.PAGE_CARD_APPLY_ORDER);
        schemes.put(Scheme.SCHEME_CARD_RECHARGE, NativeARouterPath.PAGE_CARD_RECHARGE);
        schemes.put(Scheme.SCHEME_CARD_RENEWAL, NativeARouterPath.PAGE_CARD_RENEWAL);
        schemes.put(Scheme.SCHEME_ORDER_DETAIL, NativeARouterPath.PAGE_ORDER_DETAIL);
        schemes.put(Scheme.SCHEME_SELECT_SEAT, NativeARouterPath.PAGE_SELECT_SEAT);
        schemes.put(Scheme.SCHEME_QR_CODE_SCAN, NativeARouterPath.PAGE_QR_CODE_SCAN);
    }

    @Nullable
    @Override
    public String getNativeScheme(@NonNull String scheme) {
        // Returns null for names never registered; e.g. Scheme.SCHEME_ACTIVITY ("activity") has no
        // entry unless setNativeScheme adds one.
        return schemes.get(scheme);
    }

    @Override
    public void setNativeScheme(@NonNull String scheme, @NonNull String nativeScheme) {
        // Overwrites any existing path for the same name, so a later call wins over the
        // constructor's default.
        schemes.put(scheme, nativeScheme);
    }

    @Override
    public String getBizName() {
        return BIZ_NAME;
    }

    /**
     * Scheme names used as table keys; each one except SCHEME_ACTIVITY is registered in the
     * constructor.
     */
    public interface Scheme {
        String SCHEME_ACTIVITY = "activity";
        String SCHEME_HOME_PAGE = "homepage";
        String SCHEME_FILM_SCHEDULE = "filmSchedule";
        String SCHEME_FILM_DETAIL = "filmDetail";
        String SCHEME_MALL_CARD_LIST = "mallCardList";//权益列表
        String SCHEME_MALL_CARD_DETAIL = "mallCardDetail";//权益详情
        String SCHEME_GO_LOGIN = "goLogin";// 跳转到登录
        String SCHEME_SELECT_CINEMA = "selectCinema";// 选择影院
        String SCHEME_CARD_APPLY_ORDER = "cardApplyOrder";// 会员卡申请
        String SCHEME_CARD_RECHARGE = "cardRecharge";// 会员卡充值
        String SCHEME_CARD_RENEWAL = "cardRenewal";// 会员卡续费
        String SCHEME_ORDER_DETAIL = "orderDetail";// 订单详情
        String SCHEME_SELECT_SEAT = "pickSeat";// 选座
        String SCHEME_QR_CODE_SCAN = "qrCodeScan";// 二维码扫描
    }


    /**
     * 原生路由
     */
    public interface NativeARouterPath {
        String PAGE_HOME_PAGE = "/yunzhi/homePage";
        String PAGE_FILM_SCHEDULE = "/yunzhi/filmSchedule";
        String PAGE_FILM_DETAIL = "/yunzhi/filmDetail";//影片详情
        String PAGE_MALL_CARD_LIST = "/yunzhi/mallCardList";// 权益列表
        String PAGE_MALL_CARD_DETAIL = "/yunzhi/mallCardDetail";// 权益详情
        String PAGE_GO_LOGIN = "/yunzhi/goLogin";// 跳转到登录
        String PAGE_SELECT_CINEMA = "/yunzhi/selectCinema";// 选择影院
        String PAGE_CARD_APPLY_ORDER = "/yunzhi/cardApplyOrder";// 会员卡申请
        String PAGE_CARD_RECHARGE = "/yunzhi/cardRecharge";// 会员卡充值
        String PAGE_CARD_RENEWAL = "/yunzhi/cardRenewal";// 会员卡续期
        String PAGE_ORDER_DETAIL = "/yunzhi/orderDetail";// 订单详情
        String PAGE_SELECT_SEAT = "/yunzhi/pickSeat";// 选座
        String PAGE_QR_CODE_SCAN = "/yunzhi/qrCodeScan";//扫码
    }

}
