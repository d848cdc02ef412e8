/*
 * Response type binding BaseResponseEx's payload to AccountPointDetail; it adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class ListAccountPointRequestResponse extends BaseResponseEx<AccountPointDetail> {

}
