/*
 * Only calls the superclass onCreate; it sets no content view, binding or view model of its own.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.binding.ActivityCouponSupportGoodsListBinding;

public class CouponSupportGoodsListActivity extends TicketActivity<ActivityCouponSupportGoodsListBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
