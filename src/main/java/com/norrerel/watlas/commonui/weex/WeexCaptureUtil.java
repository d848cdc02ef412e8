/*
 * Captures a bitmap of a rendered Weex page through the registered share service. captureComponent
 * fires function::prepare-capture-view on the page, then, from a background task, waits briefly
 * and posts back to the container view. There it searches the component tree depth-first for the
 * first component carrying a captureEnable attribute, reads that component's capture attributes
 * into a CaptureInfo and asks the share service for a bitmap. The bitmap, or null, goes to the
 * callback. Attribute keys are matched case-insensitively.
 */
package com.norrerel.watlas.commonui.weex;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.display.DisplayUtil;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.service.biz.share.IShareService;
import com.norrerel.watlas.util.thread.NewRunnable;
import com.norrerel.watlas.util.thread.TaskExecutor;
import com.telrorex.obfuscator.ObfuscateKeepAll;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXAttr;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;

public class WeexCaptureUtil {

    private static final String CAPTURE_ENABLE_ATTR = "captureEnable";

    private static final String CAPTURE_EXCLUDE_HEAD_DP_ATTR = "captureExcludeHeadDp";
    private static final String CAPTURE_EXCLUDE_BOTTOM_DP_ATTR = "captureExcludeBottomDp";
    private static final String CAPTURE_MAX_HEIGHT_ATTR = "captureMaxHeight";
    private static final String CAPTURE_TITLE_ATTR = "captureTitle";
    private static final String CAPTURE_SUBTITLE_ATTR = "captureSubtitle";

    @ObfuscateKeepAll
    public interface ICaptureCallback {

        /**
         * Gets null when the share service, instance or container view is missing, or when no
         * component is marked for capture. The null from missing prerequisites arrives on the
         * background thread; otherwise the call comes on the UI thread via View.post.
         */
        void onViewCaptured(Bitmap bitmap);

    }


    /**
     * Captures from the root component; when the instance or its root is null, nothing is
     * scheduled and the callback is never called.
     */
    public static void captureWeexInstance(final WXSDKInstance wxSDKInstance, final ICaptureCallback callback) {
        if (wxSDKInstance != null) {
            if (wxSDKInstance != null && wxSDKInstance.getRootComponent() != null) {
                captureComponent(wxSDKInstance.getRootComponent(), callback);
            }
        }
    }

    public static void captureComponent(final WXComponent component, final ICaptureCallback callback) {
        // A null component, or one without an instance, skips the prepare event but still
        // schedules the task, which then reports null.
        if (component != null && component.getInstance() != null) {

            prepareCaptureView(component.getInstance());

        }

        TaskExecutor.execute(new NewRunnable() {
            @Override
            public void onRun() {
                try {
                    // Pauses the background thread about 100 ms before capturing; an interruption
                    // is only printed, and the capture continues.
                    Thread.currentThread().sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                final IShareService shareService = (IShareService) Watlas.getServiceRegistry().getService("watlas_share");
                if (component != null && component.getInstance() != null
                    && component.getInstance().getContainerView() != null && shareService != null
                    ) {

                    // The tree search and the capture run on the UI thread through the container
                    // view's post.
                    component.getInstance().getContainerView().post(new Runnable() {
                        @Override
                        public void run() {

                            // find weex capture options from spec wx-compnent
                            Bitmap bitmap = null;
                            CaptureInfo captureInfo = findCaptureInfo(component);
                            if (captureInfo != null) {

                                // captureMaxHeight counts screen heights: 2.0 on a 1920 px screen
                                // gives 3840 px, and an unset value of 0 gives 0.
                                int defaultMaxHeight = (int) (captureInfo.captureMaxHeight * DisplayUtil.getScreenHeight(Watlas.getApplication()));

                                Bitmap.Config config = Bitmap.Config.RGB_565;
                                // ARGB_8888 is used only for limits in (0, 1.5] screen heights,
                                // e.g. 1.5; at 2.0 or when unset, RGB_565 is used, which needs
                                // half the bytes per pixel.
                                if (captureInfo.captureMaxHeight <= 1.5 && captureInfo.captureMaxHeight > 0) {
                                    config = Bitmap.Config.ARGB_8888;
                                }


                                bitmap = shareService.bizCaptureView(captureInfo.view, captureInfo.title, captureInfo.subTitle, defaultMaxHeight, captureInfo.topExcludeHeightInPx, captureInfo.bottomExcludeBottomInPx, config);

                            }


                            callback.onViewCaptured(bitmap);
                        }
                    });

                } else {
                    callback.onViewCaptured(null);
                }
            }
        });
    }

    private static void prepareCaptureView(WXSDKInstance instance) {


        if (instance != null) {

            instance.fireGlobalEventCallback("function::prepare-capture-view", null);

        }

    }


    /**
     * Pre-order depth-first search: a marked node wins over its descendants, and among siblings
     * the first in child order wins.
     */
    private static CaptureInfo findCaptureInfo(WXComponent component) {
        if (component == null) {
            return null;
        }

        if (hasAttr(component, CAPTURE_ENABLE_ATTR)) {
            return buildCaptureInfo(component);
        } else {
            if (component instanceof WXVContainer) {
                int count = ((WXVContainer) component).getChildCount();
                for (int i = 0; i < count; i++) {
                    CaptureInfo captureInfo = findCaptureInfo(((WXVContainer) component).getChild(i));
                    if (captureInfo != null) {
                        return captureInfo;
                    }
                }
            }
        }


        return null;
    }

    /**
     * Only the presence of captureEnable is checked, not its value. Each optional attribute is
     * parsed in its own try, so a bad value is logged and leaves only that field at 0 or null.
     * Head and bottom exclusions are integer dp converted to px; the max height is parsed as a
     * float.
     */
    private static CaptureInfo buildCaptureInfo(WXComponent component) {
        if (component != null && hasAttr(component, CAPTURE_ENABLE_ATTR)) {
            CaptureInfo captureInfo = new CaptureInfo();
            captureInfo.view = component.getRealView();

            try {
                Object valueObj = getAttrValue(component, CAPTURE_EXCLUDE_HEAD_DP_ATTR);
                if (valueObj != null) {
                    captureInfo.topExcludeHeightInPx = (int) DisplayUtil.dip2px(Watlas.getApplication(), Integer.parseInt(valueObj.toString()));
                }
            } catch (Exception e) {
                LogUtils.error("jordan", "" + e);
            }

            try {
                Object valueObj = getAttrValue(component, CAPTURE_EXCLUDE_BOTTOM_DP_ATTR);
                if (valueObj != null) {
                    captureInfo.bottomExcludeBottomInPx = (int) DisplayUtil.dip2px(Watlas.getApplication(), Integer.parseInt(valueObj.toString()));
                }
            } catch (Exception e) {
                LogUtils.error("jordan", "" + e);
            }

            try {
                Object valueObj = getAttrValue(component, CAPTURE_MAX_HEIGHT_ATTR);
                if (valueObj != null) {
                    captureInfo.captureMaxHeight = Float.parseFloat(valueObj.toString());
                }
            } catch (Exception e) {
                LogUtils.error("jordan", "" + e);
            }

            try {
                Object valueObj = getAttrValue(component, CAPTURE_TITLE_ATTR);
                if (valueObj != null) {
                    captureInfo.title = valueObj.toString();
                }
            } catch (Exception e) {
                LogUtils.error("jordan", "" + e);
            }

            try {
                Object valueObj = getAttrValue(component, CAPTURE_SUBTITLE_ATTR);
                if (valueObj != null) {
                    captureInfo.subTitle = valueObj.toString();
                }
            } catch (Exception e) {
                LogUtils.error("jordan", "" + e);
            }


            return captureInfo;

        }

        return null;
    }

    /**
     * Linear scan over the keys with case-insensitive comparison, so "CaptureEnable" also matches.
     */
    private static boolean hasAttr(WXComponent component, String key) {
        if (component == null || key == null) {
            return false;
        }

        WXAttr attrs = component.getAttrs();
        for (String attrKey : attrs.keySet()) {
            if (key.equalsIgnoreCase(attrKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the value of the first key that matches case-insensitively; an absent key and a null
     * value both yield null.
     */
    private static Object getAttrValue(WXComponent component, String key) {
        if (component == null || key == null) {
            return null;
        }

        WXAttr attrs = component.getAttrs();
        for (String attrKey : attrs.keySet()) {
            if (key.equalsIgnoreCase(attrKey)) {
                return attrs.get(attrKey);
            }
        }
        return null;
    }

    /**
     * Logs every component of the subtree in pre-order, each container before its children.
     */
    private static void dumpComponentTree(WXComponent component) {
        if (component == null) {
            return;
        }

        if (component instanceof WXVContainer) {
            logComponent(component);
            int count = ((WXVContainer) component).getChildCount();
            for (int i = 0; i < count; i++) {
                dumpComponentTree(((WXVContainer) component).getChild(i));
            }
        } else {
            logComponent(component);
            return;
        }

    }

    /**
     * Writes the real view's class name, then one key:value line per attribute. An exception stops
     * appending, and whatever was built so far is still logged.
     */
    private static void logComponent(WXComponent component) {
        WXAttr attrs = component.getAttrs();
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(component.getRealView().getClass().getSimpleName());
            for (String attrKey : attrs.keySet()) {
                sb.append(attrKey);
                sb.append(":");
                sb.append(attrs.get(attrKey));
                sb.append("\n");
            }
        } catch (Exception e) {
        }

        LogUtils.debug("jordan", sb.toString());
    }

    /**
     * Pixel fields hold values already converted from dp, captureMaxHeight is in screen heights,
     * and unset fields stay 0 or null.
     */
    @ObfuscateKeepAll
    public static class CaptureInfo {
        public int topExcludeHeightInPx;
        public int bottomExcludeBottomInPx;
        public float captureMaxHeight;
        public View view;
        public String title;
        public String subTitle;
    }


}
