/*
 * Maps each backend operation the app calls to the method-name string sent for it, one public
 * method per operation, with a single process-wide instance held in a static field. Callers read
 * names through getInstance(), so whichever object was passed to setInstance decides every name
 * they get, and MtopApiEndpoints overrides nearly all of them. A few methods return another
 * method's result instead of a literal, so an override of the target also changes what they
 * return. Several operations return an empty string here and get a name only in the subclass.
 */
package com.quanonix.ticket.biz.common;

public class ApiEndpoints {

    /**
     * Shared by every caller of getInstance; it stays null until setInstance runs, so a name
     * lookup made before that throws NullPointerException.
     */
    private static ApiEndpoints instance;
    /**
     * The last call wins; passing null clears the shared instance so getInstance returns null
     * again.
     */
    public static void setInstance(ApiEndpoints endpoints) {
        instance = endpoints;
    }
    public static ApiEndpoints getInstance() {
        return instance;
    }

    /**
     * Returns whatever getPaidOrders returns, chosen by dynamic dispatch, so on a plain
     * ApiEndpoints both give "ykse.order.getPaidOrders". MtopApiEndpoints overrides this method
     * with its own literal while its getPaidOrders still returns the base string, so under that
     * class the two differ.
     */
    public String getPaidOrdersAlias() {
        return getPaidOrders();
    }

    public String getGiftOrderDetail() {
        return "ykse.istore.getGiftOrderDetail";
    }

    public String getGiftOrders() {
        return "ykse.istore.getGiftOrders";
    }

    public String getGoodses() {
        return "ykse.goods.getGoodses";
    }

    /**
     * Identical to getGoodses in this class; only MtopApiEndpoints gives the two different names
     * (getNewGoodses versus getGoodses).
     */
    public String getGoodsesAlt() {
        return "ykse.goods.getGoodses";
    }

    public String getAccountLevelOrders() {
        return "ykse.account.getAccountLevelOrders";
    }

    public String listAccountPoint() {
        return "ykse.account.listAccountPoint";
    }

    public String lockSeats() {
        return "ykse.seat.lockSeats";
    }

    public String applyCard() {
        return "ykse.card.applyCard";
    }

    public String bindCard() {
        return "ykse.card.bindCard";
    }

    public String bindCardByCaptcha() {
        return "";
    }

    public String cardMobileValidate() {
        return "";
    }

    public String getCardOrder() {
        return "ykse.card.getCardOrder";
    }

    public String getCardGrades() {
        return "ykse.card.getCardGrades";
    }

    public String getCards() {
        return "ykse.card.getCards";
    }

    public String getInitCardList() {
        return "";
    }

    /**
     * Card list of the select-card screen (opened with getInitCardList 1).
     */
    public String getSelectCardQuery() {
        // Resolved through getInitCardList by dynamic dispatch: on a plain ApiEndpoints it yields
        // that method's empty string, and on MtopApiEndpoints it yields
        // "mtop.alipic.lark.own.card.getInitCardList" even though this method is not overridden
        // there.
        return getInitCardList();
    }

    /**
     * Cards a cinema offers for sale; the list may be asked for without a login.
     */
    public String getSaleCardQuery() {
        return "ykse.card.getSaleCardList";
    }

    /**
     * Follows getSaleCardQuery, so on MtopApiEndpoints it returns
     * "mtop.alipic.lark.own.card.getSaleCardList" without being overridden itself.
     */
    public String getAnonymousCardListApi() {
        return getSaleCardQuery();
    }

    public String getCardRules() {
        return "";
    }

    public String getPreCardDetail() {
        return "ykse.card.getPreCardDetail";
    }

    public String createRechargeOrder() {
        return "ykse.card.createRechargeOrder";
    }

    public String getCardRecords() {
        return "ykse.card.getCardRecords";
    }

    public String getCardDetailForCardPassword() {
        return "ykse.card.getCardDetailForCardPassword";
    }

    public String unbindCard() {
        return "ykse.card.unbindCard";
    }

    /**
     * The card and account password changes use distinct names here, but MtopApiEndpoints maps
     * both to "ykse.lark.own.account.updatePwd".
     */
    public String modifyCardPassword() {
        return "ykse.card.modifyPassword";
    }

    public String modifyAccountPassword() {
        return "ykse.account.modifyPassword";
    }

    public String sendSmsCode() {
        return "ykse.security.sendSMSCode";
    }

    public String sendMsgCode() {
        return "ykse.mobile.sendMsgCode";
    }

    public String getAboutBeginOrder() {
        return "ykse.order.getAboutBeginOrder";
    }

    public String getArticleDetail() {
        return "ykse.discovery.getArticleDetail";
    }

    public String getOrderDetail() {
        return "ykse.order.getOrderDetail";
    }

    /**
     * getPaidOrdersAlias delegates here, so changing this string also changes that alias on any
     * instance that does not override the alias.
     */
    public String getPaidOrders() {
        return "ykse.order.getPaidOrders";
    }

    public String getAdvertisement() {
        return "ykse.activity.getAdvertisement";
    }

    public String queryNewMessageByAccountId() {
        return "ykse.comment.queryNewMessageByAccountId";
    }

    public String refundOrder() {
        return "ykse.order.refundOrder";
    }

    public String registerAccount() { return "ykse.account.register"; }

    public String resetPassword() {
        return "ykse.account.resetPassword";
    }

    public String getSchedules() {
        return "ykse.schedule.getSchedules";
    }

    public String sendCardLoginSmsCode() {
        return "ykse.security.sendCardLoginSMSCode";
    }

    public String sendCardOperSmsCode() {
        return "ykse.card.sendCardOperSMSCode";
    }

    public String getToCommentFilms() {
        return "ykse.comment.getToCommentFilms";
    }

    public String unlockSeats() {
        return "ykse.seat.unlockSeats";
    }

    public String getUnpaidOrders() {
        return "ykse.order.getUnpaidOrders";
    }

    public String updateAccountInfo() {
        return "ykse.account.updateAccountInfo";
    }

    public String uploadMedia() {
        return "ykse.media.uploadMedia";
    }

    public String payOrderWithCard() {
        return "ykse.card.payOrderWithCard";
    }

    public String payOrder() {
        return "";
    }

    public String getAppUpdateInfo() {
        return "ykse.app.getAppUpdateInfo";
    }

    public String getPayDiscountPrice() {
        return "";
    }

    /**
     * Unlike the other names in this class, this one already contains the lark.own segment; the
     * subclass keeps the rest of the path and changes only the leading ykse. to mtop.alipic.
     */
    public String isNeedRiskControl() {
        return "ykse.lark.own.risk.isNeedRiskControl";
    }

    public String getDiscoveryInfo() {
        return "ykse.discovery.getDiscoveryInfo";
    }

    public String getAccountLevelOrderDetail() {
        return "ykse.account.getAccountLevelOrderDetail";
    }

    public String getCinemaDetail() {
        return "ykse.cinema.getCinemaDetail";
    }

    public String getActivityViewNoSession() {
        return "";
    }

    public String getDiscoveyInfoSupportActivity() {
        return "ykse.discovery.getDiscoveyInfoSupportActivity";
    }

    public String getActivityView() {
        return "";
    }

    public String getCinemasByFilmId() {
        return "ykse.cinema.getCinemasByFilmId";
    }

    public String createFilmComment() {
        return "ykse.comment.createFilmComment";
    }

    public String getCinemasByLinkIds() {
        return "";
    }

    public String getCinemas() {
        return "ykse.cinema.getCinemas";
    }

    public String getAdverts() {
        return "ykse.advert.getAdverts";
    }

    public String getActivityViewList() {
        return "";
    }

    public String getAccountLevelPayInfo() {
        return "ykse.account.getAccountLevelPayInfo";
    }

    public String removeFilmComment() {
        return "ykse.comment.removeFilmComment";
    }

    public String getFilmComment() {
        return "ykse.comment.getFilmComment";
    }

    public String getAvailablePoint() {
        return "ykse.account.getAvailablePoint";
    }

    public String getAccountLevel() {
        return "ykse.account.getAccountLevel";
    }

    public String getFilmComments() {
        return "ykse.comment.getFilmComments";
    }

    public String createAccountLevelOrder() {
        return "ykse.account.createAccountLevelOrder";
    }

    public String getAllLevelRights() {
        return "";
    }

    public String createGiftOrder() {
        return "ykse.istore.createGiftOrder";
    }

    public String logout() {
        return "ykse.security.logout";
    }

    public String getGifts() {
        return "ykse.istore.getGifts";
    }

    public String bindOnlineCoupon() {
        return "ykse.coupon.bindOnlineCoupon";
    }

    public String getGoodsCoupons() {
        return "ykse.coupon.getGoodsCoupons";
    }

    public String getMallInfo() {
        return "ykse.mall.getMallInfo";
    }

    public String getSid() {
        return "ykse.security.getSid";
    }

    public String getCities() {
        return "ykse.region.getCities";
    }

    public String removeSubComment() {
        return "ykse.comment.removeSubComment";
    }

    public String getCurrencyCoupon() {
        return "ykse.coupon.getCurrencyCoupon";
    }

    public String login() {
        return "ykse.security.login";
    }

    public String getAvailableOnlineCoupons() {
        return "ykse.coupon.getAvailableOnlineCoupons";
    }

    /**
     * Sits under the discovery namespace rather than card; the subclass maps it to
     * card.getCardRuleDetail.
     */
    public String getCardInfo() {
        return "ykse.discovery.getCardInfo";
    }

    public String getMemberRightSwitch() {
        return "";
    }

    public String initCardPassword() {
        return "";
    }

    public String bindMobile() {
        return "ykse.account.bindMobile";
    }

    public String getMyMessages() {
        return "ykse.message.getMyMessages";
    }

    public String getMyOnlineCoupons() {
        return "ykse.coupon.getMyOnlineCoupons";
    }

    public String saveSubComment() {
        return "ykse.comment.saveSubComment";
    }

    public String getActivityDetail() {
        return "ykse.activity.getActivityDetail";
    }

    public String getMyOnlineCouponsCount() {
        return "";
    }

    public String getPayInfo() {
        return "ykse.pay.getPayInfo";
    }

    public String getAccountLevelRules() {
        return "";
    }

    public String getAccountPoints() {
        return "ykse.account.getAccountPoints";
    }

    public String getBuyLevelLimit() {
        return "ykse.account.getBuyLevelLimit";
    }

    public String getHotFilms() {
        return "ykse.film.getHotFilms";
    }

    /**
     * Returns the same string as getPayInfo in this class; in MtopApiEndpoints the two split into
     * getPayMethod and getPayPrivilegeInfo.
     */
    public String getPayInfoAlt() {
        return "ykse.pay.getPayInfo";
    }

    public String getPoints() {
        return "ykse.account.getPoints";
    }

    public String getSoonFilms() {
        return "ykse.film.getSoonFilms";
    }

    public String getSeatMap() {
        return "ykse.seat.getSeatMap";
    }

    public String createGoodsOrderSupportMixpay() {
        return "ykse.order.createGoodsOrderSupportMixpay";
    }

    public String updateFilmComment() {
        return "ykse.comment.updateFilmComment";
    }

    public String getArticleInfo() {
        return "ykse.discovery.getArticleInfo";
    }

    public String createTicketOrderSupportMixpay() {
        return "ykse.order.createTicketOrderSupportMixpay";
    }

    public String getAccountBySid() {
        return "ykse.account.getAccountBySid";
    }

    public String getCoupons() {
        return "ykse.coupon.getCoupons";
    }

    public String getAppTheme() {
        return "ykse.app.getAppTheme";
    }

    public String cancelOrder() {
        return "ykse.order.cancelOrder";
    }

    public String like() {
        return "ykse.comment.like";
    }

    /**
     * Distinct from getAccountBySid here, but MtopApiEndpoints returns
     * "mtop.alipic.lark.own.account.getAccountId" for both.
     */
    public String getAccountExtend() {
        return "ykse.account.getAccountExtend";
    }

    public String getChannelAccountLevels() {
        return "ykse.account.getChannelAccountLevels";
    }

    public String drawActivity() {
        return "";
    }

    public String getSoldSeatTheme() {
        return "ykse.theme.getSoldSeatTheme";
    }

    public String getThemeConfigs() {
        return "";
    }

    public String checkPayPrivilegeInfo() {
        return "ykse.pay.checkPayPrivilegeInfo";
    }

    public String getArticles() {
        return "ykse.discovery.getArticles";
    }

    public String getSeatImgs() {
        return "";
    }

    public String getFilmDetail() {
        return "ykse.film.getFilmDetail";
    }

    public String getSubComments() {
        return "ykse.comment.getSubComments";
    }

    public String getGiftDetail() {
        return "ykse.istore.getGiftDetail";
    }

    /**
     * MtopApiEndpoints gives this the same name it uses for getGiftOrderDetail.
     */
    public String getMerchandiseOrderDetail() {
        return "";
    }
}
