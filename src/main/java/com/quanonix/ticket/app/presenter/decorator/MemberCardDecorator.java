/*
 * Keeps a single-choice list of member cards as one link in a chain of discount handlers, where
 * each query answers from the applied card and otherwise forwards to the next link. Selecting a
 * card marks it as the only selected entry and copies the card's discount text, amount-due text
 * and parsed amount due into fields that the getters read. It also resets the next link to its
 * default unless entry 0 is chosen. needToPay starts at -1, and the title, validity and
 * remaining-price getters treat -1 as no card and defer to the next link.
 */
package com.quanonix.ticket.app.presenter.decorator;

import androidx.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;

/**
 * 会员卡
 *
 */

public class MemberCardDecorator extends FavourableDecorator<ObservableArrayList<MemberCardVo>> {

    private String discountText;
    private String needToPayText;
    /**
     * -1 means no card has been applied yet; getTitle, isValid and getRemainingPrice check for it
     * before deciding whether to answer or defer to the next link.
     */
    private long needToPay = -1;
    private boolean isEnough = true;


    public MemberCardDecorator(FavourableDecorator next, ObservableArrayList<MemberCardVo> items) {
        super(next, items);
    }

    /**
     * Example with three cards: selectItem(2) marks only entry 2, resets the next link to its
     * default, applies card 2 and returns its discountPrice. Choosing entry 0 leaves the next link
     * as it is and returns that link's discount text when it is non-null, falling back to card 0's
     * own text.
     */
    @Override
    public String selectItem(int index) {
        String discountText = null;
        if (!AppHelper.getInstance().isEmpty(items)) {
            MemberCardVo item = items.get(index);
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = i == index;
            }
            if (next != null) {
                if (index != 0) {
                    next.selectDefault();
                } else {
                    discountText = next.getDiscountText();
                }
            }
            applyCard(item);
            if (discountText == null) {
                return this.discountText;
            }
            return discountText;
        }
        return null;
    }

    @Override
    public void selectDefault() {
        if (!AppHelper.getInstance().isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = i == 0;
            }
            applyCard(items.get(0));
        }
        if (next != null) {
            next.selectDefault();
        }
    }

    private void applyCard(MemberCardVo item) {
        discountText = item.discountPrice;
        needToPayText = item.needToPayPrice;
        needToPay = PriceFormatter.getInstance().parseLongSafe(item.getNeedToPay());
        try {
            // A parsed amount due of 0 marks the card as not enough, so isValid returns false
            // while this card is applied; any other value counts as enough.
            isEnough = needToPay == 0 ? false : true;
        } catch (Exception ex) {
            isEnough = true;
        }
    }

    @Override
    public String getDiscountText() {

        if (!AppHelper.getInstance().isEmpty(discountText)) {
            return discountText;
        }
        return next != null ? next.getDiscountText() : null;
    }

    @Override
    public int getDifference() {
        return next != null ? next.getDifference() : 0;
    }

    @Override
    public String getSummaryText() {
        if (!AppHelper.getInstance().isEmpty(discountText)) {
            return discountText;
        }
        return next != null ? next.getSummaryText() : null;
    }

    @Override
    public String getSubtitle() {
        String subtitle = null;
        // The amount-due text is used only when the card also has a discount text; otherwise the
        // next link supplies the subtitle.
        if (!AppHelper.getInstance().isEmpty(discountText) && !AppHelper.getInstance().isEmpty(needToPayText)) {
            subtitle = needToPayText;
        }
        return AppHelper.getInstance().isEmpty(subtitle) && next != null ? next.getSubtitle() : subtitle;
    }

    @Override
    public long getRemainingPrice() {
        long remain = needToPay;
        if (remain == -1) {
            remain = -1;
        }
        if (remain == -1 && next != null) {
            return next.getRemainingPrice();
        }
        return remain;
    }

    /**
     * Re-applies the selected card so the fields match the list. Entry 0 is never returned, so
     * while it is selected the next link's selection is used.
     */
    @Override
    public Object getSelection() {
        if (!AppHelper.getInstance().isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).selected) {
                    applyCard(items.get(i));
                    if (i != 0) {
                        return items.get(i);
                    }
                }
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
        if (needToPay != -1) {
            return TicketBaseApplication.getInstance().getString(R.string.point);
        }
        return next != null ? next.getTitle() : null;
    }

    @Override
    public boolean isValid() {
        if (needToPay != -1) {
            return isEnough;
        }
        return next != null ? next.isValid() : true;
    }


}
