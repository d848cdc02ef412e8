/*
 * Binds BaseResponseEx to LogoutMo, an empty model, and adds no members.
 */
package com.quanonix.ticket.common.login.response;

import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class LogoutResponse extends BaseResponseEx<LogoutMo> {

}
