/*
 * Manages the choice among privilege options, with item 0 as the default, and sits above the next
 * discount layer. Its own text, subtitle and remaining price are used only when the next layer
 * reports none. Options that need a bank-card check are either taken from a pending verified
 * result, accepted outright when verifyToken is set, or handed to GoVerifyListener while a zero
 * discount is shown. It also tracks difference: the base ticket cost minus the chosen option's
 * ticket cost.
 */
package com.quanonix.ticket.app.presenter.decorator;

import androidx.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.util.AppHelper;

public class PrivilegeFavourable extends FavourableDecorator<ObservableArrayList<PrivilegeVo>> {

    private String discountText = null;
    /**
     * -1 until updatePrices runs.
     */
    private long priceValue = -1;
    private String priceText = null;
    /**
     * Base cost for difference; getSelection sets it from item 0, or setPerTicketCost sets it.
     */
    private int ticketCost = 0;
    /**
     * -1 means getDifference returns the next layer's difference instead.
     */
    private int difference = 0;

    /**
     * Verified copy of a privilege, held for pendingIndex and used when that same index is
     * selected again.
     */
    public PrivilegeVo pendingPrivilege;

    public int pendingIndex = -1;
    /**
     * When non-null, privileges that need a card check are selected without calling the listener.
     */
    private String verifyToken;

    public interface GoVerifyListener {

        void goVerify(int pos, PrivilegeVo item, PrivilegeFavourable privilegeFavourable);
    }

    GoVerifyListener verifyListener;

    public PrivilegeFavourable(FavourableDecorator next, ObservableArrayList<PrivilegeVo> priceVoList, GoVerifyListener verifyListener,
                               String verifyToken) {
        super(next, priceVoList);
        this.verifyToken = verifyToken;
        this.verifyListener = verifyListener;
    }


    @Override
    public String selectItem(int index) {

        // An empty or null list goes straight to selectPrivilege, whose own empty check decides
        // the text.
        if (items == null || items.isEmpty()) {
            return selectPrivilege(index, true, null);
        }

        // An index of -1 means reselect the current choice: the first selected item, or 0 if none
        // is selected.
        if (index == -1) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).selected.get()) {
                    index = i;
                    break;
                }
            }

            if (index == -1) {
                index = 0;
            }

            return selectPrivilege(index, true, null);
        }
        PrivilegeVo priceVo = items.get(index);
        ActivitySimpleVo vo = priceVo.getActivityInfo();

        //有需要校验的活动
        if (vo != null && vo.getCheckBankCardNo()) {
            //复制下临时存放的
            if (pendingIndex == index) {
                // A pending result for this same index is applied with its pass flag instead of
                // verifying again.
                if (pendingPrivilege != null) {
                    return selectPrivilege(index, pendingPrivilege.pass, pendingPrivilege);
                }
            }

            if (verifyToken != null) {
                return selectPrivilege(index, true, null);
            }

            // Verification happens outside this class; until a result comes back, nothing is
            // selected and a zero discount is returned.
            if (verifyListener != null) {
                verifyListener.goVerify(index, priceVo, this);
            }
            return "-" + TicketApplication.getInstance().getString(R.string.money) + "0";
        }

        return selectPrivilege(index, true, null);
    }

    /**
     * Selects only index, and only if pass is true, so a failed check leaves every item
     * unselected. Choosing item 0 takes the text and subtitle from next; any other item resets
     * next and uses this layer's own values. For example, a ticketCost of 4000 and an item cost of
     * "3500" give a difference of 500; a non-numeric cost counts as 0.
     */
    public String selectPrivilege(int index, boolean pass, PrivilegeVo pendingPrivilege) {

        if (AppHelper.getInstance().isEmpty(items)) {
            return "-" + TicketApplication.getInstance().getString(R.string.money) + "0";
        }

        // Key verified values are copied into the list item before it is read below.
        if (pendingPrivilege != null && pass) {
            PrivilegeVo.copyKeyVerifiedValue(pendingPrivilege, items.get(index));
        }

        PrivilegeVo priceVo = items.get(index);
        // Any pending verification is dropped once a selection is made.
        pendingIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected.set((i == index) && pass);
        }
        String text = null;
        String subtitle = null;

        if (next != null) {
            if (index == 0) {
                text = next.getDiscountText();
                subtitle = next.getSubtitle();

            } else {
                next.selectDefault();
            }
        }

        difference = ticketCost - PriceFormatter.getInstance().parseIntOrDefault(priceVo.getTicketCost(), 0);

        // This layer's own price is recomputed only when next gave no subtitle.
        if (subtitle == null) {
            updatePrices(priceVo);
        }

        if (text == null) {
            updateDiscountText(priceVo);
            return discountText;
        } else {
            return text;
        }
    }

    /**
     * Selects item 0, refreshes this layer's price and text from it, then resets the rest of the
     * chain.
     */
    @Override
    public void selectDefault() {
        if (!AppHelper.getInstance().isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                PrivilegeVo priceVo = items.get(i);
                priceVo.selected.set(i == 0);
            }
            updatePrices(items.get(0));
            updateDiscountText(items.get(0));
        }

        if (next != null) {
            next.selectDefault();
        }
    }

    @Override
    public String getDiscountText() {
        String text = null;
        if (next != null) {
            text = next.getDiscountText();
        }
        return pickText(text);
    }

    @Override
    public int getDifference() {
        if (next != null && difference == -1) {
            return next.getDifference();
        }
        return difference;
    }

    @Override
    public String getSummaryText() {
        String text = null;
        if (next != null) {
            text = next.getSummaryText();
        }
        return pickText(text);
    }


    /**
     * Prefers the next layer's non-empty text, then this layer's discountText, else null.
     */
    private String pickText(String text) {
        if (!AppHelper.getInstance().isEmpty(text)) {
            return text;
        }
        if (!AppHelper.getInstance().isEmpty(discountText)) {
            return discountText;
        }
        return null;
    }

    @Override
    public String getSubtitle() {
        String text = null;
        if (next != null) {
            text = next.getSubtitle();
        }

        if (AppHelper.getInstance().isEmpty(text)) {
            return priceText;
        }
        return text;

    }

    /**
     * The next layer's price wins unless it is -1; for example, if coupons report 4200 the result
     * is 4200, and with none it is priceValue.
     */
    @Override
    public long getRemainingPrice() {
        long remainingPrice = -1;
        if (next != null) {
            remainingPrice = next.getRemainingPrice();
        }
        if (remainingPrice == -1) {
            return priceValue;
        }
        return remainingPrice;
    }

    /**
     * Returns the selected item after refreshing its price, text and difference. If item 0 is
     * selected and next has its own selection, next's selection wins and difference becomes -1, so
     * getDifference defers to next. With nothing selected and more than one item, item 0 is
     * flagged by setOnlyUnionPay exactly when every later item is restricted.
     */
    @Override
    public Object getSelection() {
        if (!AppHelper.getInstance().isEmpty(items)) {
            // Resets ticketCost from item 0 on each call, replacing any value from
            // setPerTicketCost.
            ticketCost = PriceFormatter.getInstance().parseIntOrDefault(items.get(0).getTicketCost(), 0);
            for (int i = 0; i < items.size(); i++) {

                if (items.get(i).selected.get()) {
                    updatePrices(items.get(i));
                    updateDiscountText(items.get(i));
                    difference = ticketCost - PriceFormatter.getInstance().parseIntOrDefault(items.get(i).getTicketCost(), 0);

                    if (next != null) {
                        Object selection = next.getSelection();
                        //如果选择默认则使用最上层的差额信息
                        if (i == 0 && selection != null) {
                            difference = -1;
                            return selection;
                        }

                    }
                    return items.get(i);
                }
            }

            int count = items.size();
            if (count > 1) {

                //1.判断唯一银联支付,上面已经判断了是否选中
                boolean limitUnionPay = false;

                // pick the first unrestricted privilege; if all are restricted, fall back to the default
                int index = 0;
                for (int i = 1; i < count; i++) {
                    if (items.get(i).isRestrictedPrivilege()) {
                        limitUnionPay = true;
                    } else {
                        limitUnionPay = false;
                        index = i;
                        break;
                    }
                }
                ObservableArrayList<PrivilegeVo> priceVoList = items;
                priceVoList.get(0).setOnlyUnionPay(limitUnionPay);

                selectItem(index);
                return items.get(index);

            } else {
                // With a single item, the default is selected and the next layer is reset as well.
                selectItem(0);
                if (next != null) {
                    next.selectDefault();
                }
                return items.get(0);
            }


        }

        if (next != null) {
            return next.getSelection();
        }
        return null;
    }

    @Override
    public String getTitle() {
        if (next != null) {
            return next.getTitle();
        }
        return null;
    }

    @Override
    public boolean isValid() {
        if (next != null) {
            return next.isValid();
        }
        return true;
    }


    /**
     * Card types 401 and 402 pass the card's consume count and point discount to the formatter;
     * every other type is formatted as 403 without them.
     */
    private void updatePrices(PrivilegeVo priceVo) {
        int type = MemberCardHelper.getInstance().getPrivilegeCardType(priceVo);

        // types 401/402 are formatted with the card's consume count and point discount
        if (type == 402 || type == 401) {
            priceText = MemberCardHelper.getInstance().formatDiscountText(priceVo.getPrivilegeTotalPrice(), priceVo.getCardInfo().getConsumeTm(),
                priceVo.getCardInfo().getPointDiscount(), type);
        } else {
            priceText = MemberCardHelper.getInstance().formatDiscountText(priceVo.getPrivilegeTotalPrice(), -1, "", 403);
        }

        priceValue = PriceFormatter.getInstance().parseLongSafe(priceVo.getPrivilegeTotalPrice());
    }

    /**
     * Keeps the previous text when both prices are null. Otherwise it prefers a non-empty
     * point-discount text over discountPrice and strips the parentheses, so "(-5)" becomes "-5".
     */
    private void updateDiscountText(PrivilegeVo priceVo) {
        if (priceVo.pointDiscountPrice == null && priceVo.discountPrice == null) {
            return;
        }
        discountText = priceVo.pointDiscountPrice == null || AppHelper.getInstance().isEmpty(priceVo.pointDiscountPrice.get()) ?
            priceVo.discountPrice.get().toString() : priceVo.pointDiscountPrice.get();
        discountText = discountText.replace("(", "").replace(")", "");
    }

    /**
     * Sets the cost the price difference is measured against, as item 0's cost does in
     * getSelection; a non-numeric value counts as 0.
     */
    public void setPerTicketCost(String perTicketCost) {
        ticketCost = PriceFormatter.getInstance().parseIntOrDefault(perTicketCost, 0);
    }

    /**
     * Returns -1 when nothing is selected or the list is null.
     */
    public int getSelectedIndex() {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).selected.get()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * This layer reports no error code of its own, always -1.
     */
    @Override
    public int getErrorCode() {
        return -1;
    }

}
