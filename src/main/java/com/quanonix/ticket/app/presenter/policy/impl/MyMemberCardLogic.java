/*
 * Member card list logic for the user's own cards. Loading asks the callback for the owned list,
 * picking a page selects that card, and applying is allowed.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.policy.WeakCallbackPolicy;
import com.quanonix.ticket.app.presenter.policy.callback.MemberCardListCallBack;

public class MyMemberCardLogic extends WeakCallbackPolicy {
    public MyMemberCardLogic(MemberCardListCallBack callback) {
        super(callback);
    }

    @Override
    public void loadMemberCards() {
        // The call is skipped when getCallback returns null, so loading then has no effect.
        if (super.getCallback() != null) {
            super.getCallback().getMemberCardList();
        }
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public void setPageIndex(int index) {
        if (super.getCallback() != null) {
            super.getCallback().selectMemberCard(index);
        }
    }

    @Override
    public boolean canApply() {
        return true;
    }

    /**
     * Returns the string resource id my_member_card, not a number of cards.
     */
    @Override
    public int getCardCount() {
        return R.string.my_member_card;
    }
}
