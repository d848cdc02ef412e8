package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AccountLevelRuleMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is an AccountLevelRuleMo, through BaseResponseEx.
 */
public class GetAccountLevelRuleResponse extends BaseResponseEx<AccountLevelRuleMo> {

}
