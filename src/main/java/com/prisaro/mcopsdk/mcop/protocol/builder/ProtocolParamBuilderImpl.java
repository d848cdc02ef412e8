/*
 * Builds the signed parameter map for one request. It starts with timestamp, app version and
 * language, then adds the API name and version. For POST with body fields, each field is copied in
 * flat; otherwise a single "data" value is added. It adds the session id when login or a session
 * is required, adds the channel code, then signs the whole map with the app secret key and appends
 * the result under "sign".
 */
package com.prisaro.mcopsdk.mcop.protocol.builder;

import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.util.SDKUtils;
import com.prisaro.mcopsdk.security.ISign;
import com.prisaro.mcopsdk.security.SecuritySignImpl;
import com.prisaro.mcopsdk.xstate.XState;

import java.util.HashMap;
import java.util.Map;

public class ProtocolParamBuilderImpl implements ProtocolParamBuilder{

    private static final String TAG = "mcopsdk.ProtocolParamBuilderImpl";

    /**
     * Static, so one signer is shared by every builder instance.
     */
    private static ISign signGenerator = new SecuritySignImpl();

    @Override
    public Map<String,String> buildParams(McopProxy mcopProxy) {
        // A null proxy yields null params rather than an exception; callers must handle null.
        if (mcopProxy == null){
            McopSdkLog.e(TAG,"[buildParams]mcopProxy or entrance is invalid.");
            return null;
        }
        return buildMcopProtocolParams(mcopProxy);
    }

    private Map<String, String> buildMcopProtocolParams(McopProxy mcopProxy) {
        McopRequest mcopRequest = mcopProxy.getMcopRequest();
        McopNetworkProp property = mcopProxy.getProperty();
        Map<String, String> globalParams = buildGlobalParams();
        globalParams.put("api",mcopRequest.getApiName());
        globalParams.put("v",mcopRequest.getVersion());
        MethodEnum method = mcopProxy.getProperty().getMethod();
        // A POST whose dataParams is null falls to the else branch and sends "data" like a GET.
        if (MethodEnum.POST == method && mcopRequest.dataParams != null) {
            Map<String,String> bodyDatas = mcopRequest.dataParams;
            for (String key : bodyDatas.keySet()){
                globalParams.put(key, bodyDatas.get(key));
            }
        } else {
            globalParams.put("data", mcopRequest.getData());
        }
        if (mcopRequest.isNeedLogin() || mcopRequest.isNeedSession()) {
            String sid = XState.getSessionId();
            // A missing or empty session id is left out rather than sent as an empty "sid".
            if (sid != null && sid.length() > 0) {
                globalParams.put("sid", sid);
            }
        }
        globalParams.put("channelCode",property.channelCode);
        // The cast holds because buildGlobalParams creates a HashMap. The signature is computed
        // before "sign" is added, so it covers every other key in the map.
        String signStr = signGenerator.getMcopApiCommonSign((HashMap) globalParams, XState.getAppSecretKey());
        // A blank signature discards all params and returns null.
        if (StringUtils.isBlank(signStr)) {
            return null;
        }
        globalParams.put("sign", signStr);
        return globalParams;
    }

    private Map<String, String> buildGlobalParams() {
        Map<String, String> params = new HashMap<String,String>();
        params.put("timestamp", String.valueOf(SDKUtils.getCorrectionTimeMillis()));
        params.put("appVersion", XState.getValue("appVersion"));
        params.put("lang", XState.getSysLanguage());
        return params;
    }
}
