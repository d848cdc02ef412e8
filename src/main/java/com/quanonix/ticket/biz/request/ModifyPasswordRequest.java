/*
 * Holds the old and new account passwords for the modifyAccountPassword endpoint, and flags the
 * request as requiring login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ModifyPasswordRequest extends BaseRequest {

    //  旧密码
    public String oldPassword;
    //  新密码
    public String newPassword;

    public String API_NAME = ApiEndpoints.getInstance().modifyAccountPassword();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
