/*
 * Member card list logic for cards on sale. Loading asks the callback for the create list, picking
 * a page opens that card's intro, and applying is not offered.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.policy.WeakCallbackPolicy;
import com.quanonix.ticket.app.presenter.policy.callback.MemberCardListCallBack;

public class HotSaleMemberCardLogic extends WeakCallbackPolicy {
    public HotSaleMemberCardLogic(MemberCardListCallBack callback) {
        super(callback);
    }

    @Override
    public void loadMemberCards() {
        // Both delegations are guarded, so they do nothing when getCallback returns null.
        if (super.getCallback() != null) {
            super.getCallback().getMemberCardCreateList();
        }
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void setPageIndex(int index) {
        if (super.getCallback() != null) {
            super.getCallback().gotoMemberCardIntro(index);
        }
    }

    @Override
    public boolean canApply() {
        return false;
    }

    /**
     * Returns the string resource id hot_sale_member_card, not a number of cards.
     */
    @Override
    public int getCardCount() {
        return R.string.hot_sale_member_card;
    }
}
