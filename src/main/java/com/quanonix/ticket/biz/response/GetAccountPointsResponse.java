/*
 * Response type binding BaseResponseEx's payload to AccountPointsMo; it adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetAccountPointsResponse extends BaseResponseEx<AccountPointsMo> {

}
