/*
 * Registers the app's update check with the framework's IUpdateService under the name
 * "watlas_update". It holds the activity only weakly, so the service does not keep it alive.
 * checkAppUpdate passes the given context, or the stored activity when context is null, to
 * UpdateManager.checkUpdate together with the app key and the current version name.
 */
package com.quanonix.ticket.common.update;

import android.content.Context;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.lib.security.SecurityStore;
import com.norrerel.watlas.service.biz.update.IUpdateService;
import com.norrerel.watlas.util.AppVersionUtil;
import com.quanonix.ticket.common.base.TicketBaseActivity;

import java.lang.ref.WeakReference;

public class UpdateServiceImpl implements IUpdateService{
    private WeakReference<TicketBaseActivity> activityRef;

    public UpdateServiceImpl(TicketBaseActivity activity){
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public String getServiceName() {
        return "watlas_update";
    }

    @Override
    public void notifyServiceRegistered(String s) {


    }

    @Override
    public void checkAppUpdate(Context context) {
        if(activityRef != null){
            TicketBaseActivity activity = activityRef.get();
            // A non-null context is cast, so it must be a TicketBaseActivity. The stored activity
            // can be null once it has been collected.
            UpdateManager.checkUpdate(context != null ? (TicketBaseActivity)context : activity, SecurityStore.getAppKey(), null, AppVersionUtil.getAppVersionName(Watlas.getApplication()), true);
        }
    }
}
