/*
 * Reads three Y/N switches from the member-right switch model and combines them into a single
 * all-closed check.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberRightSwitchMo;

import java.io.Serializable;

public class AccountRightSwitchVo extends BaseVo<MemberRightSwitchMo> implements Serializable {

    public AccountRightSwitchVo(MemberRightSwitchMo mo) {
        super(mo);
    }

    /**
     * 是否开启会员号总开关
     *
     * @return true开启
     */
    public boolean isOpenMemberLevelFlag() {
        // Only the exact string "Y" counts as open; null, "N", lowercase "y" or a null model all
        // read as closed.
        return mo != null && "Y".equals(mo.memberLevelFlag);
    }

    /**
     * 是否开启会员等级权益开关
     *
     * @return true开启
     */
    public boolean isOpenMemberLevelRightFlag() {
        return mo != null && "Y".equals(mo.memberLevelRightFlag);
    }

    /**
     * 是否开启会员卡权益开关
     *
     * @return true开启
     */
    public boolean isOpenMemberCardRightFlagg() {
        return mo != null && "Y".equals(mo.memberCardRightFlag);
    }

    /**
     * 是否全部,不开启
     */
    public boolean isAllClose() {
        // True when none of the three switches is open, which includes the case of a null model.
        if (isOpenMemberCardRightFlagg() ||isOpenMemberLevelFlag() || isOpenMemberLevelRightFlag()) {
            return false;
        }

        return true;
    }

}
