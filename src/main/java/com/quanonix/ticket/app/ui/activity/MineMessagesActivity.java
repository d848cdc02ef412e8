/*
 * Shows the user's messages. onCreate creates a MyMessageViewModel, gives it this activity, binds
 * it, sets the toolbar title through the binding, and then starts loading messages. onDestroy
 * closes every dialog tracked by DialogManager and unbinds the layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MyMessageViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.ActivityMineMessagesBinding;

public class MineMessagesActivity extends TicketActivity<ActivityMineMessagesBinding> {
    MyMessageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_messages);

        viewModel = new MyMessageViewModel();
        // The activity is handed over before loadMessages runs, so the view model has it for the
        // load.
        viewModel.setActivity(this);

        binding.setViewModel(viewModel);

        setToolbarTitle();
        viewModel.loadMessages();
    }

    public void setToolbarTitle() {
        String title = getResources().getString(R.string.mine_message);
        // The title is a layout variable, so it is shown by setting it on the binding rather than
        // on a toolbar view.
        binding.setTitle(title);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every dialog tracked by the shared DialogManager is dismissed when this screen is
        // destroyed.
        DialogManager.getInstance().dismissAll();
        // There is no null check because onCreate always assigns binding.
        binding.unbind();
    }
}
