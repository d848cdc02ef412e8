/*
 * Creates a member card list logic by reflection, calling the constructor that takes a
 * MemberCardListCallBack so the logic can report back to the caller. An empty name falls back to
 * the my-member-card logic, and a null callback yields null.
 */
package com.quanonix.ticket.app.presenter.policy.factory;

import com.quanonix.ticket.app.presenter.policy.WeakCallbackPolicy;
import com.quanonix.ticket.app.presenter.policy.callback.MemberCardListCallBack;
import com.quanonix.ticket.app.presenter.policy.impl.HotSaleMemberCardLogic;
import com.quanonix.ticket.app.presenter.policy.impl.MyMemberCardLogic;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.ReflectHelper;

/**
 * 创建会员卡列表逻辑的工厂类
 */
public class MemberCardListLogicFactory {
    /**
     * 类名
     */
    public static final String hotSaleMemberCardLogicClassName = HotSaleMemberCardLogic.class.getName();

    public static final String myMemberCardLogicClassName = MyMemberCardLogic.class.getName();

    /**
     * 创建一个逻辑处理类的实例
     *
     * @param logicClassName 逻辑类的className
     * @param callback       回调接口
     */
    public WeakCallbackPolicy create(String logicClassName, MemberCardListCallBack callback) {
        // An empty name defaults to MyMemberCardLogic, so by the next check the name is that class
        // unless a different name was passed in.
        if (AppHelper.getInstance().isEmpty(logicClassName)) {
            logicClassName = myMemberCardLogicClassName;
        }


        if (AppHelper.getInstance().isEmpty(logicClassName)) {
            return null;
        }

        // A null callback returns null, so no logic is built without something to call back.
        if (callback == null) {
            return null;
        }

        // The constructor is looked up by the declared interface type, not by the concrete class
        // of callback, which matches the single-argument constructors of both list logics.
        final Class[] paramTypes = {MemberCardListCallBack.class};
        return (WeakCallbackPolicy) ReflectHelper.getInstance().createInstanceWithTypes(logicClassName, paramTypes, callback);
    }
}
