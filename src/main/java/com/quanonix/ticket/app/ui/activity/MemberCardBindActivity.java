/*
 * Member card binding screen. After the base onCreate it builds a MemberCardBindViewModel2 from
 * the saved state and intent, titles it with the bind card string and attaches it to the layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel2;
import com.quanonix.ticket.binding.ActivityMemberCardBind;

/**
 * 会员卡绑定界面
 */
public class MemberCardBindActivity extends TicketActivity<ActivityMemberCardBind> {


    public MemberCardBindViewModel2 viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_bind);

        super.onCreate(savedInstanceState);


        // The apply page uses the same view model class; the title resource is what sets this page
        // apart.
        viewModel = new MemberCardBindViewModel2(this, savedInstanceState, getIntent());
        viewModel.initTitleBar(R.string.bind_member_card_text);

        binding.setViewModel(viewModel);


    }


    @Override
    public BaseVM getVm() {
        // This is null until onCreate reaches the construction above.
        return viewModel;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind() runs after the base class has finished its destroy.
        binding.unbind();
    }
}
