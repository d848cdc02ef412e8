/*
 * Serves a Weex settings page. It reports whether push is enabled, toggles push, and clears the
 * app cache directory off the main thread. It also starts the update check and opens the feedback,
 * about, password and debug screens. Logout asks for confirmation first. On success it resets
 * several stored preferences and closes the activity. On failure it only shows a message.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.format.PushAlarmHelper;
import com.quanonix.ticket.app.presenter.intent.ViewModelRequestArgsMapper;
import com.quanonix.ticket.app.presenter.viewmodel.ModifyPasswordViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LogoutResultListener;
import com.quanonix.ticket.common.updater.UpdateManager;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SettingModule extends WXModule {

    @JSMethod
    public void getSettings(JSCallback callback) {
        // The callback gets a map with the single key "openPush".
        Map<String, Object> map = new HashMap<>();
        map.put("openPush", PushAlarmHelper.isPushEnabled());
        callback.invoke(map);
    }

    @JSMethod
    public void clearCache() {

        //1.系统设置页面弹出 ‘正在清除’的提示动画
        DialogManager.getInstance().showLoading((Activity) mWXSDKInstance.getContext(),
                TicketApplication.getStr(R.string.cleaning), false);

        // The empty string only seeds the chain. subscribeOn moves the deletion onto the io
        // scheduler, and observeOn brings the dialog dismissal and toast back to the Android main
        // thread.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String strDefaultPath) {
                        return clearCacheDir(strDefaultPath);
                    }

                    public String clearCacheDir(String str) {
                        try {
                            // Deletes everything under the cache directory and then the directory
                            // itself.
                            deleteFilesByDirectory(mWXSDKInstance.getContext().getCacheDir());

                            // A fixed 500 ms pause follows the deletion, so the loading dialog
                            // stays up at least that long after deletion finishes.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            // An interrupt is only printed. The empty string is still returned, so
                            // the success toast shows anyway.
                            e.printStackTrace();
                        }

                        return "";
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {
                        onCacheCleared(str);
                    }

                    public void onCacheCleared(String strPath) {
                        //3.清除缓存文件的相关动画消息，然后提示消息
                        DialogManager.getInstance().dismissLoading();

                        AppHelper.getInstance().showToastById(R.string.clean_success);
                    }
                });
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     *
     */
    private void deleteFilesByDirectory(File directory) {
        // listFiles returns null for a plain file or on an I/O error. The loop is then skipped,
        // and the final delete still runs on the path itself.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Depth-first: children are removed before their parent, because File.delete fails
                // on a non-empty directory. Every delete result is ignored.
                if (file.isDirectory()) {
                    deleteFilesByDirectory(file);
                } else {
                    file.delete();
                }
            }

        }

        directory.delete();
    }


    @JSMethod
    public void setPushOpen(boolean open) {
        PushAlarmHelper.setPushEnabled((Activity) mWXSDKInstance.getContext(), open);
    }

    @JSMethod
    public void update() {
        // UpdateManager gets the flavor's loading view and background along with the context.
        UpdateManager.getInstance()
                .showLoadingDialog(mWXSDKInstance.getContext(), true,
                        AppConfig.flavorConfig.getLoadingView(),
                        AppConfig.flavorConfig.getLoadingViewBackground());
    }

    @JSMethod
    public void feedBack() {
        ComponentFactory.createFeedbackComponent().start(mWXSDKInstance.getContext());
    }

    @JSMethod
    public void about() {
        ComponentFactory.createAboutComponent().start(mWXSDKInstance.getContext());
    }

    @JSMethod
    public void modifyPwd() {
        ComponentFactory.createViewModelComponent()
                .params(ViewModelRequestArgsMapper.create().setVmClz(ModifyPasswordViewModel.class))
                .start(mWXSDKInstance.getContext());
    }

    @JSMethod
    public void logout() {
        // In this dialog the left button is "cancel" and the right one is "ensure". Only
        // onClickRight logs out; onClickLeft does nothing.
        DialogManager.getInstance().showDialogWithBack((Activity) mWXSDKInstance.getContext(),
                TicketApplication.getStr(R.string.logout_tip),
                TicketApplication.getStr(R.string.cancel),
                TicketApplication.getStr(R.string.ensure), new SwitchLayoutCallBack() {
                    @Override
                    public void onClickRight() {
                        doLogout();
                    }

                    @Override
                    public void onClickLeft() {
                    }
                }).show();
    }

    @JSMethod
    public void debugUrl() {
        ComponentFactory.createDebugUrlComponent().start(mWXSDKInstance.getContext());
    }

    void doLogout() {
        // Loading dialog shown with a null message while the logout call runs.
        DialogManager.getInstance().showLoading((Activity) mWXSDKInstance.getContext(), null, false);
        LoginManager.getInstance().logout(new LogoutResultListener() {

            @Override
            public void onLogoutSuccess() {
                // On success the dialog is dismissed first. Then the main cinema list is flagged
                // for refresh, cards waiting for password re-entry are cleared, the stored phone
                // is blanked, the level buy limit is set to false and logout is recorded, and only
                // then does the activity finish.
                DialogManager.getInstance().dismissLoading();
                AppHelper.getInstance().showToastById(R.string.logout_success);
                PreferenceAccessor.setNeedRefreshMainCinemaList(true);
                MemberCardHelper.getInstance().clearReinputPswCards();
                PreferenceAccessor.setUserPhone("");
                PreferenceAccessor.setLevelBuyLimit(false);
                PreferenceAccessor.setUserLogout(true);
                ((Activity) mWXSDKInstance.getContext()).finish();
            }

            @Override
            public void onLogoutFail() {
                // On failure the settings page stays open, with only a toast.
                DialogManager.getInstance().dismissLoading();
                AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.logout_failed));
            }

        });
    }

}
