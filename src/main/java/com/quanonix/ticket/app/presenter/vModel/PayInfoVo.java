/*
 * Turns a payment-information model into the lists and totals a payment screen reads: member
 * cards, privileges, pay tools, online coupons, cards awaiting activation and several price
 * figures. The constructor runs a fixed chain of init steps that share a card-number-to-index map
 * and the already-built card and privilege lists, so the steps depend on that order. After
 * construction, the getters mostly read the built fields or the wrapped model, and a few setters
 * replace coupon data without recomputing the derived totals.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.PreferCouponInfo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 描述：支付信息的计算
 */
public class PayInfoVo extends BaseVo<PayInfoMo> {
    private ArrayList<MemberCardVo> cards;//会员卡
    private String voucherFlag;//是否可以使用代金券
    private String refundFlag;//是否可退
    private String warningInfo; //警告信息
    private ArrayList<PrivilegeVo> privilegeVos;
    private MemberCardListVo initUnActivateCards;//待激活卡
    private ArrayList<MemberCardVo> pointCanUseCards; //积分可以抵扣的卡
    private PayToolListVo payTools; //支付方式的金额
    private ArrayList<OnlineCouponVo> onlineCouponVos;      //onlineCoupons
    private ArrayList<OnlineCouponVo> usableOnlineCouponVos;    //可以的Coupons
    /**
     * Amount string from the first privilege that isNotUsePrivilege() flags; null until
     * initOriginalTotalPrice finds one.
     */
    private String originalTotalPrice;
    private String totalTicketPrivilegePrice = "0";    //会员卡总的影票优惠
    private String totalGoodsPrivilegePrice = "0";    //会员卡总的商品优惠
    /**
     * Taken from the privilege built from mo.privileges[0]; stays null when the model has fewer
     * than two privileges.
     */
    private String privilegeTotalPrice; //权益的优惠

    public PayInfoVo(PayInfoMo mo) {
        this(mo, null);
    }

    public PayInfoVo(PayInfoMo mo, List<OrderGoodVO> goods) {
        super(mo);
        // Maps each card number to its index in cards. initMemberCards fills it and
        // bindPrivilegeCards reads it, which is why cards are built before privileges.
        HashMap<String, Integer> cardMap = new HashMap<>();
        initMemberCards(cardMap);
        initPrivileges(cardMap, goods);
        // Pay tools read privilegeVos.get(0), so they must be built after initPrivileges.
        // initOriginalTotalPrice also scans privilegeVos.
        initPayTools();
        initOnlineCoupons();
        initOriginalTotalPrice();
        initUnActivateMemberCards();
        initPrivilegePrices();
    }

    /**
     * 获取会员卡
     */
    private void initMemberCards(HashMap<String, Integer> cardMap) {
        if (mo != null && !AppHelper.getInstance().isEmpty(mo.cards)) {
            if (AppHelper.getInstance().isEmpty(cards))
                cards = new ArrayList<>();
            else {
                cards.clear();
            }
            // Collects the cards for which creditIsNotEmpty() is true, so the point list can be
            // built after the loop.
            ArrayList<MemberCardVo> pointCard = new ArrayList<>();
            for (int i = 0; i < mo.cards.size(); i++) {
                // If two cards share a number, the later index overwrites the earlier one, so
                // privileges bind to the last such card.
                cardMap.put(mo.cards.get(i).cardNumber, i);
                MemberCardVo card = new MemberCardVo(mo.cards.get(i));
                card.setRememberPass(true);
                card.setPassIsUnExpired(true);
                cards.add(card);
                if (card.creditIsNotEmpty()) {
                    pointCard.add(card);
                }
            }
            if(!pointCard.isEmpty()){
                pointCanUseCards = new ArrayList<>();
                // An empty MemberCardVo always takes slot 0 ahead of the credit cards. For
                // example, with three cards of which two have credit, the list holds three
                // entries.
                pointCanUseCards.add(new MemberCardVo());
                pointCanUseCards.addAll(pointCard);
            }
        }
    }

    /**
     * 最后一个权益放在第一个位置，其后按顺序放其余权益
     */
    private void initPrivileges(HashMap<String, Integer> cardMap, List<OrderGoodVO> goods) {
        if (mo != null && !AppHelper.getInstance().isEmpty(mo.privileges)) {
            if (AppHelper.getInstance().isEmpty(privilegeVos))
                privilegeVos = new ArrayList<>();
            else
                privilegeVos.clear();
            //放券包
            PrivilegeVo privilegeVo = new PrivilegeVo(mo.privileges.get(mo.privileges.size() - 1));
            // The last model privilege becomes element 0. The pay tools later take their cards
            // from this element.
            bindPrivilegeCards(privilegeVo, cardMap, mo.privileges.get(mo.privileges.size() - 1).cardInfos);
            privilegeVo.initDetail();
            privilegeVo.setGoodInfo(goods, true);
            privilegeVos.add(privilegeVo);
            //放优惠券
            for (int i = 0; i < mo.privileges.size() - 1; i++) {
                // Each earlier privilege is paired with the last one. For example, privileges [A,
                // B, C] yield [C, A+C, B+C].
                privilegeVo = new PrivilegeVo(mo.privileges.get(i), mo.privileges.get(mo.privileges.size() - 1));
                bindPrivilegeCards(privilegeVo, cardMap, mo.privileges.get(i).cardInfos);
                privilegeVo.initDetail();
                privilegeVo.setGoodInfo(goods);
                privilegeVos.add(privilegeVo);
                if (i == 0) {
                    // i == 0 is model privilege A, which sits at privilegeVos index 1, not index
                    // 0.
                    privilegeTotalPrice = privilegeVo.getPrivilegeTotalPrice();
                }
            }
        }
    }

    /**
     * 影票与商品的总优惠
     */
    private void initPrivilegePrices() {
        // When the model has no value or an empty string, each total keeps its "0" default.
        if (mo != null && mo.preferCouponInfo != null) {
            if (!StringUtils.isNullOrEmpty(mo.preferCouponInfo.totalTicketPrivilegePrice)) {
                totalTicketPrivilegePrice = mo.preferCouponInfo.totalTicketPrivilegePrice;
            }
            if (!StringUtils.isNullOrEmpty(mo.preferCouponInfo.totalGoodsPrivilegePrice)) {
                totalGoodsPrivilegePrice = mo.preferCouponInfo.totalGoodsPrivilegePrice;
            }
        }
    }

    private void bindPrivilegeCards(PrivilegeVo privilegeVo, HashMap<String, Integer> cardMap,
                                    List<MemberCardMo> privilegeCards) {
        if (AppHelper.getInstance().isEmpty(privilegeCards)) {
            return;
        }
        for (MemberCardMo cardMo : privilegeCards) {
            // Cards missing from cardMap are skipped. When the model has no cards the map is
            // empty, so cards, which is then null, is never indexed.
            if (cardMap.containsKey(cardMo.cardNumber)) {
                privilegeVo.addCardInfos(cards.get(cardMap.get(cardMo.cardNumber)));
            }
        }
    }

    /**
     * 组合支付
     */
    private void initPayTools() {
        // Needs mo; when mo.privileges is empty, privilegeVos stays null and no privilege cards
        // are passed.
        if (mo == null) {
            return;
        }
        payTools = new PayToolListVo(mo.payTools, cards,
                AppHelper.getInstance().isEmpty(privilegeVos) ? null : privilegeVos.get(0).getCardInfos());
    }

    private void initOnlineCoupons() {
        // When there are no preferred coupons, both coupon lists keep their previous value, which
        // after construction is null.
        if (mo != null && mo.preferCouponInfo != null
                && !AppHelper.getInstance().isEmpty(mo.preferCouponInfo.preferCoupons)) {
            if(AppHelper.getInstance().isEmpty(onlineCouponVos)) {
                onlineCouponVos = new ArrayList<>();
            }else{
                onlineCouponVos.clear();
            }
            if(AppHelper.getInstance().isEmpty(usableOnlineCouponVos)) {
                usableOnlineCouponVos = new ArrayList<>();
            }else{
                usableOnlineCouponVos.clear();
            }
            for (OnlineCouponMo couponMo : mo.preferCouponInfo.preferCoupons) {
                OnlineCouponVo couponVo = new OnlineCouponVo(couponMo);
                onlineCouponVos.add(couponVo);
                // The usable list holds the same objects as onlineCouponVos, only those whose
                // canUse() is true, not copies.
                if(couponVo.canUse()){
                    usableOnlineCouponVos.add(couponVo);
                }
            }
        }
    }

    public ArrayList<PrivilegeVo> getPrivileges() {
        return privilegeVos;
    }

    public ArrayList<MemberCardVo> getPointCanUseCards() {
        return pointCanUseCards;
    }

    public List<MemberCardVo> getCards() {
        return cards;
    }

    public PayToolListVo getPayToolListVo() {
        return payTools;
    }

    public String getWarningInfo() {
        return warningInfo;
    }

    public boolean isRefundable() {
        // Only the exact string "Y" counts as refundable; any other value, including null, gives
        // false.
        if ("Y".equals(mo.refundFlag)) {
            return true;
        }
        return false;
    }

    public boolean canUseVou() {
        // Only the exact string "Y" enables vouchers; any other value, including null, gives
        // false.
        if ("Y".equals(mo.voucherFlag)) {
            return true;
        }
        return false;
    }

    public boolean canUseOnlineCoupon() {
        return AppConfig.flavorConfig.openOnlineCoupon();
    }

    public boolean canUsePointCanUseCard() {
        // Whenever the list exists it holds at least the placeholder and one credit card, so
        // non-empty means some card has points.
        return !AppHelper.getInstance().isEmpty(pointCanUseCards);
    }

    public ArrayList<OnlineCouponVo> getOnlineCouponVos() {
        return onlineCouponVos;
    }

    public ArrayList<OnlineCouponVo> getUsableOnlineCouponVos() {
        return usableOnlineCouponVos;
    }

    public boolean hasUsableOnlineCoupons() {
        return usableOnlineCouponVos != null && usableOnlineCouponVos.size() > 0;
    }

    /**
     * 获取选取的优惠券
     */
    public ArrayList<OnlineCouponVo> getSelectOnlineCoupons() {
        // Builds a new list on each call and never returns null. Only coupons whose isPrefer() is
        // true are added.
        ArrayList<OnlineCouponVo> selectOnlineCoupons = new ArrayList<>();
        if (onlineCouponVos != null && onlineCouponVos.size() > 0) {
            for (OnlineCouponVo vo : onlineCouponVos) {
                if (vo.isPrefer()) {
                    selectOnlineCoupons.add(vo);
                }
            }
        }
        return selectOnlineCoupons;
    }

    /**
     * 初始化待激活卡
     */
    public void initUnActivateMemberCards() {
        if (mo != null && !AppHelper.getInstance().isEmpty(mo.initCards)) {
            // The true flag is passed to MemberCardListVo together with the cards awaiting
            // activation. With no such cards the field stays null.
            initUnActivateCards = new MemberCardListVo(mo.initCards, true);
        }
    }

    public String getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public long getOriginalTotalPriceLong() {
        // An empty or null string counts as 0. A non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        return !StringUtils.isNullOrEmpty(originalTotalPrice) ? Long.parseLong(originalTotalPrice) : 0;
    }

    public long getPrivilegeTotalPrice() {
        // With fewer than two privileges the string is null, so this returns 0.
        long value = !StringUtils.isNullOrEmpty(privilegeTotalPrice) ? Long.parseLong(privilegeTotalPrice) : 0;
        return value;
    }

    /**
     * 优惠券的价格
     */
    public long getCouponPrivilegeTotalPrice() {
        long couponCoupon = 0;
        // Negative amounts are clamped, so "-300" gives 0 and "1500" gives 1500. A missing or
        // empty value also gives 0.
        if(mo != null && mo.preferCouponInfo != null && !StringUtils.isNullOrEmpty(mo.preferCouponInfo.privilegeTotalPrice)){
            couponCoupon = Long.parseLong(mo.preferCouponInfo.privilegeTotalPrice);
            if(couponCoupon < 0){
                couponCoupon = 0;
            }
        }
        return couponCoupon;
    }

    public void initOriginalTotalPrice() {
        // Stops at the first match in list order, and element 0 is the moved last privilege. If
        // nothing matches, the earlier value, initially null, is kept.
        if (getPrivileges() != null && getPrivileges().size() > 0) {
            Iterator<PrivilegeVo> iterator = getPrivileges().iterator();
            while (iterator.hasNext()) {
                PrivilegeVo vo = iterator.next();
                if (vo.isNotUsePrivilege()) {
                    originalTotalPrice = vo.getPrivilegeTotalPrice();
                    break;
                }
            }
        }
    }

    public void setOnlineCouponVos(List<OnlineCouponVo> onlineCouponVos) {
        if (onlineCouponVos != null && onlineCouponVos.size() > 0) {
            // Creates the list when initOnlineCoupons did not; a null or empty argument leaves
            // the list as it was.
            if (this.onlineCouponVos == null) {
                this.onlineCouponVos = new ArrayList<>();
            }
            this.onlineCouponVos.clear();
            // usableOnlineCouponVos is not rebuilt here, so hasUsableOnlineCoupons still reflects
            // the coupons from construction.
            this.onlineCouponVos.addAll(onlineCouponVos);
        }
    }

    public PreferCouponInfo getPreferCouponInfo() {
        return (mo != null) ? mo.preferCouponInfo : null;
    }

    public void setPreferCouponInfo(PreferCouponInfo preferCouponInfo) {
        // A null argument is ignored. The ticket and goods totals were copied at construction and
        // are not refreshed by this call.
        if (mo != null && preferCouponInfo != null) {
            mo.preferCouponInfo = preferCouponInfo;
        }
    }

    /**
     * Holds "0" unless the model supplied a value or the setter replaced it.
     */
    public String getTotalTicketPrivilegePrice() {
        return totalTicketPrivilegePrice;
    }

    public void setTotalTicketPrivilegePrice(String totalTicketPrivilegePrice) {
        this.totalTicketPrivilegePrice = totalTicketPrivilegePrice;
    }

    public String getTotalGoodsPrivilegePrice() {
        return totalGoodsPrivilegePrice;
    }

    public void setTotalGoodsPrivilegePrice(String totalGoodsPrivilegePrice) {
        this.totalGoodsPrivilegePrice = totalGoodsPrivilegePrice;
    }

    public MemberCardListVo getInitUnActivateCards() {
        return initUnActivateCards;
    }

    /**
     * Without coupon info this returns false rather than failing.
     */
    public boolean isCanUseCoupon() {
        if(mo != null && mo.preferCouponInfo != null){
            return mo.preferCouponInfo.canUseCoupon;
        }
        return false;
    }

    public String getWarning() {
        // Returns an empty string instead of null, so callers can display the result directly.
        if(mo != null && mo.preferCouponInfo != null && !StringUtils.isNullOrEmpty(mo.preferCouponInfo.warning)){
            return mo.preferCouponInfo.warning;
        }
        return "";
    }

    /**
     * 代表可以预约
     */
    public boolean isSupportMobileOrder(){
        // True only when mo exists and its filfulFlag field equals "Y".
        return mo != null && "Y".equals(mo.filfulFlag);
    }

    public String getExpectDate(){
        // A missing model or empty date gives "" rather than null.
        return mo != null && !StringUtils.isNullOrEmpty(mo.showExpectDate) ? mo.showExpectDate : "";
    }

    public String getExpectHallDate(){
        return mo != null && !StringUtils.isNullOrEmpty(mo.showExpectHallDate) ? mo.showExpectHallDate : "";
    }
}
