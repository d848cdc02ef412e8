/*
 * Payment entry activity that inherits all its behaviour from WXPayCallBackActivity.
 */
package com.quanonix.ticket.mingyang.wxapi;

import com.quanonix.ticket.common.pay.callback.WXPayCallBackActivity;

public class WXPayEntryActivity extends WXPayCallBackActivity {
}
