/*
 * Handles multi-select online coupons as one link in a chain of discount handlers; entry 0 of the
 * list stands for using no coupon, and the other entries can be combined within limits. Order
 * totals come from the first privilege of a PayInfoVo, and a sorted goods list lets coupons of use
 * type 2 and type 2 each be given one good. On each selection change, recalculate first rebuilds
 * counts and sums from the coupons already selected. The toggled coupon then updates them, and
 * other coupons are grayed or restored through cantUseAnyMore. The getters report the applied
 * discount, amount left and validity, and forward to the next link while the -1 sentinels or a
 * zero coupon count show that nothing is applied.
 */
package com.quanonix.ticket.app.presenter.decorator;

import androidx.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.PaymentUtil;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.policy.impl.GoodPrivilegePriceComparator;
import com.quanonix.ticket.app.presenter.policy.impl.OnlineCouponComparator;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 线上券的计算流程
 * 1.通过isSelected使用、取消使用该线上券
 * 2.所有线上券刷新可用不可用状态
 * 3.若该线上券为商品券，则重新分配商品
 *   通过isSelected计算抵扣状态、展示属性、结算金额、是否可以继续叠加使用
 *   然后做刷新触发
 */

public class OnlineCouponDecorator extends FavourableDecorator<ObservableArrayList<OnlineCouponVo>> {

    private List<GoodVo> goods;

    /**
     * Number of selected coupons that do not need pay cost; only getSelection sets it, and
     * getDifference multiplies by it.
     */
    private int selectedCount = 0;
    private int maxCount = 0;
    private int fullCouponCount = 0;//使用了的提价之外的优惠券总数
    private int goodsCouponCount = 0;//商品券总数
    private long goodsCost;//订单不可优惠总价
    private long goodsDiscountLimit;//可使用优惠券的部分
    private int goodsCountTotal = 0;
    private long totalPrivilegePrice;
    private long couponDiscountSum = 0;
    private long couponDiscountGoodsSum = 0;
    /**
     * For appliedDiscount, onlineDiscountTotal and remainingAmount, -1 means no coupon is counted,
     * and the getters then defer to the next link.
     */
    private long onlineDiscountTotal = -1;
    private long goodsDiscountSum = 0;
    private long discountSum = 0;
    private long appliedDiscount = -1;
    private long remainingAmount = -1;
    /**
     * False only when goods discounts reach goodsDiscountLimit and goodsCost is not positive;
     * isValid returns it while any coupon is counted.
     */
    private boolean usable = true;
    private boolean hasLimitedCoupon = false;
    private boolean allGoodsCovered = false;
    /**
     * recalculate replaces this with a new map on every call, so it is null before the first call
     * and getTypeCountMap returns it as it is.
     */
    private HashMap<String, Integer> policyCountMap;
    /**
     * Copy of the coupon list in OnlineCouponComparator order, used when goods are assigned; the
     * constructor and setChain rebuild it, updateWith does not.
     */
    private List<OnlineCouponVo> sortedCoupons;

    public OnlineCouponDecorator(FavourableDecorator next,
                                 ObservableArrayList<OnlineCouponVo> items,
                                 PayInfoVo payInfoVo, int maxCountCoupon) {
        super(next, items);
        maxCount = maxCountCoupon;
        loadPrivilege(payInfoVo);
        sortCoupons(items);
    }

    /**
     * 加载优惠信息
     *
     * @param priv
     */
    private void loadPrivilege(PayInfoVo priv) {
        // A null PayInfoVo leaves every total unchanged. Only the first privilege entry is read;
        // goodsDiscountLimit is the original goods total minus goodsCost, e.g. 5000 - 1200 = 3800
        // for goods coupons to cover.
        if (priv != null) {
            totalPrivilegePrice = PriceFormatter.getInstance().parseLongSafe(priv.getPrivileges().get(0).getPrivilegeTotalPrice());
            goodsCost = PriceFormatter.getInstance().parseLongSafe(priv.getPrivileges().get(0).getGoodsCost());
            goodsDiscountLimit = PriceFormatter.getInstance().parseLongSafe(priv.getPrivileges().get(0).getOriginalGoodsTotalPrice()) - goodsCost;
            if (!AppHelper.getInstance().isEmpty(priv.getPrivileges().get(0).getGoodsInfos())) {
                goods = new ArrayList<>();
                goodsCountTotal = 0;
                goods.addAll(priv.getPrivileges().get(0).getGoodsInfos());
                // The sort order matters because selectGoodForCoupon gives a coupon the first
                // eligible good in this list.
                Collections.sort(goods,new GoodPrivilegePriceComparator());
                for (GoodVo vo : goods) {
                    // Quantities are summed, so three units of one good give three slots for goods
                    // coupons.
                    goodsCountTotal += vo.getGoodsCount();
                }
            } else {
                goodsCountTotal = 0;
            }
        }
    }

    @Override
    public void setChain(FavourableDecorator next, ObservableArrayList<OnlineCouponVo> data) {
        super.setChain(next, data);
        // Re-sorting keeps sortedCoupons in step with the newly attached list.
        sortCoupons(data);
    }

    private void sortCoupons(ObservableArrayList<OnlineCouponVo> data) {
        sortedCoupons = new ArrayList<>();
        if (!AppHelper.getInstance().isEmpty(data)) {
            sortedCoupons.addAll(data);
        }
        Collections.sort(sortedCoupons, new OnlineCouponComparator());
    }

    @Override
    public void updateWith(Object... params) {
        // params[0] must be a PayInfoVo and params[1] an Integer, or the casts throw
        // ClassCastException. Totals are reloaded but the coupon order is not.
        maxCount = (int) params[1];
        loadPrivilege(((PayInfoVo) params[0]));
    }

    @Override
    public String selectItem(int index) {

        if (!AppHelper.getInstance().isEmpty(items)) {
            OnlineCouponVo item = items.get(index);
            // Grayed-out coupons are ignored. recalculate runs before the toggle because
            // resetState leaves the sums at -1, and the incremental updates below add onto
            // whatever the sums hold.
            if (!item.cantUseAnyMore) {
                recalculate();
                if (!item.selected.get()) {
                    applyCouponSelection(item, index);
                } else if (index != 0) {
                    deselectCoupon(item);
                } else if (next != null) {
                    return next.getDiscountText();
                }
            }
        }
        if (appliedDiscount != -1) {
            return "-" + TicketApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCents(appliedDiscount);
        } else {
            // With no amount applied, a counted coupon or a selected entry 0 still yields a zero
            // discount text such as "-" plus the currency label and "0"; otherwise null is
            // returned.
            if (fullCouponCount + goodsCouponCount > 0 || items.get(0).selected.get()) {
                return "-" + TicketApplication.getStr(R.string.money) + "0";
            }
        }
        return null;
    }

    /**
     * 应用选中
     *
     * @param item
     * @param index
     */
    private void applyCouponSelection(OnlineCouponVo item, int index) {
        // Entry 0 clears every coupon. Any other coupon is taken only while maxCount or
        // goodsCountTotal is positive and only when its type is 1 or 2; any other type leaves the
        // selection unchanged.
        if (index == 0) {
            selectAllCoupons();
        } else if ((maxCount > 0 || goodsCountTotal > 0) && 1 == item.getTypeInt()) {
            selectCouponItem(item);
            // 如果选了全场通兑券，就把全场的批次号、网络有可用券的场次、全场通兑券的批次号置灰
            markCouponsUsable(true, -1, item.getUseTypeInt());
            // Then every unselected coupon of use type 1 or 2 whose type is not 1 is grayed as
            // well.
            markCouponsUsable(true, 1, 1, 2);
            // Taking a coupon puts the next link back to its default choice.
            if (next != null && index != 0) {
                next.selectDefault();
            }
        } else if ((maxCount > 0 || goodsCountTotal > 0) && 2 == item.getTypeInt()) {
            selectCouponItem(item);
            // 选的只是普通指定批次的券，排除掉同批次、网络有可用券的场次的券
            if (fullCouponCount >= maxCount) {
                markCouponsUsable(true, -1, 1);
            } else {
                markCouponsUsable(true, 2, 1);
            }
            // When goods coupons fill every goods slot, all use-type-2 coupons gray; otherwise
            // each remaining coupon's usability is checked against the goods.
            if (goodsCouponCount >= goodsCountTotal) {
                markCouponsUsable(true, -1, 2);
            } else {
                limitUnusableCoupons();
            }
            // Type-1 coupons of both use types are then grayed, whatever the counts.
            markCouponsUsable(true, 2, 1, 2);
            if (next != null && index != 0) {
                next.selectDefault();
            }
        }
    }

    /**
     * 选中优惠券
     *
     * @param coupon
     */
    private void selectCouponItem(OnlineCouponVo coupon) {
        coupon.selected.set(true);
        // 如果是第一次选中券，就把不计算券的全部取消
        if (fullCouponCount + goodsCouponCount == 0) {
            items.get(0).selected.set(false);
        }
        // Use type 1 adds its prices straight into the order-wide sums.
        if (1 == coupon.getUseTypeInt()) {
            fullCouponCount++;
            discountSum += coupon.getDiscountPrice();
            couponDiscountSum += coupon.getOnlineCouponDiscountPrice();
        } else if (2 == coupon.getUseTypeInt()) {
            if (2 == coupon.getTypeInt()) {
                // Goods are reassigned first, and recalculate then rebuilds the goods sums from
                // every selected coupon, this one included, so its amount is not added twice.
                applyGoodCoupon(coupon);
                recalculate();
            } else {
                addCouponDiscount(coupon);
            }
        }
        // Totals are re-derived on every path: e.g. discountSum 1000 plus goodsDiscountSum 500
        // gives appliedDiscount 1500, and a privilege total of 6000 leaves remainingAmount 4500.
        appliedDiscount = discountSum + goodsDiscountSum;
        onlineDiscountTotal = couponDiscountSum + couponDiscountGoodsSum;
        remainingAmount = totalPrivilegePrice - appliedDiscount;
    }

    /**
     * 反选
     *
     * @param coupon
     */
    private void deselectCoupon(OnlineCouponVo coupon) {
        // 选的全场通兑券，已选的全部取消Selected，全场的批次号、网络有可用券的场次、全场通兑券的批次号解除置灰
        if (1 == coupon.getTypeInt()) {
            // Restores every coupon of the same use type, then the type-2 coupons of both use
            // types.
            unselectCouponItem(coupon);
            markCouponsUsable(false, -1, coupon.getUseTypeInt());
            markCouponsUsable(false, 1, 1, 2);
        } else if (2 == coupon.getTypeInt()) {
            unselectCouponItem(coupon);
            // For use type 2 the goods are reassigned without this coupon, and recalculate
            // replaces the decremented sums with sums rebuilt from the remaining selection.
            if (2 == coupon.getUseTypeInt()) {
                applyGoodCoupon(coupon);
                recalculate();
            }
            // Use-type-1 coupons are fully restored when none remain, or, while still under
            // maxCount, only those whose type is not 1.
            if (fullCouponCount == 0) {
                markCouponsUsable(false, -1, 1);
            } else if (maxCount > fullCouponCount) {
                markCouponsUsable(false, 1, 1);
            }
            if (goodsCouponCount == 0) {
                markCouponsUsable(false, -1, 2);
            } else if (goodsCountTotal > goodsCouponCount) {
                limitUnusableCoupons();
            }
            // Type-1 coupons of both use types are restored in every case.
            markCouponsUsable(false, 2, 1, 2);
        }
    }

    /**
     * 取消选中
     *
     * @param coupon
     */
    private void unselectCouponItem(OnlineCouponVo coupon) {
        coupon.selected.set(false);
        if (1 == coupon.getUseTypeInt()) {
            fullCouponCount--;
            discountSum -= coupon.getDiscountPrice();
            couponDiscountSum -= coupon.getOnlineCouponDiscountPrice();
        } else if (2 == coupon.getUseTypeInt()) {
            goodsCouponCount--;
            goodsDiscountSum -= coupon.getDiscountPrice();
            couponDiscountGoodsSum -= coupon.getOnlineCouponDiscountPrice();
        }
        // Removing the last counted coupon selects entry 0 again.
        if (fullCouponCount + goodsCouponCount == 0) {
            items.get(0).selected.set(true);
        }
        appliedDiscount = discountSum + goodsDiscountSum;
        onlineDiscountTotal = couponDiscountSum + couponDiscountGoodsSum;
        remainingAmount = totalPrivilegePrice - appliedDiscount;
    }

    /**
     * 更改在线优惠券可用性
     *
     * @param grayOrRedo
     * @param selectedType
     * @param typesToAffect
     */
    private void markCouponsUsable(boolean grayOrRedo, int selectedType, int... typesToAffect) {
        // Only coupons that are unselected, not flagged illegal and of a listed use type are
        // touched; selectedType exempts coupons of that type, and -1 exempts none of type 1 or 2.
        // Example: (true, 2, 1, 2) grays an unselected coupon of use type 1 and type 1, but leaves
        // one of type 2 as it is.
        for (int i = 0; i < items.size() && typesToAffect != null; i++) {

            if (!items.get(i).isIllegalOnlineCoupon() && !items.get(i).selected.get()) {
                for (int j = 0; j < typesToAffect.length; j++) {
                    if (typesToAffect[j] == items.get(i).getUseTypeInt()) {
                        if (selectedType != items.get(i).getTypeInt())
                            items.get(i).cantUseAnyMore = grayOrRedo;
                        break;
                    }
                }
            }

        }
    }

    /**
     * Rebuilds every count, sum and limit flag from the selected coupons, skipping entry 0, which
     * brings the incremental state back in line with the list.
     */
    private  void recalculate()
    {
        discountSum=0;
        goodsDiscountSum=0;
        fullCouponCount=0;
        goodsCouponCount=0;
        couponDiscountSum=0;
        couponDiscountGoodsSum=0;
        policyCountMap=new HashMap<>();
        OnlineCouponVo fullCoupon=null,goodCoupon=null;
        for (int i = 1; i < items.size(); i++) {
            if (items.get(i).selected.get()) {
                //已经选中，那么计入折扣
                if (1 == items.get(i).getUseTypeInt()) {
                    // fullCoupon and goodCoupon end up as the last selected coupon of each use
                    // type in list order; only their types feed the limit flags below.
                    fullCoupon = items.get(i);
                    fullCouponCount++;
                    discountSum += fullCoupon.getDiscountPrice();
                    couponDiscountSum += fullCoupon.getOnlineCouponDiscountPrice();
                    countPolicy(items.get(i), policyCountMap);
                } else if (2 == items.get(i).getUseTypeInt()) {
                    goodCoupon = items.get(i);
                    addCouponDiscount(goodCoupon);
                }
            }
        }
        // Goods discounts are capped at goodsDiscountLimit. Example: a limit of 3000 with 3500
        // selected gives 3000, and usable turns false if goodsCost is 0 or less.
        if (goodsDiscountSum >= goodsDiscountLimit) {
            goodsDiscountSum = goodsDiscountLimit;
            if (goodsCost > 0) {
                usable = true;
            } else {
                usable = false;
            }
        } else {
            usable = true;
        }

        // If either last coupon is of type 1, both flags become true. Otherwise the flags compare
        // counts with limits; with maxCount 0, hasLimitedCoupon is true even when nothing is
        // selected.
        if ((fullCoupon != null && 1 == fullCoupon.getTypeInt()) ||
                (goodCoupon != null && 1 == goodCoupon.getTypeInt())) {
            hasLimitedCoupon = true;
            allGoodsCovered = true;
        } else {
            // 查看已选数量是否到了上限
            if (fullCouponCount >= maxCount) {
                hasLimitedCoupon = true;
            } else {
                hasLimitedCoupon = false;
            }
            // 查看已选数量是否到了上限
            if (goodsCountTotal <= goodsCouponCount) {
                allGoodsCovered = true;
            } else {
                allGoodsCovered = false;
            }
        }
        // When no coupon is counted, the totals go back to the -1 sentinel so the getters defer to
        // the next link.
        if (fullCouponCount + goodsCouponCount == 0) {
            appliedDiscount = -1;
            onlineDiscountTotal = -1;
            remainingAmount = -1;
        } else {
            appliedDiscount = discountSum + goodsDiscountSum;
            onlineDiscountTotal = couponDiscountSum + couponDiscountGoodsSum;
            remainingAmount = totalPrivilegePrice - appliedDiscount;
        }
    }

    /**
     * 统计金额的优惠券种类
     *
     * @param couponItem
     * @param policyCountMap
     */
    private void countPolicy(OnlineCouponVo couponItem, HashMap<String, Integer> policyCountMap) {
        //排除策略金额为0的券
        if ("0".equals(couponItem.getPolicyMoney())) {
            return;
        }
        // Each non-null policy money string is counted separately, e.g. two coupons at "500" give
        // {"500": 2}.
        if (couponItem.getPolicyMoney() != null) {
            if (policyCountMap.containsKey(couponItem.getPolicyMoney())) {
                policyCountMap.put(couponItem.getPolicyMoney(), policyCountMap.get(couponItem.getPolicyMoney()) + 1);
            } else if (!policyCountMap.containsKey(couponItem.getPolicyMoney())) {
                policyCountMap.put(couponItem.getPolicyMoney(), 1);
            }
        }
    }

    /**
     * 决定选中商品
     *
     * @param coupon
     */
    private void applyGoodCoupon(OnlineCouponVo coupon) {
        // Works only for use-type-2 coupons. The passed coupon only decides whether to run,
        // because every selected use-type-2 coupon is reassigned from scratch.
        if (2 != coupon.getUseTypeInt() || 2 != coupon.getUseTypeInt()) {
            return;
        }
        List<OnlineCouponVo> coupons = new ArrayList<>();
        // Every good's taken flag is cleared before reassignment, and the loop below also clears
        // each coupon's chosen good.
        clearGoodSelection(true);
        //先为指定商品的券分配商品，其余券再依次分配剩下的商品
        for (int i = 1; i < sortedCoupons.size(); i++) {
            sortedCoupons.get(i).setSelectGood(null);
            if (sortedCoupons.get(i).selected.get() &&
                    2 == sortedCoupons.get(i).getUseTypeInt() &&
                    2 == sortedCoupons.get(i).getUseTypeInt()) {
                // Coupons that name a good are matched first. A failed one goes to the second
                // pass, but that pass gives goods only to coupons without a good id, so it ends
                // with no good.
                if (!selectGoodForCoupon(sortedCoupons.get(i), true)) {
                    coupons.add(sortedCoupons.get(i));
                }
            }
        }
        for (OnlineCouponVo couponItem : coupons) {
            selectGoodForCoupon(couponItem, false);
        }
    }

    /**
     * 基于优惠券选择商品
     *
     * @param coupon
     * @param matchGood
     * @return
     */
    private boolean selectGoodForCoupon(OnlineCouponVo coupon, boolean matchGood) {
        // matchGood true accepts only coupons with a good id and false only coupons without one;
        // the other kind returns false at once.
        if (matchGood && AppHelper.getInstance().isEmpty(coupon.getGoodId())) {
            return false;
        } else if (!matchGood && !AppHelper.getInstance().isEmpty(coupon.getGoodId())) {
            return false;
        }

        // The first eligible good in sorted order wins. With no goods loaded, no good is
        // selected.
        if (goods == null) {
            return false;
        }
        for (GoodVo good : goods) {
            if (PaymentUtil.isGoodEligibleForCoupon(good, coupon, matchGood)) {
                coupon.setSelectGood(good);
                // The good is flagged as taken by an online coupon until clearGoodSelection resets
                // the flag.
                good.setHasSelectByOnlineCoupon(true);
                return true;
            }
        }
        return false;
    }

    /**
     * 添加券额度
     *
     * @param coupon
     */
    private void addCouponDiscount(OnlineCouponVo coupon) {
        // The goods-coupon count rises even when no amount is added. Type 1 adds its full prices;
        // type 2 adds its chosen good's privilege price only if it fits within the coupon, e.g. a
        // 2500 good under a 3000 coupon adds 2500, while a 3500 good adds nothing.
        goodsCouponCount++;
        if (1 == coupon.getTypeInt()) {
            goodsDiscountSum += coupon.getDiscountPrice();
            couponDiscountGoodsSum += coupon.getOnlineCouponDiscountPrice();
        } else if (2 == coupon.getTypeInt()) {
            if (coupon.getSelectGood() != null) {
                long goodPrivilegePrice = PriceFormatter.getInstance().parseLongSafe(coupon.getSelectGood().getGoodsPrivilegePrice());
                if (goodPrivilegePrice <= coupon.getDiscountPrice()) {
                    goodsDiscountSum += goodPrivilegePrice;
                    couponDiscountGoodsSum += goodPrivilegePrice;
                }
            }
        }

    }

    /**
     * 判断是否还能叠加使用
     */
    private void limitUnusableCoupons() {
        // Runs only over unselected, non-illegal coupons, and only while goods are loaded.
        // Use-type-2 coupons of type 1 are always grayed; the rest get their usability from
        // PaymentUtil against the goods list.
        for (OnlineCouponVo coupon : items) {
            if (!coupon.selected.get() && goods != null && !coupon.isIllegalOnlineCoupon()) {
                if (coupon.getUseTypeInt() == 2 && coupon.getTypeInt() == 1) {
                    coupon.cantUseAnyMore = true;
                    continue;
                }
                PaymentUtil.updateOnlineCouponUsage(coupon, goods);
            }
        }
    }

    @Override
    public void selectDefault() {
        // Clears this link's coupons, then the next link's selection, along the chain.
        selectAllCoupons();
        if (next != null) {
            next.selectDefault();
        }
    }

    /**
     * 恢复为只选中第一项，其余优惠券取消选中
     */
    private void selectAllCoupons() {
        // Leaves only entry 0 selected, restores all coupons of use type 1 or 2, and resets the
        // state with goods flags cleared; an empty list changes nothing.
        if (!AppHelper.getInstance().isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (i == 0) {
                    items.get(i).selected.set(true);
                } else {
                    items.get(i).selected.set(false);
                }
            }
            markCouponsUsable(false, -1, 1, 2);
            resetState(true);
        }
    }

    @Override
    public String getDiscountText() {
        if (appliedDiscount != -1) {
            return "-" + TicketApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCents(appliedDiscount);
        }
        return next != null ? next.getDiscountText() : null;
    }

    @Override
    public int getDifference() {
        // Relies on selectedCount, which only getSelection updates; message is parsed as an int,
        // with 0 when it cannot be.
        return selectedCount * PriceFormatter.getInstance().parseIntOrDefault(message, 0);
    }

    @Override
    public String getSummaryText() {
        if (appliedDiscount != -1) {
            // Shows the coupons' own discount amounts (onlineDiscountTotal), while getDiscountText
            // shows appliedDiscount; both need appliedDiscount to be set.
            return "-" + TicketApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCents(onlineDiscountTotal);
        }
        return next != null ? next.getSummaryText() : null;
    }

    @Override
    public String getSubtitle() {
        String subtitle = null;
        // The amount left after coupons is shown only once a discount is applied; otherwise the
        // next link's subtitle is used.
        if (appliedDiscount != -1) {
            subtitle = TicketApplication.getStr(R.string.money) +
                    PriceFormatter.getInstance().formatCents(remainingAmount);
        }
        return subtitle == null && next != null ? next.getSubtitle() : subtitle;
    }

    @Override
    public long getRemainingPrice() {
        // remainingAmount -1 means no coupon is counted, so the next link's remaining price is
        // used instead.
        long remain = remainingAmount;
        if (remain == -1) {
            remain = -1;
        }
        if (remain == -1 && next != null) {
            return next.getRemainingPrice();
        }
        return remain;
    }

    @Override
    public Object getSelection() {
        if (!AppHelper.getInstance().isEmpty(items)) {
            ArrayList<OnlineCouponVo> selectedItems = new ArrayList<>();
            selectedCount = 0;
            // Entry 0 is skipped; coupons that need pay cost are returned but do not raise
            // selectedCount.
            for (int i = 1; i < items.size(); i++) {
                OnlineCouponVo item = items.get(i);
                if (i > 0 && item.selected.get()) {
                    selectedItems.add(item);
                    selectedCount += item.getNeedToPayCost() ? 0 : 1;
                }
            }
            // recalculate refreshes sums and flags after the selection has been read.
            recalculate();
            if (!AppHelper.getInstance().isEmpty(selectedItems)) {
                return selectedItems;
            }
        }
        return next != null ? next.getSelection() : null;
    }

    @Override
    public int getErrorCode() {
        return -1;
    }

    @Override
    public String getTitle() {
        if (appliedDiscount != -1) {
            return TicketBaseApplication.getInstance().getString(R.string.online_coupon);
        }
        return next != null ? next.getTitle() : null;
    }

    @Override
    public boolean isValid() {
        // Once any coupon is counted, validity comes from the goods cap check in recalculate
        // rather than from the next link.
        int couponCount = fullCouponCount + goodsCouponCount;
        if (couponCount > 0) {
            return usable;
        }
        return next != null ? next.isValid() : true;
    }

    @Override
    public void release() {
        // Totals go to -1 and counts to 0; resetState(false) leaves the goods flags as they are
        // before the base class release runs.
        goodsCountTotal = 0;
        totalPrivilegePrice = -1;
        goodsCost = -1;
        goodsDiscountLimit = -1;
        maxCount = 0;
        resetState(false);
        super.release();
    }

    private void resetState(boolean deSelect) {
        appliedDiscount = -1;
        onlineDiscountTotal = -1;
        selectedCount = 0;
        remainingAmount = -1;
        fullCouponCount = 0;
        goodsCouponCount = 0;
        // Sums are set to -1, not 0, so recalculate has to run before any incremental update;
        // selectItem does so before toggling.
        discountSum = -1;
        goodsDiscountSum = -1;
        couponDiscountSum = -1;
        couponDiscountGoodsSum = -1;
        hasLimitedCoupon = false;
        allGoodsCovered = false;
        clearGoodSelection(deSelect);
    }

    private void clearGoodSelection(boolean unselect) {
        // Goods flags are cleared only when asked and only when goods are loaded.
        if (!AppHelper.getInstance().isEmpty(goods) && unselect) {
            for (GoodVo good : goods) {
                good.setHasSelectByOnlineCoupon(false);
            }
        }
    }

    @Override
    public boolean isFull() {
        return hasLimitedCoupon;
    }

    @Override
    public boolean isPartiallyUsable() {
        // True once goods coupons fill every goods slot or a type-1 coupon is the last selected of
        // its use type.
        return allGoodsCovered;
    }

    @Override
    public HashMap<String, Integer> getTypeCountMap() {
        return policyCountMap;
    }
}
