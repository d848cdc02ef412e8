/*
 * Exposes the available point value both as the raw string and as an int.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AvailablePointMo;

public class AvailablePointVo extends BaseVo<AvailablePointMo> {
    public AvailablePointVo(AvailablePointMo mo) {
        super(mo);
    }

    public String getPoint() {
        return mo.point;
    }

    public int getPointInt() {
        try {
            // Null, non-numeric or out-of-range text gives 0.
            return Integer.parseInt(mo.point);
        } catch (Exception e) {
            return 0;
        }
    }
}
