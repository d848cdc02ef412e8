/*
 * Assembles the addresses of in-app web pages and of two static documents. Most page methods pick
 * a path constant, prefix it with "/" unless TicketApplication.h5debug is set, and pass it to
 * buildH5Url, which adds the host, the channel code and an optional project value. They then
 * append page-specific "&name=value" pairs. Because those path constants end in "?", the "wapid="
 * added by buildH5Url becomes the first query parameter. Host, channel and project are read from
 * application-wide state on every call. buildH5DataParam separately packs version, city and cinema
 * details into one encoded string.
 */
package com.quanonix.ticket.app.ui.binding;

import android.text.TextUtils;
import android.util.Base64;

import com.quanonix.ticket.app.base.EnvConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DataToH5Vo;
import com.quanonix.ticket.app.presenter.vModel.PickupData;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class H5UrlBuilder {
    /**
     * Page paths relative to the host; ending each with "?" lets buildH5Url append wapid directly
     * as the first query parameter.
     */
    public static final String posListPath = "pos/list.html?";
    public static final String couponDetailPath = "coupon/detail.html?";
    public static final String levelRulesPath = "user/level/rules.html?";
    public static final String payIndexPath = "pay/index.html?";
    public static final String payCouponsPath = "pay/coupons.html?";
    public static final String posShopPath = "pos/shop.html?";

    /**
     * Put between host and path only when h5debug is off.
     */
    private static final String pathSeparator = "/";

    /**
     * Tag for the debug log written in buildH5DataParam.
     */
    public static final String logTag = "c";

    /**
     * Base for the agreement and policy documents; it is a complete address and does not use
     * EnvConfig's host.
     */
    private static final String agreementBaseUrl = "http://cdn.agreement.example/agreement/";
    private static final String agreeHtml = "agree.htm";
    private static final String policyHtml = "policy.htm";

    public static final String activityDetailPath = "activity/detail.html?";
    public static final String activityIndexPath = "activity/index";

    public static final String orderListPath = "order/list.html?";
    public static final String orderDetailPath = "order/detail.html?";

    public static final String cardListPath = "card/list.html?";
    public static final String cardDetailPath = "card/detail.html?";
    public static final String couponListPath = "coupon/list.html?";
    public static final String pickTimePath = "pay/pickTime.html?";
    public static final String pickPositionPath = "pay/pickPosition.html?";

    public static final String storeOrderDetailPath = "store/orderDetail.html?";

    /**
     *  活动Url
     * @return 活动URL
     */
    public static String getActivityUrl(){
        // Plain concatenation: lastHost, "/app/", the first config value, "activity/index", then
        // that same first config value again as wapid. It ignores the channel code and the h5debug
        // switch used by the page methods below.
        EnvConfig envConfig = EnvConfig.getInstance(TicketBaseApplication.getInstance().getApplicationContext());
        return envConfig.lastHost + "/app/"+envConfig.getFirstConfig()+"activity/index?wapid="+envConfig.getFirstConfig();
    }

    /**
     * 会员等级体系
     * @return 会员等级体系URL
     */
    public static String getLevelDetailUrl(){
        EnvConfig envConfig = EnvConfig.getInstance(TicketBaseApplication.getInstance().getApplicationContext());
        // Same shape as getActivityUrl, but the path after the first config value starts with "/".
        return envConfig.lastHost + "/app/"+envConfig.getFirstConfig()+"/user/level/leveldetail?wapid="+envConfig.getFirstConfig();
    }

    /**
     * 拼接h5Url（主机、页面路径、渠道及项目环境参数）
     */
    public static StringBuilder buildH5Url(String url) {
        // Returns a StringBuilder so callers can keep appending "&name=value" pairs. Example: with
        // lastHost H, url "/order/list.html?" and channel C, the result is
        // H/order/list.html?wapid=C, plus &projectEnvir=P only when the project value is
        // non-empty. The url is appended verbatim, so it must end in "?" or "&" for wapid to read
        // as a parameter.
        EnvConfig envConfig = EnvConfig.getInstance(TicketBaseApplication.getInstance());
        StringBuilder builder = new StringBuilder();
        builder.append(envConfig.lastHost);
        builder.append(url);
        builder.append("wapid=" + TicketApplication.getChannelCode());
        if(!StringUtils.isNullOrEmpty(TicketBaseApplication.getScmProject())) {
            builder.append("&projectEnvir=" + TicketBaseApplication.getScmProject());
        }
        return builder;
    }

    /**
     * 带spm参数的h5Url
     */
    public static StringBuilder buildSpmUrl(String url, String spm) {
        // spm is appended unconditionally, so a null spm gives "&spm=null" through string
        // concatenation.
        StringBuilder builder = buildH5Url(url);
        builder.append("&spm=" + spm);
        return builder;
    }

    /**
     * 活动详情
     */
    public static String getActivityDetailUrl(String activityViewCode, String activityViewType){
        String url = "";
        // This branch repeats in every page method below: with h5debug off the result is host +
        // "/" + path, with it on host + path directly.
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.activityDetailPath;
        }else {
            url = H5UrlBuilder.activityDetailPath;
        }
        // activityObj is JSON written by hand; both values go between the quotes as given, without
        // escaping or URL encoding, and a null becomes the text null.
        String pageObj = "&activityObj={\"activityViewCode\":\""+activityViewCode+"\",\"activityViewType\":\""+activityViewType+"\"}";
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        stringBuilder.append(pageObj);
        return stringBuilder.toString();
    }
    /**
     * 卡券列表页
     */
    public static String getCardListUrl(){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.cardListPath;
        }else {
            url = H5UrlBuilder.cardListPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        return stringBuilder.toString();
    }
    /**
     * 卡券列表页
     */
    public static String getCardListInitUrl(){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.cardListPath;
        }else {
            url = H5UrlBuilder.cardListPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        // listType=initCard is the only difference from getCardListUrl.
        stringBuilder.append("&listType=initCard");
        return stringBuilder.toString();
    }
    /**
     * 会员卡详情页
     */
    public static String getCardDetailUrl(String leaseCode,String cardNumber,String cardCinemaLinkId){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.cardDetailPath;
        }else {
            url = H5UrlBuilder.cardDetailPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        // Each optional value is added only when StringUtils.isNullOrEmpty is false, so an absent
        // value leaves no key in the query.
        if (!StringUtils.isNullOrEmpty(leaseCode)) {
            stringBuilder.append("&leaseCode=" + leaseCode);
        }
        if (!StringUtils.isNullOrEmpty(cardNumber)) {
            stringBuilder.append("&cardNumber=" + cardNumber);
        }
        if (!StringUtils.isNullOrEmpty(cardCinemaLinkId)) {
            stringBuilder.append("&cardCinemaLinkId=" + cardCinemaLinkId);
        }

        return stringBuilder.toString();
    }

    /**
     * 会员卡详情页（规则）
     */
    public static String getCardRuleUrl(String usePolicyId,String cardCinemaLinkId){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.cardDetailPath;
        }else {
            url = H5UrlBuilder.cardDetailPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        // detailType=rule is added first and always; this method and getCardApplyRuleUrl share
        // cardDetailPath with getCardDetailUrl and are set apart by this flag.
        stringBuilder.append("&detailType=rule");
        if (!StringUtils.isNullOrEmpty(usePolicyId)) {
            stringBuilder.append("&usePolicyId=" + usePolicyId);
        }
        if (!StringUtils.isNullOrEmpty(cardCinemaLinkId)) {
            stringBuilder.append("&cardCinemaLinkId=" + cardCinemaLinkId);
        }
        return stringBuilder.toString();
    }

    /**
     * 卡券列表页
     */
    public static String getCouponListUrl(String newAddCouponCode){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.couponListPath;
        }else {
            url = H5UrlBuilder.couponListPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        // TextUtils.isEmpty is true for null or zero length, so such a code adds nothing.
        if(!TextUtils.isEmpty(newAddCouponCode)) {
            stringBuilder.append("&newAddCouponCode=" + newAddCouponCode);
        }
        return stringBuilder.toString();
    }

    public static String getPayCouponsUrl(){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.payCouponsPath;
        }else {
            url = H5UrlBuilder.payCouponsPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        return stringBuilder.toString();
    }

    public static String getCouponDetailUrl(String userCouponCode){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.couponDetailPath;
        }else {
            url = H5UrlBuilder.couponDetailPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        // comeFrom is fixed to /coupon/list here and to /store/order in
        // getCouponDetailFromOrderUrl; otherwise the two differ only in whether couponCode or
        // orderId follows.
        stringBuilder.append("&comeFrom=/coupon/list");
        if (!StringUtils.isNullOrEmpty(userCouponCode)) {
            stringBuilder.append("&couponCode=" + userCouponCode);
        }
        return stringBuilder.toString();
    }

    public static String getCouponDetailFromOrderUrl(String orderId){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.couponDetailPath;
        }else {
            url = H5UrlBuilder.couponDetailPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        stringBuilder.append("&comeFrom=/store/order");
        if (!StringUtils.isNullOrEmpty(orderId)) {
            stringBuilder.append("&orderId=" + orderId);
        }
        return stringBuilder.toString();
    }

    /**
     * 会员等级规则
     */
    public static String getLevelRulesUrl(String levelId){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.levelRulesPath;
        }else {
            url = H5UrlBuilder.levelRulesPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        if (!StringUtils.isNullOrEmpty(levelId)) {
            // The level id is placed in the growthDisplayName field of a hand-built JSON object,
            // without escaping.
            stringBuilder.append("&levelObj={\"growthDisplayName\":\""+levelId+"\"}");
        }
        return stringBuilder.toString();
    }

    /**
     * 选地址
     */
    public static String getPickPositionUrl(String orderType, PickupData data){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ pickPositionPath;
        }else {
            url = pickPositionPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        if (!StringUtils.isNullOrEmpty(orderType)) {
            stringBuilder.append("&orderType=" + orderType);
        }
        if (data != null) {
            // placeData is the PickupData serialised by GsonUtils and appended as raw JSON text;
            // getPickTimeUrl builds the same query on pickTimePath.
            stringBuilder.append("&placeData=" + GsonUtils.toJson(data));
        }
        return stringBuilder.toString();
    }

    /**
     * 选时间
     */
    public static String getPickTimeUrl(String orderType, PickupData data){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ pickTimePath;
        }else {
            url = pickTimePath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        if (!StringUtils.isNullOrEmpty(orderType)) {
            stringBuilder.append("&orderType=" + orderType);
        }
        if (data != null) {
            stringBuilder.append("&placeData=" + GsonUtils.toJson(data));
        }
        return stringBuilder.toString();
    }

    public static String getOrderListUrl(){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.orderListPath;
        }else {
            url = H5UrlBuilder.orderListPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        return stringBuilder.toString();
    }

    /**
     * 订单详情页
     */
    public static String getOrderDetailUrl(String cinemaLinkId, String orderType, String orderId){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ orderDetailPath;
        }else {
            url = orderDetailPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        // Parameters go in the order orderType, orderId, cinemaLinkId, not the argument order; a
        // null or empty value is left out.
        if (!StringUtils.isNullOrEmpty(orderType)) {
            stringBuilder.append("&orderType=" + orderType);
        }
        if (!StringUtils.isNullOrEmpty(orderId)) {
            stringBuilder.append("&orderId=" + orderId);
        }
        if (!StringUtils.isNullOrEmpty(cinemaLinkId)) {
            stringBuilder.append("&cinemaLinkId=" + cinemaLinkId);
        }
        return stringBuilder.toString();
    }

    /**
     * 会员卡详情页（开卡规则）
     */
    public static String getCardApplyRuleUrl(String usePolicyId,String cardCinemaLinkId, String applyCardFrom){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.cardDetailPath;
        }else {
            url = H5UrlBuilder.cardDetailPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        stringBuilder.append("&detailType=rule");
        if (!StringUtils.isNullOrEmpty(usePolicyId)) {
            stringBuilder.append("&usePolicyId=" + usePolicyId);
        }
        if (!StringUtils.isNullOrEmpty(cardCinemaLinkId)) {
            stringBuilder.append("&cardCinemaLinkId=" + cardCinemaLinkId);
        }
        // Unlike the optional values above, applyCardFrom is always appended, so a null argument
        // gives "&applyCardFrom=null".
        stringBuilder.append("&applyCardFrom=" + applyCardFrom);
        return stringBuilder.toString();
    }

    /**
     * 卖品订单详情页
     */
    public static String getStoreOrderDetailUrl(String orderId, String tradeOrderNo, String cinemaLinkId){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.storeOrderDetailPath;
        }else {
            url = H5UrlBuilder.storeOrderDetailPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        if (!StringUtils.isNullOrEmpty(orderId)) {
            stringBuilder.append("&orderId=" + orderId);
        }
        if (!StringUtils.isNullOrEmpty(tradeOrderNo)) {
            stringBuilder.append("&tradeOrderNo=" + tradeOrderNo);
        }
        if (!StringUtils.isNullOrEmpty(cinemaLinkId)) {
            stringBuilder.append("&cinemaLinkId=" + cinemaLinkId);
        }
        return stringBuilder.toString();
    }

    /**
     * 构建h5请求参数（JSON经URL编码后再Base64编码）
     */
    public static String buildH5DataParam(String activityViewId) {
        // Values are copied into a DataToH5Vo, serialised by GsonUtils, URL-encoded as UTF-8, and
        // that text is then Base64-encoded. Example of the order: JSON {"a":"b c"} first becomes
        // %7B%22a%22%3A%22b+c%22%7D and only then goes to Base64.
        DataToH5Vo dataToH5Vo = new DataToH5Vo();
        dataToH5Vo.setKey(EnvConfig.getInstance(TicketBaseApplication.getInstance()).getSecondConfig());
        dataToH5Vo.setClient("Android-V"+AppUtils.getVersionName());

        // City code and name come from the stored selection in PreferenceAccessor.
        dataToH5Vo.setLocationid(PreferenceAccessor.getSelectCityCode());
        dataToH5Vo.setLocationname(PreferenceAccessor.getSelectCityName());
        if(!StringUtils.isNullOrEmpty(activityViewId)) {
            dataToH5Vo.setActivityViewId(activityViewId);
        }

        CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
        // Without a stored cinema the cinema fields stay unset. Both cinemaid and cinemaLinkId
        // take getCinemaLinkId, and goods is "Y" or "N" from isGoodable.
        if (cinemaVo != null) {
            dataToH5Vo.setCinemaLinkId(cinemaVo.getCinemaLinkId());
            dataToH5Vo.setCinemaid(cinemaVo.getCinemaLinkId());
            dataToH5Vo.setCinemaname(cinemaVo.getName());
            dataToH5Vo.setGoods(cinemaVo.isGoodable()?"Y":"N");
        }

        String dataParamStr = "";
        try {
            String dataJsonStr = GsonUtils.toJson(dataToH5Vo);
            Logger.debug(logTag, "dataJsonStr=" + dataJsonStr);
            // URLEncoder output is ASCII, so the default charset of getBytes does not change the
            // bytes. NO_WRAP keeps line breaks out of the Base64 result.
            dataParamStr = Base64.encodeToString(URLEncoder.encode(dataJsonStr, "UTF-8").getBytes(), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // On this exception the trace is printed and the method returns the empty string it
            // started with.
            e.printStackTrace();
        }
        return dataParamStr;
    }

    public static String getAgreementUrl(){
        // Address is base + channel code + "/" + document name; neither h5debug nor wapid takes
        // part.
        return agreementBaseUrl + TicketBaseApplication.getChannelCode() + "/" + agreeHtml;
    }

    public static String getPolicyUrl(){
        return agreementBaseUrl + TicketBaseApplication.getChannelCode() + "/" + policyHtml;
    }

    /**
     * 商户
     */
    public static String getPosListUrl(){
        // The pos list, pay index and pos shop pages get nothing beyond what buildH5Url adds.
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.posListPath;
        }else {
            url = H5UrlBuilder.posListPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        return stringBuilder.toString();
    }

    /**
     * 券码
     */
    public static String getPayIndexUrl(){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.payIndexPath;
        }else {
            url = H5UrlBuilder.payIndexPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        return stringBuilder.toString();
    }

    /**
     * 门店
     */
    public static String getPosShopUrl(){
        String url = "";
        if (!TicketApplication.h5debug) {
            url = pathSeparator+ H5UrlBuilder.posShopPath;
        }else {
            url = H5UrlBuilder.posShopPath;
        }
        StringBuilder stringBuilder = H5UrlBuilder.buildH5Url(url);
        return stringBuilder.toString();
    }
}
