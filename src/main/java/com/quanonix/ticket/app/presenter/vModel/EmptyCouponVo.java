package com.quanonix.ticket.app.presenter.vModel;

/**
 * Marker set into a dialog field to close the dialog shown for it.
 */
public class EmptyCouponVo {
}
