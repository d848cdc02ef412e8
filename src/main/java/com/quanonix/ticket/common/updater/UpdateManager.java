/*
 * Checks a server for a newer client version through a service looked up in init, and can show a
 * forced-update dialog. init must run before checkUpdate or cancelUpdate, because both call
 * updateService, which stays null until init has run. checkUpdate stores and binds a caller's
 * UpdateCallback, builds an UpdateRequest carrying the app's version name and an optional API
 * path, and sends it tagged with requestTag. cancelUpdate uses that same tag to cancel, unbinds
 * the stored callback and dismisses the loading dialog. The callback built in createCallback shows
 * the forced-update dialog, whose buttons either end the process or show a loading dialog.
 */
package com.quanonix.ticket.common.updater;

import android.app.Activity;
import android.content.Context;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.updater.service.UpdateService;
import com.quanonix.ticket.common.updater.service.UpdateServiceImpl;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.updater.request.UpdateRequest;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.widget.dialog.DialogManager2;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallBack;

import java.lang.ref.WeakReference;

public class UpdateManager {
    /**
     * The singleton's identity hash serves as the tag for both sending and cancelling, so
     * cancelUpdate targets exactly the requests checkUpdate sent.
     */
    private int requestTag = hashCode();
    private UpdateService updateService;
    /**
     * Holds the last non-null callback passed to checkUpdate, so cancelUpdate can unbind its
     * context later.
     */
    private UpdateCallback<UpdateMo> callback;

    /**
     * The JVM initializes the holder class on the first getInstance call, so the single instance
     * is created lazily and only once.
     */
    private static class SingletonHolder {
        private static UpdateManager instance = new UpdateManager();
    }

    public static UpdateManager getInstance() {
        return SingletonHolder.instance;
    }

    private UpdateManager() {
    }

    /**
     * A null context makes init return without looking up the service; otherwise the context is
     * not used. The lookup passes both the interface name and the implementation class name.
     */
    public void init(Context context) {
        if (null == context) {
            return;
        }
        updateService = (UpdateService) ShawshankServiceManager.getSafeShawshankService(UpdateService.class.getName(), UpdateServiceImpl.class.getName());
    }

    private void createCallback() {
        callback = new UpdateCallback<UpdateMo>() {
            @Override
            public void onSuccess(final UpdateMo result) {
                showForceUpdateDialog(result);
            }

            // Returns early unless the bound context is still reachable and is an Activity, since
            // the dialog manager needs an Activity. Only the exact string "true" in force opens
            // the dialog; any other value, including null, shows nothing.
            public void showForceUpdateDialog(UpdateMo result) {
                super.onSuccess(result);
                if (contextRef.get() == null || !Activity.class.isInstance(contextRef.get())) {
                    return;
                }
                //如果是强制更新，那么弹框
                if ("true".equals(result.force)) {

                    DialogManager2.getInstance().showSwitchLayout((Activity) (contextRef.get())
                            , contextRef.get().getString(AppResources.StringRes.must_update)
                            , null
                            , contextRef.get().getString(AppResources.StringRes.out)
                            , null
                            , contextRef.get().getString(AppResources.StringRes.update_now)
                            , new SwitchLayoutCallBack() {
                                @Override
                                public void onClickLeft() {
                                    // The left ("out") button ends the app by killing its own
                                    // process.
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }

                                @Override
                                public void onClickRight() {
                                    // The right ("update now") button shows the update loading
                                    // dialog on the bound Activity.
                                    showLoadingDialog(contextRef.get(), true, 0, 0);
                                }
                            }
                            , null, false, false).show();

                }
            }

            @Override
            public void onFail(int action, int ret, String msg) {
                super.onFail(action, ret, msg);
                // With enable false, showLoadingDialog returns without showing a dialog.
                showLoadingDialog(contextRef.get(), false, 0, 0);
            }

        };
    }

    /**
     * A null context sends nothing. A null callback leaves the stored callback unchanged, and the
     * request is then sent with the null parameter as its listener, not with the stored field.
     */
    public void checkUpdate(Context context, String path, UpdateCallback<UpdateMo> callback) {
        if (null == context) {
            return;
        }
        if (callback != null) {
            this.callback = callback;
            this.callback.bindContext(context);
        }
        UpdateRequest request = new UpdateRequest();
        request.clientVersion = AppUtils.getVersionName();
        // A null or empty path keeps the API_NAME default that UpdateRequest already has.
        if (!StringUtils.isNullOrEmpty(path)) {
            request.API_NAME = path;
        }

        updateService.requestUpdate(requestTag, request, callback);
    }

    /**
     * Shows the loading dialog only when enable is true and the context is an Activity; positionX
     * and positionY are passed straight to the dialog manager.
     */
    public void showLoadingDialog(Context context, boolean enable, int positionX, int positionY) {
        if (null == context) {
            return;
        }
        context.getApplicationContext();
        WeakReference<Context> contextRef = new WeakReference<>(context);

        if (enable && contextRef.get() != null && Activity.class.isInstance(contextRef.get())) {
            DialogManager2.getInstance().showLoading((Activity) (contextRef.get())
                    , contextRef.get().getString(AppResources.StringRes.update_loading)
                    , false, true, positionX, positionY);
        }
    }

    /**
     * Keeps only a weak reference to the context, so a pending request does not keep an Activity
     * from being garbage collected. bindContext must run before any callback reads contextRef.
     */
    public static class UpdateCallback<T> extends EmptyMtopListener<T> {
        protected WeakReference<Context> contextRef;

        public void bindContext(Context context) {
            contextRef = new WeakReference<>(context);
        }

        public void unbindContext() {
            contextRef = null;
        }
    }

    /**
     * Unbinds the stored callback, if any; after unbindContext, contextRef is null and code
     * reading it will fail.
     */
    public void cancelUpdate() {
        if (callback != null) {
            callback.unbindContext();
        }
        DialogManager2.getInstance().dismissLoading();
        // Uses the same requestTag that checkUpdate sent with, so the service can match the
        // request.
        updateService.cancel(requestTag);
    }
}
