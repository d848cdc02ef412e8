/*
 * Holds one call's state (the request, network properties, context and listener) and resolves the
 * gateway base URL for it. The class-wide static state (environment mode, per-environment default
 * URLs and an override URL) is filled lazily, once, when the first instance is constructed, using
 * double-checked locking to copy defaults from McopProxyConstant. getFinalBaseUrl chooses the URL
 * in priority order: override, custom domain, full base URL, then the default for the current
 * environment mode prefixed with the property's protocol. validateBusinessInit checks that URL,
 * the request and the properties. handleExceptionCallBack forwards a response to a finish
 * listener.
 */
package com.prisaro.mcopsdk.mcop;

import com.prisaro.mcopsdk.common.McopCallback;
import com.prisaro.mcopsdk.common.McopFinishEvent;
import com.prisaro.mcopsdk.common.McopListener;
import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.mcop.domain.EnvModeEnum;
import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.util.McopProxyConstant;
import com.prisaro.mcopsdk.mcop.util.Result;

public class McopProxyBase implements IMcopDataObject {

    private static final String TAG = "mcopsdk.McopProxyBase";
    //标识环境，测试、预发、线上使用的域名不同，通过该环境标识进行区分
    //默认是线上
    public static EnvModeEnum envMode = EnvModeEnum.ONLINE;
    //when outerBaseUrl!=null, use outerBaseUrl to call services. otherwise, use defaultBaseUrl
    public static String[] defaultBaseUrl = new String[4];
    //设置后优先于其他所有地址
    public static String outerBaseUrl = null;

    /**
     * 标记sdk的proxyBase是否有过初始化，单列模式，只需要做一次初始化
     */
    private static volatile boolean isInit = false;

    /**
     * 网络请求的相关描述
     */
    public McopNetworkProp property = new McopNetworkProp();

    /**
     * request的相关信息
     */
    public McopRequest mcopRequest;

    /**
     * 上下文、如android的activity
     */
    public Object context;

    /**
     * 异步回调
     */
    public McopListener callback;

    private String fullBaseUrl;

    private String customDomain;


    /**
     * 全局只加载一次
     */
    private static void init() {
       // This overwrites every slot, so a setDefaultBaseUrl call made before the first instance is
       // constructed is lost.
       initDefaultUrl();

       // Set only after the URLs are stored; because isInit is volatile, a thread that reads true
       // also sees the filled defaults.
       isInit = true;
    }

    /**
     * 初始化各环境的默认网关地址
     */
    private static void initDefaultUrl() {
        setDefaultBaseUrl(EnvModeEnum.ONLINE, McopProxyConstant.defaultEnvBaseUrls.get(EnvModeEnum.ONLINE.getEnvMode()));
        setDefaultBaseUrl(EnvModeEnum.PREPARE, McopProxyConstant.defaultEnvBaseUrls.get(EnvModeEnum.PREPARE.getEnvMode()));
        setDefaultBaseUrl(EnvModeEnum.TEST, McopProxyConstant.defaultEnvBaseUrls.get(EnvModeEnum.TEST.getEnvMode()));
        setDefaultBaseUrl(EnvModeEnum.TEST_SANDBOX, McopProxyConstant.defaultEnvBaseUrls.get(EnvModeEnum.TEST_SANDBOX.getEnvMode()));
    }

    /**
     * 调用contructor之前，都要先进性sdk全局变量的初始化，单例模式，需要加锁。
     */
    private static void checkInit() {
        // The outer check skips the lock once initialised. The inner check stops a thread that
        // waited on the lock from running init a second time.
        if (!isInit) {
            synchronized (McopProxyBase.class) {
                if (!isInit) {
                    init();
                }
            }
        }
    }

    public McopProxyBase(McopRequest mcopRequest) {
        this(mcopRequest, null, null, null);
    }

    /**
     * 修改sdk的默认环境类型和地址
     *
     * @param envMode    env type, online ,prepare and test
     * @param defbaseUrl   设定的网关地址，完整的url，不包含protocol
     */
    public static void setDefaultBaseUrl(EnvModeEnum envMode, String defbaseUrl) {
        if (envMode != null) {
            // A null envMode is ignored. A null defbaseUrl clears that slot, which later yields a
            // URL ending in "null".
            defaultBaseUrl[envMode.getEnvMode()] = defbaseUrl;
        }
    }

    @Deprecated
    public void setFullBaseUrl(String fullBaseUrl) {
        this.fullBaseUrl = fullBaseUrl;
    }

    public void setCustomDomain(String customDomain) {
        this.customDomain = customDomain;
    }

    public String getFinalBaseUrl() {
        // Starts from fullBaseUrl, so it is returned unchanged when no override or custom domain
        // is set and it is non-blank.
        String finalUrl = fullBaseUrl;
        try {
            if (outerBaseUrl != null) {
                finalUrl = outerBaseUrl;
            } else {
                //save envmodel to property
                EnvModeEnum well = McopProxyBase.envMode;
                // Side effect: the current static mode is copied into this instance's property,
                // but only when no override is set.
                this.property.envMode = well;
                if (StringUtils.isNotBlank(customDomain)) {
                    // With protocol string P and domain D the result is P + D + "/". The default
                    // branch below adds no trailing slash.
                    finalUrl  = new StringBuilder(40).append(this.property.getProtocol().getProtocol()).append(customDomain).append("/").toString();
                } else {
                    if (StringUtils.isBlank(fullBaseUrl)) {
                        finalUrl  = new StringBuilder(40).append(this.property.getProtocol().getProtocol()).append(defaultBaseUrl[well.getEnvMode()]).toString();
                    }
                }
            }

        } catch (Exception e) {
            // After any exception finalUrl keeps whatever it last held, possibly fullBaseUrl or
            // null, which validateBusinessInit then rejects as blank.
            McopSdkLog.e(TAG, "[getFinalBaseUrl] create McopProxyBase fullbaseurl error ---" + e.toString());
        }

        return finalUrl;
    }

    public McopProxyBase(McopRequest mcopRequest, McopNetworkProp mcopNetworkProp, Object context, McopListener callback) {
        this.mcopRequest = mcopRequest;
        // A null mcopNetworkProp keeps the freshly created default instead of storing null.
        if (mcopNetworkProp != null) {
            this.property = mcopNetworkProp;
        }

        this.context = context;
        this.callback = callback;

        // Runs on every construction, so the statics are ready before any instance method reads
        // defaultBaseUrl.
        checkInit();
    }

    public McopRequest getMcopRequest() {
        return mcopRequest;
    }

    public void setMcopRequest(McopRequest mcopRequest) {
        // A null argument is ignored, so the setter cannot clear a request once one is set.
        if (mcopRequest != null) {
            this.mcopRequest = mcopRequest;
        }
    }

    public McopNetworkProp getProperty() {
        return property;
    }

    public void setProperty(McopNetworkProp property) {
        if (property != null) {
            this.property = property;
        }
    }

    public Object getContext() {
        return context;
    }

    public void setContext(Object context) {
        this.context = context;
    }

    public McopListener getCallback() {
        return callback;
    }

    public void setCallback(McopListener callback) {
        this.callback = callback;
    }

    @Override
    public String toString() {
        return "McopProxyBase ["
                        + ", fullBaseUrl=" + fullBaseUrl
                        + ", mcopRequest=" + mcopRequest
                        + ", customDomain=" + customDomain
                        + ", property=" + property
                        + ", context=" + context
                        + ", callback=" + callback
                        + "]";
    }

    public void handleExceptionCallBack(McopResponse mcopResponse) {
        // Only a McopFinishListener receives the event; other listener types and null responses
        // are ignored.
        if (mcopResponse != null && callback != null && callback instanceof McopCallback.McopFinishListener) {
            McopFinishEvent finishEvent = new McopFinishEvent(mcopResponse);
            ((McopCallback.McopFinishListener) callback).onFinished(finishEvent, context);
        }
    }

    protected Result<Boolean> validateBusinessInit() {
        // Checks run in order (URL, request, property), and the first failure is returned with the
        // shared init error code. getFinalBaseUrl also writes the env mode into property here.
        if (StringUtils.isBlank(getFinalBaseUrl())) {
            return new Result<Boolean> (Boolean.FALSE, "ANDROID_SYS_MCOPPROXYBASE_INIT_ERROR"
                    , "fullBaseUrl is invalid.");
        }

        if (mcopRequest == null || !mcopRequest.isLegalRequest()) {
            return new Result<Boolean> (
                    Boolean.FALSE,
                    "ANDROID_SYS_MCOPPROXYBASE_INIT_ERROR",
                    "mcopRequest is invalid." + (mcopRequest == null ? "mcopRequest=null" : mcopRequest.toString()));
        }

        McopSdkLog.isLogEnable(McopSdkLog.LogEnable.DebugEnable);
        if (property == null) {
            return new Result<Boolean> (Boolean.FALSE, "ANDROID_SYS_MCOPPROXYBASE_INIT_ERROR"
                    , "McopNetworkProp is invalid.");
        }
        return new Result<Boolean>(Boolean.TRUE);
    }
}
