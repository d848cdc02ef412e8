/*
 * Empty interface; it declares no methods and serves only as a type.
 */
package com.quanonix.ticket.app.presenter.policy;

public interface IMainPageLogic {
}
