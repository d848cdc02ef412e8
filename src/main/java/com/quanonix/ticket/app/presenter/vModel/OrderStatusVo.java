/*
 * Turns an order status code into display data: an icon, a name, a text color, a tip and a flag
 * for whether to show the status. Each lookup builds an Android resource name from the lowercased
 * code and resolves it at runtime. For "PAY_SUCCESS" it looks for drawable
 * ic_order_status_pay_success, string status_pay_success, color status_color_pay_success and
 * string tips_pay_success. The constructor fills every field through initStatusDrawableId, and
 * OrdersItemVo reuses the static lookups on their own.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class OrderStatusVo implements Serializable {

    public String orderStatus;
    public int statusDrawableId;
    public String statusName;
    public int statusTextColorId;
    public boolean showOrderStatus;
    public String tips;
    public OrderType orderType;

    public enum OrderType{
       ORDERDETAIL,BUYPAY,APPLY,RECHARGE,RENEW
    }

    public OrderStatusVo(String orderStatus, OrderType orderType){
        // A null or empty status leaves orderStatus null, so the initialiser hides the status.
        if(!StringUtils.isNullOrEmpty(orderStatus)){
            this.orderStatus = orderStatus;
        }
        this.orderType = orderType;
        initStatusDrawableId();
    }

    /**
     * Public, so it can be run again after orderStatus changes. With no status, the icon, name,
     * color and tip keep their previous or default values.
     */
    public void initStatusDrawableId() {
        if (StringUtils.isNullOrEmpty(orderStatus)) {
            showOrderStatus = false;
            return;
        } else {
            statusDrawableId= getOrderStatusIcon(orderStatus);
            statusName = getOrderStatusName(orderStatus);
            statusTextColorId = getOrderStatusNameColor(orderStatus);
            tips = getOrderStatusTips(orderStatus, orderType);
            // Only the pay, ticket and goods states listed show the status. Every other code,
            // including PAY_WAIT, hides it.
            switch (orderStatus) {
                case "PAY_ING":
                case "PAY_SUCCESS":
                case "PAY_REFUNDING":
                case "PAY_REFUND_SUCCESS":
                case "PAY_REFUND_FAIL":
                case "PAY_REFUNDING_PARTLY":
                case "PAY_REFUND_SUCCESS_PARTLY":
                case "PAY_REFUND_FAIL_PARTLY":

                case "TICKET_WAIT":
                case "TICKET_REFUNDING":
                case "TICKET_REFUND_FAIL":

                case "GOODS_WAIT":
                case "GOODS_REFUNDING":
                case "GOODS_REFUND_FAIL":
                    showOrderStatus = true;
                    break;
                default:
                    showOrderStatus = false;

            }
        }
    }

    public static int getOrderStatusIcon(String orderStatus){
        String iconxName = "ic_order_status_"+orderStatus.toLowerCase();
        // Gives 0 when no such drawable exists.
        int resId = TicketApplication.getRes().getIdentifier(iconxName, "drawable", TicketApplication.getInstance().getPackageName());
        if(resId != 0)
            return resId;
        return 0;
    }

    public static String getOrderStatusName(String orderStatus){
        String strName = "status_"+orderStatus.toLowerCase();
        // Gives "" when no matching string resource exists.
        int resId = TicketApplication.getRes().getIdentifier(strName, "string", TicketApplication.getInstance().getPackageName());
        if(resId != 0)
            return TicketApplication.getStr(resId);
        return "";
    }

    public static String getOrderStatusTips(String orderStatus, OrderType orderType){
        String strName = "tips_"+orderStatus.toLowerCase();
        int strTips = TicketApplication.getRes().getIdentifier(strName, "string", TicketApplication.getInstance().getPackageName());
        // A tips_ resource must exist even for PAY_REFUNDING; that state then shows the text for
        // its order type instead. Gives null when no tips_ resource exists.
        if(strTips != 0){
            if("PAY_REFUNDING".equals(orderStatus)){
                return getFailTipsByType(orderType);
            }else{
                return TicketApplication.getStr(strTips);
            }
        }
        return null;
    }

    private static String getFailTipsByType(OrderType orderType){
        String str = "";
        // orderType must be non-null, since a switch on a null enum throws NullPointerException.
        switch (orderType){
            case ORDERDETAIL:
                str = TicketApplication.getStr(R.string.tips_order_detail_fail);
                break;
            case BUYPAY:
                str = TicketApplication.getStr(R.string.tips_ticket_fail);
                break;
            case APPLY:
                str = TicketApplication.getStr(R.string.tips_apply_fail);
                break;
            case RECHARGE:
                str = TicketApplication.getStr(R.string.tips_recharge_fail);
                break;
            case RENEW:
                str = TicketApplication.getStr(R.string.tips_renew_fail);
                break;
            default:
        }
        return str;
    }

    public static int getOrderStatusNameColor(String orderStatus){
        String colorxName = "status_color_" + orderStatus.toLowerCase();
        int resId = TicketApplication.getRes().getIdentifier(colorxName, "color", TicketApplication.getInstance().getPackageName());
        if(resId != 0)
            return TicketApplication.getRes().getColor(resId);
        return 0;
    }


    /**
     * 支付中或支付成功时不显示订单状态
     */
    public void setPaySuccessDotShow(){
        // Call this after initStatusDrawableId, because running the initialiser again would reset
        // the flag.
        if("PAY_SUCCESS".equals(orderStatus) || "PAY_ING".equals(orderStatus)){
            showOrderStatus = false;
        }
    }


}
