/*
 * Member card application screen. It builds a MemberCardBindViewModel2 from the saved state and
 * the launching intent, gives it the apply title and binds it to the layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel2;
import com.quanonix.ticket.binding.ActivityMemberCardApplyBinding;

/**
 * <p/>
 * 会员卡申请界面 activity
 */
public class MemberCardApplyActivity
        extends TicketActivity<ActivityMemberCardApplyBinding> {

    public MemberCardBindViewModel2 viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_apply);
        super.onCreate(savedInstanceState);
        // The model is built after super.onCreate, so getVm would return null if the base class
        // asked for it during its own onCreate.
        viewModel = new MemberCardBindViewModel2(this, savedInstanceState, getIntent());
        // The bind page uses the same model class; only the title resource passed here differs.
        viewModel.initTitleBar(R.string.apply_title_name);
        binding.setViewModel(viewModel);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding's observers after the base destroy has run.
        binding.unbind();
    }
}
