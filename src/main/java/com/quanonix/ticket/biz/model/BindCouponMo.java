package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 绑定和使用卡片判断
 */
public class BindCouponMo extends BaseMo implements Serializable {


    /**
     * 是否可以使用 false：不可以 true：可以
     */
    public boolean canUse;
    /**
     * 是否绑定成功
     */
    public boolean bindSuccess;

}
