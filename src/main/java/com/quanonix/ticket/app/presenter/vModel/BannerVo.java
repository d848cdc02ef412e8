package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.BannerMo;

/**
 * One banner of a banner list.
 */
public class BannerVo extends BaseVo<BannerMo> {

    /**
     * All state is in the wrapped mo; this class adds no accessors.
     */
    public BannerVo(BannerMo mo) {
        super(mo);
    }
}
