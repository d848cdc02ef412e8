/*
 * Hosts the tabbed home screen. onCreate builds a MainViewModel, creates the flavor's TabManager
 * and gives it this activity and the fragment container, then starts locating, handles push
 * extras, checks for updates, and sets tracking and web-bridge parameters. Most later callbacks
 * reach the TabManager through mainVm, so it has to be in place before resume, result or
 * new-intent handling. onResume runs a one-time initial tab pass and reacts to a flag that
 * onActivityResult raises for request code 34. onPause stops locating, and onDestroy removes the
 * cached cookie.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.taobao.windvane.config.WVConfigManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ali.yulebao.utils.ui.statusbar.StatusBarHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prisaro.mcopsdk.xstate.XState;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.lib.orange.OrangeConfigReader;
import com.norrerel.watlas.util.AppVersionUtil;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.watlas.bridge.H5BridgeHelper;
import com.quanonix.ticket.app.presenter.intent.PushIntent;
import com.quanonix.ticket.app.presenter.mgr.TabManager;
import com.quanonix.ticket.app.presenter.viewmodel.MainViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.TabItemViewModel;
import com.quanonix.ticket.binding.MainMvvmBinding;
import com.quanonix.ticket.common.analytics.PageTracker;
import com.quanonix.ticket.common.cache.CacheStore;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.update.UpdateManager;
import com.quanonix.ticket.common.update.UpdateServiceImpl;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.util.ToolbarHelper;

// ADD ACTIVITY ROUTER
@Route(path = "/yunzhi/homePage")
public class NewMainActivity extends TicketActivity<MainMvvmBinding> {

    /**
     * Created in onCreate and returned by getVm; most lifecycle methods below read the TabManager
     * and locating calls through it.
     */
    MainViewModel mainVm;
    @Override
    public BaseVM getVm() {
        return getMainVm();
    }

    String pageParam;
    /**
     * onActivityResult sets this when request code 34 returns RESULT_OK; the next onResume selects
     * tab 0 and clears it, so each such result switches tabs once.
     */
    boolean returnedFromPay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the window background is already transparent when the base
        // activity's onCreate runs.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
        mainVm = new MainViewModel(this);
        pageParam = PushIntent.extractFromIntent(getIntent()).pushType;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_mvvm);
        binding.setSkin(skin);
        binding.setVm(mainVm);
        // The TabManager class comes from the flavor config and is created through its no-argument
        // constructor by reflection; an exception is only printed and onCreate carries on with the
        // calls below.
        try {
            // load tab manager
            TabManager tabManager = AppConfig.flavorConfig
                    .getTabMgrClass().newInstance();
            mainVm.setTabManager(tabManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The activity and the container are set before initFrags runs, so fragment set-up can use
        // both.
        mainVm.getTabManager().setActivity(this);
        mainVm.getTabManager().setTabContainer(
                binding.fragmentContainer);
        mainVm.getTabManager().initFrags();
        mainVm.startLocating();

        // Handles push extras of the launch intent; onNewIntent repeats this for each later
        // intent.
        handlePushIntent();

        // 自动检测更新
        checkUpdate();

        // 开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        mainVm.handleDeepLink(getIntent());

        // 统计参数设置
        if (!StringUtils.isNullOrEmpty(TicketApplication.getChannelCode())) {
            PageTracker.getInstance().setGlobalProperty("channel_code", TicketApplication.getChannelCode());
        }
        if (LoginManager.getInstance().hasAccount()) {
            String accountId = LoginManager.getInstance().getAccount().accountId;
            if (!StringUtils.isNullOrEmpty(accountId)) {
                PageTracker.getInstance().setGlobalProperty("account_id", accountId);
            }
        }

        // h5混合栈参数设置
        reportLoginInfo();
        configCookieBlackList();
    }

    /**
     * Starts an update check with the app's version name, then registers an update service bound
     * to this activity.
     */
    private void checkUpdate() {
        String url = "YOUR_UPDATE_APP_ID";
        UpdateManager.checkUpdate(this, url, "mingyang_android", AppVersionUtil.getAppVersionName(Watlas.getApplication()), false);
        Watlas.getServiceRegistry().registerService(new UpdateServiceImpl(this));
    }

    /**
     * Parses the login info JSON into LoginMo. On success it puts the session id, token id and
     * account under "user", and the channel code under "wapid", as web-bridge base parameters.
     * Empty info, a null parse result or any exception leaves the parameters unchanged.
     */
    private void reportLoginInfo() {
        String loginInfo = XState.getLoginInfo();
        if (!TextUtils.isEmpty(loginInfo)) {
            try {
                LoginMo loginMo = GsonUtils.fromJson(loginInfo,
                        LoginMo.class);
                if (loginMo != null) {
                    H5BridgeHelper.putBaseParam(
                            "user",
                            new H5BridgeHelper.SessionInfo(XState.getSessionId(), XState.getTokenId(),
                                    loginMo.account));
                    H5BridgeHelper.putBaseParam("wapid", TicketApplication.getChannelCode());
                }
            } catch (Exception ignore) {
                // give up
            }
        }
    }

    public MainViewModel getMainVm() {
        return mainVm;
    }

    /**
     * On the back key's down action it hands the app name to AppHelper and returns true, so
     * default back handling does not run; the up action and other keys go to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            String appName = getResources().getString(R.string.app_name);
            AppHelper.getInstance().showToastThenKill(NewMainActivity.this,
                    appName);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Becomes true only when the delayed runnable from onResume runs, so each resume before then
     * posts another one.
     */
    boolean initialTabDone = false;

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.applyTransparentStatusBar(getWindow());
        ToolbarHelper.setup(this);

        // On first display, tab 1 is selected at once and tab 0 is selected 500 ms later on the
        // current thread's looper, so each of the two tabs is selected once before tab 0 settles.
        if (!initialTabDone) {
            mainVm.getTabManager().selectFragByPos(1);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainVm.getTabManager().selectFragByPos(0);
                    initialTabDone = true;
                }
            }, 500);
        }

        if (returnedFromPay) {
            mainVm.getTabManager().selectFragByPos(0);
            returnedFromPay = false;
        }

        // Runs on every resume, using the intent that onNewIntent replaced if one arrived.
        mainVm.handlePageExtra(getIntent());
    }

    /**
     * Only request code 34 with RESULT_OK raises the flag, and the tab switch waits for onResume.
     * Every result, whatever its code, is also forwarded to the TabManager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 34) {
                returnedFromPay = true;
            }
        }
        mainVm.getTabManager().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        mainVm.stopLocating();
    }

    /**
     * setIntent makes getIntent return the new intent, which handlePushIntent and the next
     * onResume both read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handlePushIntent();
    }

    /**
     * Push types "2", "3" and "4" reuse the current intent, extras included, retargeted to
     * YunMyOrdersActivity; type "5" selects tab 1. A missing bundle or any other type does
     * nothing.
     */
    void handlePushIntent() {
        Intent intent = getIntent();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String pushType = bundle.getString("pushType");
            if ("2".equals(pushType) || "3".equals(pushType)
                    || "4".equals(pushType)) {
                intent.setClass(NewMainActivity.this, YunMyOrdersActivity.class);
                startActivity(intent);
            }

            if ("5".equals(pushType)) {
                mainVm.getTabManager().selectFragByPos(1);
            }
        }
    }

    /**
     * The view model may supply the bundle to save; if it returns null, super is not called.
     * Without a view model, the original bundle goes to super.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (getMainVm() != null) {
            Bundle b = getMainVm().onSaveInstanceState(outState);
            if (b != null) {
                super.onSaveInstanceState(b);
            }
        } else {
            super.onSaveInstanceState(outState);
        }

    }

    /**
     * Pushes the current skin into the layout binding, the TabManager and each current tab item
     * view model; a null item array is skipped.
     */
    @Override
    public void reBindSkin() {
        if (binding != null) {
            binding.setVariable(210, skin);
        }
        mainVm.getTabManager().refreshSkin(skin);
        TabItemViewModel[] iviewModels = mainVm.getTabManager().getNowTags();
        if (iviewModels != null) {
            for (TabItemViewModel viewModel : iviewModels) {
                viewModel.setSkin(skin);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the cached "Cookie" entry once the activity is destroyed.
        CacheStore.getInstance(this).remove("Cookie");
    }

    /**
     * {@link H5BridgeHelper}
     */
    private void configCookieBlackList() {
        // Reads the http_only_map value from the http_only config group and stores it under
        // cookie_black_list in the web container's config.
        String orangeConfig = OrangeConfigReader.getString("http_only", "http_only_map");
        WVConfigManager.getInstance().updateConfigByKey("cookie_black_list", orangeConfig);
    }
}
