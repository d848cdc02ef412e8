/*
 * Response type binding BaseResponseEx's payload to the shared AccountMo; it adds nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetAccountBySidResponse extends BaseResponseEx<AccountMo> {

}
