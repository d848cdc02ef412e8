/*
 * Declares three boolean switches, for grade, cinema and location, that implementations answer.
 */
package com.quanonix.ticket.app.presenter.policy;

public interface IMemberCardApplyLogic {

    boolean enableGrade();


    boolean enableCinema();

    boolean enableLocation();

}
