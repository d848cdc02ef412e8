/*
 * Bundles every level rule with the growth-value rules and their display texts.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 会员等级规则
 */
public class AccountLevelRuleMo extends BaseMo implements Serializable {

    /** 所有会员等级规则 */
    public  List<CardLevelRulesInfo> allLevels;

    /**
     * No initializer, so this is null until assigned.
     */
    public List<AccountGrowthRule> growthRules;

    /** 获取成长值描述 */
    public String growthDesc;

    /** 会员规则说明 */
    public String memberDesc;

}
