package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AccountLevelMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is an AccountLevelMo, through BaseResponseEx.
 */
public class GetAccountLevelResponse extends BaseResponseEx<AccountLevelMo> {

}
