/*
 * Declares a single abstract operation, submitAction, which takes a request code, a
 * RegisterRequestMo and a listener typed to BaseMo.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequestMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * 一些Action的Service
 *
 */
public abstract class ActionService extends ShawshankService {

    public abstract void submitAction(int requestCode, RegisterRequestMo request, MtopResultListener<BaseMo> listener);
}
