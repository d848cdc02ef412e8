/*
 * Shows the about page through a data-bound layout backed by AboutVm, and starts an update check
 * when the version row is tapped. onCreate inflates the binding, attaches the view model and then
 * binds ButterKnife, whose generated binder wires the version row's click to onUpdateClick. That
 * handler shows a loading dialog, passes the app key, a channel name and the installed version
 * name to UpdateManager, and registers an UpdateServiceImpl for this activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.util.AppVersionUtil;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.AboutVm;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.AboutBinding;
import com.quanonix.ticket.common.update.UpdateManager;
import com.quanonix.ticket.common.update.UpdateServiceImpl;

/**
 * 关于页
 */
public class AboutActivity extends TicketActivity<AboutBinding> {

    AboutVm viewModel;

    @Override
    public BaseVM getVm() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        viewModel = new AboutVm(this);
        binding.setViewModel(viewModel);

        // This must follow setContentView, because the generated binder searches the window's
        // decor view for version_layout and requires it to exist.
        ButterKnife.bind(this);
    }

    public AboutVm getViewModel() {
        return viewModel;
    }

    @OnClick({R.id.version_layout})
    public void onUpdateClick(){
        DialogManager.getInstance().showLoading(this, null, false);
        checkForUpdate();
    }

    /**
     * 检查更新
     */
    private void checkForUpdate(){
        UpdateManager.checkUpdate(AboutActivity.this, "YOUR_APP_KEY", "example_android", AppVersionUtil.getAppVersionName(Watlas.getApplication()), true);
        Watlas.getServiceRegistry().registerService(new UpdateServiceImpl(AboutActivity.this));
    }
}
