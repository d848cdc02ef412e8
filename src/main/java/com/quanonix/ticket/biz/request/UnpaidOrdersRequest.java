/*
 * Carries no parameters, only the getUnpaidOrders endpoint name, a login requirement and version
 * "1.0".
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class UnpaidOrdersRequest extends BaseRequest {



    public String API_NAME =  ApiEndpoints.getInstance().getUnpaidOrders();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";


}
