/*
 * Abstract ShawshankService subclass declaring one call that delivers CitiesMo through a listener
 * under an int requestId.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class CityService extends ShawshankService {

    public abstract void getCities(int requestId, MtopResultListener<CitiesMo> result) throws IllegalArgumentException;
}
