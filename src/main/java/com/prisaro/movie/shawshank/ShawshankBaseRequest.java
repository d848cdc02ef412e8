/*
 * A serializable base for requests; larkSid takes XState's session id when each request object is
 * created.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.mcopsdk.xstate.XState;

import java.io.Serializable;

/**
 * shawshank request base
 *
 */
public class ShawshankBaseRequest implements Serializable {
    public String larkSid = XState.getSessionId();
}
