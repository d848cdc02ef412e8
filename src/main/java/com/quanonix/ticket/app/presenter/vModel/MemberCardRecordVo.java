/*
 * Presents one entry of a member card's record list. Each getter reads one string from the wrapped
 * model and returns "" when the model or the value is null or empty, so a null model is handled.
 * isLast is a public flag left for the caller to set; nothing here changes it.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class MemberCardRecordVo  implements Serializable {

    private MemberCardRecordMo memberCardRecordMo;
    public boolean isLast = false;

    public MemberCardRecordVo(MemberCardRecordMo memberCardRecordMo){
        this.memberCardRecordMo = memberCardRecordMo;
    }

    /**
     * 本金的数据字符串
     */
    public String getConsumeBalance(){
        return memberCardRecordMo != null && !StringUtils.isNullOrEmpty(memberCardRecordMo.balanceTag) ? memberCardRecordMo.balanceTag : "";
    }

    /**
     * 消费内容
     */
    public String getRecordTag(){
        return memberCardRecordMo != null && !StringUtils.isNullOrEmpty(memberCardRecordMo.recordTag) ? memberCardRecordMo.recordTag : "";
    }

    /**
     * 消费时间
     */
    public String getCreateTime(){
        return memberCardRecordMo != null && !StringUtils.isNullOrEmpty(memberCardRecordMo.createTime) ? memberCardRecordMo.createTime : "";
    }
}
