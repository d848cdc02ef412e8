/*
 * Tracks which coupons in an observable list are selected and turns them into a discount total and
 * a remaining price. When no coupon is applied, it hands each query to the next decorator in the
 * chain. Item 0 is the default "no coupon" entry: applying the first real coupon deselects it, and
 * removing the last one selects it again. Ticket-type coupons add their value to
 * ticketDiscountSum, and goods coupons add to selectedDiscount, which is capped at discountCap;
 * discountTotal is the sum of the two. Choosing a real coupon resets the next layer to its
 * default.
 */
package com.quanonix.ticket.app.presenter.decorator;

import androidx.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;

public class CouponFavourable extends FavourableDecorator<ObservableArrayList<CouponVo>> {

    /**
     * Price before coupons, parsed from the first privilege's total price; remainingPrice is this
     * minus discountTotal.
     */
    private long ticketPrice;
    private long goodsCost;
    /**
     * Upper limit for the goods-coupon discount: the original goods total minus goodsCost. For
     * example, an original total of 5000 and a cost of 3000 give a cap of 2000.
     */
    private long discountCap;
    /**
     * Number of ticket-type coupons that may be selected together; when it is 0, ticket coupons
     * are never applied by selectCoupon.
     */
    private int maxTicketCoupons = 0;

    private int ticketCouponCount = 0;
    private int goodsCouponCount = 0;

    /**
     * -1 (with remainingPrice) marks that no coupon is applied, so the getters fall through to
     * next.
     */
    private long discountTotal = -1;
    private long remainingPrice = -1;
    /**
     * Sum of the selected goods-coupon values, clamped to discountCap.
     */
    private long selectedDiscount;
    /**
     * False only when the goods discount reached the cap while goodsCost is not positive.
     */
    private boolean valid = true;

    private boolean goodsInfoEmpty = true;

    private boolean maxReached = false;

    private boolean partiallyUsable = false;


    /**
     * Set to 109 when a goods coupon would push the discount past the cap; removeCoupon and
     * clearState reset it to -1.
     */
    private int errorCode = -1;

    private long ticketDiscountSum;

    /**
     * payInfoVo may be null, in which case the prices keep their default of 0 and goods coupons
     * stay unavailable.
     */
    public CouponFavourable(FavourableDecorator next, ObservableArrayList<CouponVo> priceVoList, PayInfoVo payInfoVo,
                            int maxTicketCoupons) {
        super(next, priceVoList);
        this.maxTicketCoupons = maxTicketCoupons;
        initFromPayInfo(payInfoVo);
    }

    @Override
    public void updateWith(Object... datas) {

        // datas must be {PayInfoVo, Integer} in that order; a wrong type throws
        // ClassCastException, and a shorter array throws ArrayIndexOutOfBoundsException.
        maxTicketCoupons = (int) datas[1];
        initFromPayInfo((PayInfoVo) datas[0]);
    }

    private void initFromPayInfo(PayInfoVo payInfoVo) {
        if (payInfoVo != null) {
            // Only the first privilege entry is read, so the privilege list must be non-empty or
            // get(0) throws.
            ticketPrice = PriceFormatter.getInstance().parseLongSafe(payInfoVo.getPrivileges().get(0).getPrivilegeTotalPrice());
            goodsCost = PriceFormatter.getInstance().parseLongSafe(payInfoVo.getPrivileges().get(0).getGoodsCost());
            discountCap = PriceFormatter.getInstance().parseLongSafe(
                payInfoVo.getPrivileges().get(0).getOriginalGoodsTotalPrice())
                - goodsCost;
            // Goods coupons can be selected only while this is false.
            goodsInfoEmpty = AppHelper.getInstance().isEmpty(payInfoVo.getPrivileges().get(0).getGoodsInfos());
        }
    }

    @Override
    public String selectItem(int index) {

        if (!AppHelper.getInstance().isEmpty(items)) {
            CouponVo couponVo = items.get(index);
            if (!couponVo.cantUseAnyMore) {

                // Rebuilds the counters and sums from the current selected flags, so the apply and
                // remove steps below add to or subtract from the real selection.
                recalculate();

                boolean selected = couponVo.selected;

                if (selected) {
                    //反选了默认
                    if (index == 0) {
                        // Tapping the already-selected default changes nothing here and returns
                        // the next layer's text.
                        if (next != null) {
                            return next.getDiscountText();
                        }

                    } else {
                        deselectCoupon(couponVo);
                    }

                } else {
                    selectCoupon(couponVo, index);
                }
            }

        }
        // With coupons applied, the total is shown as a negative money amount.
        if (discountTotal != -1) {
            return "-" + TicketBaseApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCents(discountTotal);
        }
        // With nothing counted and the default not selected, this returns null; otherwise it shows
        // a zero discount.
        if (ticketCouponCount + goodsCouponCount <= 0 && !items.get(0).selected) { return null; }
        return "-" + TicketBaseApplication.getStr(R.string.money) + "0";
    }

    private void selectCoupon(CouponVo couponVo, int index) {
        //默认被选中
        if (index == 0) {
            // Choosing the default clears every other selection and all derived state.
            selectOnlyFirst();
        } else if (maxTicketCoupons > 0 && ("VOUCHER_POLICY_FOR_TICKET".equals(couponVo.getCouponUseType())
            || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponVo.getCouponUseType()))) {
            // Once the ticket coupon count reaches the limit, every other unselected, non-illegal
            // ticket coupon is marked unusable.
            applyCoupon(couponVo);
            //选择了票券类型的优惠券
            if (ticketCouponCount >= maxTicketCoupons) {
                markUnusable(true, "VOUCHER_POLICY_FOR_TICKET", "VOUCHER_POLICY_FOR_TICKET_AND_GOODS");
            }

            // Applying a coupon here resets the next layer to its default selection.
            if (next != null && index != 0) {
                next.selectDefault();
            }

        } else if (!goodsInfoEmpty && "VOUCHER_POLICY_FOR_GOODS".equals(couponVo.getCouponUseType())) {
            applyCoupon(couponVo);

            // If the goods coupon's discount type is not 3, the other goods coupons are blocked
            // right away; for type 3 they are blocked only once the goods discount has reached
            // discountCap.
            if (couponVo.getGoodCouponDiscountType() != 3
                && (goodsCouponCount + 1) >= 1) {
                markUnusable(true, "VOUCHER_POLICY_FOR_GOODS");
            } else if (couponVo.getGoodCouponDiscountType() == 3 && discountCap <= selectedDiscount) {
                markUnusable(true, "VOUCHER_POLICY_FOR_GOODS");
            }

            if (next != null && index != 0) {
                next.selectDefault();
            }
        }
    }

    private void deselectCoupon(CouponVo couponVo) {
        if ("VOUCHER_POLICY_FOR_TICKET".equals(couponVo.getCouponUseType())
            || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponVo.getCouponUseType())) {
            removeCoupon(couponVo);
            // Ticket coupons become selectable again as soon as the count drops below the limit.
            if (ticketCouponCount < maxTicketCoupons) {
                markUnusable(false, "VOUCHER_POLICY_FOR_TICKET", "VOUCHER_POLICY_FOR_TICKET_AND_GOODS");
            }
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(couponVo.getCouponUseType())) {
            removeCoupon(couponVo);
            if (couponVo.getGoodCouponDiscountType() != 3) {
                markUnusable(false, "VOUCHER_POLICY_FOR_GOODS");

            } else if (couponVo.getGoodCouponDiscountType() == 3 && discountCap > selectedDiscount) {
                markUnusable(false, "VOUCHER_POLICY_FOR_GOODS");
            }
        }
    }

    /**
     * Expects recalculate to have run first, so that the counters and sums match the current
     * flags; clearState leaves the sums at -1, which this method would otherwise add to.
     */
    private void applyCoupon(CouponVo couponVo) {
        couponVo.selected = true;

        //取消默认优惠券的选择
        if ((ticketCouponCount + goodsCouponCount) == 0) {
            items.get(0).selected = false;
        }
        if ("VOUCHER_POLICY_FOR_TICKET".equals(couponVo.getCouponUseType())
            || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponVo.getCouponUseType())) {

            ticketCouponCount++;
            ticketDiscountSum = ticketDiscountSum + couponVo.getDiscountPrice();
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(couponVo.getCouponUseType())) {
            goodsCouponCount++;
            adjustGoodsCoupon(couponVo, true);
        }

        discountTotal = ticketDiscountSum + selectedDiscount;
        remainingPrice = ticketPrice - discountTotal;
    }

    /**
     * Reverses applyCoupon; when the last coupon is removed, item 0 is selected again.
     */
    private void removeCoupon(CouponVo couponVo) {
        errorCode = -1;
        couponVo.selected = false;
        if ("VOUCHER_POLICY_FOR_TICKET".equals(couponVo.getCouponUseType())
            || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponVo.getCouponUseType())) {
            ticketCouponCount--;
            ticketDiscountSum = ticketDiscountSum - couponVo.getDiscountPrice();
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(couponVo.getCouponUseType())) {
            goodsCouponCount--;
            adjustGoodsCoupon(couponVo, false);
        }

        if ((ticketCouponCount + goodsCouponCount)
            == 0) {
            items.get(0).selected = true;
        }

        discountTotal = ticketDiscountSum + selectedDiscount;
        remainingPrice = ticketPrice - discountTotal;
    }

    /**
     * On use, it adds the coupon value but clamps at discountCap and records error 109: with a cap
     * of 2000, a current sum of 1500 and a coupon of 800, the sum becomes 2000. On removal, the
     * sums are rebuilt from the flags through recalculate instead of subtracting from a possibly
     * clamped sum.
     */
    private void adjustGoodsCoupon(CouponVo couponVo, boolean use) {
        if (use) {
            if ((selectedDiscount + couponVo.getDiscountPrice()) > discountCap) {
                selectedDiscount = discountCap;
                // Reaching the cap stays valid only if goodsCost is positive.
                valid = goodsCost > 0;
                errorCode = 109;
            } else {
                selectedDiscount = selectedDiscount + couponVo.getDiscountPrice();
                valid = true;
            }
        } else {
            recalculate();
        }
    }

    /**
     * Sets cantUseAnyMore on every item whose use type is among types; selected and illegal
     * coupons are skipped and keep their flag.
     */
    private void markUnusable(boolean cantUseAnyMore, String... types) {
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < types.length; j++) {
                if (types[j].equals(items.get(i).getCouponUseType())) {
                    if (!items.get(i).selected && !items.get(i).isIllegalCoupon()) {
                        items.get(i).cantUseAnyMore = cantUseAnyMore;
                        break;
                    }

                }
            }
        }
    }

    /**
     * Recomputes everything from the selected flags, starting at index 1 so the default never
     * counts. Any use type other than the two ticket types counts as goods. Example: ticket
     * coupons of 500 and 300 plus a goods coupon of 2500 with a cap of 2000 give a discountTotal
     * of 2800. With nothing selected, discountTotal and remainingPrice go back to -1.
     */
    private void recalculate() {
        ticketDiscountSum = 0;
        selectedDiscount = 0;
        ticketCouponCount = 0;
        goodsCouponCount = 0;
        CouponVo goodsCoupon = null;

        for (int i = 1; i < items.size(); i++) {
            if (items.get(i).selected) {
                if ("VOUCHER_POLICY_FOR_TICKET".equals(items.get(i).getCouponUseType())
                    || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(items.get(i).getCouponUseType())) {
                    ticketCouponCount++;
                    ticketDiscountSum = ticketDiscountSum + items.get(i).getDiscountPrice();
                } else {
                    goodsCouponCount++;
                    selectedDiscount = selectedDiscount + items.get(i).getDiscountPrice();
                    //临时存放
                    goodsCoupon = items.get(i);

                }
            }
        }

        maxReached = ticketCouponCount >= maxTicketCoupons;
        if (selectedDiscount >= discountCap) {
            selectedDiscount = discountCap;
            valid = goodsCost > 0;
        } else {
            valid = true;
        }

        // && binds tighter than ||, so an invalid capped goods sum sets this flag whatever the
        // last goods coupon is.
        partiallyUsable = (goodsCoupon != null) && (goodsCoupon.getGoodCouponDiscountType() != 3)
            && ((goodsCouponCount
            + 1)
            >= 1) || !valid;

        if ((ticketCouponCount + goodsCouponCount) == 0) {
            discountTotal = -1;
            remainingPrice = -1;
        } else {
            discountTotal = ticketDiscountSum + selectedDiscount;
            remainingPrice = ticketPrice - discountTotal;
        }
    }

    /**
     * Resets this layer to item 0 and then the rest of the chain.
     */
    @Override
    public void selectDefault() {
        selectOnlyFirst();

        if (next != null) {
            next.selectDefault();
        }
    }

    /**
     * Does nothing on an empty list. Otherwise it selects only item 0, makes every coupon type
     * selectable again and clears the derived state.
     */
    private void selectOnlyFirst() {

        if (!AppHelper.getInstance().isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).selected != (i == 0)) {
                    items.get(i).selected = i == 0;
                }
            }

            markUnusable(false, "VOUCHER_POLICY_FOR_TICKET", "VOUCHER_POLICY_FOR_TICKET_AND_GOODS", "VOUCHER_POLICY_FOR_GOODS");

            clearState();
        }
    }

    /**
     * Returns this layer's own total while coupons are applied, otherwise the next layer's text.
     */
    @Override
    public String getDiscountText() {
        if (discountTotal != -1) {
            return "-" + TicketBaseApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCents(discountTotal);
        }
        if (next != null) { return next.getDiscountText(); }
        return null;

    }

    /**
     * This layer has no price difference of its own; the value comes from the chain, or is 0 at
     * the end of it.
     */
    @Override
    public int getDifference() {
        if (next != null) { return next.getDifference(); }
        return 0;
    }

    @Override
    public String getSummaryText() {
        if (discountTotal != -1) {
            return "-" + TicketBaseApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCents(discountTotal);
        }
        if (next != null) { return next.getSummaryText(); }
        return null;
    }

    /**
     * Shows the remaining price; for example, a ticketPrice of 5000 and a discountTotal of 800
     * give 4200, formatted as cents.
     */
    @Override
    public String getSubtitle() {

        String txt = discountTotal != -1 ? TicketBaseApplication.getStr(R.string.money)
            + PriceFormatter.getInstance().formatCents(remainingPrice) : null;
        if (txt == null && next != null) {
            return next.getSubtitle();
        }
        return txt;
    }

    /**
     * A value of -1 means nothing is applied here, so the next layer's price is used.
     */
    @Override
    public long getRemainingPrice() {
        long remainingPrice = this.remainingPrice == -1 ? -1 : this.remainingPrice;
        if (remainingPrice == -1 && next != null) {
            return next.getRemainingPrice();
        }
        return remainingPrice;
    }

    /**
     * Collects the selected coupons after the default and, as a side effect, recalculates the
     * totals; with none selected, it returns the next layer's selection.
     */
    @Override
    public Object getSelection() {

        if (!AppHelper.getInstance().isEmpty(items)) {
            ArrayList<CouponVo> selectedCoupons = new ArrayList<>();
            for (int i = 1; i < items.size(); i++) {
                if (i > 0 && items.get(i).selected) {
                    selectedCoupons.add(items.get(i));
                }
            }

            recalculate();

            if (!AppHelper.getInstance().isEmpty(selectedCoupons)) { return selectedCoupons; }
        }
        if (next != null) { return next.getSelection(); }

        return null;
    }


    @Override
    public String getTitle() {
        if (discountTotal != -1) {
            return TicketBaseApplication.getInstance().getString(R.string.coupon);
        }
        if (next != null) { return next.getTitle(); }
        return null;
    }

    /**
     * This layer's validity counts only while coupons are counted; otherwise the chain decides,
     * defaulting to true.
     */
    @Override
    public boolean isValid() {
        if ((ticketCouponCount + goodsCouponCount) > 0) { return valid; }
        if (next != null) { return next.isValid(); }
        return true;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }


    /**
     * Resets prices to -1 and the limit to 0; the base class then releases the rest of the chain
     * and drops the list.
     */
    @Override
    public void release() {

        goodsInfoEmpty = true;
        ticketPrice = -1;
        goodsCost = -1;
        discountCap = -1;
        maxTicketCoupons = 0;
        clearState();

        super.release();
    }

    /**
     * Puts every derived value back to its empty marker; the two sums become -1, not 0.
     */
    private void clearState() {
        discountTotal = -1;
        remainingPrice = -1;
        ticketCouponCount = 0;
        goodsCouponCount = 0;
        selectedDiscount = -1;
        ticketDiscountSum = -1;
        maxReached = false;
        partiallyUsable = false;
        errorCode = -1;
    }

    /**
     * maxReached is refreshed only by recalculate and cleared by clearState.
     */
    @Override
    public boolean isFull() {
        return maxReached;
    }

    @Override
    public boolean isPartiallyUsable() {
        return partiallyUsable;
    }

}
