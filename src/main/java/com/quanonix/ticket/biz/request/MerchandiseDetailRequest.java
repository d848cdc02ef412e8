/*
 * Identifies one merchandise item within a cinema for the getGiftDetail lookup, and marks the
 * request as not needing login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MerchandiseDetailRequest extends BaseRequest {

    public String merchandiseId;
    public String cinemaLinkId;

    public String API_NAME = ApiEndpoints.getInstance().getGiftDetail();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
