/*
 * Binds BaseResponseEx to LoginMo, the same model AutoLoginResponse uses.
 */
package com.quanonix.ticket.common.login.response;

import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class LoginResponse extends BaseResponseEx<LoginMo> {

}
