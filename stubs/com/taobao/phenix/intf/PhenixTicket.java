/*
 * Stand-in for the image library's request ticket (outside SDK, not fetched): cancel() stops the
 * listener from hearing of the request.
 */
package com.taobao.phenix.intf;

public class PhenixTicket {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    boolean isCancelled() {
        return cancelled;
    }
}
