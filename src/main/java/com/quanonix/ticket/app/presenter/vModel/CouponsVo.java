/*
 * Builds the list of coupon view objects shown for an order and works out each coupon's discount
 * against a PrivilegeVo's ticket price or goods total. The first constructor only wraps models.
 * The second keeps coupons whose use type matches the ticket or goods info present, relabels them
 * and links a bound member card. The third rebuilds from already-built coupons, prepends a
 * pre-selected "no coupon" entry and keeps cloned copies for rollBackSelectList. Discounts are
 * worked out in calculateCouponDiscount, which writes the discount, description and the
 * cantUseAnyMore and illegal flags onto the CouponVo itself, so a later call overwrites earlier
 * results.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 优惠券数据展示类
 */
public class CouponsVo implements Serializable {

    /**
     * List returned by getCouponVos; it stays null when the third constructor gets a null or empty
     * list.
     */
    private ArrayList<CouponVo> couponVos;
    /**
     * Cloned snapshot of couponVos taken after each rebuild and handed back by rollBackSelectList;
     * null until a rebuild sees a non-empty list.
     */
    private ArrayList<CouponVo> initCouponVos;

    /**
     * 构建优惠券列表数据对象
     * @param couponMos 优惠券数据源
     */
    public CouponsVo(List<CouponMo> couponMos) {
        // A null or empty source yields an empty list, not null; coupons are wrapped as they are,
        // with no discount worked out and no cinema set.
        couponVos = new ArrayList<CouponVo>();
        if (!AppHelper.getInstance().isEmpty(couponMos)) {
            for (CouponMo couponMo : couponMos) {
                CouponVo couponVo = new CouponVo(couponMo);
                couponVos.add(couponVo);
            }
        }
    }

    /**
     * 构建优惠券列表数据对象
     *
     * @param couponMos
     * @param cinemaVo
     * @param privilegeVo
     * @param memberCardVos
     **/
    public CouponsVo(List<CouponMo> couponMos, CinemaVo cinemaVo, PrivilegeVo privilegeVo, List<MemberCardVo> memberCardVos) {
        couponVos = new ArrayList<CouponVo>();
        String goodCouponName = TicketBaseApplication.getInstance().getString(R.string.good_coupon);
        String ticketCouponName = TicketBaseApplication.getInstance().getString(R.string.ticket_coupon);
        HashMap<String, MemberCardVo> memberCardVoHashMap = null;

        // Index of member cards by card number so each coupon's bound card is found in one lookup;
        // with duplicate numbers the later card wins, and with no cards the map stays null and no
        // card is bound.
        if (!AppHelper.getInstance().isEmpty(memberCardVos)) {
            memberCardVoHashMap = new HashMap<>();
            for (MemberCardVo m : memberCardVos) {
                memberCardVoHashMap.put(m.getCardNumber(), m);
            }
        }

        if (!AppHelper.getInstance().isEmpty(couponMos)) {
            for (CouponMo couponMo : couponMos) {
                // containTicketInfo and containGoodsInfo are true when the list is null, so each
                // flag means "info absent" despite its name. Here privilegeVo must not be null.
                // Coupons without a voucherApplyPolicy are skipped by the condition below.
                boolean containTicketInfo = privilegeVo.getTicketInfos() == null,
                        containGoodsInfo = privilegeVo.getGoodsInfos() == null;
                //区分是用于票还是用于商品
                if (couponMo.voucherApplyPolicy != null && ((!containGoodsInfo && "VOUCHER_POLICY_FOR_GOODS".equals(couponMo.voucherApplyPolicy.useType)) ||
                        (!containTicketInfo && ("VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponMo.voucherApplyPolicy.useType) ||
                                "VOUCHER_POLICY_FOR_TICKET".equals(couponMo.voucherApplyPolicy.useType))))) {
                    CouponVo couponVo = new CouponVo(couponMo);
                    if(couponMo.voucherApplyPolicy != null){
                        // The model's name is replaced by a localized label: goods-only coupons
                        // get the goods label, and ticket or ticket-and-goods coupons get the
                        // ticket label.
                        if ("VOUCHER_POLICY_FOR_GOODS".equals(couponMo.voucherApplyPolicy.useType)) {
                            couponMo.name = goodCouponName;
                        } else {
                            couponMo.name = ticketCouponName;
                        }
                    }
                    couponVo.setCouponCinema(cinemaVo);
                    // Both flags are passed as false, so cantUseAnyMore is raised only by the
                    // coupon's own earlier state or, for ticket coupons, by a remain price of -1.
                    calculateCouponDiscount(couponVo, privilegeVo, false, false);
                    if (couponMo.bindCardNumber != null && memberCardVoHashMap != null && memberCardVoHashMap.containsKey(couponMo.bindCardNumber)) {
                        couponVo.setBindMemberCardVo(memberCardVoHashMap.get(couponMo.bindCardNumber));
                    }
                    couponVos.add(couponVo);
                }
            }



        }
    }

    /**
     * 构建优惠券列表数据对象
     *
     * @param selectedCouponVos 选中的优惠券数据源
     * @param cinemaVo
     * @param unableCoupons
     */
    public CouponsVo(ArrayList<CouponVo> selectedCouponVos, CinemaVo cinemaVo, PrivilegeVo privilegeVo, boolean unableCoupons, boolean wiperHasFood) {
        rebuildCouponVos(selectedCouponVos, cinemaVo, privilegeVo, unableCoupons, wiperHasFood);
    }

    /**
     * Does nothing when the list is null or empty, leaving couponVos and initCouponVos as they
     * were. The selected CouponVo objects themselves are updated and added by reference, so the
     * caller's list shares them with couponVos.
     */
    private void rebuildCouponVos(ArrayList<CouponVo> selectedCouponVos, CinemaVo cinemaVo, PrivilegeVo privilegeVo, boolean unableCoupons, boolean wiperHasFood) {
        if (!AppHelper.getInstance().isEmpty(selectedCouponVos)) {
            couponVos = new ArrayList<CouponVo>();
            // Only the first item is checked: a "no coupon" entry is prepended unless the list
            // already starts with one, so rebuilding from a list made here does not add a second.
            if (!selectedCouponVos.get(0).notUseCoupon) {
                addNoUseCoupon(couponVos);
            }
            for (CouponVo couponVo : selectedCouponVos) {
                couponVo.setCouponCinema(cinemaVo);
                calculateCouponDiscount(couponVo, privilegeVo, unableCoupons, wiperHasFood);
            }
            couponVos.addAll(selectedCouponVos);
            //保持初始数据
            if (!AppHelper.getInstance().isEmpty(couponVos)) {
                if (initCouponVos == null) {
                    initCouponVos = new ArrayList<>();
                } else {
                    initCouponVos.clear();
                }
                // Each entry is stored as its clone() result instead of the shown object, and the
                // old snapshot is cleared first so only the latest rebuild is kept.
                for (CouponVo temp : couponVos) {
                    initCouponVos.add(temp.clone());
                }
            }
        }
    }

    private void addNoUseCoupon(ArrayList<CouponVo> couponVos) {
        CouponVo couponVo = new CouponVo(null);
        couponVo.notUseCoupon = true;
        //默认选择不使用优惠券
        couponVo.selected = true;
        couponVo.setDiscountPrice(0l);
        couponVos.add(couponVo);
    }

    public ArrayList<CouponVo> getCouponVos() {
        return couponVos;
    }

    /**
     * 取出指定优惠券展示列表中没存在的记录数据集
     *
     * @param selectedCouponVos 目标数据列表
     * @param cinemaVo
     */
    public ArrayList<CouponVo> getListNotInAllCoupons(ArrayList<CouponVo> selectedCouponVos, CinemaVo cinemaVo, PrivilegeVo privilegeVo,
                                                      boolean unableCoupons, boolean wiperHasFood) {
        // The result holds only coupons whose code is not already in couponVos, and couponVos
        // itself is not extended here. Example: shown codes {A, B} and selected {B, C} return just
        // C, with its cinema and discount set. A null selected list returns an empty list.
        ArrayList<CouponVo> notInCouponVos = new ArrayList<>();
        if (selectedCouponVos != null) {
            // With no shown list, every selected coupon is returned as given, without setting its
            // cinema or working out a discount.
            if (couponVos == null) {
                couponVos = new ArrayList<>();
                notInCouponVos.addAll(selectedCouponVos);
            } else {
                HashSet<String> allCodeSets = new HashSet<>();
                for (CouponVo couponVo : couponVos) {
                    allCodeSets.add(couponVo.getCouponCode());
                }
                for (CouponVo couponVo : selectedCouponVos) {
                    if (!allCodeSets.contains(couponVo.getCouponCode())) {
                        couponVo.setCouponCinema(cinemaVo);
                        calculateCouponDiscount(couponVo, privilegeVo, unableCoupons, wiperHasFood);
                        notInCouponVos.add(couponVo);
                    }
                }
            }
        }
        return notInCouponVos;
    }

    /**
     * 计算优惠券折扣
     */
    private void calculateCouponDiscount(CouponVo couponVo, PrivilegeVo privilegeVo, boolean unableCoupons,
                                         boolean wiperHasFood) {
        // Ticket example: a ticket privilege price of "3500" and a remain price of 2000 give a
        // discount of 1500 and a description of "-", the money label and formatCents(1500). A
        // remain price of -1 is replaced by the ticket price, so the discount comes out 0 and the
        // coupon is marked illegal and unusable.
        if ("VOUCHER_POLICY_FOR_TICKET".equals(couponVo.getCouponUseType())
                || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponVo.getCouponUseType())) {
            //按照票的优惠策略算优惠券价格
            try {
                // Only the first ticket info is read; a null or empty ticket list or a non-numeric
                // price throws into the catch below before any field is written, so the coupon
                // keeps its earlier values.
                Long ticketPrice = Long.parseLong(
                        privilegeVo.getTicketInfos().get(0).getTicketPrivilegePrice());
                if (couponVo.getRemainPrice() != -1) {
                    couponVo.cantUseAnyMore = unableCoupons
                            || couponVo.cantUseAnyMore;
                    couponVo.setIllegalCoupon(false);
                } else {
                    couponVo.setRemainPrice(privilegeVo.getTicketInfos().get(0).getTicketPrivilegePrice());
                    //标志不能再选择优惠券
                    couponVo.cantUseAnyMore = true;
                    couponVo.setIllegalCoupon(true);
                }
                //扣除金额
                couponVo.setDiscountPrice(ticketPrice - couponVo.getRemainPrice());
                couponVo.setDiscountDescribe("-" + TicketApplication.getInstance().getString(R.string.money) +
                        PriceFormatter.getInstance().formatCents(ticketPrice - couponVo.getRemainPrice()));
            } catch (Exception e) {
                //没有足够数据，不可用
            }
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(couponVo.getCouponUseType())) {
                //按照商品优惠策略算优惠券价格
                try {
                // The coupon becomes unusable when wiperHasFood is true or it was already
                // unusable, and otherwise stays usable; goods coupons are never marked illegal
                // here.
                if (!wiperHasFood && !couponVo.cantUseAnyMore) {
                    couponVo.cantUseAnyMore = false;
                } else {
                    couponVo.cantUseAnyMore = true;
                }
                couponVo.setIllegalCoupon(false);
                //优惠券折扣方式
                switch (couponVo.getGoodCouponDiscountType()) {
                    // Type 1 passes the original goods total and the coupon's discount value to
                    // calculateDiscountAmount, and shows divideByTen of that value followed by the
                    // discount label.
                    case 1: {
                        //按照折扣券的折扣价格算优惠券价格
                        couponVo.setDiscountPrice(PriceFormatter.getInstance().calculateDiscountAmount(
                                privilegeVo.getOriginalGoodsTotalPrice(), couponVo.getGoodCouponDiscount()));
                        couponVo.setDiscountDescribe(
                                PriceFormatter.getInstance().divideByTen(couponVo.getGoodCouponDiscount())
                                        + TicketApplication.getInstance().getString(R.string.discount));
                        break;
                    }
                    // Types 2 and 3 parse the discount value as a fixed amount; any other type
                    // leaves the discount price and description untouched.
                    case 2:
                    case 3: {
                        //按照现金券的抵扣价格算优惠券价格
                        couponVo.setDiscountPrice(Long.parseLong(couponVo.getGoodCouponDiscount()));
                        couponVo.setDiscountDescribe("-" + TicketApplication.getInstance().getString(R.string.money)
                                + PriceFormatter.getInstance().formatCents(couponVo.getDiscountPrice()));
                        break;
                    }
                }
            } catch (Exception e) {
                //没有足够数据，不可用
            }
        }
    }

    /**
     * Returns the snapshot itself, not a copy, so changes the caller makes to it alter what a
     * later call returns.
     */
    public ArrayList<CouponVo> rollBackSelectList() {
        return this.initCouponVos;
    }
}
