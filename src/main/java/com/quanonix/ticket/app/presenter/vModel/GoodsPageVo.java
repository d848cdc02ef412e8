package com.quanonix.ticket.app.presenter.vModel;

/**
 * Bindable page state of the goods list; the binding reads no member of it.
 */
public class GoodsPageVo {
}
