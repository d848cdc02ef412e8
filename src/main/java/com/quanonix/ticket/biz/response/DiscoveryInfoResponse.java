/*
 * Response type binding BaseResponseEx's payload to DiscoveryInfoMo; it adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class DiscoveryInfoResponse extends BaseResponseEx<DiscoveryInfoMo> {

}
