/*
 * Sends the update request asynchronously through the Shawshank channel prepared for the given
 * index. The reply is parsed as UpdateResponse, and results go to the listener under business code
 * 1001.
 */
package com.quanonix.ticket.common.updater.service;

import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.updater.request.UpdateRequest;
import com.quanonix.ticket.common.updater.response.UpdateResponse;

public class UpdateServiceImpl extends UpdateService {
    private static int bizCode = 1001;

    @Override
    public void requestUpdate(int index, UpdateRequest request, MtopResultListener<UpdateMo> listener) {
        // The index is the same tag UpdateManager later passes to cancel, so a request prepared
        // here can be cancelled by that tag.
        prepareShawshank(index)
                .asyncRequest(new MtopCallRequest(request, UpdateResponse.class, true, bizCode, listener));
    }
}
