/*
 * Common base for request bodies: each instance records the app channel code and version name when
 * it is constructed, plus the fixed platform string in version.
 */
package com.quanonix.ticket.common.shawshank;

import com.prisaro.movie.shawshank.ShawshankBaseRequest;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;

import java.io.Serializable;

import mtopsdk.mtop.domain.IMTOPDataObject;

public abstract class BaseRequest extends ShawshankBaseRequest implements Serializable, IMTOPDataObject {
    public String channelCode = TicketBaseApplication.getChannelCode();
    /**
     * This is a different field from the VERSION field some subclasses declare, because Java names
     * are case-sensitive.
     */
    public String version = "Android";
    public String appVersion = AppUtils.getVersionName();
}
