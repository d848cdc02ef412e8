/*
 * Member card apply logic that turns on all three of location, grade and cinema selection, unlike
 * the grade-only variant.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.policy.IMemberCardApplyLogic;

public class FullMemberCardApplyLogic implements IMemberCardApplyLogic {
    @Override
    public boolean enableLocation() {
        return true;
    }

    @Override
    public boolean enableGrade() {
        return true;
    }

    @Override
    public boolean enableCinema() {
        return true;
    }
}
