/*
 * Converts a merchandise list model into a list of MerchandiseVo items for display and marks the
 * final entry with setIsLast(true); gifts stays null when the model has no merchandise.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MerchandiseListMo;
import com.quanonix.ticket.biz.model.MerchandiseMo;

import java.util.ArrayList;
import java.util.List;

public class GiftListVo extends BaseVo<MerchandiseListMo> {
    List<MerchandiseVo> gifts;

    public GiftListVo(MerchandiseListMo mo) {
        super(mo);
        if (null != mo.merchandises && !mo.merchandises.isEmpty()) {
            gifts = new ArrayList<>(mo.merchandises.size());
            MerchandiseMo lastMerchandiseMo = mo.merchandises.get(mo.merchandises.size() - 1);
            for (MerchandiseMo merchandiseMo : mo.merchandises) {
                MerchandiseVo merchandiseVo = new MerchandiseVo(merchandiseMo);
                // The test uses equals, so any entry equal to the final one is also marked, not
                // only the last position.
                if (merchandiseMo.equals(lastMerchandiseMo)){
                    merchandiseVo.setIsLast(true);
                }
                gifts.add(merchandiseVo);
            }
        }
    }

    public List<MerchandiseVo> getGifts() {
        return gifts;
    }
}
