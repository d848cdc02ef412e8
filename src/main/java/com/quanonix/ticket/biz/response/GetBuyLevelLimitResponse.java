/*
 * Response type binding BaseResponseEx's payload to BuyLevelLimitMo; it adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetBuyLevelLimitResponse extends BaseResponseEx<BuyLevelLimitMo> {

}
