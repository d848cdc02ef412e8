/*
 * Shows the coupons for an order. onCreate inflates the layout, builds a CouponSelectViewModel and
 * has it read the order from the launching Intent. It then binds the model and gives it a vertical
 * RecyclerView. The same model is what getVm returns and what reBindSkin passes the current skin
 * to.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.CouponSelectViewModel;
import com.quanonix.ticket.app.ui.widget.decoration.ItemSpacingDecoration;
import com.quanonix.ticket.binding.SelectCouponsBinding;

public class SelectCouponsActivity extends TicketActivity<SelectCouponsBinding> {

    CouponSelectViewModel couponsVm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_coupons);
        couponsVm = new CouponSelectViewModel(this);
        // Loading runs before setViewModel, so the binding gets a model that already holds the
        // Intent's order.
        couponsVm.loadOrderFromIntent(getIntent());
        binding.setViewModel(couponsVm);
        initRecyclerView();
    }

    void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(0);
        binding.recyclerView.addItemDecoration(itemSpacingDecoration);
        // The model gets the list only after its vertical layout manager and zero-spacing
        // decoration are in place.
        couponsVm.setRecyclerView(binding.recyclerView);
    }

    @Override
    public void reBindSkin() {
        super.reBindSkin();
        couponsVm.applySkin(skin);
    }

    @Override
    public BaseVM getVm() {
        return couponsVm;
    }

    @Override
    protected void onDestroy() {
        // Unbinding comes before super.onDestroy, so the binding lets go of the model while the
        // activity is still being torn down.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();

    }
}
