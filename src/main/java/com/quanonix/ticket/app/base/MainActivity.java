/*
 * Screen with four buttons. Three open fixed routes through the Watlas navigator, and one opens a
 * show detail page in the h5 container. The detail URL joins a host chosen by the configured
 * environment mode, a fixed page path and a fixed showId query.
 */
package com.quanonix.ticket.app.base;

import android.os.Bundle;
import android.view.View;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.network.EnvMode;
import com.norrerel.watlas.commonui.framework.activity.WatlasActivity;
import com.quanonix.ticket.R;

import java.util.HashMap;

public class MainActivity extends WatlasActivity {

    String preHost = "http://h5.pre.example";
    String dailyHost = "http://h5.daily.example";
    String onlineHost = "https://h5.online.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_weex1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Watlas.getNavigatorService().navigatorTo("moviepro://repositoryShow");
            }
        });

        findViewById(R.id.btn_weex2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Watlas.getNavigatorService().navigatorTo("moviepro://about");
            }
        });

        findViewById(R.id.btn_debug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Watlas.getNavigatorService().navigatorTo("watlas://debug");
            }
        });

        findViewById(R.id.btn_h5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShowDetail();
            }
        });

    }

    public void showLoading() {
        showProgressDialog("加载中");
    }

    private void openShowDetail() {
        // Example: with EnvMode PRE the url is preHost, then the detail path, then ?showId=228549.
        String url = getDetailUrl() + "?showId=228549";
        HashMap<String, String> params = new HashMap<>();
        params.put("url", url);
        // The page address travels as the url entry of the parameter map for the h5 route of the
        // watlas scheme.
        Watlas.getNavigatorService().navigatorTo("watlas", "h5", params);
    }

    public String getDetailUrl() {
        return getBaseUrl() + "/app/moviepro/pro/show/detail/index.html";
    }

    public String getBaseUrl() {
        EnvMode env = Watlas.getConfig().getEnvMode();
        // Any mode other than PRE and DAILY falls to the online host. Switching on a null mode
        // throws NullPointerException, so getEnvMode must return a value.
        switch (env) {
            case PRE :
                return preHost;
            case DAILY:
                return dailyHost;
            default:
                return onlineHost;
        }
    }
}
