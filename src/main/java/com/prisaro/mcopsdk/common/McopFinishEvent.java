/*
 * Event that wraps the McopResponse of a finished call; the response sits in a public field that
 * the getter also returns.
 */
package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.mcop.domain.McopResponse;

public class McopFinishEvent extends McopEvent {
    public McopResponse mcopResponse;

    public McopFinishEvent(McopResponse mcopResponse) {
        this.mcopResponse = mcopResponse;
    }

    public McopResponse getMcopResponse() {
        return mcopResponse;
    }

    @Override
    public String toString() {
        return "McopFinishEvent [mcopResponse" + mcopResponse + "]";
    }

}
