package com.quanonix.ticket.generated.callback;

/**
 * Forwards an int-argument click to a single Listener, tagged with the fixed sourceId so one
 * listener can serve several sources.
 */
public final class PositionOnClickListener implements com.quanonix.mvvm.adapter.listener.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public PositionOnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(int callbackArg_0) {
        mListener._internalCallbackOnPositionClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        public void _internalCallbackOnPositionClick(int sourceId , int callbackArg_0);
    }
}
