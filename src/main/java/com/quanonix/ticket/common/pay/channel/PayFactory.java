/*
 * Creates a payment strategy from a channel code by reflection, so a channel is any Ipay class in
 * the impl package named after its code. It also offers clean-up of the static WeChat and CTBC
 * callback queues and of the member-card dialog. The single instance is created lazily by a nested
 * holder class.
 */
package com.quanonix.ticket.common.pay.channel;

import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.pay.impl.CTBCPay;
import com.quanonix.ticket.common.pay.impl.WEIXINPay;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.ReflectHelper;

// Payment strategy factory class
public class PayFactory {

    private PayFactory() {
    }

    public static PayFactory getInstance() {
        return SingletonHolder.instance;
    }

    public Ipay<BasePayMo> createPay(String payChannelCode) {
        if (payChannelCode == null || "".equals(payChannelCode)) {
            return null;
        }
        try {
            // The code is upper-cased and wrapped, so "alipay" becomes
            // com.quanonix.ticket.common.pay.impl.ALIPAYPay. A null instance or any exception,
            // including the cast to Ipay failing, ends in null.
            Object instance = ReflectHelper.getInstance().createInstanceByName(classPrefix + payChannelCode.toUpperCase() + "Pay");
            if (instance != null) {
                return (Ipay<BasePayMo>) instance;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public void clearPayCallbacks() {
        WEIXINPay.clearList();
        CTBCPay.clearList();
    }

    public void dismissCardDialog() {
        CARDPay.dismissDialog();
    }

    private String classPrefix = "com.quanonix.ticket.common.pay.impl.";

    // Singleton pattern
    private static class SingletonHolder {

        /**
         * Initialised when getInstance first touches SingletonHolder, and class loading guarantees
         * a single instance.
         */
        private static PayFactory instance = new PayFactory();

    }

}
