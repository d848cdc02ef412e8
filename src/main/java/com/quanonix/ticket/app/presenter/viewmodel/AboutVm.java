/*
 * Backs the about screen. It builds a header model with one icon element shown, a second element
 * hidden and the about title. It reports the installed app's version name. It opens the user
 * agreement or the privacy policy as a web page through the navigator's "h5" route, passing that
 * page's URL and title in a string map.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.View;

import com.norrerel.watlas.base.Watlas;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;

import java.util.HashMap;

public class AboutVm extends ActivityViewModel{
    public HeaderVo header;

    public AboutVm(Activity mainActivity) {
        super(mainActivity);

        header = new HeaderVo(
                View.VISIBLE
                , TicketApplication.getStr(R.string.iconf_xiangzuojiantou)
                , View.GONE
                , null
                ,TicketApplication.getStr(R.string.about)
        );
    }

    /**
     * Looks up this app's own package through the package manager. Any exception, for example the
     * package name not being found, yields an empty string instead of propagating.
     */
    public String getVersionName(){
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Both open methods build the same "url"/"title" map for the "watlas" navigator's "h5" target.
     * Only the URL from H5UrlBuilder and the title string differ between them.
     */
    public void openUserAgreement(){
        HashMap<String,String> param = new HashMap<>();
        param.put("url", H5UrlBuilder.getAgreementUrl());
        param.put("title",TicketApplication.getStr(R.string.user_service_protocol));
        Watlas.getNavigatorService().navigatorTo("watlas", "h5", param);
    }

    public void openPrivacyPolicy(){
        HashMap<String,String> param = new HashMap<>();
        param.put("url", H5UrlBuilder.getPolicyUrl());
        param.put("title",TicketApplication.getStr(R.string.privacy_policy));
        Watlas.getNavigatorService().navigatorTo("watlas", "h5", param);
    }
}
