/*
 * Adapts the adapter's int-argument click callback to a shared Listener: the source id fixed at
 * construction is passed with the int to _internalCallbackOnClick1, so the receiver can tell
 * bindings apart.
 */
package com.quanonix.ticket.generated.callback;

public final class OnClickListener1 implements com.quanonix.mvvm.adapter.listener.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(int callbackArg_0) {
        mListener._internalCallbackOnClick1(mSourceId, callbackArg_0);
    }
    public interface Listener {
        public void _internalCallbackOnClick1(int sourceId , int callbackArg_0);
    }
}
