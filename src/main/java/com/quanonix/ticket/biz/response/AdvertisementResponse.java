/*
 * Response type binding BaseResponseEx's payload to a single AdvertisementMo; it adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class AdvertisementResponse extends BaseResponseEx<AdvertisementMo> {

}
