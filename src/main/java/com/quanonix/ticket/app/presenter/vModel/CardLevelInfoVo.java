/*
 * Presents a membership card level: growth value, current and next level ids and codes, level
 * name, progress percentage, rights and rules lists, and an expiry tip. Most getters return
 * defaults when the model is null, but getAccountId and the list getters read mo directly.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.model.CardLevelRulesInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class CardLevelInfoVo extends BaseVo<CardLevelInfoMo> implements Serializable {
    public CardLevelInfoVo(CardLevelInfoMo mo) {
        super(mo);
    }

    public String getAccountId() {
        return mo.accountId;
    }

    public String getGrowth() {
        return mo == null ? "0" : String.valueOf(mo.growth);
    }

    public String getGrowthDisplayName() {
        return mo == null ? TicketBaseApplication.getStr(R.string.mine_growth_value) : mo.growthDisplayName;
    }

    public int getLevelId() {
        return mo == null ? 0 : mo.levelId;
    }

    public int getNextLevelId() {
        return mo == null ? 0 : mo.nextLevelId;
    }

    public String getLevelCode() {
        return mo == null ? "V0" : mo.levelCode;
    }

    public String getCurLevelCode(){
        // Reads the single character after the leading letter: "V3" gives "3", and the null-model
        // default "V0" gives "0". Only one digit is read, so "V12" gives "1", and a non-digit
        // there throws NumberFormatException.
        return String.valueOf(Integer.parseInt(getLevelCode().substring(1, 2)));
    }

    public String getNextLevelCode(){
        // Same single-digit read plus one: "V3" gives "4".
        return String.valueOf(Integer.parseInt(getLevelCode().substring(1, 2)) +1);
    }

    public String getLevelName() {
        // The name is cut by StringUtils.ellipsize with a limit of 12.
        return mo == null ? "" : StringUtils.ellipsize(mo.levelName, 12);
    }

    public int getOffsetGrowth() {
        return mo == null ? 0 : mo.offsetGrowth;
    }

    public int getNextPercentage() {
        // nextPercentage is text; a null or non-numeric value throws NumberFormatException.
        return mo == null ? 0 : Integer.parseInt(mo.nextPercentage);
    }

    public List<CardLevelRulesInfo> getLevelRulesInfos() {
        return mo.levelRulesInfos;
    }

    public List<CardLevelRightsInfo> getCurrentRights(){
        return mo.currentRights;
    }

    public List<CardLevelRightsInfo> getNextRights(){
        return mo.nextRights;
    }

    public String getLevelExpiredDays() {
        // The tip is shown only for a positive day count, which fills mine_card_expiration_tip.
        return mo != null && mo.levelExpiredDays > 0 ? TicketBaseApplication.getStr(
                R.string.mine_card_expiration_tip, mo.levelExpiredDays) : "";
    }
}
