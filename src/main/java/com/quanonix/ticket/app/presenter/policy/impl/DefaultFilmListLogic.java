package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.policy.IFilmListLogic;

/**
 * 电影列表默认逻辑
 */
public class DefaultFilmListLogic implements IFilmListLogic {
}
