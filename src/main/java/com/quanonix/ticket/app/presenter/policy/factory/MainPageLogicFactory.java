/*
 * Builds a main page logic object by reflection from a class name. The default implementation's
 * name is exposed as a constant for callers to pass in.
 */
package com.quanonix.ticket.app.presenter.policy.factory;

import com.quanonix.ticket.app.presenter.policy.IMainPageLogic;
import com.quanonix.ticket.app.presenter.policy.impl.DefaultMainPageLogic;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.ReflectHelper;

/**
 * 创建首页逻辑的工厂类
 */
public class MainPageLogicFactory {
    /**
     * 类名
     */
    public static final String mainPageLogicClassName = DefaultMainPageLogic.class.getName();

    /**
     * 创建一个逻辑处理类的实例
     */
    public static IMainPageLogic create(String logicClassName) {
        // Like the film list factory, an empty name throws rather than returning null.
        if (AppHelper.getInstance().isEmpty(logicClassName)) {
            throw new IllegalArgumentException("逻辑类名不能为空！");
        }

        // The cast throws ClassCastException if the created object does not implement
        // IMainPageLogic.
        return (IMainPageLogic) ReflectHelper.getInstance().createInstanceByName(logicClassName);
    }
}
