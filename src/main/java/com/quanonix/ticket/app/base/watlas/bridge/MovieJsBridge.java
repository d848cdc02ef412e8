/*
 * Implements the general WindVane bridge for movie pages. execute matches the action name and
 * routes it to a private handler, which parses params into one of the nested model classes with
 * JsonUtil. Title and menu actions go to a lazily built NavigationBarJsBridge, and tips bar and
 * window actions go to feature objects that the web view exposes by name. The remaining actions
 * open the dialer, navigate through the Watlas navigator service, show a toast, start a download
 * or send tracking data to PageTracker. Several handlers answer the callback only on some paths,
 * so a page may get no reply at all.
 */
package com.quanonix.ticket.app.base.watlas.bridge;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.text.TextUtils;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.StringUtils;
import com.ali.yulebao.utils.ToastUtils;
import com.alibaba.fastjson.annotation.JSONField;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.featurebridge.tipsbar.ITipsBarFeature;
import com.norrerel.watlas.base.featurebridge.tipsbar.ITipsBarListener;
import com.norrerel.watlas.base.featurebridge.tipsbar.TipsBarBean;
import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.base.featurebridge.webview.IWebViewFeature;
import com.norrerel.watlas.base.featurebridge.webview.JsResultModel;
import com.norrerel.watlas.commonui.titlebar.TitleBarConfig;
import com.norrerel.watlas.h5.bridge.NavigationBarJsBridge;
import com.norrerel.watlas.util.JsonUtil;
import com.quanonix.ticket.common.analytics.PageTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MovieJsBridge extends WVApiPlugin {

    /*
     * 与JS约定的action
     */
    private static final String ACTION_PUSH_WEB_WINDOW = "pushWebWindow";

    private static final String ACTION_LAUNCH_DIALER = "launchDialer";

    private static final String ACTION_SET_WEB_VIEW_TITLE = "setWebViewTitle";

    private static final String ACTION_REG_NAV_MENU_ITEM = "regNavMenuItem";

    private static final String ACTION_NAVIGATE_TO = "navigateTo";

    private static final String ACTION_SHARE = "share";

    private static final String ACTION_REG_LEFT_MENU_ITEM = "regLeftMenuItem";

    private static final String ACTION_SHOW_TIPS_BAR = "showTipsBar";

    private static final String ACTION_HIDE_TIPS_BAR = "hideTipsBar";

    private static final String ACTION_GET_TIPS_BAR_STATUS = "getTipsBarStatus";

    private static final String ACTION_POP_WEB_WINDOW = "popWebWindow";

    private static final String ACTION_DOWNLOAD = "download";

    private static final String ACTION_DOWNLOAD_IMAGE = "downloadImage";

    private static final String ACTION_DOWNLOAD_IMAGE_FINISH = "download_image_finish";

    private static final String ACTION_GET_PUSH_ID = "getPushId";

    private static final String ACTION_BURYING_POINT = "buryingPoint";

    private static final String ACTION_TOAST = "toast";
    /*
     * 与JS约定的返回码
     */
    private static final String RESULT_SUCCESS = "success";

    private static final String RESULT_FAIL = "fail";

    private static final String TAG = "JsBridge";

    /**
     * Created on first use with this plugin's mContext, mWebView and paramObj, then reused for all
     * later title and menu actions of this plugin instance.
     */
    private NavigationBarJsBridge navigationBarBridge = null;

    @Override
    public boolean execute(String action, String params, WVCallBackContext context) {
        LogUtils.debug(TAG, "execute/in action:"+action+" params = "+params);
        // These three actions are answered entirely by the delegate, and its return value decides
        // whether the action counts as handled.
        if (ACTION_SET_WEB_VIEW_TITLE.equals(action)||ACTION_REG_NAV_MENU_ITEM.equals(action)||ACTION_REG_LEFT_MENU_ITEM.equals(action)){
            if(navigationBarBridge == null){
                navigationBarBridge = new NavigationBarJsBridge();
                navigationBarBridge.initialize(mContext, mWebView, paramObj, null);
            }
            return navigationBarBridge.execute(action, params, context);
        }
        // getPushId, share and downloadImage are accepted with true but never call the callback,
        // so the page gets no reply for them.
        if (ACTION_GET_PUSH_ID.equals(action)){
            return true;
        }else if (ACTION_LAUNCH_DIALER.equals(action)) {
            // 拨打电话
            dialTel(params, context);
            return true;
        }else if (ACTION_PUSH_WEB_WINDOW.equals(action)) {
            //开始页面跳转
            openWebPage(params, context);
            return true;
        } else if (ACTION_NAVIGATE_TO.equals(action)){
            //页面跳转
            navigateTo(params,context);
            return true;
        } else if (ACTION_TOAST.equals(action)){
            showToast(params, context);
            return true;
        } else if (ACTION_SHARE.equals(action)){
            return true;
        } else if (ACTION_SHOW_TIPS_BAR.equalsIgnoreCase(action)) {
            showTipsBar(params, context);
            return true;
        }else if (ACTION_HIDE_TIPS_BAR.equalsIgnoreCase(action)) {
            hideTipsBar(context);
            return true;
        }else if (ACTION_GET_TIPS_BAR_STATUS.equalsIgnoreCase(action)) {
            getTipsBarStatus(context);
            return true;
        } else if (ACTION_POP_WEB_WINDOW.equalsIgnoreCase(action)) {
            popWebWindow(params, context);
            return true;
        } else if (ACTION_DOWNLOAD.equalsIgnoreCase(action)) {
            download(params, context);
            return true;
        } else if (ACTION_DOWNLOAD_IMAGE.equalsIgnoreCase(action)) {
            return true;
        }  else if (ACTION_BURYING_POINT.equals(action)){
            trackBuryingPoint(params, context);
            return true;
        }

        // Unknown actions return false and leave the callback unused.
        return false;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; placing the call is left to the
     * user. A missing or empty tel sends no callback at all.
     */
    private void dialTel(String params, WVCallBackContext context){
        TelModel telModel = JsonUtil.parseObject(params, TelModel.class);
        if (telModel != null && !StringUtils.isEmpty(telModel.tel)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + telModel.tel));
            try {
                mContext.startActivity(intent);
                context.success();
            } catch (Exception e) {
                context.error();
                e.printStackTrace();
            }
        }
    }

    private void openWebPage(String params, WVCallBackContext context){
        UrlModel urlModel = JsonUtil.parseObject(params, UrlModel.class);
        // A missing url is only logged, and this handler never answers the callback on any path.
        if(urlModel == null || StringUtils.isEmpty(urlModel.url)){
            LogUtils.debug("dana", "error");
            return;
        }
        try {
            Map<String,String> paramMap = null;
            // The title bar config is passed on as JSON under title_config. When serialization
            // yields null, the navigator gets a null map.
            String titleBarConfig = JsonUtil.toJsonString(urlModel.titleConfig);
            if(titleBarConfig != null){
                paramMap = new HashMap<>();
                paramMap.put("title_config", titleBarConfig);
            }

            Watlas.getNavigatorService().navigatorTo(urlModel.url, paramMap);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug("dana", e.toString());
        }
    }

    private void navigateTo(String params, WVCallBackContext context){
        NavModel navModel = JsonUtil.parseObject(params, NavModel.class);
        if(navModel != null && !StringUtils.isEmpty(navModel.url)){
            // The page's param map is handed to the navigator unchanged, and success is reported
            // as soon as navigatorTo returns.
            Watlas.getNavigatorService().navigatorTo(navModel.url, navModel.param);
            context.success();
        }else {
            context.error();
        }
    }

    private void setNavBarTitle(String params, WVCallBackContext context){
        TitleModel titleModel = JsonUtil.parseObject(params, TitleModel.class);
        if(titleModel != null){
            ITitleBarFeature titleBarFeature = getTitleBarFeature();
            if(titleBarFeature != null){
                NavBarItem item = new NavBarItem();
                item.content = titleModel.title;
                item.type = 3;
                titleBarFeature.setNavBarTitle(item);
                context.success();
            }else {
                context.error();
            }
        }else{
            context.error();
        }
    }

    private void setNavBarRightMenu(String params, WVCallBackContext context){
        NavMenuModel navMenuModel = JsonUtil.parseObject(params, NavMenuModel.class);
        if(navMenuModel != null){
            ITitleBarFeature titleBarFeature = getTitleBarFeature();
            if(titleBarFeature != null){
                List<NavBarItem> items = null;
                if(navMenuModel.items != null){
                    items = new ArrayList<>();
                    // Copies the items in reverse order, so a page list [A, B, C] reaches
                    // setNavBarRightItem as [C, B, A]. A null list is passed on as null.
                    for (int i = navMenuModel.items.size()-1; i >= 0; i--){
                        items.add(navMenuModel.items.get(i));
                    }
                }
                titleBarFeature.setNavBarRightItem(items);
                context.success();
            }else {
                context.error();
            }
        }else{
            context.error();
        }
    }

    private void setNavBarLeftMenu(String params, WVCallBackContext context){
        NavMenuModel navMenuModel = JsonUtil.parseObject(params, NavMenuModel.class);
        if(navMenuModel != null){
            ITitleBarFeature titleBarFeature = getTitleBarFeature();
            if(titleBarFeature != null){
                titleBarFeature.setNavBarLeftItem(navMenuModel.items);
                context.success();
            }else {
                context.error();
            }
        }else{
            context.error();
        }
    }

    private void showToast(String params, WVCallBackContext context){
        ToastModel model = JsonUtil.parseObject(params, ToastModel.class);
        if (model != null && !StringUtils.isEmpty(model.msg)){
            // Shown with the application context from Watlas, so it does not depend on the page's
            // activity.
            ToastUtils.show(Watlas.getApplication(),model.msg);
            context.success();
        } else {
            context.error();
        }
    }

    /**
     * Looks up the object the web view registered under provider_tips_bar and returns it only if
     * it implements ITipsBarFeature. No web view, no object or the wrong type all give null. The
     * two lookups below follow the same pattern with their own names and interfaces.
     */
    private ITipsBarFeature getTipsBarFeature(){
        if(mWebView != null){
            Object jsObject = mWebView.getJsObject("provider_tips_bar");
            if(jsObject != null && jsObject instanceof ITipsBarFeature){
                return (ITipsBarFeature)jsObject;
            }
        }
        return null;
    }

    private IWebViewFeature getWebViewFeature(){
        if(mWebView != null){
            Object jsObject = mWebView.getJsObject("provider_web_view");
            if(jsObject != null && jsObject instanceof IWebViewFeature){
                return (IWebViewFeature)jsObject;
            }
        }
        return null;
    }
    private ITitleBarFeature getTitleBarFeature(){
        if(mWebView != null){
            Object jsObject = mWebView.getJsObject("provider_title_bar");
            if(jsObject != null && jsObject instanceof ITitleBarFeature){
                return (ITitleBarFeature)jsObject;
            }
        }
        return null;
    }

    private void showTipsBar(String params, final WVCallBackContext context){
        final ITipsBarFeature tipsBarFeature = getTipsBarFeature();
        TipsBarBean model = JsonUtil.parseObject(params, TipsBarBean.class);
        if(tipsBarFeature != null){
            // The listener can fire long after this call returns. Only a click at position 1 is
            // reported, as event refresh-clicked, and each such click calls success again on the
            // same context; other positions are ignored.
            tipsBarFeature.showTipsBar(2, model, new ITipsBarListener() {
                @Override
                public void onClicked(int position, Object clickItem) {
                    if(position == 1){
                        WVResult result = new WVResult();
                        result.addData("event", "refresh-clicked");
                        context.success(result);
                    }
                }
            });
        }else {
            context.error();
        }
    }

    /**
     * Without a tips bar feature, nothing is hidden and no callback is sent.
     */
    private void hideTipsBar(final WVCallBackContext context){
        ITipsBarFeature tipsBarFeature = getTipsBarFeature();
        if(tipsBarFeature != null){
            tipsBarFeature.hideTipsBar(2);
            context.success();
        }
    }


    private void getTipsBarStatus(final WVCallBackContext context){
        ITipsBarFeature tipsBarFeature = getTipsBarFeature();
        if(tipsBarFeature != null){
            int status = tipsBarFeature.getTipsBarStatus();
            WVResult result = new WVResult();
            // Status 0 is sent as the exact string visiable and any other value as invisiable.
            // Without a tips bar feature, no callback is sent at all.
            result.addData("status", status==0?"visiable":"invisiable");
            context.success(result);
        }
    }

    private void popWebWindow(String params,final WVCallBackContext context){
        IWebViewFeature webViewFeature = getWebViewFeature();
        // The parsed model, which may be null, is passed to popWebWindow. The callback is never
        // answered here, and nothing happens when the web view feature is missing.
        JsResultModel jsResultModel = JsonUtil.parseObject(params, JsResultModel.class);
        if(webViewFeature != null){
            webViewFeature.popWebWindow(jsResultModel);
        }
    }

    private void download(String params,final WVCallBackContext context){
        DownloadModel downloadModel = JsonUtil.parseObject(params, DownloadModel.class);
        // Returns without any callback when params lack a url.
        if(downloadModel == null || StringUtils.isEmpty(downloadModel.url)){
            return;
        }

        boolean useSystem = false;
        // Boolean.valueOf is true only for the word true in any letter case. So useSystem "TRUE"
        // takes the DownloadManager path, while "1" or "yes" opens the URL with ACTION_VIEW.
        if(!StringUtils.isEmpty(downloadModel.useSystem) && Boolean.valueOf(downloadModel.useSystem).booleanValue()){
            useSystem = true;
        }
        if(useSystem){
            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(downloadModel.url));
            // The download may run over Wi-Fi or mobile data and shows a system notification while
            // it is in progress.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // Without a page title, fixed default strings are used for the title and the
            // description; when a title is given, it serves as both.
            request.setTitle(TextUtils.isEmpty(downloadModel.title)?"星光专业版报告下载":downloadModel.title);
            request.setDescription(TextUtils.isEmpty(downloadModel.title)?"报告下载":downloadModel.title);
            // enqueue returns the download id, and only a non-negative id is reported as success.
            long downloadId = manager.enqueue(request);
            if (context != null) {
                if (downloadId >= 0) {
                    context.success();
                }else {
                    context.error();
                }
            }
        }else {
            // Hands the URL to whichever app handles ACTION_VIEW. No callback is sent, and a
            // failure to start the activity is only logged.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(downloadModel.url));
            try {
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void trackBuryingPoint(String params, final WVCallBackContext context){
        // Empty or unparseable params are dropped silently, and this handler never answers the
        // callback.
        if (TextUtils.isEmpty(params)){
            return;
        }
        BuryingPointModel model = null;
        try {
            model = JsonUtil.parseObject(params, BuryingPointModel.class);
        }catch (Exception e){
        }
        if (model == null){
            return;
        }
        // A click event sends the page name, action key and extras to trackAction. pageEnter needs
        // mContext to be an Activity, because it is cast. Any other event id goes to trackEvent
        // with only the action key, and pageName is ignored.
        if ("click".equals(model.eventId)){
            PageTracker.getInstance().trackAction(model.pageName, model.actionKey, model.extraToString());
        } else if ("pageEnter".equals(model.eventId)){
            PageTracker.getInstance().enterPage((Activity) mContext, model.pageName);
        } else {
            PageTracker.getInstance().trackEvent(model.eventId, model.actionKey);
        }
    }





    /**
     * Carries a url and optional title bar settings, which openWebPage forwards as the
     * title_config parameter.
     */
    public static class UrlModel implements Serializable{
        public String url;
        public TitleBarConfig titleConfig;

    }

    /**
     * param travels to the navigator exactly as the page gave it.
     */
    public static class NavModel implements Serializable{
        public String url;
        public HashMap<String, String> param;
    }

    public static class TitleModel implements Serializable{
        public String title;
    }

    /**
     * The title bar gets the items list as it is for the left side and reversed for the right
     * side.
     */
    public static  class NavMenuModel implements Serializable{
        public List<NavBarItem> items;
    }

    public static class NavMenuItem implements Serializable{
        public String title;
        public String menuId;
    }

    public static class TelModel implements Serializable{
        public String tel;
    }

    public static class ToastModel implements Serializable{
        public String msg;
    }

    /**
     * useSystem is kept as text and turned into a boolean by download. title feeds both the
     * notification title and its description.
     */
    public static class DownloadModel implements Serializable{
        public String title;
        public String url;
        public String useSystem;
    }


    public static class DownloadImageModel implements Serializable{
        public String imgUrl;
        public String saveFileName;
    }

    /**
     * JSONField maps the page's snake_case keys onto these fields, so
     * {"event_id":"click","page_name":"home"} fills eventId and pageName.
     */
    public static class BuryingPointModel implements Serializable{
        @JSONField(name = "event_id")
        public String eventId;
        @JSONField(name = "page_name")
        public String pageName;
        @JSONField(name = "action_key")
        public String actionKey;
        @JSONField(name = "extra")
        public Map<String,String> extra;

        public String extraToString(){
            return extra == null || extra.isEmpty() ? "":"";
        }
    }
}
