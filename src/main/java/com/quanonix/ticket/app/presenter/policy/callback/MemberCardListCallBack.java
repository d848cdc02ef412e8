/*
 * Callbacks that a member card list logic calls to load cards or to act on a chosen index.
 */
package com.quanonix.ticket.app.presenter.policy.callback;

public interface MemberCardListCallBack {
    void getMemberCardList();

    void getMemberCardCreateList();

    void selectMemberCard(int index);

    void gotoMemberCardIntro(int index);
}
