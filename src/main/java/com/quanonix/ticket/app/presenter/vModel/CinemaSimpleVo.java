/*
 * Exposes the name and address of a CinemaSimpleMo. Both getters read mo directly, with no null
 * checks.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaSimpleMo;

public class CinemaSimpleVo extends BaseVo<CinemaSimpleMo> {
    public CinemaSimpleVo(CinemaSimpleMo mo) {
        super(mo);
    }

    public String getCinemaName() {
        return mo.cinemaName;
    }

    public String getAddress() {
        return mo.address;
    }
}
