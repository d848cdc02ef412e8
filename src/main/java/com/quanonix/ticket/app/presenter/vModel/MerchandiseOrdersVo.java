/*
 * Wraps an order list model and turns each order into a MerchandiseOrderVo, flagging as last the
 * order that matches the list's final entry.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MerchandiseOrderMo;
import com.quanonix.ticket.biz.model.MerchandiseOrdersMo;

import java.util.ArrayList;
import java.util.List;

public class MerchandiseOrdersVo extends BaseVo<MerchandiseOrdersMo> {
    /**
     * Stays null when the model has no orders.
     */
    List<MerchandiseOrderVo> orders;
    public MerchandiseOrdersVo(MerchandiseOrdersMo mo) {
        super(mo);
        if (mo.orderList != null && !mo.orderList.isEmpty()) {
            orders = new ArrayList<>(mo.orderList.size());
            // The final entry is read once before the loop, and every order is compared against
            // it.
            MerchandiseOrderMo last = mo.orderList.get(mo.orderList.size() - 1);
            for (MerchandiseOrderMo order : mo.orderList) {
                MerchandiseOrderVo vo = new MerchandiseOrderVo(order);
                // Compared with equals, so which orders get flagged depends on how
                // MerchandiseOrderMo defines equality.
                if (order.equals(last)) {
                    vo.setIsLast(true);
                }
                orders.add(vo);
            }
        }
    }
    public List<MerchandiseOrderVo> getOrdres(){
        return orders;
    }
}
