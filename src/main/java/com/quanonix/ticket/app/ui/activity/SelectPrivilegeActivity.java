/*
 * Opens the privilege selection screen. It sets the layout through data binding, then builds a
 * PrivilegeSelectViewModel from the saved state, the launch intent and a map of request codes to
 * the pages the view model may open. Finally it hands the view model and four list item layouts to
 * the binding, and getVm exposes the same view model to the base activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.PrivilegeSelectViewModel;
import com.quanonix.ticket.binding.ActivitySelectPrivilegeBinding;

/**
 * 选择优惠: privileges, cards and coupons for a goods order; the order comes in the
 * PaymentIntentMapper extras and the choice goes back as the result (request code 102).
 */
public class SelectPrivilegeActivity extends TicketActivity<ActivitySelectPrivilegeBinding> {

    /**
     * Assigned in onCreate. Until then it is null, and getVm returns it as it stands.
     */
    private PrivilegeSelectViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_privilege);
        super.onCreate(savedInstanceState);

        // Keys are the request codes the view model opens pages with: 1 coupons, 2 card binding
        // for the cinema, 16 online coupons.
        SparseArray<Class<?>> pageClasses = new SparseArray<>();
        pageClasses.append(1, CouponAddActivity.class);
        pageClasses.append(2, MemberCardBindActivity.class);
        pageClasses.append(16, CouponAddActivity.class);
        // The launch intent and saved state are passed through unchanged, and the last argument is
        // an empty SparseArray.
        viewModel = new PrivilegeSelectViewModel(this, savedInstanceState, getIntent(), pageClasses, new SparseArray<String>());
        binding.setViewModel(viewModel);
        // The item layouts of the coupon, card, online coupon and privilege lists.
        binding.setMaxCount(R.layout.recycle_item_coupon);
        binding.setTextSize(R.layout.recycle_item_membercard_point);
        binding.setTitleColor(R.layout.recycle_item_online_coupon);
        binding.setMinCount(R.layout.recycle_item_favourable);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after the base teardown removes the binding's listeners, so the destroyed
        // views stop observing the view model.
        binding.unbind();
    }
}
