/*
 * Builds a film list logic object by reflection from a class name. The default implementation's
 * name is exposed as a constant for callers to pass in.
 */
package com.quanonix.ticket.app.presenter.policy.factory;

import com.quanonix.ticket.app.presenter.policy.IFilmListLogic;
import com.quanonix.ticket.app.presenter.policy.impl.DefaultFilmListLogic;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.ReflectHelper;

/**
 * 创建电影列表逻辑的工厂类
 */
public class FilmListLogicFactory {
    /**
     * 类名
     */
    public static final String filmListLogicClassName = DefaultFilmListLogic.class.getName();

    /**
     * 创建一个逻辑处理类的实例
     */
    public static IFilmListLogic create(String logicClassName) {
        // Unlike the member card and POS factories, an empty name throws here instead of returning
        // null.
        if (AppHelper.getInstance().isEmpty(logicClassName)) {
            throw new IllegalArgumentException("逻辑类名不能为空！");
        }

        // The cast throws ClassCastException if the created object does not implement
        // IFilmListLogic.
        return (IFilmListLogic) ReflectHelper.getInstance().createInstanceByName(logicClassName);
    }
}
