/*
 * Shows a web page driven by an ActivityUrlVm. The base class's hooks inflate the layout, create
 * the view model and then bind it to the layout in setup. Tab selection and activity results are
 * passed on to that same view model.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.FragmentActivityBinding;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.viewmodel.ActivityUrlVm;
import com.quanonix.ticket.common.log.Logger;

public class ActivityFragment extends BaseFragment<FragmentActivityBinding> {

    ActivityUrlVm vm;

    @Override
    protected void initBinding() {
        binding = FragmentActivityBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.fragment_activity, null));
        // Stops the web view from offering to store passwords typed into its pages.
        binding.webView.getSettings().setSavePassword(false);
    }

    protected void initWebView() {

    }

    @Override
    protected void initVM() {
        vm = new ActivityUrlVm(getActivity());
    }

    @Override
    protected void setup() {
        initWebView();

        binding.setVm(vm);
    }

    public void onTabChoosed() {
        vm.refreshOnResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model gets the result after the base class has seen it, and the request and
        // result codes are then logged with the intent.
        vm.onActivityResult(requestCode, resultCode, data);
        Logger.info("ActivityFragment", "onActivityResult-->resultCode=" + resultCode + ",requestCode=" + requestCode + ",data=" + data);
    }

}
