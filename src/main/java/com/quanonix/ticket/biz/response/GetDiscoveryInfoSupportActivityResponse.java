/*
 * Response type binding BaseResponseEx's payload to DiscoveryActivityMo; it declares no members at
 * all.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.DiscoveryActivityMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetDiscoveryInfoSupportActivityResponse extends BaseResponseEx<DiscoveryActivityMo> {

}
