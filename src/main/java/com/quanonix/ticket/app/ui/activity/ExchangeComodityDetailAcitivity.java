/*
 * Shows the same coupon detail screen as CouponDetailActivity: a CouponCinemaViewModel built from
 * this activity, its saved state and Intent, bound to activity_coupon_detail under the coupon
 * detail title.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.viewmodel.CouponCinemaViewModel;
import com.quanonix.ticket.binding.CouponDetailBinding;

public class ExchangeComodityDetailAcitivity extends TicketActivity<CouponDetailBinding> {

    private CouponCinemaViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs before binding is assigned.
        super.onCreate(savedInstanceState);
        viewModel = new CouponCinemaViewModel(this, savedInstanceState, getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_detail);
        binding.setViewModel(viewModel);
        binding.setTotalText(TicketApplication.getStr(R.string.coupon_detail));
    }
}
