/*
 * Static helpers for the payment screen, with no instance state. They turn order goods JSON into
 * request payloads, build pay-tool lists and pay-info maps from a selected privilege, and assemble
 * discount decorators into one chain keyed in a SparseArray. They also convert coupon view objects
 * to request models and back, and track member-card password flags on cards and card-bound
 * coupons. buildDecoratorChain produces the decorators whose current selection
 * collectDecoratorValues later reads back, and the map from buildPrivilegeParams supplies the
 * initPayTooId that loadPayTools branches on.
 */
package com.quanonix.ticket.app.presenter.format;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.decorator.CouponFavourable;
import com.quanonix.ticket.app.presenter.decorator.FavourableDecorator;
import com.quanonix.ticket.app.presenter.decorator.MemberCardDecorator;
import com.quanonix.ticket.app.presenter.decorator.OnlineCouponDecorator;
import com.quanonix.ticket.app.presenter.decorator.PrivilegeFavourable;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GoodsListRequestMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc: 支付相关的格式化/重复代码段 辅助类，不保存任何实例状态
 */
public class PaymentUtil {

    /**
     * Order, payment, ticket and goods status codes; code that tests them with equals must match
     * case, since a few values, such as the exchanged and shown states, are lowercase.
     */
    public static final String ACCEPT = "ACCEPT";

    public static final String PRODUCING = "PRODUCING";                //生产中

    public static final String FINISH = "FINISH";  //订单完成

    public static final String WAIT_DELIVER = "WAIT_DELIVER";

    public static final String WAIT_SELF = "WAIT_SELF";

    public static final String CANCEL = "CANCEL";                        //取消.

    public static final String CANCELING = "CANCELING";

    public static final String GOODS_EXCHANGED = "goods_exchanged";          //已兑换

    /**
     * Product scopes that getUnchargedFee matches against a member card's fee-uncharged product to
     * decide which cost is deducted.
     */
    public static final String TICKET = "TICKET";

    public static final String GOODS = "GOODS";

    public static final String TICKET_GOODS = "TICKET_GOODS";

    public static final String CARD = "CARD";

    /**
     * Card-creation result states, kept next to the order states as plain string constants.
     */
    public static final String CREATE_CARD_SUCCESS = "CREATE_CARD_SUCCESS"; //创建成功
    public static final String CREATE_CARD_FAIL = "CREATE_CARD_FAIL";
    public static final String CREATE_CARD_WAIT = "CREATE_CARD_WAIT";

    public static final String PAY_WAIT = "PAY_WAIT";                                // 未支付
    public static final String PAY_SUCCESS = "PAY_SUCCESS";                          //支付成功
    public static final String PAY_ING = "PAY_ING";                                  //支付中

    public static final String TICKET_WAIT = "TICKET_WAIT";                          //支付成功，待出票
    public static final String TICKET_SUCCESS = "TICKET_SUCCESS";                    //已经出票
    public static final String TICKET_FAIL = "TICKET_FAIL";                          //出票失败
    public static final String TICKET_HAS_SHOWN = "ticket_has_shown";                //已验票
    public static final String TICKET_HAS_PICKUP = "TICKET_HAS_PICKUP";              //已取票

    public static final String LEVEL_GOODS = "LEVEL_GOODS";
    public static final String LEVEL_SUCCESS = "LEVEL_SUCCESS";

    public static final String GOODS_WAIT = "GOODS_WAIT";                            //商品待核销
    public static final String GOODS_SUCCESS = "GOODS_SUCCESS";                      //商品已核销
    public static final String GOODS_FAIL = "GOODS_FAIL";                            //商品核销失败
    public static final String GOODS_HAS_PICKUP = "GOODS_HAS_PICKUP";                //商品已领取

    /**
     * Keys of the SparseArray built by collectDecoratorValues, one per kind of chosen discount.
     */
    public static final int PRIVILEGE_KEY = 1;
    public static final int COUPON_KEY = 2;
    public static final int MEMBER_CARD_KEY = 3;
    public static final int ONLINE_COUPON_KEY = 4;

    /**
     * Keys of the SparseArray returned by buildDecoratorChain; they differ from the value keys
     * above so the two arrays cannot be confused by key alone.
     */
    public static final int PRIVILEGE_DECORATOR_KEY_FAVOURABLE = 11;
    public static final int DECORATOR_KEY_COUPON = 12;
    public static final int DECORATOR_KEY_POINT = 13;
    public static final int DECORATOR_KEY_ONLINE_COUPON = 14;

    /**
     * Refund states; PAY_REFUNDING and PAY_REFUNDING_STATUS hold the same text, as do
     * PAY_REFUND_SUCCESS_CODE and PAY_REFUND_SUCCESS, so equals checks cannot tell either pair
     * apart.
     */
    public static final String PAY_REFUNDING = "PAY_REFUNDING";
    public static final String PAY_REFUNDING_STATUS = "PAY_REFUNDING";
    public static final String PAY_REFUND_FAIL = "PAY_REFUND_FAIL";
    public static final String PAY_REFUND_SUCCESS_CODE = "PAY_REFUND_SUCCESS";
    public static final String PAY_REFUND_SUCCESS = "PAY_REFUND_SUCCESS";
    public static final String TICKET_REFUNDING = "TICKET_REFUNDING";
    public static final String TICKET_REFUND_SUCCESS = "TICKET_REFUND_SUCCESS";
    public static final String TICKET_REFUND_FAIL = "TICKET_REFUND_FAIL";
    public static final String PAY_REFUNDING_PARTLY = "PAY_REFUNDING_PARTLY";
    public static final String PAY_REFUND_FAIL_PARTLY = "PAY_REFUND_FAIL_PARTLY";
    public static final String PAY_REFUND_SUCCESS_PARTLY = "PAY_REFUND_SUCCESS_PARTLY";
    public static final String GOODS_REFUNDING = "GOODS_REFUNDING";
    public static final String GOODS_REFUND_SUCCESS = "GOODS_REFUND_SUCCESS";
    public static final String GOODS_REFUND_FAIL = "GOODS_REFUND_FAIL";

    /**
     * Sentinel returned by findUsableIndex and findSelectedIndex when nothing matches;
     * buildPayInfoMap returns null when it gets this value.
     */
    public static final int NO_INDEX = -1;

    /**
     * 和符号组合.
     */
    @NonNull
    public static String get(String one, String two) {
        // Each non-empty part is wrapped in parentheses: ("A","B") gives "(A B)", (null,"B") gives
        // "(B)", ("A","") gives "(A)", and two empty parts leave this empty string.
        String s = "";
        if (!StringUtils.isNullOrEmpty(one) && !StringUtils.isNullOrEmpty(two)) {
            s = "(" + one + " " + two + ")";
        } else if (!StringUtils.isNullOrEmpty(two)) {
            s = "(" + two + ")";
        } else if (!StringUtils.isNullOrEmpty(one)) {
            s = "(" + one + ")";
        }
        return s;
    }

    @NonNull
    public static String formatPrice(long time) {
        // Zero is treated as "no time" and gives an empty label; any other value is formatted as a
        // relative date followed by the clock time.
        if (time == 0) {
            return "";
        }
        return DateUtils.formatRelativeDate(time, false) + " " + DateUtils.formatTime(time);
    }

    @NonNull
    public static String and(String one, String two) {
        // Both parts are required: if either is null or empty the result is "", otherwise they are
        // joined with one space.
        return (StringUtils.isNullOrEmpty(one) || StringUtils.isNullOrEmpty(two)) ? "" : one + " " + two;
    }

    @NonNull
    public static String getGoodsNames(List<GoodVo> goodVoList) {
        if (AppHelper.getInstance().isEmpty(goodVoList)) {
            return "";
        }
        // A single good shows only its name; with two or more, only the first name is shown,
        // followed by the localized "and" text, so the rest are not listed.
        if (goodVoList.size() == 1) {
            return goodVoList.get(0).getGoodsName();
        }
        return goodVoList.get(0).getGoodsName() + TicketBaseApplication.getInstance().getString(R.string.and);
    }

    /**
     * Returns the first tool that passes the check, or NO_INDEX when discountFee is zero or
     * negative or the list is empty. With no-favourable payment only isCanUse is required;
     * otherwise isEnable must also be true.
     */
    public static int findUsableIndex(List<PayToolVo> payToolVoLists, long discountFee, boolean isnoFaverablePayment) {
        if (discountFee > 0 && !AppHelper.getInstance().isEmpty(payToolVoLists)) {
            for (int i = 0; i < payToolVoLists.size(); i++) {
                if (isnoFaverablePayment) {
                    if (payToolVoLists.get(i).isCanUse()) {
                        return i;
                    }
                } else {
                    if (payToolVoLists.get(i).isCanUse() && payToolVoLists.get(i).isEnable()) {
                        return i;
                    }
                }
            }
        }
        return NO_INDEX;
    }


    public static String parseOrderGoodsText(String orderGoodsList) {
        String goodsName = null;
        // An empty input skips parsing and returns null. Otherwise the JSON array is parsed into
        // OrderGoodVO items and passed through serializeOrderGoods, so the text that comes back is
        // already flattened or stripped.
        if (!AppHelper.getInstance().isEmpty(orderGoodsList)) {
            goodsName = serializeOrderGoods((List<OrderGoodVO>) GsonUtils.fromJsonType(orderGoodsList, new TypeToken<ArrayList<OrderGoodVO>>() {
            }.getType()));
        }
        return goodsName;
    }

    public static List<OrderGoodVO> parseOrderGoods(String orderGoodsList) {
        List<OrderGoodVO> orderGoodsVos = null;
        // Same parsing as parseOrderGoodsText, but the parsed list is returned as is and not
        // re-serialized; empty input gives null.
        if (!AppHelper.getInstance().isEmpty(orderGoodsList)) {
            orderGoodsVos = (List<OrderGoodVO>) GsonUtils.fromJsonType(orderGoodsList, new TypeToken<ArrayList<OrderGoodVO>>() {
            }.getType());
        }
        return orderGoodsVos;
    }

    public static String serializeOrderGoods(List<OrderGoodVO> orderGoodsVos) {
        // In the cloud-ticket flavour each item is expanded by OrderGoodVO.flatten into one new
        // list, which is then serialized. The input list is not changed in this branch.
        if (AppConfig.flavorConfig.isCloudTicket()) {
            ArrayList<OrderGoodVO> flattenOrderGoods = new ArrayList<>();
            for (OrderGoodVO orderGoodsVo : orderGoodsVos) {
                OrderGoodVO.flatten(orderGoodsVo, flattenOrderGoods);
            }
            return GsonUtils.toJson(flattenOrderGoods);
        } else {
            // In other flavours the display-only data is cleared on the caller's own objects
            // before serializing, so the list passed in is changed as a side effect.
            for (OrderGoodVO orderGoodsVo : orderGoodsVos) {
                orderGoodsVo.clearDisplayOnly();
            }
            return GsonUtils.toJson(orderGoodsVos);
        }
    }

    public static int findSelectedIndex(List<PayToolVo> payToolVoLists) {
        for (int j = 0; j < payToolVoLists.size(); j++) {
            // The selection marker is compared with ==, and the index of the first tool whose
            // marker equals PayToolVo.SELECT is returned; with no such tool the result is
            // NO_INDEX.
            if (payToolVoLists.get(j).selectText.get() == PayToolVo.SELECT) {
                return j;
            }
        }
        return NO_INDEX;
    }

    public static Map<String, String> buildPrivilegeParams(PrivilegeVo itemVo, ArrayList<CouponVo> couponVos, ArrayList<OnlineCouponVo> onlineCouponVos) {
        Map<String, String> extraParams = new HashMap<>();
        // Returns privilegeName, privilegeDescription and initPayTooId, which loadPayTools uses to
        // choose its filtered list. Choosing not to use a privilege clears the name and
        // description. The tool id then depends on whether online coupons are present that the
        // flavour does not let a member card compensate, and otherwise on whether the privilege
        // has card info.
        if (itemVo.isNotUsePrivilege()) {
            extraParams.put("privilegeName", null);
            extraParams.put("privilegeDescription", null);
            if (!AppHelper.getInstance().isEmpty(onlineCouponVos) && !AppConfig.flavorConfig.onlineCouponCanUseMemberCardToCompensation()) {
                // Online coupons are present and this flavour does not allow member-card
                // compensation with them, so gift and rights cards are left out of the pay tools.
                extraParams.put("initPayTooId", "ALL_EXPECT_GIFTCARD_RIGHTSCARD");
            } else {
                if (itemVo.getCardInfo() == null) {
                    extraParams.put("initPayTooId", "ALLOTHER");
                } else {
                    // A null initPayTooId sends loadPayTools down its branch for all pay tools.
                    extraParams.put("initPayTooId", null);
                }
            }
        } else if (!StringUtils.isNullOrEmpty(itemVo.getPayMethod())) {
            if (CARD.equals(itemVo.getPayMethod())) {
                extraParams.put("initPayTooId", CARD);
            } else {
                extraParams.put("initPayTooId", itemVo.getPayMethod());
            }

            // Activity info wins over card info for the name. For a card privilege, grade type "A"
            // replaces the tool id with ALLOTHER, even when a pay method was set above.
            if (itemVo.getActivityInfo() != null) {
                extraParams.put("privilegeName", itemVo.getActivityInfo().getTargetUser());
                extraParams.put("privilegeDescription", itemVo.getPrivilegeDescription());
            } else if (itemVo.getCardInfo() != null) {
                extraParams.put("privilegeName", itemVo.getCardInfo().getDecription());
                extraParams.put("privilegeDescription", itemVo.getPrivilegeDescription());
                if ("A".equals(itemVo.getCardInfo().getGradeType())) {
                    extraParams.put("initPayTooId", "ALLOTHER");
                }
            }

        } else {
            // A privilege with no pay method keeps empty, not null, name and description strings
            // and excludes gift and rights cards.
            extraParams.put("privilegeName", "");
            extraParams.put("privilegeDescription", "");
            extraParams.put("initPayTooId", "ALL_EXPECT_GIFTCARD_RIGHTSCARD");
        }

        return extraParams;
    }

    public static List<PayToolVo> loadPayTools(PayToolListVo payToolListVo,
                                               PrivilegeVo itemVo,
                                               String initPayToolId,
                                               ArrayList<CouponVo> couponVos,
                                               MemberCardVo cardVo,
                                               ArrayList<OnlineCouponVo> onlineCouponVos,
                                               long needPayDiscount) {
        // Returns null when there is no source list; otherwise the first matching branch below
        // picks the list, and updatePayToolsIsLast runs on the result. needPayDiscount is passed
        // on as its decimal string.
        if (null == payToolListVo) {
            return null;
        }
        List<PayToolVo> payToolVos;

        if (null == initPayToolId) {
            payToolVos = payToolListVo.getListAllPayToolVo(String.valueOf(needPayDiscount), itemVo.paytoolOnlyTips);
        } else if (cardVo != null && cardVo.getCanMemberCardPay()) {
            payToolVos = payToolListVo.getListPayToolOnlyCardAndOthersVo(
                    cardVo.getCardNumber(), String.valueOf(needPayDiscount), itemVo.paytoolOnlyTips);
        } else if (!"ALLOTHER".equals(initPayToolId) && (cardVo == null || cardVo.getCanMemberCardPay())) {
            // CARD narrows the list to the privilege's own card, except for grade type "A" cards,
            // which fall through to the single-pay-method lookup with id CARD.
            if (CARD.equals(initPayToolId) && itemVo.getCardInfo() != null &&
                    !"A".equals(itemVo.getCardInfo().getGradeType())) {
                payToolVos = payToolListVo.getListPayToolOnlyCardVo(
                        itemVo.getCardInfo().getCardNumber(), String.valueOf(needPayDiscount), itemVo.paytoolOnlyTips);
            } else if ("ACTIVITYALLCARD".equals(initPayToolId)) {
                payToolVos = payToolListVo.getListPayToolAllCardVo(String.valueOf(needPayDiscount), itemVo.paytoolOnlyTips);
            } else if ("ALL_EXPECT_GIFTCARD_RIGHTSCARD".equals(initPayToolId)) {
                payToolVos = payToolListVo.getListAllPayToolExceptGifeAndRightVoAndCount(String.valueOf(needPayDiscount), itemVo.paytoolOnlyTips);
            } else {
                payToolVos = payToolListVo.getSinglePayMethodList(initPayToolId, String.valueOf(needPayDiscount), itemVo.paytoolOnlyTips);
            }
        } else {
            payToolVos = payToolListVo.getListPayToolVo(String.valueOf(needPayDiscount), itemVo.paytoolOnlyTips);
        }
        PayToolListVo.updatePayToolsIsLast(payToolVos);
        return payToolVos;
    }

    public static String getDeductionTitle(PrivilegeVo itemVo,
                                           List<CouponVo> couponVos,
                                           MemberCardVo cardVo,
                                           List<OnlineCouponVo> onlineCouponVos) {
        // The first non-null argument picks the label: a card gives the point title, then the
        // coupon list, then the online coupon list. A non-null but empty list still picks its
        // title. Only when all three are null is the privilege's own description used.
        if (cardVo != null) {
            return TicketBaseApplication.getStr(R.string.point) + TicketBaseApplication.getStr(R.string.deduction);
        } else if (couponVos != null) {
            return TicketBaseApplication.getStr(R.string.coupon) + TicketBaseApplication.getStr(R.string.deduction);
        } else if (onlineCouponVos != null) {
            return TicketBaseApplication.getStr(R.string.online_coupon) + TicketBaseApplication.getStr(R.string.deduction);
        } else {
            return itemVo.getPrivilegeDescription() + TicketBaseApplication.getStr(R.string.deduction);
        }
    }

    public static String getStringByName(String s) {
        if (null != s) {
            // getIdentifier returns 0 when no string resource has that name, so unknown names and
            // a null name both give null instead of text.
            int resId = TicketApplication.getInstance().getResources().getIdentifier(s, "string", TicketBaseApplication.getInstance().getPackageName());
            if (0 != resId) {
                return TicketBaseApplication.getStr(resId);
            }
        }
        return null;
    }

    public static Map<String, Object> buildPayInfoMap(int selectedIndex,
                                                      List<PayToolVo> payToolVoLists,
                                                      PrivilegeVo itemVo,
                                                      long ticketPrice) {
        // Returns null for NO_INDEX, an index past the end of the list, or a missing privilege.
        // The selected tool decides the card type, and with it the type, pointDiscount and
        // consumeTimes entries.
        if (selectedIndex == NO_INDEX || payToolVoLists.size() <= selectedIndex || itemVo == null) {
            return null;
        }
        int cardType = MemberCardHelper.getInstance().getPayToolCardType(payToolVoLists.get(selectedIndex));
        Map<String, Object> payInfoMap = new HashMap<>();
        // The uncharged fee is subtracted only when the privilege has neither activity nor card
        // info. Example: ticketPrice 5000 with a selected card whose uncharged product is TICKET
        // and a ticket cost of "300" gives totalPrice "4700"; with card info present it stays
        // "5000".
        payInfoMap.put("totalPrice", String.valueOf(itemVo.getActivityInfo() == null && itemVo.getCardInfo() == null ? ticketPrice - getUnchargedFee(itemVo, payToolVoLists.get(selectedIndex).getMemberCardVo()) : ticketPrice));
        // Card type 402 carries the card's point discount, and type 401 carries its consume count.
        // Every other card type is reported as 403; types 402 and 403 send consumeTimes -1.
        if (cardType == 402) {
            payInfoMap.put("pointDiscount", payToolVoLists.get(selectedIndex).getMemberCardVo().getPointDiscount());
            payInfoMap.put("type", 402);
            payInfoMap.put("consumeTimes", -1);
        } else if (cardType == 401) {
            payInfoMap.put("pointDiscount", "");
            payInfoMap.put("type", 401);
            payInfoMap.put("consumeTimes", payToolVoLists.get(selectedIndex).getMemberCardVo().getConsumeTm());
        } else {
            payInfoMap.put("pointDiscount", "");
            payInfoMap.put("type", 403);
            payInfoMap.put("consumeTimes", -1);
        }
        return payInfoMap;
    }

    private static long getUnchargedFee(PrivilegeVo privilegeVo, MemberCardVo memberCardVo) {
        // Returns 0 unless the card is flagged fee-uncharged and names a product scope. Negative
        // parsed costs are clamped to 0 before adding. Example: ticketCost "300" and goodsCost
        // "-5" with TICKET_GOODS give 300 + 0 = 300. An unknown scope adds nothing.
        if (memberCardVo != null && memberCardVo.getFeeUncharge() && memberCardVo.getFeeUnchargedProduct() != null) {
            long ticketFee = PriceFormatter.getInstance().parseLongSafe(privilegeVo.getTicketCost());
            long goodsFee = PriceFormatter.getInstance().parseLongSafe(privilegeVo.getGoodsCost());
            long fee = 0;
            if (TICKET.equals(memberCardVo.getFeeUnchargedProduct())) {
                fee += (ticketFee < 0 ? 0 : ticketFee);
            } else if (GOODS.equals(memberCardVo.getFeeUnchargedProduct())) {
                fee += (goodsFee < 0 ? 0 : goodsFee);
            } else if (TICKET_GOODS.equals(memberCardVo.getFeeUnchargedProduct())) {
                fee += ((ticketFee < 0 ? 0 : ticketFee) + (goodsFee < 0 ? 0 : goodsFee));
            }
            return fee;
        } else {
            return 0;
        }
    }

    public static SparseArray<Object> collectDecoratorValues(FavourableDecorator selectedPrivilege, PrivilegeVo itemVo) {
        SparseArray<Object> privilegesSparseArray = new SparseArray<>();
        if (null != selectedPrivilege) {
            // The runtime type of the current selection decides the keys. A PrivilegeVo is stored
            // alone; a card or a coupon list is stored next to itemVo under PRIVILEGE_KEY.
            Object data = selectedPrivilege.getSelection();
            if (PrivilegeVo.class.isInstance(data)) {
                privilegesSparseArray.append(PRIVILEGE_KEY, data);
            } else if (MemberCardVo.class.isInstance(data)) {
                privilegesSparseArray.append(PRIVILEGE_KEY, itemVo);
                privilegesSparseArray.append(MEMBER_CARD_KEY, data);
            } else if (ArrayList.class.isInstance(data)) {
                privilegesSparseArray.append(PRIVILEGE_KEY, itemVo);
                // The list's first element decides between the coupon key and the online coupon
                // key. An empty list, or one of another type, leaves only PRIVILEGE_KEY set.
                if (!AppHelper.getInstance().isEmpty((ArrayList<?>) data)) {
                    if (CouponVo.class.isInstance(((ArrayList<?>) data).get(0))) {
                        privilegesSparseArray.append(COUPON_KEY, data);
                    } else if (OnlineCouponVo.class.isInstance(((ArrayList<?>) data).get(0))) {
                        privilegesSparseArray.append(ONLINE_COUPON_KEY, data);
                    }
                }
            }
        }
        return privilegesSparseArray;
    }

    public static SparseArray<FavourableDecorator> buildDecoratorChain(PrivilegeFavourable privilegeFavourable,
                                                                       CouponFavourable couponDecorator,
                                                                       MemberCardDecorator pointCardFavourable,
                                                                       OnlineCouponDecorator onlineCouponDecorator,
                                                                       PayInfoVo payInfo,
                                                                       ArrayList<CouponVo> couponVos,
                                                                       ArrayList<OnlineCouponVo> onlineCouponVos,
                                                                       int payIndex) {
        // The chain is built innermost first: online coupons, then point cards, then coupons, with
        // the privilege decorator outermost. A step whose condition fails is skipped, and the next
        // step links to whatever the nearest earlier decorator was, or to null. Each decorator
        // gets fresh observable copies of its lists.
        FavourableDecorator selectData = null;
        FavourableDecorator baseDecorator = null;
        FavourableDecorator onlineCouponBaseDecorator = null;
        SparseArray<FavourableDecorator> privileges = new SparseArray<>();

        // The privilege decorator is released before anything else so that any chain state from an
        // earlier build is cleared before setChain links it again.
        privilegeFavourable.release();
        if (payInfo.canUseOnlineCoupon() && !AppHelper.getInstance().isEmpty(onlineCouponVos)) {
            ObservableArrayList<OnlineCouponVo> onlineCouponVoList = new ObservableArrayList<>();
            onlineCouponVoList.addAll(onlineCouponVos);
            // Online coupons start the chain with no next decorator and are refreshed from payInfo
            // for the current pay index.
            onlineCouponDecorator.setChain(null, onlineCouponVoList);
            onlineCouponDecorator.updateWith(payInfo, payIndex);
            onlineCouponBaseDecorator = onlineCouponDecorator;
            privileges.append(DECORATOR_KEY_ONLINE_COUPON, onlineCouponBaseDecorator);
        }
        if (payInfo.canUsePointCanUseCard() && !AppHelper.getInstance().isEmpty(payInfo.getPointCanUseCards())) {
            ObservableArrayList<MemberCardVo> pointCardVoList = new ObservableArrayList<>();
            pointCardVoList.addAll(payInfo.getPointCanUseCards());
            // The point-card decorator links to the online coupon decorator, which is null if that
            // step was skipped. Unlike the coupon decorators, it is not refreshed with updateWith
            // here.
            pointCardFavourable.setChain(onlineCouponBaseDecorator, pointCardVoList);
            selectData = pointCardFavourable;
            privileges.append(DECORATOR_KEY_POINT, pointCardFavourable);
        } else {
            selectData = onlineCouponBaseDecorator;
        }
        if (payInfo.canUseVou() && !AppHelper.getInstance().isEmpty(couponVos)) {
            ObservableArrayList<CouponVo> couponVoList = new ObservableArrayList<>();
            couponVoList.addAll(couponVos);
            // Coupons link to the point-card decorator when present, otherwise to the online
            // coupon decorator or null.
            couponDecorator.setChain(selectData, couponVoList);
            couponDecorator.updateWith(payInfo, payIndex);
            baseDecorator = couponDecorator;
            privileges.append(DECORATOR_KEY_COUPON, couponDecorator);
        } else {
            baseDecorator = selectData;
        }
        ObservableArrayList<PrivilegeVo> privilegeVoList = new ObservableArrayList<>();
        // The privilege decorator is always added, even with no other discounts, and it links to
        // the deepest decorator built below it.
        privilegeVoList.addAll(payInfo.getPrivileges());
        privilegeFavourable.setChain(baseDecorator, privilegeVoList);
        privileges.append(PRIVILEGE_DECORATOR_KEY_FAVOURABLE, privilegeFavourable);
        return privileges;
    }

    public static ArrayList<CouponMo> toCouponMos(ArrayList<CouponVo> couponList) {
        // A null or empty input gives null, not an empty list, so callers must check for null.
        // Each view object contributes its stored model in input order.
        ArrayList<CouponMo> requestCouponList = new ArrayList<>();
        if (!AppHelper.getInstance().isEmpty(couponList)) {
            for (CouponVo temp : couponList) {
                requestCouponList.add(temp.getCouponMo());
            }
        } else {
            requestCouponList = null;
        }
        return requestCouponList;
    }

    public static ArrayList<OnlineCouponMo> toOnlineCouponMos(ArrayList<OnlineCouponVo> couponList) {
        // Same contract as toCouponMos: null for empty input, and otherwise one model per online
        // coupon in order.
        ArrayList<OnlineCouponMo> requestCouponList = new ArrayList<>();
        if (!AppHelper.getInstance().isEmpty(couponList)) {
            for (OnlineCouponVo temp : couponList) {
                requestCouponList.add(temp.getMo());
            }
        } else {
            requestCouponList = null;
        }
        return requestCouponList;
    }

    public static ArrayList<OnlineCouponVo> toOnlineCouponVos(ArrayList<OnlineCouponMo> onlineCouponMoArrayList) {
        // Wraps each model in a new OnlineCouponVo; empty or null input returns null.
        ArrayList<OnlineCouponVo> onlineCouponVoArrayList = new ArrayList<>();
        if (!AppHelper.getInstance().isEmpty(onlineCouponMoArrayList)) {
            for (OnlineCouponMo mo : onlineCouponMoArrayList) {
                onlineCouponVoArrayList.add(new OnlineCouponVo(mo));
            }
        } else {
            onlineCouponVoArrayList = null;
        }
        return onlineCouponVoArrayList;
    }


    public static <T, M> boolean isUsableWithRequest(T coupon, M request) {
        // The coupon's runtime type picks the check, and the request is cast to the matching
        // request class. A request of another class will throw ClassCastException. Coupons of any
        // other type are never usable.
        boolean usable = false;
        if (CouponVo.class.isInstance(coupon)) {
            usable = isCouponUsableForRequest((GetCouponRequestMo) request, (CouponVo) coupon);
        } else if (OnlineCouponVo.class.isInstance(coupon)) {
            usable = isOnlineCouponUsable((GetOnlineCouponRequestMo) request, (OnlineCouponVo) coupon);
        }
        return usable;
    }

    private static boolean isCouponUsableForRequest(GetCouponRequestMo requestMo, CouponVo coupon) {
        boolean seatIsEmpty = requestMo.getSeatIdIsEmpty();
        // A goods voucher needs goods parameters in the request, and a ticket or ticket-and-goods
        // voucher needs a seat. Example: a request with seats but no goods makes a
        // VOUCHER_POLICY_FOR_GOODS coupon unusable. Any other use type is never usable.
        if ((!requestMo.getGoodsParamsJsonIsEmpty() && "VOUCHER_POLICY_FOR_GOODS".equals(coupon.getCouponUseType())) ||
                (!seatIsEmpty && ("VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(coupon.getCouponUseType()) ||
                        "VOUCHER_POLICY_FOR_TICKET".equals(coupon.getCouponUseType())))) {
            return true;
        }else {
            return false;
        }
    }

    private static boolean isOnlineCouponUsable(GetOnlineCouponRequestMo requestMo, OnlineCouponVo onlineCouponVo) {
        // The result depends only on the coupon's use type: 1 or 2 is usable, and every other
        // value is not.
        if (2 == onlineCouponVo.getUseTypeInt() || 1 == onlineCouponVo.getUseTypeInt()) {
            return true;
        } else {
            return false;
        }
    }

    public static <T> boolean containsCouponCode(ArrayList<T> coupons, String couponCode) {
        // The first element's type decides which typed search runs. Null or empty lists and lists
        // of other types give false.
        if (coupons == null || coupons.isEmpty()) {
            return false;
        } else if (CouponVo.class.isInstance(coupons.get(0))) {
            return containsVoucherCode((ArrayList<CouponVo>) coupons, couponCode);
        } else if (OnlineCouponVo.class.isInstance(coupons.get(0))) {
            return containsOnlineCouponCode((ArrayList<OnlineCouponVo>) coupons, couponCode);
        } else {
            return false;
        }
    }

    private static boolean containsOnlineCouponCode(ArrayList<OnlineCouponVo> coupons, String couponCode) {
        for (OnlineCouponVo couponVo : coupons) {
            // The stored coupon code is the receiver of equals, so a null couponCode argument
            // matches nothing.
            if (couponVo.getCouponCode().equals(couponCode)) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsVoucherCode(ArrayList<CouponVo> coupons, String couponCode) {
        for (CouponVo couponVo : coupons) {
            if (couponVo.getCouponCode().equals(couponCode)) {
                return true;
            }
        }
        return false;
    }

    public static void applyMemberCardPass(List<MemberCardMo> memberCardMos, PrivilegeVo itemVo, MemberCardVo cardVo, HashMap<String, List<CouponVo>> couponsWithCard) {
        // Picks which card the password state applies to. If no cards were passed in, the
        // privilege's grade type "A" card is used. If exactly one card was passed and its number
        // matches cardVo, cardVo is kept. In every other case no card is picked.
        if (AppHelper.getInstance().isEmpty(memberCardMos) &&
                itemVo.getCardInfo() != null &&
                "A".equals(itemVo.getCardInfo().getGradeType())) {
            cardVo = itemVo.getCardInfo();
        } else if (!AppHelper.getInstance().isEmpty(memberCardMos)
                && memberCardMos.size() == 1
                && cardVo != null
                && memberCardMos.get(0).cardNumber.equals(cardVo.getCardNumber())) {
            // 保留传入的 cardVo
        } else {
            cardVo = null;
        }

        // When a card was picked, its remember and unexpired pass flags are cleared. Otherwise
        // every coupon bound to any listed card number has its pass marked expired.
        if (cardVo != null) {
            setCardPass(cardVo, false);

        } else {
            if (!AppHelper.getInstance().isEmpty(memberCardMos) && !AppHelper.getInstance().isEmpty(couponsWithCard) && couponsWithCard.size() > 0) {
                for (MemberCardMo cardMo : memberCardMos) {
                    if (couponsWithCard.containsKey(cardMo.cardNumber)) {
                        for (CouponVo couponVo : couponsWithCard.get(cardMo.cardNumber)) {
                            couponVo.setPassIsUnExpired(false);

                        }
                    }
                }
            }
        }
    }

    /**
     * Both flags always take the same value: true after a password is entered, false when the pass
     * must be asked for again.
     */
    public static void setCardPass(MemberCardVo cardVo, boolean isShowPass) {
        if (cardVo != null) {
            cardVo.setRememberPass(isShowPass);
            cardVo.setPassIsUnExpired(isShowPass);
        }
    }

    public static CouponVo findFirstAvailableCoupon(List<CouponVo> couponVos) {
        CouponVo couponVo = null;
        if (!AppHelper.getInstance().isEmpty(couponVos)) {
            for (CouponVo coupon : couponVos) {
                // Returns the first coupon that is bound to a card and whose pass is not
                // unexpired, meaning it still needs a password. Returns null for an empty list or
                // when there is no such coupon.
                if (!AppHelper.getInstance().isEmpty(coupon.getBindCardNumber()) && !coupon.getPassIsUnExpired()) {
                    couponVo = coupon;
                    break;
                }
            }
        }
        return couponVo;
    }

    public static void applyCardPassword(PrivilegeVo itemVo, MemberCardVo cardVo, HashMap<String, List<CouponVo>> couponsWithCard, String carNumber, String carPassword) {
        // The card whose number matches carNumber gets the password: first the privilege's card,
        // then the cardVo given. Failing both, the password goes to every coupon bound to that
        // number, and the card bound to the last of those coupons is used.
        if (itemVo.getCardInfo() != null && carNumber.equals(itemVo.getCardInfo().getCardNumber())) {
            cardVo = itemVo.getCardInfo();
        } else if (cardVo != null && carNumber.equals(cardVo.getCardNumber())) {
            //do nothing;
        } else {
            cardVo = null;
            if (couponsWithCard != null && couponsWithCard.containsKey(carNumber)) {
                for (CouponVo couponVo : couponsWithCard.get(carNumber)) {
                    MemberCardVo cardOfCoupon = couponVo.getBindMemberCardVo();
                    couponVo.setCardPwd(carPassword);
                    cardVo = cardOfCoupon;
                }
            }
        }
        // The chosen card stores the password and is marked remembered and unexpired; if no card
        // was found, only the coupons changed.
        if (cardVo != null) {
            cardVo.setPassword(carPassword);
            setCardPass(cardVo, true);
        }
    }

    public static HashMap<String, List<CouponVo>> groupCouponsByCardNumber(ArrayList<CouponVo> couponsWithCard) {
        HashMap<String, List<CouponVo>> groupedCoupons;
        // Coupons with no bound card number are skipped. An empty input gives null, while a list
        // where every coupon is unbound gives an empty map. List order is kept within each card's
        // group.
        if (!AppHelper.getInstance().isEmpty(couponsWithCard)) {
            groupedCoupons = new HashMap<>();
            for (CouponVo coupon : couponsWithCard) {
                if (!AppHelper.getInstance().isEmpty(coupon.getBindCardNumber())) {
                    if (groupedCoupons.containsKey(coupon.getBindCardNumber())) {
                        groupedCoupons.get(coupon.getBindCardNumber()).add(coupon);
                    } else {
                        List<CouponVo> boundCoupons = new ArrayList<>();
                        boundCoupons.add(coupon);
                        groupedCoupons.put(coupon.getBindCardNumber(), boundCoupons);
                    }
                }
            }
        } else {
            groupedCoupons = null;
        }
        return groupedCoupons;
    }

    public static void updateOnlineCouponUsage(OnlineCouponVo onlineCouponVo, List<GoodVo> selectGoods) {
        // A coupon that is already selected keeps its state. It is also left alone when there are
        // no goods, when it is illegal, or when its use type or its type is 1.
        if (onlineCouponVo.selected.get()) {
            return;
        }
        if (selectGoods == null || onlineCouponVo.isIllegalOnlineCoupon() || onlineCouponVo.getUseTypeInt() == 1 || onlineCouponVo.getTypeInt() == 1){
            return;
        }
        if (onlineCouponVo.getMo() != null) {
            // A coupon with a goods id only matches goods with that id; one without a goods id can
            // match any good.
            boolean needGoodsId = !AppHelper.getInstance().isEmpty(onlineCouponVo.getGoodId());
            boolean canUseOneMore = false;
            for (GoodVo good : selectGoods) {
                canUseOneMore = isGoodEligibleForCoupon(good, onlineCouponVo, needGoodsId);
                // Each pass sets cantUseAnyMore to true and resets it to false on the first
                // eligible good before stopping. So the flag ends false if any good qualifies,
                // true if none do, and is untouched for an empty goods list.
                onlineCouponVo.cantUseAnyMore = true;
                if (canUseOneMore) {
                    onlineCouponVo.cantUseAnyMore = !canUseOneMore;
                    break;
                }
            }
        }
    }

    public static boolean isGoodEligibleForCoupon(GoodVo good, OnlineCouponVo onlineCouponVo, boolean needGoodsId) {
        // A good qualifies when its privilege price is at most the coupon's discount price, no
        // online coupon has claimed it, and the ids match when required. Example: price "800"
        // against discount 1000 with no goods id qualifies; price "1200" does not.
        return PriceFormatter.getInstance().parseLongSafe(good.getGoodsPrivilegePrice()) <= onlineCouponVo.getDiscountPrice()
                && !good.isHasSelectByOnlineCoupon()
                && ((needGoodsId && good.getGoodsId().equals(onlineCouponVo.getGoodId())) || !needGoodsId);
    }

    public static String convertOrderGoodsToRequest(String goodsJson) {
        // Keeps only the primary id, quantity and price of each order good for the request body;
        // empty input gives null instead of JSON.
        if (!AppHelper.getInstance().isEmpty(goodsJson)) {
            ArrayList<OrderGoodVO> orderGoodPara = (ArrayList<OrderGoodVO>) GsonUtils.fromJsonType(goodsJson, new TypeToken<ArrayList<OrderGoodVO>>() {
            }.getType());
            ArrayList<GoodsListRequestMo> goodsParaMos = new ArrayList<>();
            for (OrderGoodVO vo : orderGoodPara) {
                GoodsListRequestMo goodsParaMo = new GoodsListRequestMo();
                goodsParaMo.goodsPrimaryId = vo.goodsPrimaryId;
                goodsParaMo.count = vo.quantity;
                goodsParaMo.goodsPrice = vo.goodsPrice;
                goodsParaMos.add(goodsParaMo);
            }
            goodsJson = GsonUtils.toJson(goodsParaMos);
        } else {
            goodsJson = null;
        }
        return goodsJson;
    }

}
