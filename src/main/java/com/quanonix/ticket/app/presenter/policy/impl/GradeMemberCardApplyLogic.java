/*
 * Member card apply logic that enables only grade selection and leaves location and cinema off.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.policy.IMemberCardApplyLogic;

public class GradeMemberCardApplyLogic implements IMemberCardApplyLogic {
    @Override
    public boolean enableLocation() {
        return false;
    }

    @Override
    public boolean enableGrade() {
        return true;
    }

    @Override
    public boolean enableCinema() {
        return false;
    }
}
