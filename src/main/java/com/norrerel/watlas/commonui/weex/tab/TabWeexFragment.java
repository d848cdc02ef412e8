/*
 * Runs one Weex page as a tab inside TabWeexActivity and tracks whether it is the selected tab.
 * The activity calls notifyTabViewSelected and notifyTabUnselected, which set tabSelected and send
 * window resume or pause events to the page. tabSelected in turn gates visibility notices,
 * progress dialogs and the hidden state. Nav bar calls from the page are cached in navBarModel and
 * forwarded to the delegator when one is set, or else to the SingleWeexFragment base, so the
 * activity can replay the cached model on selection. checkCreateFragment builds an instance from a
 * cached template or the remote url.
 */
package com.norrerel.watlas.commonui.weex.tab;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarModel;
import com.norrerel.watlas.commonui.tabcontainer.ITabFragment;
import com.norrerel.watlas.commonui.weex.single.SingleWeexFragment;
import com.norrerel.watlas.util.JsonUtil;
import com.norrerel.watlas.weex.support.WeexFacade;
import com.taobao.weex.WXSDKInstance;

import java.util.List;
import java.util.Map;

public class TabWeexFragment extends SingleWeexFragment implements ITabFragment {
    private String TAG = "TabWeexFragment";
    // 是否选中
    private boolean tabSelected = false;

    // 是否设置左侧title
    private boolean haveSetLeftTitle;

    /**
     * Kept while the tab is hidden so the activity can reapply it when the tab is selected.
     */
    private NavBarModel navBarModel;

    // 标题栏功能代理
    private ITitleBarFeature titleBarFeatureDelegator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected boolean performanceIsTabFragment() {
        return true;
    }

    /**
     * If the tab was selected before rendering finished, the selected event is sent here once the
     * render succeeds.
     */
    @Override
    protected void onWXViewRenderSuccess(WXSDKInstance instance) {
        super.onWXViewRenderSuccess(instance);
        if(tabSelected){
            fireGlobalEvent("tabview::selected",null);
        }
    }

    /**
     * Visibility notices reach the Weex page only while this tab is selected.
     */
    @Override
    protected boolean enableNotifyWeexForVisiable() {
        return tabSelected;
    }


    // 提供外部创建工具方法
    public static TabWeexFragment checkCreateFragment(FragmentActivity activity,
                                                            String url,
                                                            Bundle bundle){
        // An empty url is only logged; creation carries on.
        if(TextUtils.isEmpty(url)){
            LogUtils.error("Weex","url == null");
        }

        // With Weex debugging on, templateUrl stays null so the page loads from the remote url;
        // otherwise the preloader's cached template is used when it has one.
        String templateUrl;
        if(Watlas.getConfig().isWeexDebugEnabled()){
            // 调试阶段不使用本地模版
            LogUtils.info("Weex","weex debug enable, use remote url");
            templateUrl = null;
        } else {
            templateUrl = WeexFacade.getInstance().getBundlePreloader().getCachedTemplate(url,true);
        }

        if(com.norrerel.watlas.base.Watlas.getConfig().isDebugMode()){
            // 保存url到bundle，used for debugging
            if(bundle == null){
                bundle = new Bundle();
            }
            bundle.putString("arg_weex_info_url", url);
        }


        // A cached template takes the template path with url passed alongside; without one the url
        // fills both arguments.
        if(TextUtils.isEmpty(templateUrl)){
            return (TabWeexFragment) newInstanceWithUrl(activity, TabWeexFragment.class,url,url,-1,bundle);
        } else {
            return (TabWeexFragment) newInstanceWithTemplate(activity, TabWeexFragment.class,templateUrl,url,-1,bundle);
        }
    }


    @Override
    public void notifyTabViewSelected(){
        // tabSelected is set even without an instance, so onWXViewRenderSuccess can send the
        // selected event later. With an instance the page gets tabview::selected and
        // onWindowResume, then enterPage runs.
        tabSelected = true;
        if(getWXSDKInstance() != null){
            LogUtils.info(TAG,"notifyTabViewSelected");
            fireGlobalEvent("tabview::selected",null);
            fireGlobalEvent("onWindowResume",null);

            enterPage();
        } else {
            LogUtils.error(TAG,"notifyTabViewSelected, mWXSDKInstance == null");
        }

    }

    @Override
    public void notifyTabUnselected(){
        // selectTab calls this on every other tab at each switch, so this return keeps
        // onWindowPause and leavePage to one call per deselection.
        if(tabSelected == false){
            return;
        }
        tabSelected = false;
        if(getWXSDKInstance() != null){
            LogUtils.info(TAG,"notifyTabUnselected");
            fireGlobalEvent("onWindowPause",null);

            leavePage();

        } else {
            LogUtils.error(TAG,"notifyTabUnselected, mWXSDKInstance == null");
        }
    }

    /**
     * An unselected tab always reports hidden. As a child fragment it uses the parent's hidden
     * flag in place of the base check.
     */
    @Override
    public boolean isWatlasHidden() {
        if(getParentFragment() != null){
            // 作为子Fragment容器
            return getParentFragment().isHidden() || tabSelected == false;
        } else {
            return super.isWatlasHidden() || tabSelected == false;
        }
    }

    /**
     * All three overloads drop the dialog with a log line while the tab is not selected, so only
     * the selected tab shows one.
     */
    @Override
    public void showProgressDialog(boolean isBusy, CharSequence message) {
        if(tabSelected){
            super.showProgressDialog(isBusy,message);
        } else {
            LogUtils.info(TAG,"tab is not selected, ignore show progress dialog");
        }
    }

    @Override
    public void showProgressDialog(CharSequence message) {
        if(tabSelected){
            super.showProgressDialog(message);
        } else {
            LogUtils.info(TAG,"tab is not selected, ignore show progress dialog");
        }
    }

    @Override
    public void showProgressDialog(CharSequence message, boolean unmodifiedDimensions, DialogInterface.OnCancelListener onCancelListener, boolean disabledCancelButton) {
        if(tabSelected){
            super.showProgressDialog(message,unmodifiedDimensions,onCancelListener,disabledCancelButton);
        } else {
            LogUtils.info(TAG,"tab is not selected, ignore show progress dialog");
        }
    }

    @Override
    public void notifyMenuClicked(String event, Map<String,Object> itemData){
        fireGlobalEvent(event,itemData);
    }

    /**
     * Returns null in place of a title bar view; nav bar content goes to the activity's shared bar
     * through the delegator.
     */
    @Override
    protected View createTitleBar(LayoutInflater inflater) {
        return null;
    }

    /**
     * The Weex instance is destroyed only when the view goes while the activity keeps running, as
     * when the pager drops a page. If the activity is finishing, or on JELLY_BEAN_MR1 and later
     * destroyed, destroyWeex is skipped. Errors are logged and swallowed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.info(TAG,"onDestroyView" + this);
        try{
            if(getActivity() != null){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    if(getActivity().isFinishing() || getActivity().isDestroyed()){
                        LogUtils.info(TAG,"activity destroyed, ignore destroy weex");
                        return;
                    }
                } else {
                    if(getActivity().isFinishing()){
                        LogUtils.info(TAG,"activity destroyed, ignore destroy weex");
                        return;
                    }
                }

                destroyWeex();
            }
        }catch (Exception e){
            LogUtils.error(TAG,""+ e);
        }

    }

    @Override
    public NavBarModel getNavBarModel(){
        return navBarModel;
    }

    @Override
    public boolean hasSetLeftTitle(){
        return haveSetLeftTitle;
    }

    // 设置导航栏代理
    @Override
    public void setTitleBarFeatureDelegator(ITitleBarFeature featureListener){
        // TabWeexActivity passes itself for the selected tab and null for the others; with null,
        // the setters below fall back to the base class.
        LogUtils.info(TAG,"set title bar feature delegator:" + featureListener);
        titleBarFeatureDelegator = featureListener;
    }

    /**
     * Counts as setting the left title, so the activity will not add its default back item. The
     * model is parsed for the cache, but the raw JSON is what gets forwarded.
     */
    @Override
    public void setNavBar(String data) {
        haveSetLeftTitle = true;
        navBarModel = JsonUtil.parseObject(data,NavBarModel.class);
        if(titleBarFeatureDelegator != null){
            titleBarFeatureDelegator.setNavBar(data);
        } else {
            super.setNavBar(data);
        }
    }

    /**
     * Title and right items update the cache without setting haveSetLeftTitle, so the default back
     * item can still be added.
     */
    @Override
    public void setNavBarTitle(NavBarItem data) {
        if(navBarModel == null){
            navBarModel = new NavBarModel();
        }
        navBarModel.title = data;
        if(titleBarFeatureDelegator != null){
            titleBarFeatureDelegator.setNavBarTitle(data);
        } else {
            super.setNavBarTitle(data);
        }
    }

    @Override
    public void setNavBarRightItem(List<NavBarItem> data) {
        if(navBarModel == null){
            navBarModel = new NavBarModel();
        }
        navBarModel.right = data;
        if(titleBarFeatureDelegator != null){
            titleBarFeatureDelegator.setNavBarRightItem(data);
        } else {
            super.setNavBarRightItem(data);
        }
    }

    /**
     * Any left list, even an empty one, stops the activity from adding its default back item.
     */
    @Override
    public void setNavBarLeftItem(List<NavBarItem> data) {
        haveSetLeftTitle = true;
        if(navBarModel == null){
            navBarModel = new NavBarModel();
        }
        navBarModel.left = data;
        if(titleBarFeatureDelegator != null){
            titleBarFeatureDelegator.setNavBarLeftItem(data);
        } else {
            super.setNavBarLeftItem(data);
        }
    }

    @Override
    public void fireEvent(String eventName, Map<String, Object> parameters) {
        fireGlobalEvent(eventName, parameters);
    }
}
