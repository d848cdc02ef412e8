package com.prisaro.movie.shawshank.time;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Reply of the server-time request: bizValue is the server time in ms.
 */
public class Response implements IMTOPDataObject {
    public String bizCode;
    public String bizAlertMsg;
    /**
     * Boxed Long, so it is null when the reply has no time.
     */
    public Long bizValue;
}
