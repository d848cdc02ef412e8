/*
 * Response type for card binding whose payload is a plain String.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardBindResponse extends BaseResponseEx<String> {

}
