/*
 * Turns a raw network result into a McopResponse. The Retrofit overload reads the body bytes,
 * packs the status code, headers and bytes into a ParseParameter, and passes them to the main
 * overload; a missing response or body gives a network-error response instead. The main overload
 * copies the API name and version from the proxy and records the code, headers and bytes. It flags
 * a negative code or null bytes as errors, and otherwise parses the JSON. After parsing,
 * ResponseHandlerUtil may replace the response when the timestamp is expired or the sign is
 * illegal, but only while the proxy's matching correction flag is unset.
 */
package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.util.ResponseHandlerUtil;
import com.squareup.okhttp.ResponseBody;
import com.quanonix.ticket.log.FastSimpleLog;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit.Response;

public class McopNetworkResultParser {
    private static final String TAG = "mcopsdk.McopNetworkResultParser";

    /**
     * 解析网络请求结果
     * 
     * @return
     */
    public static McopResponse parseNetworkRlt(McopResponse mcopResponse, McopResponse retryMcopResponse, McopProxy mcopProxy,
            ParseParameter parseParameter) {
        // A null input gets a fresh response object, which lets the Retrofit overload pass null.
        if (mcopResponse == null) {
            mcopResponse = new McopResponse();
        }

        
        if (mcopProxy != null) {
            // When a proxy is given, its mcopRequest must be non-null.
            mcopResponse.setApi(mcopProxy.mcopRequest.getApiName());
            mcopResponse.setV(mcopProxy.mcopRequest.getVersion());
        }

        // A missing parameter is treated as a network failure; the API name and version are
        // already set at this point.
        if (parseParameter == null) {
            mcopResponse.setRetCode("ANDROID_SYS_NETWORK_ERROR");
            mcopResponse.setRetMsg("网络错误");
            return mcopResponse;
        }

        int responseCode = parseParameter.responseCode;
        Map<String, List<String>> header = parseParameter.header;
        
        mcopResponse.setResponseCode(responseCode);
        mcopResponse.setHeaderFields(header);
        
        
        
        // The bytes are stored before the status check, so they stay on the response even when the
        // code is negative.
        mcopResponse.setBytedata(parseParameter.bytedata);

        // 网络失败，比如连接超时、Socket异常等
        if (responseCode < 0) {
            mcopResponse.setRetCode("ANDROID_SYS_NETWORK_ERROR");
            mcopResponse.setRetMsg("网络错误");
            return mcopResponse;
        }

        if (mcopResponse.getBytedata() == null) {
            // 网络成功，但是返回结果为空
            mcopResponse.setRetCode("ANDROID_SYS_JSONDATA_BLANK");
            mcopResponse.setRetMsg("返回JSONDATA为空");
        } else {
            // Parsing fills the fields that isExpiredRequest and isIllegelSign read below.
            mcopResponse.parseJsonByte();

            // 如果时间戳错误，自动校准时间戳
            if (mcopResponse.isExpiredRequest()) {
                // 如果没有校准过时间戳，进入矫正时间戳

                if (mcopProxy != null) {
                    if (!mcopProxy.getProperty().isCorrectTimeStamp()) {
                        // The handler's result replaces mcopResponse, so the sign check below runs
                        // on that new object.
                        mcopResponse = ResponseHandlerUtil.handleCorrectTimeStamp(mcopResponse, mcopProxy);
                    }
                }
            }
            // 如果签名错误,检查如果不是在矫正后得签名
            if (mcopResponse.isIllegelSign()) {
                if (mcopProxy != null) {
                    if (!mcopProxy.property.correctSign) {
                        // Only the proxy is passed in, so the parsed response is dropped and the
                        // handler's result is returned instead.
                        mcopResponse = ResponseHandlerUtil.handleCorrectSign(mcopProxy);
                    }
                }
            }

        }

        return mcopResponse;
    }

    public static McopResponse parseNetworkRlt(Response<ResponseBody> response, McopResponse retryMcopResponse, McopProxy mcopProxy) {
        // 解析各返回字段的值
        if (response != null && response.body() != null) {
            byte[] bytes = null;
            try {
                // If reading throws IOException, bytes stays null, and the delegated call then
                // reports ANDROID_SYS_JSONDATA_BLANK rather than a network error.
                bytes = response.body().bytes();
                FastSimpleLog.logBytes(bytes);
            } catch (IOException e) {
                McopSdkLog.d(TAG, "test");
            }
            // For example, code 200 passes the negative-code check in the main overload, so the
            // bytes go on to be parsed.
            ParseParameter parseParameter = new ParseParameter(response.code(), response.headers().toMultimap(),bytes);
            return parseNetworkRlt(null, retryMcopResponse, mcopProxy, parseParameter);
        }
        // 网络失败，比如连接超时、Socket异常等
        McopResponse errorResultModel = new McopResponse("ANDROID_SYS_NETWORK_ERROR", "网络错误");
        if (mcopProxy != null) {
            errorResultModel.setApi(mcopProxy.mcopRequest.getApiName());
            errorResultModel.setV(mcopProxy.mcopRequest.getVersion());
        }
        return errorResultModel;

    }
    
    
    /**
     * Bundles status code, headers and body bytes for the main parse method; it stores the
     * references without copying them.
     */
    public static class ParseParameter{
        public int responseCode;
        public Map<String, List<String>> header;
        public byte[] bytedata;
        public ParseParameter(int responseCode, Map<String, List<String>> header, byte[] bytedata) {
            super();
            this.responseCode = responseCode;
            this.header = header;
            this.bytedata = bytedata;
        }
        
    }

}
