package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员等级规则
 */
public class CardLevelRulesInfo implements Serializable {

    /** 当前等级id */
    public String levelId = "";
    /** 下一等级id */
    public String nextLevelId = "";
    /** 会员等级代码 */
    public String levelCode = "";
    /** 会员等级名称 */
    public String levelName = "";
    /** 等级成长值 */
    public int levelRuleGrowthValue;
    /** 下一等级成长值 */
    public int nextLevelRuleGrowthValue;
    /** 会员权益 */
    public List<CardLevelRightsInfo> rights = new ArrayList<>();




}
