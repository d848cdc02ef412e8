package com.prisaro.mcopsdk.common;

/**
 * Callbacks of an mcop call.
 */
public interface McopCallback {

    /**
     * Extends the marker so it can be given wherever an McopListener is taken.
     */
    interface McopFinishListener extends McopListener {
        void onFinished(McopFinishEvent event, Object context);
    }
}
