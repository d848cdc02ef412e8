/*
 * Hosts a page whose address comes from an IntentDataViewModel. The layout is bound before the
 * base onCreate runs, then the model is created, given the root view as its container and asked to
 * load its hint text as the url. getVm hands this model to the base class, and the binding is
 * released on destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.IntentDataViewModel;
import com.quanonix.ticket.binding.ActivityWeexBinding;

/**
 * Weex 页面: shows the page named by the AssetPageIntentMapper extras.
 */
public class WeexActivity extends TicketActivity<ActivityWeexBinding> {

    private IntentDataViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate, so it already exists when the base class's
        // onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weex);
        super.onCreate(savedInstanceState);

        viewModel = new IntentDataViewModel(this);
        binding.setViewModel(viewModel);
        viewModel.setContainer((ViewGroup) binding.getRoot());
        // The page url travels as the hint text of the view model.
        viewModel.loadUrl(viewModel.hintText.get());
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, releasing the binding's references to the view and the view
        // model.
        binding.unbind();
    }
}
