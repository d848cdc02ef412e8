/*
 * Wraps the membership rules model. In the constructor it converts the growth rules into
 * AccountGrowthRuleVo items and the levels into AccountLevelInfo items, keeping the source order.
 * A null model, or a null or empty source list, leaves the matching list empty rather than null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AccountGrowthRule;
import com.quanonix.ticket.biz.model.AccountLevelRuleMo;
import com.quanonix.ticket.biz.model.CardLevelRulesInfo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountLevelRuleVo extends BaseVo<AccountLevelRuleMo> {

    private List<AccountLevelInfo> accountLevelRuleVos = new ArrayList<>();

    private List<AccountGrowthRuleVo> accountGrowthRuleVos = new ArrayList<>();

    public AccountLevelRuleVo(AccountLevelRuleMo accountLevelRuleMo) {
        super(accountLevelRuleMo);
        if (accountLevelRuleMo != null) {
            if (!AppHelper.getInstance().isEmpty(accountLevelRuleMo.growthRules)) {
                for (AccountGrowthRule growthRule : accountLevelRuleMo.growthRules) {
                    accountGrowthRuleVos.add(new AccountGrowthRuleVo(growthRule));
                }
            }

            if (!AppHelper.getInstance().isEmpty(accountLevelRuleMo.allLevels)) {
                for (CardLevelRulesInfo info : accountLevelRuleMo.allLevels) {
                    accountLevelRuleVos.add(new AccountLevelInfo(info));
                }
            }
        }

    }

    /**
     * A missing memberDesc becomes an empty string, and so does a missing growthDesc below.
     */
    public String getMemberDesc() {
        return mo == null || StringUtils.isNullOrEmpty(mo.memberDesc)
                ? "" : mo.memberDesc;
    }

    /**
     * Returns the held list itself, so a caller's changes show up in later calls. getAllLevels
     * does the same.
     */
    public List<AccountGrowthRuleVo> getGrowthRules() {

        return accountGrowthRuleVos;
    }

    public String getGrowthDesc() {
        return mo == null || StringUtils.isNullOrEmpty(mo.growthDesc)
                ? "" : mo.growthDesc;
    }


    public List<AccountLevelInfo> getAllLevels() {
        return accountLevelRuleVos;
    }

}
