package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.policy.IMainPageLogic;

/**
 * 首页默认逻辑
 */
public class DefaultMainPageLogic implements IMainPageLogic {
}
