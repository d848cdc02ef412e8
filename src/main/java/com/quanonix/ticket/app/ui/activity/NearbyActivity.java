/*
 * Nearby places screen driven by CinemaSurroundingViewModel. It uses a transparent window
 * background. When no type is selected in the search parameters, a header bound to the same view
 * model is added above the list. When a type is selected, the list gets an empty view instead.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaSurroundingViewModel;
import com.quanonix.ticket.binding.HeaderNearbyPoiBinding;
import com.quanonix.ticket.binding.NearbyBinding;

public class NearbyActivity extends TicketActivity<NearbyBinding> {
    CinemaSurroundingViewModel viewModel;
    @Override
    public BaseVM getVm() {
        // Returns the field set at the start of onCreate, before super.onCreate runs.
        return getViewModel();
    }

    /**
     * Only inflated when selectedType is empty; it stays null otherwise.
     */
    HeaderNearbyPoiBinding headerBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewModel = new CinemaSurroundingViewModel(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby);
        super.onCreate(savedInstanceState);
        // The header and the empty view never both apply: an empty or null selectedType adds the
        // header, and any other value sets binding.empty as the list's empty view.
        if (TextUtils.isEmpty(viewModel.searchParams.selectedType)) {
            headerBinding = HeaderNearbyPoiBinding.inflate(getLayoutInflater());
            binding.list.addHeaderView(headerBinding.getRoot());
            headerBinding.setViewModel(viewModel);
        }else{
            binding.list.setEmptyView(binding.empty);
        }
        binding.setViewModel(viewModel);
    }

    public CinemaSurroundingViewModel getViewModel() {
        return viewModel;
    }
}
