/*
 * Member card add screen. It binds a MemberCardBindViewModel into its layout and routes the
 * hardware back key to the model's clickBack instead of the default back handling.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardBindViewModel;
import com.quanonix.ticket.binding.MemberCardAddBinding;

public class MemberCardAddActivity extends TicketActivity<MemberCardAddBinding> {

    MemberCardBindViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_add);
        super.onCreate(savedInstanceState);
        // The model is created after super.onCreate and bound right away, so getVm returns null
        // before this line.
        viewModel = new MemberCardBindViewModel(this);
        binding.setVm(viewModel);

    }


    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent full) {

        // A back key press is consumed on ACTION_DOWN and handed to clickBack. The matching
        // ACTION_UP falls through to default and reaches super.dispatchKeyEvent, as do all other
        // keys.
        switch (full.getKeyCode()) {

            case KeyEvent.KEYCODE_BACK:
                if (full.getAction() == KeyEvent.ACTION_DOWN) {
                    viewModel.clickBack();
                    return true;
                }

            default:
                break;
        }

        return super.dispatchKeyEvent(full);
    }


    @Override
    protected void onDestroy() {
        // unbind() runs before super.onDestroy here, unlike the other pages.
        binding.unbind();
        super.onDestroy();
    }

}
