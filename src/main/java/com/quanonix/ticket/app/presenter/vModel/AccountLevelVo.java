/*
 * Wraps an account-level model for display, turning its rights list and level rules into view
 * items once in the constructor and exposing growth, level name, icon and expiry text through
 * getters that tolerate a null model. The constructor compares each rule's level number with the
 * current one, both parsed by getLevelCodeInt, to mark levels as reached and to record the current
 * rule's index. Later getters read only the stored lists or the wrapped model, so the lists
 * reflect the model as it was at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.SpannableString;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.biz.model.AccountLevelMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.model.CardLevelRulesInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountLevelVo extends BaseVo<AccountLevelMo> implements Serializable {

    private List<AccountLevelRightsVo> accountLevelRightsVos;
    private List<AccountLevelInfo> accountLevelInfos;
    /**
     * Index in accountLevelInfos of the rule matching the current level; stays 0 when no rule
     * matches or the rule list is empty.
     */
    private int curLevelItem;

    /**
     * Set true when the model is null or has no rights entries, in which case the rights list
     * stays empty.
     */
    public boolean isRightsEmpty;

    public AccountLevelVo(AccountLevelMo mo) {
        super(mo);

        accountLevelRightsVos = new ArrayList<AccountLevelRightsVo>();
        accountLevelInfos = new ArrayList<AccountLevelInfo>();

        if (mo != null && !AppHelper.getInstance().isEmpty(mo.memberRightsInfoList)) {
            for (CardLevelRightsInfo cardLevelRightsInfo : mo.memberRightsInfoList) {
                accountLevelRightsVos.add(new AccountLevelRightsVo(cardLevelRightsInfo));
            }
        } else {
            isRightsEmpty = true;
        }


        // With a null model getLevelCode returns "V1", so the comparison baseline becomes 1.
        int curLevelInt = getLevelCodeInt(getLevelCode());

        if (mo != null && !AppHelper.getInstance().isEmpty(mo.levelRulesInfos)) {
            for (int i = 0; i < mo.levelRulesInfos.size(); i++) {
                CardLevelRulesInfo cardLevelRulesInfo = mo.levelRulesInfos.get(i);
                AccountLevelInfo accountLevelInfo = new AccountLevelInfo(cardLevelRulesInfo);
                int levelInt = getLevelCodeInt(cardLevelRulesInfo.levelCode);

                // Example with current level "V2" and rules V1, V2, V3: V1 is reached at "100", V2
                // is reached at "100" and sets curLevelItem to 1, and V3 stays unreached at "0".
                if (levelInt < curLevelInt) {
                    accountLevelInfo.setReachCurLevel(true);
                    accountLevelInfo.setNextPercentage("100");
                } else if (levelInt > curLevelInt) {
                    accountLevelInfo.setReachCurLevel(false);
                    accountLevelInfo.setNextPercentage("0");
                } else {
                    curLevelItem = i;
                    accountLevelInfo.setReachCurLevel(true);
                    accountLevelInfo.setNextPercentage("100");
                }
                accountLevelInfos.add(accountLevelInfo);
            }
            // The loop has added at least one item here, so the first and last rules get their
            // edge flags; with a single rule both flags go on the same item.
            accountLevelInfos.get(0).setFirst(true);
            accountLevelInfos.get(accountLevelInfos.size() - 1).setLast(true);
        }
    }

    public String getGrowth() {
        return mo == null ? "0" : String.valueOf(mo.growth);
    }

    public int getOffsetGrowth() {
        return mo == null ? 0 : mo.offsetGrowth;
    }

    public String getGrowthDisplayName() {
        return mo == null || StringUtils.isNullOrEmpty(mo.growthDisplayName) ? TicketBaseApplication.getStr(R.string.mine_growth_value) : mo.growthDisplayName;
    }

    /**
     * 下次成长值提示语
     */
    public String getNextGrowthTips() {
        // Joins level name, growth, gap and next level name, for example "Gold:120 |
        // 差80可升到Platinum".
        return getLevelName() + ":" + getGrowth() + " | 差" + getOffsetGrowth() + "可升到" + getNextLevelName();
    }

    /**
     * 获得当前等级ID
     *
     * @return levelId
     */
    public int getLevelId() {
        return mo == null ? 0 : mo.levelId;
    }

    /**
     * 获得升级到的等级ID
     *
     * @return nextLevelId
     */
    public int getNextLevelId() {
        return mo == null ? 0 : mo.nextLevelId;
    }

    /**
     * 获得等级CODE
     *
     * @return levelCode
     */
    public String getLevelCode() {
        return mo == null ? "V1" : mo.levelCode;
    }

    /**
     * 等级图标
     */
    public int getLevelIconRes() {
        // Builds a mipmap name from the lowercased code, so "V3" gives icon_up_to_vip_v3;
        // getIdentifier returns 0 when no such resource exists, which makes the next line fall
        // back to the v1 icon.
        int res = TicketApplication.getRes().getIdentifier("icon_up_to_vip_" + getLevelCode().toLowerCase(), "mipmap", TicketApplication.getInstance().getPackageName());
        return res > 0 ? res : TicketApplication.getRes().getIdentifier("icon_up_to_vip_v1" , "mipmap", TicketApplication.getInstance().getPackageName());
    }

    /**
     * Reads only the character at index 1, so "V2" gives 2; the code must be non-null with a digit
     * in that position, or substring or parseInt throws.
     */
    public int getLevelCodeInt(String code) {
        return Integer.parseInt(code.substring(1, 2));
    }

    /**
     * 获取给用显示的等级名称
     *
     * @return levelName
     */
    public String getLevelName() {
        return mo == null || StringUtils.isNullOrEmpty(mo.levelName) ? "" : mo.levelName;
    }

    /**
     * 获取下次升级名称
     */
    public String getNextLevelName() {
        return mo == null || StringUtils.isNullOrEmpty(mo.nextLevelName) ? "" : mo.nextLevelName;
    }

    /**
     * 获取成长值提示语
     */
    public SpannableString getLevelGrowthsTips() {
        Spanny spanny = new Spanny();
        // The top level shows only the max-level tip in color t3; otherwise the display name and
        // growth stay plain and only the gap to the next level is colored t3.
        if (isTopLevel()) {
            String tips = TicketApplication.getStr(R.string.mine_max_level_tip);
            spanny.appendWithSpan(tips, SpanHelper.createColorSpan(R.color.t3));
        } else {
            spanny.append(getGrowthDisplayName() + "：" + getGrowth());
            String tips = " | 差" + getOffsetGrowth() + "可升到" + getNextLevelName();
            spanny.appendWithSpan(tips, SpanHelper.createColorSpan(R.color.t3));
        }


        return new SpannableString(spanny);
    }

    /**
     * 获取下次百分比
     */
    public String getNextPercentage() {
        return mo == null || StringUtils.isNullOrEmpty(mo.nextPercentage) ? "0" : mo.nextPercentage;
    }

    /**
     * 获取等级信息列表
     */
    public List<AccountLevelInfo> getLevelInfos() {
        return accountLevelInfos;
    }

    /**
     * 获取当前权益列表
     */
    public List<AccountLevelRightsVo> getCurrentRights() {
        return accountLevelRightsVos;
    }

    /**
     * 获取距离等级失效天数
     */
    public String getLevelExpiredDays() {
        // Empty when the day count is zero or negative; otherwise the count fills the format
        // argument of the expiration string resource.
        return mo != null && mo.levelExpiredDays > 0 ? TicketBaseApplication.getStr(R.string.mine_card_expiration_tip, mo.levelExpiredDays) : "";
    }

    public String getLevelStatus() {
        // A null model or an empty status counts as "TOP", so isTopLevel is then true and
        // getLevelGrowthsTips shows the max-level tip.
        return mo != null && !StringUtils.isNullOrEmpty(mo.levelStatus) ? mo.levelStatus : "TOP";
    }

    public boolean isTopLevel() {
        return "TOP".equals(getLevelStatus());
    }

    public int getCurLevelItem() {
        return curLevelItem;
    }

}
