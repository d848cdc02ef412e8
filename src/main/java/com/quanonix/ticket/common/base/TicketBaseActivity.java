/*
 * Shared base for app screens that wires each lifecycle step to an optional view model, to Umeng
 * and UT page tracking and to the application-wide skin. Subclasses override getVm to hand
 * lifecycle events, back presses, saved state and activity results to their view model; with the
 * default null, stock activity behaviour applies. The activity is a skin listener only while
 * resumed, and on resume it pulls the current skin in case it changed while paused. It also runs
 * the application's main initialisation if that was skipped, and it passes union pay results to
 * the payment handler.
 */
package com.quanonix.ticket.common.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.norrerel.watlas.commonui.ext.watlasservice.ut.IUTFeature;
import com.norrerel.watlas.commonui.ext.watlasservice.ut.UTPageTracker;
import com.norrerel.watlas.commonui.ext.watlasservice.ut.UTServiceCallback;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.analytics.AnalyticsManager;
import com.quanonix.ticket.common.pay.impl.UNIONPAYPay;
import com.quanonix.ticket.common.pay.model.PayResultIntent;
import com.quanonix.ticket.common.skin.SkinRefreshListener;
import com.quanonix.ticket.common.stats.BannerStats;
import com.norrerel.watlas.util.StatusBarUtil;
import com.quanonix.ticket.common.widget.dialog.DialogManager2;
import com.quanonix.ticket.log.FastSimpleLog;
import com.quanonix.ticket.log.LogActivity;

public class TicketBaseActivity<SKIN> extends AppCompatActivity implements SkinRefreshListener<SKIN>, IUTFeature {
    public static final int REQUEST_CODE_UNION_PAY = 10;

    public SKIN skin;
    long lastPress;
    public boolean isStop = false;
    private UTServiceCallback utServiceCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);

        // The status bar colour and light-icon flags need API 23 or later; older devices keep only
        // the translucent status bar set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, AppResources.ColorIds.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Covers the case where Application.onCreate skipped initMain, for instance when the
        // process name did not match the package.
        if(!TicketBaseApplication.getInstance().getHasInit()){
            TicketBaseApplication.getInstance().initMain();
        }
        BannerStats.getInstance().onBannerShow(this.getClass().getName());

        FastSimpleLog.logKeyValue("current activity", this.getClass().getName());
        // Built per activity with this screen as its page feature, and driven from onResume and
        // onPause below.
        utServiceCallback = new UTPageTracker(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        isStop = false;
        TicketBaseApplication.getInstance().addRefreshSkinListener(this);
        // Compares by reference, so a skin switched while this screen was paused triggers one
        // rebind on return; an unchanged or null application skin does nothing.
        if (TicketBaseApplication.getInstance().skin != null && skin != TicketBaseApplication.getInstance().skin) {
            skin = (SKIN) TicketBaseApplication.getInstance().skin;
            reBindSkin();
        }
        if (getVm() != null) {
            getVm().onResume();
        }

        AnalyticsManager.getInstance().pageResume(this);
        utServiceCallback.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        TicketBaseApplication.getInstance().removeRefreshSkinListener(this);
        if (getVm() != null) {
            getVm().onPause();
        }

        AnalyticsManager.getInstance().pagePause(this);
        utServiceCallback.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (getVm() != null) {
            Bundle bundle = getVm().onSaveInstanceState(outState);
            if (null != bundle) {
                super.onSaveInstanceState(bundle);
            }
        } else {
            super.onSaveInstanceState(outState);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getVm() != null) {
            getVm().onActivityResult(requestCode, resultCode, data);
        }
        // Request code 10 marks a union pay launch; only RESULT_OK results are parsed, and the
        // view model has already seen the result by this point.
        if (requestCode == REQUEST_CODE_UNION_PAY) {
            if (resultCode == RESULT_OK) {
                UNIONPAYPay.processResult(PayResultIntent.parseIntent(data));
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With a view model, the default back behaviour does not run, so clickBack alone decides
        // whether the screen closes.
        if (getVm() != null) {
            getVm().clickBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getVm() != null) {
            getVm().onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (getVm() != null) {
            getVm().onStop();
        }
        isStop = true;
        BannerStats.getInstance().onBannerClick(this.getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getVm() != null) {
            getVm().destroy();
        }
        DialogManager2.getInstance().dismissAll();
    }

    @Override
    public void refreshSkin(SKIN skin) {
        // The argument is ignored in favour of the application's current skin, which the
        // application's refreshSkin stores before it notifies listeners.
        this.skin = (SKIN) TicketBaseApplication.getInstance().skin;
        reBindSkin();
    }

    /**
     * Empty hook for subclasses to reapply skin values; it is called after the skin field changes.
     */
    public void reBindSkin() {

    }


    public BaseVM getVm(){
        return null;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only active when logging is enabled, which the application sets for debuggable builds.
        // Holding a volume key opens the log screen: the first key-down records the time, and a
        // repeated key-down more than 1500 ms later opens LogActivity. Any other key, or releasing
        // a key, resets the timer.
        if (FastSimpleLog.sEnabled) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                case KeyEvent.KEYCODE_VOLUME_UP:
                    if(lastPress == 0){
                        lastPress = System.currentTimeMillis();
                    }else {
                        long delaytime = System.currentTimeMillis() - lastPress;
                        if(delaytime > 1500){
                            lastPress = 0;
                            showLog();
                        }
                    }
                    break;
                default:
                    lastPress = 0;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        lastPress = 0;
        return super.onKeyUp(keyCode, event);
    }

    void showLog(){
        startActivity(new Intent(this, LogActivity.class));
    }

    @Override
    public String getUTPageName() {
        return null;
    }

    @Override
    public String getUTPrePageSpm() {
        // The previous page's spm arrives as an intent extra named spm; an empty or missing value
        // yields null.
        if(getIntent()!=null){
            String pre_spm = getIntent().getStringExtra("spm");
            if(!TextUtils.isEmpty(pre_spm)){
                return pre_spm;
            }
        }
        return null;
    }

    @Override
    public boolean shouldSkipPage() {
        return false;
    }
}
