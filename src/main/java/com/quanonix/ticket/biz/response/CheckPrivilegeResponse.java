/*
 * Response type binding BaseResponseEx's payload to a list of PrivilegeMo, with no added members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class CheckPrivilegeResponse extends BaseResponseEx<List<PrivilegeMo>> {

}
