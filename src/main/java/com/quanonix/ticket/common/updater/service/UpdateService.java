/*
 * Declares the update contract on top of ShawshankService: an implementation sends an
 * UpdateRequest under an int index and reports the resulting UpdateMo to the listener.
 */
package com.quanonix.ticket.common.updater.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.updater.request.UpdateRequest;

public abstract class UpdateService extends ShawshankService {

    public abstract void requestUpdate(int index, UpdateRequest request, MtopResultListener<UpdateMo> listener);
}
