/*
 * Builds the settings screen. After binding the layout, it attaches a SwitchViewModel and a title.
 * One shared listener routes clicks from the header and four entries, picking an action by view
 * id. Feedback, password change and the debug url page open through components from
 * ComponentFactory. The update entry shows a loading dialog, starts an update check and registers
 * an update service holding this activity. Cache clearing and logout go to a SettingModule given a
 * WXSDKInstance on this context.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.util.AppVersionUtil;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.ViewModelRequestArgsMapper;
import com.quanonix.ticket.app.presenter.viewmodel.ModifyPasswordViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.SwitchViewModel;
import com.quanonix.ticket.app.presenter.weex.SettingModule;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.ActivitySettingBinding;
import com.quanonix.ticket.common.update.UpdateManager;
import com.quanonix.ticket.common.update.UpdateServiceImpl;
import com.quanonix.ticket.factory.ComponentFactory;
import com.taobao.weex.WXSDKInstance;

/**
 * 设置: the push switch, cache clearing, the update check, logout and the entries that open feedback,
 * password change and the debug url page.
 */
public class SettingActivity extends TicketActivity<ActivitySettingBinding> {

    private SwitchViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        super.onCreate(savedInstanceState);

        viewModel = new SwitchViewModel(this);
        binding.setViewModel(viewModel);
        binding.setTip(getString(R.string.settings));
        // The binding sets this listener on the header's back button only; the entries get it here.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any id not matched below, which here means the header's back button wired
                // through setClickListener, finishes the activity. A new entry given this listener
                // without its own branch would therefore close the screen.
                int id = v.getId();
                if (id == R.id.as_problem_layout) {
                    ComponentFactory.createFeedbackComponent().start(SettingActivity.this);
                } else if (id == R.id.layout_modify_pass) {
                    // Password change has no activity of its own here. A generic view-model screen
                    // is started with ModifyPasswordViewModel passed as its view-model class.
                    ComponentFactory.createViewModelComponent()
                            .params(ViewModelRequestArgsMapper.create().setVmClz(ModifyPasswordViewModel.class))
                            .start(SettingActivity.this);
                } else if (id == R.id.btn_seturl) {
                    ComponentFactory.createDebugUrlComponent().start(SettingActivity.this);
                } else if (id == R.id.as_update_layout) {
                    // The same update check as About's (AboutActivity.onUpdateClick).
                    DialogManager.getInstance().showLoading(SettingActivity.this, null, false);
                    UpdateManager.checkUpdate(SettingActivity.this, "YOUR_APP_KEY", "example_android", AppVersionUtil.getAppVersionName(Watlas.getApplication()), true);
                    // Each tap registers a new UpdateServiceImpl, holding this activity, in
                    // Watlas's service registry, after the check has been started.
                    Watlas.getServiceRegistry().registerService(new UpdateServiceImpl(SettingActivity.this));
                } else {
                    finish();
                }
            }
        };
        // The binding passes this listener to the header, while the four entry views below get it
        // directly.
        binding.setClickListener(clickListener);
        binding.problemLayout.setOnClickListener(clickListener);
        binding.modifyPassLayout.setOnClickListener(clickListener);
        binding.seturlButton.setOnClickListener(clickListener);
        binding.updateLayout.setOnClickListener(clickListener);
        // Cache clearing and logout are the settings module's own actions, run on this screen.
        final SettingModule module = new SettingModule();
        // mWXSDKInstance is filled in by hand with an instance on this activity, before either
        // click handler below can call the module.
        module.mWXSDKInstance = new WXSDKInstance(this);
        binding.cleanCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                module.clearCache();
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                module.logout();
            }
        });
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
