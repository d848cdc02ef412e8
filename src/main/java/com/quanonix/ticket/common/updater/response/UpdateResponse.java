/*
 * Binds BaseResponseEx to UpdateMo and, like the other responses, adds no members.
 */
package com.quanonix.ticket.common.updater.response;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import com.quanonix.ticket.common.updater.model.UpdateMo;

public class UpdateResponse extends BaseResponseEx<UpdateMo> {

}
