/*
 * Wraps a list response into one OrderViewModel per order for display. The constructor hands the
 * response's orders to buildOrders, which skips entries that AppHelper.isEmpty rejects.
 * orderViewModels stays null when the response or its order list is empty, so callers must
 * null-check it.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderListViewModel {

    public static String goodsType = "GOODS";

    public static String ticketType = "TICKET";

    public static String ticketGoodsType = "TICKET_GOODS";

    // 当前列表得订单
    public List<OrderViewModel> orderViewModels;

    public OrderListViewModel() {
    }

    public OrderListViewModel(OrderListMo listMo) {
        if (!AppHelper.getInstance().isEmpty(listMo)){
            buildOrders(listMo.orders);
        }
    }

    /**
     * Each non-empty call replaces orderViewModels with a new list; an empty or null input leaves
     * the previous list in place.
     */
    public void buildOrders(List<OrderMo> orders) {
        if (!AppHelper.getInstance().isEmpty(orders)){
            orderViewModels = new ArrayList<OrderViewModel>();
            for (OrderMo order : orders) {
                if (AppHelper.getInstance().isEmpty(order)){
                    continue;
                }
                OrderViewModel orderViewModel = new OrderViewModel(order);
                orderViewModels.add(orderViewModel);
            }
        }
    }

}
