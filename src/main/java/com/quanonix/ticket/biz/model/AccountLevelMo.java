/*
 * Describes a user's membership level and progress toward the next one, with that level's rights
 * and the rule table for all levels. levelCode starts as "V0" and nextPercentage as "0", so a
 * fresh object reads as the lowest level with no progress.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户会员等级信息
 */
public class AccountLevelMo extends BaseMo implements Serializable {

    /** 会员等级id */
    public int levelId;
    /** 会员等级代码 */
    public String levelCode = "V0";
    /** 会员等级 */
    public String levelName;
    /** 当前成长值 */
    public int growth;
    /** 成长值名称 */
    public String growthDisplayName;
    /** 用户会员等级状态 */
    public String levelStatus;
    /** 用户升级距离下一级差多少成长值 */
    public int offsetGrowth;
    /** 下一等级名称  */
    public String nextLevelName;
    /** 距离下一等级的百分比 */
    public String nextPercentage = "0";
    /** 下一等级id */
    public int nextLevelId;
    /** 下一等级对应天数到期 */
    public int levelExpiredDays;

    /**
     * Starts empty rather than null, so callers can iterate without a null check.
     */
    public List<CardLevelRightsInfo> memberRightsInfoList = new ArrayList<>();

    /**
     * Also starts empty; each entry carries one level's growth thresholds and rights.
     */
    public List<CardLevelRulesInfo> levelRulesInfos = new ArrayList<>();


}
