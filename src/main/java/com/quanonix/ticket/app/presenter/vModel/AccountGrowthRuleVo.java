/*
 * Wraps one growth rule for display. Each getter returns the model's string field, or "--" when
 * the model is null or the field is null or empty.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AccountGrowthRule;
import com.quanonix.ticket.common.util.StringUtils;

public class AccountGrowthRuleVo extends BaseVo<AccountGrowthRule> {

    public AccountGrowthRuleVo(AccountGrowthRule accountGrowthRule){
        super(accountGrowthRule);
    }

    /**
     * The "--" placeholder here differs from the empty string that the other account view models
     * use for missing fields.
     */
    public String getGrowthType(){
        return mo==null|| StringUtils.isNullOrEmpty(mo.growthType)?"--":mo.growthType;
    }
    public String getGrowthTypeDesc(){
        return mo==null|| StringUtils.isNullOrEmpty(mo.growthTypeDesc)?"--":mo.growthTypeDesc;
    }
    public String getGrowthOpeartion(){
        return mo==null|| StringUtils.isNullOrEmpty(mo.growthOpeartion)?"--":mo.growthOpeartion;
    }
    public String getGrowthScore(){
        return mo==null|| StringUtils.isNullOrEmpty(mo.growthScore)?"--":mo.growthScore;
    }
    public String getGrowthDesc(){
        return mo==null|| StringUtils.isNullOrEmpty(mo.growthDesc)?"--":mo.growthDesc;
    }

}
