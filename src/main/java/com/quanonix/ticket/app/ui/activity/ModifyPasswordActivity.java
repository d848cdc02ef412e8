/*
 * Password change screen whose concrete view model class comes from the launching Intent. onCreate
 * inflates the layout and reads the arguments. It creates the class through reflection, gives the
 * instance this activity and the request from the Intent, and binds it. The title is set whether
 * or not that step succeeded.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ViewModelRequestArgs;
import com.quanonix.ticket.app.presenter.intent.ViewModelRequestArgsMapper;
import com.quanonix.ticket.app.presenter.viewmodel.PasswordChangeVm;
import com.quanonix.ticket.binding.ModifyPasswordBinding;

public class ModifyPasswordActivity extends TicketActivity<ModifyPasswordBinding> {
    PasswordChangeVm viewModel;

    @Override
    public BaseVM getVm() {
        // This returns the reflected instance, which is null if creating it failed in onCreate.
        return getViewModel();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
        super.onCreate(savedInstanceState);
        ViewModelRequestArgs info = ViewModelRequestArgsMapper.parseIntent(getIntent());

        Class<? extends PasswordChangeVm> clz = info.vmClz;

        try {
            // newInstance needs an accessible no-argument constructor. Any exception in this block
            // is only printed, which leaves viewModel null and nothing bound to the layout.
            viewModel = clz.newInstance();
            viewModel.setActivity(this);

            // The request parsed from the Intent is assigned straight to the view model's public
            // field.
            viewModel.request = info.req;
            binding.setViewModel(viewModel);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        binding.setTitle(TicketApplication.getStr(R.string.modify_pass));
    }

    public PasswordChangeVm getViewModel() {
        return viewModel;
    }

}
