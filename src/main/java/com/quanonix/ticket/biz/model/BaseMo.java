package com.quanonix.ticket.biz.model;

/**
 * Base of the biz models; the login models share the common base.
 */
public class BaseMo extends com.quanonix.ticket.common.login.model.BaseMo {
}
