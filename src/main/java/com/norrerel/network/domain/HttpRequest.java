/*
 * Base request object passed through Mtop as a data object. It carries a session flag, a token and
 * the app version as public fields.
 */
package com.norrerel.network.domain;

public class HttpRequest implements IHttpDataObject {

    /**
     * Public field that also has bean-style accessors, so it can be set either way.
     */
    public boolean NEED_MOVIEPRO_SESSION;
    public String token;
    public String appVersion;

    public boolean isNEED_MOVIEPRO_SESSION() {
        return NEED_MOVIEPRO_SESSION;
    }

    public void setNEED_MOVIEPRO_SESSION(boolean NEED_MOVIEPRO_SESSION) {
        this.NEED_MOVIEPRO_SESSION = NEED_MOVIEPRO_SESSION;
    }

}
