/*
 * Read-only view of a simple good model that exposes its name and the cinemas it can be used at.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodSimpleMo;

public class GoodSimpleVo extends BaseVo<GoodSimpleMo> {

    public GoodSimpleVo(GoodSimpleMo goodSimpleMo) {
        super(goodSimpleMo);
    }

    public String getGoodName(){
        return mo.goodName;
    }

    public String getCanUseCinema(){
        return mo.canUseCinema;
    }
}
