package com.alibaba.motu.tbrest.rest;

import com.alibaba.motu.tbrest.RestSendExecutor;
import com.alibaba.motu.tbrest.data.BlockPayload;

/**
 * Uploads a batch on the send pool through the installed transport and reports the outcome. With
 * no transport installed, or when it throws or refuses, the batch counts as failed.
 */
public class RestSender {

    public interface Callback {
        void onSuccess(BlockPayload payload);

        void onFailed(BlockPayload payload);
    }

    /**
     * Carries a batch to the collecting server; true when the server took it.
     */
    public interface Transport {
        boolean upload(BlockPayload payload) throws Exception;
    }

    private static volatile Transport transport;
    /**
     * One send pool is shared by all RestSender instances.
     */
    private static final RestSendExecutor sendExecutor = new RestSendExecutor();

    public static void setTransport(Transport t) {
        transport = t;
    }

    public void send(final BlockPayload payload, final Callback callback) {
        sendExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean sent = false;
                try {
                    // The volatile field is read once, so the null check and the upload use the
                    // same transport.
                    Transport t = transport;
                    sent = t != null && t.upload(payload);
                } catch (Exception e) {
                    // A thrown exception leaves sent false, so it is reported as a failure.
                    e.printStackTrace();
                }
                // The callback is called exactly once per send, on the pool thread.
                if (sent) {
                    callback.onSuccess(payload);
                } else {
                    callback.onFailed(payload);
                }
            }
        });
    }
}
