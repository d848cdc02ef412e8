/*
 * Supplies the alternate set of operation names: once installed through ApiEndpoints.setInstance,
 * it answers every lookup callers make through ApiEndpoints.getInstance(). Every instance method
 * of the base except getSelectCardQuery and getAnonymousCardListApi is overridden, and those two
 * still change here because they delegate to getInitCardList and getSaleCardQuery, which are
 * overridden. The first block of overrides only calls super, so those operations keep their ykse.*
 * names; the rest return literals, most under the mtop.alipic.lark.own. prefix and some under
 * ykse.lark.own. Every method that returns an empty string in the base gets a non-empty name here.
 */
package com.quanonix.ticket.biz.common;

public class MtopApiEndpoints extends ApiEndpoints {

    /**
     * Calling super keeps the base name "ykse.comment.createFilmComment", so an edit to the base
     * string changes this too, unlike the literal overrides further down.
     */
    @Override
    public String createFilmComment() {
        return super.createFilmComment();
    }

    @Override
    public String getAvailablePoint() {
        return super.getAvailablePoint();
    }

    @Override
    public String bindMobile() {
        return super.bindMobile();
    }

    @Override
    public String checkPayPrivilegeInfo() {
        return super.checkPayPrivilegeInfo();
    }

    @Override
    public String createAccountLevelOrder() {
        return super.createAccountLevelOrder();
    }

    @Override
    public String like() {
        return super.like();
    }

    @Override
    public String removeFilmComment() {
        return super.removeFilmComment();
    }

    @Override
    public String removeSubComment() {
        return super.removeSubComment();
    }

    @Override
    public String saveSubComment() {
        return super.saveSubComment();
    }

    @Override
    public String updateFilmComment() {
        return super.updateFilmComment();
    }

    @Override
    public String getAccountLevelOrderDetail() {
        return super.getAccountLevelOrderDetail();
    }

    @Override
    public String getAccountLevelPayInfo() {
        return super.getAccountLevelPayInfo();
    }

    @Override
    public String getAdvertisement() {
        return super.getAdvertisement();
    }

    @Override
    public String getArticleInfo() {
        return super.getArticleInfo();
    }

    @Override
    public String getArticles() {
        return super.getArticles();
    }

    @Override
    public String getAvailableOnlineCoupons() {
        return super.getAvailableOnlineCoupons();
    }

    @Override
    public String getBuyLevelLimit() {
        return super.getBuyLevelLimit();
    }

    @Override
    public String getChannelAccountLevels() {
        return super.getChannelAccountLevels();
    }

    @Override
    public String getCurrencyCoupon() {
        return super.getCurrencyCoupon();
    }

    @Override
    public String getCoupons() {
        return super.getCoupons();
    }

    @Override
    public String getArticleDetail() {
        return super.getArticleDetail();
    }

    @Override
    public String getDiscoveyInfoSupportActivity() {
        return super.getDiscoveyInfoSupportActivity();
    }

    @Override
    public String getFilmComment() {
        return super.getFilmComment();
    }

    @Override
    public String getFilmComments() {
        return super.getFilmComments();
    }

    @Override
    public String getGoodsCoupons() {
        return super.getGoodsCoupons();
    }

    @Override
    public String getMyMessages() {
        return super.getMyMessages();
    }

    @Override
    public String getPoints() {
        return super.getPoints();
    }

    @Override
    public String getAppTheme() {
        return super.getAppTheme();
    }

    @Override
    public String getSoldSeatTheme() {
        return super.getSoldSeatTheme();
    }

    @Override
    public String getSubComments() {
        return super.getSubComments();
    }

    @Override
    public String listAccountPoint() {
        return super.listAccountPoint();
    }

    @Override
    public String getAccountLevelOrders() {
        return super.getAccountLevelOrders();
    }

    @Override
    public String sendMsgCode() {
        return super.sendMsgCode();
    }

    @Override
    public String getAboutBeginOrder() {
        return super.getAboutBeginOrder();
    }

    /**
     * Returns the base "ykse.order.getPaidOrders", while getPaidOrdersAlias below returns its own
     * literal, so under this class the two names differ even though the base ties them together.
     */
    @Override
    public String getPaidOrders() {
        return super.getPaidOrders();
    }

    @Override
    public String queryNewMessageByAccountId() {
        return super.queryNewMessageByAccountId();
    }

    @Override
    public String sendCardLoginSmsCode() {
        return super.sendCardLoginSmsCode();
    }

    @Override
    public String sendCardOperSmsCode() {
        return super.sendCardOperSmsCode();
    }

    @Override
    public String getToCommentFilms() {
        return super.getToCommentFilms();
    }

    @Override
    public String getUnpaidOrders() {
        return super.getUnpaidOrders();
    }

    @Override
    public String uploadMedia() {
        return super.uploadMedia();
    }

    /**
     * Same string that getMerchandiseOrderDetail returns at the end of this class, so both methods
     * reach one operation here.
     */
    @Override
    public String getGiftOrderDetail() {
        return "mtop.alipic.lark.own.istore.getMerchandiseOrderDetail";
    }

    @Override
    public String getGiftOrders() {
        return "mtop.alipic.lark.own.istore.getMerchandiseOrderList";
    }

    @Override
    public String getGoodses() {
        return "mtop.alipic.lark.own.goods.getGoodses";
    }

    /**
     * Differs from getGoodses here (getNewGoodses versus getGoodses), although the base returns
     * one name for both.
     */
    @Override
    public String getGoodsesAlt() {
        return "mtop.alipic.lark.own.goods.getNewGoodses";
    }

    @Override
    public String lockSeats() {
        return "mtop.alipic.lark.own.seat.lockSeats";
    }

    /**
     * Moves from the base card namespace to order; createRechargeOrder below does the same with
     * rechargeCardOrder.
     */
    @Override
    public String applyCard() {
        return "mtop.alipic.lark.own.order.applyCard";
    }

    @Override
    public String bindCard() {
        return "mtop.alipic.lark.own.card.bindCard";
    }

    @Override
    public String bindCardByCaptcha() {
        return "mtop.alipic.lark.own.card.bindCardByCaptcha";
    }

    @Override
    public String cardMobileValidate() {
        return "mtop.alipic.lark.own.card.cardMobileValidate";
    }

    /**
     * Keeps the ykse.lark.own. prefix rather than mtop.alipic.lark.own.; getCardGrades,
     * getPreCardDetail, getCardRecords, unbindCard, both password changes, registerAccount and
     * getCinemasByLinkIds do too.
     */
    @Override
    public String getCardOrder() {
        return "ykse.lark.own.card.getCardOrder";
    }

    @Override
    public String getCardGrades() {
        return "ykse.lark.own.card.getCardGrades";
    }

    @Override
    public String getCards() {
        return "mtop.alipic.lark.own.card.getCardList";
    }

    /**
     * Also changes what the base getAnonymousCardListApi returns, since that method delegates here
     * and is not overridden.
     */
    @Override
    public String getSaleCardQuery() {
        return "mtop.alipic.lark.own.card.getSaleCardList";
    }

    /**
     * Also what getSelectCardQuery returns under this class, since the base version of that method
     * calls getInitCardList and is not overridden.
     */
    @Override
    public String getInitCardList() {
        return "mtop.alipic.lark.own.card.getInitCardList";
    }

    @Override
    public String getCardRules() {
        return "mtop.alipic.lark.own.card.getCardRules";
    }

    @Override
    public String getPreCardDetail() {
        return "ykse.lark.own.card.getPreCardDetail";
    }

    @Override
    public String createRechargeOrder() {
        return "mtop.alipic.lark.own.order.rechargeCardOrder";
    }

    @Override
    public String getCardRecords() {
        return "ykse.lark.own.card.getCardRecords";
    }

    @Override
    public String getCardDetailForCardPassword() {
        return "mtop.alipic.lark.own.card.getCard";
    }

    @Override
    public String unbindCard() {
        return "ykse.lark.own.card.unbindCard";
    }

    /**
     * Same name as modifyAccountPassword below, so card and account password changes reach one
     * operation here while the base keeps them apart.
     */
    @Override
    public String modifyCardPassword() {
        return "ykse.lark.own.account.updatePwd";
    }

    @Override
    public String modifyAccountPassword() {
        return "ykse.lark.own.account.updatePwd";
    }

    /**
     * Only this code-sending operation is renamed (to notify.sendCaptcha); sendMsgCode,
     * sendCardLoginSmsCode and sendCardOperSmsCode above keep their base names through super.
     */
    @Override
    public String sendSmsCode() {
        return "mtop.alipic.lark.own.notify.sendCaptcha";
    }

    @Override
    public String getOrderDetail() {
        return "mtop.alipic.lark.own.order.getOrderDetail";
    }

    @Override
    public String refundOrder() {
        return "mtop.alipic.lark.own.order.refundOrder";
    }

    @Override
    public String registerAccount() {
        return "ykse.lark.own.account.register";
    }

    @Override
    public String resetPassword() {
        return "mtop.alipic.lark.own.account.resetPwd";
    }

    @Override
    public String getSchedules() {
        return "mtop.alipic.lark.own.schedule.getSchedules";
    }

    @Override
    public String unlockSeats() {
        return "mtop.alipic.lark.own.seat.unlockSeats";
    }

    @Override
    public String updateAccountInfo() {
        return "mtop.alipic.lark.own.account.updateAccountInfo";
    }

    /**
     * Returns a literal instead of the base's call to getPaidOrders, so editing getPaidOrders no
     * longer affects this name under this class.
     */
    @Override
    public String getPaidOrdersAlias() {
        return "mtop.alipic.lark.own.order.getOrderList";
    }

    @Override
    public String payOrderWithCard() {
        return "mtop.alipic.lark.own.card.payOrderWithCard";
    }

    @Override
    public String payOrder() {
        return "mtop.alipic.lark.own.order.payOrder";
    }

    @Override
    public String getAppUpdateInfo() {
        return "mtop.alipic.lark.own.client.checkUpdate";
    }

    @Override
    public String getPayDiscountPrice() {
        return "mtop.alipic.lark.own.pay.getPayDiscountPrice";
    }

    /**
     * The base name already contains lark.own.; this one differs from it only in the leading
     * mtop.alipic. instead of ykse.
     */
    @Override
    public String isNeedRiskControl() {
        return "mtop.alipic.lark.own.risk.isNeedRiskControl";
    }

    @Override
    public String getDiscoveryInfo() {
        return "mtop.alipic.lark.own.discovery.getDiscoveryInfo";
    }

    @Override
    public String getCinemaDetail() {
        return "mtop.alipic.lark.own.cinema.getCinemaDetail";
    }

    @Override
    public String getActivityViewNoSession() {
        return "mtop.alipic.lark.own.activityview.getActivityViewNoSession";
    }

    @Override
    public String getActivityView() {
        return "mtop.alipic.lark.own.activityview.getActivityView";
    }

    @Override
    public String getCinemasByFilmId() {
        return "mtop.alipic.lark.own.cinema.getCinemasByFilmId";
    }

    @Override
    public String getCinemasByLinkIds() {
        return "ykse.lark.own.cinema.getCinemasByLinkIds";
    }

    @Override
    public String getCinemas() {
        return "mtop.alipic.lark.own.cinema.getCinemas";
    }

    @Override
    public String getAdverts() {
        return "mtop.alipic.lark.own.advert.getAdverts";
    }

    @Override
    public String getActivityViewList() {
        return "mtop.alipic.lark.own.activityview.getActivityViewList";
    }

    /**
     * Overridden while getAccountLevelOrders, getAccountLevelOrderDetail and
     * getAccountLevelPayInfo above keep their base ykse.account names through super.
     */
    @Override
    public String getAccountLevel() {
        return "mtop.alipic.lark.own.account.getAccountLevel";
    }

    @Override
    public String getAllLevelRights() {
        return "mtop.alipic.lark.own.account.getAllLevelRights";
    }

    /**
     * Gift operations here use merchandise names: getGifts, getGiftDetail, getGiftOrders and
     * getGiftOrderDetail map into istore, and creating a gift order maps into order.
     */
    @Override
    public String createGiftOrder() {
        return "mtop.alipic.lark.own.order.confirmMerchandisesOrder";
    }

    @Override
    public String logout() {
        return "mtop.alipic.lark.own.auth.logout";
    }

    @Override
    public String getGifts() {
        return "mtop.alipic.lark.own.istore.getMerchandiseList";
    }

    @Override
    public String bindOnlineCoupon() {
        return "mtop.alipic.lark.own.coupon.bindCoupon";
    }

    @Override
    public String getMallInfo() {
        return "mtop.alipic.lark.own.mall.getMallInfo";
    }

    @Override
    public String getSid() {
        return "mtop.alipic.lark.own.auth.getSidByTid";
    }

    @Override
    public String getCities() {
        return "mtop.alipic.lark.own.region.getCities";
    }

    @Override
    public String login() {
        return "mtop.alipic.lark.own.auth.login";
    }

    @Override
    public String getCardInfo() {
        return "mtop.alipic.lark.own.card.getCardRuleDetail";
    }

    @Override
    public String getMemberRightSwitch() {
        return "mtop.alipic.lark.own.account.getMemberRightSwitch";
    }

    @Override
    public String initCardPassword() {
        return "mtop.alipic.lark.own.card.initCardPassword";
    }

    @Override
    public String getMyOnlineCoupons() {
        return "mtop.alipic.lark.own.coupon.getMyOnlineCoupons";
    }

    @Override
    public String getActivityDetail() {
        return "mtop.alipic.lark.own.activity.getActivityDetail";
    }

    @Override
    public String getMyOnlineCouponsCount() {
        return "mtop.alipic.lark.own.coupon.getMyOnlineCouponsCount";
    }

    /**
     * getPayInfoAlt below returns a different name (getPayMethod), while the base returns
     * "ykse.pay.getPayInfo" from both; checkPayPrivilegeInfo still uses its base name through
     * super.
     */
    @Override
    public String getPayInfo() {
        return "mtop.alipic.lark.own.pay.getPayPrivilegeInfo";
    }

    @Override
    public String getAccountLevelRules() {
        return "mtop.alipic.lark.own.account.getAccountLevelRules";
    }

    /**
     * Renamed to getPointInfoList, while getPoints and listAccountPoint above keep their base
     * ykse.account names through super.
     */
    @Override
    public String getAccountPoints() {
        return "mtop.alipic.lark.own.account.getPointInfoList";
    }

    @Override
    public String getHotFilms() {
        return "mtop.alipic.lark.own.film.getHotFilms";
    }

    @Override
    public String getPayInfoAlt() {
        return "mtop.alipic.lark.own.pay.getPayMethod";
    }

    @Override
    public String getSoonFilms() {
        return "mtop.alipic.lark.own.film.getSoonFilms";
    }

    @Override
    public String getSeatMap() {
        return "mtop.alipic.lark.own.seat.getSeatMap";
    }

    /**
     * Drops the SupportMixpay suffix of the base name; createTicketOrderSupportMixpay below does
     * the same.
     */
    @Override
    public String createGoodsOrderSupportMixpay() {
        return "mtop.alipic.lark.own.order.createGoodsOrder";
    }

    @Override
    public String createTicketOrderSupportMixpay() {
        return "mtop.alipic.lark.own.order.createTicketOrder";
    }

    /**
     * getAccountExtend below returns the same name, so the two base operations reach one operation
     * here.
     */
    @Override
    public String getAccountBySid() {
        return "mtop.alipic.lark.own.account.getAccountId";
    }

    @Override
    public String cancelOrder() {
        return "mtop.alipic.lark.own.order.cancelOrder";
    }

    @Override
    public String getAccountExtend() {
        return "mtop.alipic.lark.own.account.getAccountId";
    }

    @Override
    public String drawActivity() {
        return "mtop.alipic.lark.own.activityview.draw";
    }

    @Override
    public String getThemeConfigs() {
        return "mtop.alipic.lark.own.theme.getThemeConfigs";
    }

    @Override
    public String getSeatImgs() {
        return "mtop.alipic.lark.own.theme.getSeatImgs";
    }

    @Override
    public String getFilmDetail() {
        return "mtop.alipic.lark.own.film.getFilmDetail";
    }

    @Override
    public String getGiftDetail() {
        return "mtop.alipic.lark.own.istore.getMerchandiseDetail";
    }

    @Override
    public String getMerchandiseOrderDetail() {
        return "mtop.alipic.lark.own.istore.getMerchandiseOrderDetail";
    }

}
