/*
 * Holds the online coupons offered for an order and works out how much each coupon takes off the
 * ticket or goods price. Both constructors and appendCoupons derive a ticket price base and a
 * goods price base from a PrivilegeVo. They pass these to calcCouponPrices, which writes discount
 * amounts and usability flags back onto each coupon object. The second constructor also adds a
 * "not use" placeholder and stores clones of the list in selectedCoupons, which setSelectedCoupons
 * later replaces. Throughout, a parsed price of -1 is treated as missing.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.format.PaymentUtil;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class OnlineCouponSelection {

    private ArrayList<OnlineCouponVo> coupons;
    private ArrayList<OnlineCouponVo> selectedCoupons;

    /**
     * Builds new OnlineCouponVo objects from the raw models. Unlike the other constructor, it adds
     * no "not use" entry and leaves selectedCoupons null.
     */
    public OnlineCouponSelection(PrivilegeVo privilegeVo, List<OnlineCouponMo> originalCouponMos, List<GoodVo> packageGoodsInfo) {
        coupons = new ArrayList<>();
        if (AppHelper.getInstance().isEmpty(originalCouponMos))
            return;
        final long ticketPriceBase = this.getTicketPriceBase(privilegeVo);
        final long goodsPriceBase = this.getGoodsPriceBase(privilegeVo);
        final long needToPayCost = PriceFormatter.getInstance().parseLongSafe(privilegeVo.getPerTicketCost());
        for (OnlineCouponMo onlineCouponMo : originalCouponMos) {
            OnlineCouponVo onlineCouponVo = new OnlineCouponVo(onlineCouponMo);
            calcCouponPrices(onlineCouponVo, ticketPriceBase, goodsPriceBase, needToPayCost, false, false, getTicketCount(privilegeVo), packageGoodsInfo);
            coupons.add(onlineCouponVo);
        }
    }

    public OnlineCouponSelection(List<OnlineCouponVo> originalCoupons, PrivilegeVo privilegeVo, List<GoodVo> packageGoodsInfo) {
        applyCoupons(originalCoupons, privilegeVo, packageGoodsInfo);

    }

    private void applyCoupons(List<OnlineCouponVo> originalCoupons, PrivilegeVo privilegeVo, List<GoodVo> packageGoodsInfo) {
        if (AppHelper.getInstance().isEmpty(originalCoupons)) return;

        coupons = new ArrayList<>();
        // The placeholder is added first, and only when the first incoming coupon is not already
        // one, so passing back a list built here does not create a second placeholder.
        if (!originalCoupons.get(0).notUseOnlineCoupon)
            addNotUseCoupon(coupons);

        final Long ticketPriceBase = getTicketPriceBase(privilegeVo);
        final Long goodsPriceBase = getGoodsPriceBase(privilegeVo);
        final Long needToPayCost = PriceFormatter.getInstance().parseLongSafe(privilegeVo.getPerTicketCost());


        for (int i = 0; i < originalCoupons.size(); i++) {
            final OnlineCouponVo onlineCoupon = originalCoupons.get(i);
            calcCouponPrices(onlineCoupon, ticketPriceBase, goodsPriceBase, needToPayCost, false, false, getTicketCount(privilegeVo), packageGoodsInfo);
            coupons.add(onlineCoupon);
        }

        // selectedCoupons holds clones of the entries in coupons, including the placeholder, not
        // the same objects.
        if (!AppHelper.getInstance().isEmpty(coupons)) {
            if (selectedCoupons == null) {
                selectedCoupons = new ArrayList<>();
            } else {
                selectedCoupons.clear();
            }
            for (OnlineCouponVo vo : coupons) {
                selectedCoupons.add(vo.clone());
            }
        }


    }

    /**
     * The placeholder has no model, starts out selected and gives zero discount; calcCouponPrices
     * returns early for it.
     */
    private void addNotUseCoupon(List<OnlineCouponVo> coupons) {
        OnlineCouponVo onlineCouponVo = new OnlineCouponVo(null);
        onlineCouponVo.notUseOnlineCoupon = true;
        onlineCouponVo.selected.set(true);
        onlineCouponVo.setDiscountPrice(0l);
        onlineCouponVo.setOnlineCouponDiscountPrice(0l);
        coupons.add(onlineCouponVo);
    }

    private void calcCouponPrices(OnlineCouponVo onlineCoupon, long ticketPriceBase, long goodsPriceBase, long needToPayCost, boolean remainCantUseTicket, boolean remainCantUseGoods, int ticketCount, List<GoodVo> packageGoodsInfo) {
        if (onlineCoupon.notUseOnlineCoupon) return;

        //=========== 判断是否可以用 start ==================
        if (!AppHelper.getInstance().isEmpty(onlineCoupon.getRemainPrice())) {
            // Coupons with useType 1 take the ticket flag and all others take the goods flag. The
            // OR keeps a coupon unusable once it has been marked that way.
            if (1 == onlineCoupon.getUseTypeInt())
                onlineCoupon.cantUseAnyMore = remainCantUseTicket || onlineCoupon.cantUseAnyMore;
            else
                onlineCoupon.cantUseAnyMore = remainCantUseGoods || onlineCoupon.cantUseAnyMore;
            onlineCoupon.setIllegalOnlineCoupon(false);
        } else {
            // A coupon with no remaining price is marked illegal and unusable. Its remain price is
            // set to the ticket base so the parsing below has a value.
            onlineCoupon.setRemainPrice(String.valueOf(ticketPriceBase));
            onlineCoupon.cantUseAnyMore = true;
            onlineCoupon.setIllegalOnlineCoupon(true);
        }
        //=========== 判断是否可以用 end ==================

        final Long couponRemainPrice = PriceFormatter.getInstance().parseLongSafe(onlineCoupon.getRemainPrice());
        final Long policyMoney = PriceFormatter.getInstance().parseLongSafe(onlineCoupon.getPolicyMoney());

        // Worked example for a ticket coupon: base 10000, remain 6000, policy 500 and a per-ticket
        // cost of -1 give a discount of 10000-6000-500+0 = 3500, and this coupon's own discount is
        // 4000.
        if (1 == onlineCoupon.getUseTypeInt()) {//ticket
            // The per-ticket cost is added back only when it parsed and the coupon's
            // getNeedToPayCost is false.
            Long ticketsNeedToPayCost = needToPayCost != -1 && !onlineCoupon.getNeedToPayCost() ? needToPayCost : 0;
            Long policy = policyMoney.longValue()!= -1 ? policyMoney : 0;
            Long remain = couponRemainPrice.longValue()!= -1 ? couponRemainPrice : ticketPriceBase;
            // For type 2 with a non-zero ticket count, the base becomes a per-ticket amount and
            // remain is set to zero. For example, a base of 9000 over 3 tickets gives 3000 before
            // policy and cost. The division changes only the local copy of the base.
            if (2 == onlineCoupon.getTypeInt() && ticketCount != 0) {//比例优惠
                ticketPriceBase /= ticketCount;
                remain = 0l;
            }
            onlineCoupon.setDiscountPrice(ticketPriceBase - remain - policy + ticketsNeedToPayCost);//父订单抵扣总金额
            onlineCoupon.setOnlineCouponDiscountPrice(ticketPriceBase - remain + ticketsNeedToPayCost);//本券抵扣金额
        } else if (2 == onlineCoupon.getUseTypeInt()) {//goods
            if (1 == onlineCoupon.getTypeInt()) {//现金立减  优惠金额 = 父订单商品原价 - 本券抵后用商品金额（商品抵扣合计已经变了）
                // For a type 1 goods coupon, a goods base of 5000 and a remain of 3000 give 2000
                // for both amounts.
                onlineCoupon.setDiscountPrice(goodsPriceBase - couponRemainPrice);
                onlineCoupon.setOnlineCouponDiscountPrice(goodsPriceBase - couponRemainPrice);
            } else if (2 == onlineCoupon.getTypeInt()) {//比例优惠 商品固定，不受其他券影响
                // A type 2 goods coupon takes both amounts straight from the model's
                // discountValue, without using the price bases.
                onlineCoupon.setDiscountPrice(PriceFormatter.getInstance().parseLongSafe(onlineCoupon.getMo().discountValue));
                onlineCoupon.setOnlineCouponDiscountPrice(PriceFormatter.getInstance().parseLongSafe(onlineCoupon.getMo().discountValue));
            }
            // Runs for every goods coupon after its amounts are set, whatever its type.
            PaymentUtil.updateOnlineCouponUsage(onlineCoupon,packageGoodsInfo);
        } else {//默认改券不能被使用
            // Coupons with any other use type are marked unusable, and their discount amounts are
            // left unchanged.
            onlineCoupon.cantUseAnyMore = true;
        }
    }

    public List<OnlineCouponVo> getCoupons() {
        return coupons;
    }

    //根据远程数据重新计算优惠金额
    public List<OnlineCouponVo> appendCoupons(List<OnlineCouponVo> originalCoupons, PrivilegeVo privilegeVo, boolean remainCantUseTicket, boolean remainCantUseGoods, List<GoodVo> packageGoodsInfo) {
        // Returns only the coupons whose code is not already in coupons, priced with the given
        // remain flags; they are not added to coupons here. A null argument gives an empty list.
        ArrayList<OnlineCouponVo> appendedCoupons = new ArrayList<>();
        if (originalCoupons != null) {
            // When there is no current list, an empty one is created and every incoming coupon is
            // returned as it is, without calcCouponPrices.
            if (coupons == null) {
                coupons = new ArrayList<>();
                appendedCoupons.addAll(originalCoupons);
            } else {
                HashSet<String> existedCodes = new HashSet<>();
                for (OnlineCouponVo existedCoupon : coupons) {
                    existedCodes.add(existedCoupon.getCouponCode());
                    existedCoupon.getSelectGood();
                }
                final long ticketPriceBase = this.getTicketPriceBase(privilegeVo);
                final long goodsPriceBase = this.getGoodsPriceBase(privilegeVo);
                final long perTicketCost = PriceFormatter.getInstance().parseLongSafe(privilegeVo.getPerTicketCost());

                for (OnlineCouponVo originalCoupon : originalCoupons) {
                    if (!existedCodes.contains(originalCoupon.getCouponCode())) {
                        calcCouponPrices(originalCoupon, ticketPriceBase, goodsPriceBase, perTicketCost, remainCantUseTicket, remainCantUseGoods, getTicketCount(privilegeVo), packageGoodsInfo);
                        appendedCoupons.add(originalCoupon);
                    }
                }
            }
        }
        return appendedCoupons;
    }

    public ArrayList<OnlineCouponVo> getSelectedCoupons() {
        return selectedCoupons;
    }

    /**
     * Replaces the snapshot's contents with clones of the given coupons. The list must already
     * exist, which is the case only after applyCoupons has filled a non-empty list.
     */
    public void setSelectedCoupons(List<OnlineCouponVo> coupons) {
        selectedCoupons.clear();
        for (OnlineCouponVo onlineCouponVo : coupons) {
            selectedCoupons.add(onlineCouponVo.clone());
        }
    }

    /**
     * The ticket amount still open to coupons is the original total minus the current ticket cost,
     * with an unparsed cost (-1) counted as 0; for example, 12000 and 3000 give 9000.
     */
    public long getTicketPriceBase(PrivilegeVo privilegeVo) {
        long curTicketCost = PriceFormatter.getInstance().parseLongSafe(privilegeVo.getTicketCost());
        curTicketCost = curTicketCost == -1 ? 0 : curTicketCost;
        long originalTicketPrice = PriceFormatter.getInstance().parseLongSafe(privilegeVo.getOriginalTicketTotalPrice()); //origin ticket price
        return (originalTicketPrice - curTicketCost );
    }

    /**
     * Works like the ticket base, using the goods total and the goods cost.
     */
    public long getGoodsPriceBase(PrivilegeVo privilegeVo) {
        long curGoodsCost = PriceFormatter.getInstance().parseLongSafe(privilegeVo.getGoodsCost());
        curGoodsCost = curGoodsCost == -1 ? 0 : curGoodsCost;
        long originalGoodsTotalPrice = PriceFormatter.getInstance().parseLongSafe(privilegeVo.getOriginalGoodsTotalPrice()); //origin goods price
        return originalGoodsTotalPrice - curGoodsCost;
    }

    /**
     * Reads the count from the first ticket info only. A null privilege, list or first entry gives
     * 0, and a negative count is clamped to 0.
     */
    private int getTicketCount(PrivilegeVo privilegeVo) {
        if (privilegeVo == null || privilegeVo.getTicketInfos() == null || privilegeVo.getTicketInfos().get(0) == null) {
            return 0;
        }
        int ticketCount = privilegeVo.getTicketInfos().get(0).getTicketCount();
        return ticketCount < 0 ? 0 : ticketCount;
    }
}
