/*
 * Response type whose payload is a boxed Boolean; it adds nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class NeedControlReponse extends BaseResponseEx<Boolean> {

}
