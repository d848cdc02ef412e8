/*
 * An account's card level state. It holds the current level with its rights and rules, the growth
 * and offsetGrowth values with a display name, and the next level's id, rights and a percentage
 * kept as text.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CardLevelInfoMo extends BaseMo implements Serializable {
    public String accountId;
    public List<CardLevelRightsInfo> currentRights;
    public int growth;
    public String growthDisplayName;
    public String levelCode;
    public int levelExpiredDays;
    public int levelId;
    public String levelName;
    public List<CardLevelRulesInfo> levelRulesInfos;
    public int nextLevelId;
    public String nextPercentage;
    public List<CardLevelRightsInfo> nextRights;
    public int offsetGrowth;
}
