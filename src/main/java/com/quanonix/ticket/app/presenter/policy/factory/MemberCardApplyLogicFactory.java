/*
 * Creates a member card apply logic by reflection from a class name. The two constants name the
 * full variant, which enables location, grade and cinema, and the variant that enables only grade.
 */
package com.quanonix.ticket.app.presenter.policy.factory;

import com.quanonix.ticket.app.presenter.policy.IMemberCardApplyLogic;
import com.quanonix.ticket.app.presenter.policy.impl.FullMemberCardApplyLogic;
import com.quanonix.ticket.app.presenter.policy.impl.GradeMemberCardApplyLogic;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.ReflectHelper;

/**
 * 创建会员卡申请逻辑的工厂类
 */
public class MemberCardApplyLogicFactory {
    /**
     * 类名
     */
    public static final String fullMemberCardApplyLogicClassName = FullMemberCardApplyLogic.class.getName();

    public static final String gradeMemberCardApplyLogicClassName = GradeMemberCardApplyLogic.class.getName();

    /**
     * 创建一个逻辑处理类的实例
     */
    public IMemberCardApplyLogic create(String logicClassName) {
        // An empty name yields null rather than an exception, so callers must null-check the
        // result.
        if (AppHelper.getInstance().isEmpty(logicClassName)) {
            return null;
        }

        return (IMemberCardApplyLogic) ReflectHelper.getInstance().createInstanceByName(logicClassName);
    }
}
