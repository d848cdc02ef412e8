/*
 * Drives the two WeakCallbackPolicy implementations against a recording callback: loadMemberCards
 * picks which list the screen fetches, setPageIndex picks what happens for the card at that index,
 * and canApply and getCardCount tell the screen what to offer. The class has no Robolectric
 * runner, so the policies run as plain Java.
 */
package com.quanonix.ticket.app.presenter.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.policy.callback.MemberCardListCallBack;
import com.quanonix.ticket.app.presenter.policy.impl.HotSaleMemberCardLogic;
import com.quanonix.ticket.app.presenter.policy.impl.MyMemberCardLogic;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The member-card list screen switches between the user's cards and the cards on sale
 * through these policies.
 */
public class MemberCardListLogicTest {

    /**
     * Appends one entry per callback in call order, so the list's toString gives a readable trace
     * such as [mine, select 2].
     */
    static class Calls implements MemberCardListCallBack {
        final List<String> log = new ArrayList<>();

        public void getMemberCardList() { log.add("mine"); }

        public void getMemberCardCreateList() { log.add("onSale"); }

        public void selectMemberCard(int index) { log.add("select " + index); }

        public void gotoMemberCardIntro(int index) { log.add("intro " + index); }
    }

    @Test
    public void ownCardsLoadAndSelectTheHeldCard() {
        Calls calls = new Calls();
        WeakCallbackPolicy logic = new MyMemberCardLogic(calls);
        logic.loadMemberCards();
        logic.setPageIndex(2);
        assertEquals("[mine, select 2]", calls.log.toString());
        assertTrue(logic.canApply());
        assertEquals(R.string.my_member_card, logic.getCardCount());
    }

    @Test
    public void cardsOnSaleLoadTheSaleListAndOpenTheIntro() {
        Calls calls = new Calls();
        WeakCallbackPolicy logic = new HotSaleMemberCardLogic(calls);
        logic.loadMemberCards();
        logic.setPageIndex(1);
        assertEquals("[onSale, intro 1]", calls.log.toString());
        // Cards on sale cannot be applied for from this list, and the policy reports no load in
        // progress right after loading.
        assertFalse(logic.canApply());
        assertFalse(logic.isLoading());
    }

    /**
     * Passes only if a NullPointerException is thrown from the body after release.
     */
    @Test(expected = NullPointerException.class)
    public void releasedPolicyHasNoCallback() {
        WeakCallbackPolicy logic = new MyMemberCardLogic(new Calls());
        logic.release();
        assertNull(logic.getCallback());
    }
}
