/*
 * Creates a POS list logic by reflection from a class name. The constants name the no-goods
 * variant and the default variant.
 */
package com.quanonix.ticket.app.presenter.policy.factory;

import com.quanonix.ticket.app.presenter.policy.IPosListLogic;
import com.quanonix.ticket.app.presenter.policy.impl.DefaultPosListLogic;
import com.quanonix.ticket.app.presenter.policy.impl.NoGoodsPosListLogic;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.ReflectHelper;

/**
 * 创建POS列表逻辑的工厂类
 */
public class PosListLogicFactory {
    /**
     * 类名
     */
    public static final String noGoodsPosLogicClassName = NoGoodsPosListLogic.class.getName();

    public static final String defaultPosLogicClassName = DefaultPosListLogic.class.getName();

    /**
     * 创建一个逻辑处理类的实例
     */
    public IPosListLogic create(String logicClassName) {
        // An empty name returns null rather than throwing, so the caller must handle a missing
        // logic.
        if (AppHelper.getInstance().isEmpty(logicClassName)) {
            return null;
        }

        return (IPosListLogic) ReflectHelper.getInstance().createInstanceByName(logicClassName);
    }
}
