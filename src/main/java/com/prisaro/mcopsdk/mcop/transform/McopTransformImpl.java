/*
 * Sends one request synchronously through Retrofit over a new OkHttp client. It URL-encodes the
 * params in place and optionally logs the full URL. It attaches the shared default headers,
 * refreshed with the current network type, through an interceptor, chooses GET or POST, and hands
 * the response to the result parser. The response is null when any exception was caught.
 * asyncTransform sends nothing and only wraps the proxy in an ApiID.
 */
package com.prisaro.mcopsdk.mcop.transform;

import android.net.Uri;
import android.os.Handler;

import com.prisaro.mcopsdk.common.ApiID;
import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.common.McopNetworkResultParser;
import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.service.McopService;
import com.prisaro.mcopsdk.mcop.util.McopProxyConstant;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.ResponseBody;
import com.quanonix.ticket.log.FastSimpleLog;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class McopTransformImpl implements McopTransform{

    private static final String TAG = "mcopsdk.McopTransformImpl";

    @Override
    public McopResponse syncTransform(McopProxy mcopProxy, Map<String, String> params) {
        // With null params the request still goes out with no query string.
        if (params == null){
            params = new HashMap<String, String>();
        }
        //print log
        if(FastSimpleLog.sEnabled) {
            String logUrl = mcopProxy.getFinalBaseUrl();
            String separator = "?";
            for (String key : params.keySet()) {
                // Values are replaced in place, so the caller's map ends up holding encoded
                // values; for example "a b" becomes "a%20b". Because the service marks the query
                // as encoded, these are not encoded a second time.
                params.put(key, Uri.encode(params.get(key)));
                logUrl += separator + key + "=" + params.get(key);
                separator = "&";
            }
            FastSimpleLog.logKeyValue("url", logUrl);
        } else {
            for (String key : params.keySet()) {
                params.put(key, Uri.encode(params.get(key)));
            }
        }
        McopNetworkProp networkProp = mcopProxy.getProperty();
        networkProp.getProtocol();

        OkHttpClient okHttpClient = new OkHttpClient();
        // This is the same static map held by McopProxyConstant, not a copy. updateHeaders writes
        // "network" into it, and the interceptor reads it when the request runs.
        final Map<String, String> headers = McopProxyConstant.getDefaultHeaders();
        McopProxyConstant.updateHeaders();

        if (headers != null && !headers.isEmpty()) {
            okHttpClient.interceptors().add(new Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
                    Request.Builder original = chain.request().newBuilder();
                    // add the default headers to each request
                    for (String key : headers.keySet()) {
                        if (headers.get(key) != null) {
                            //headers中的value有可能为null，需过滤处理
                            original.header(key, headers.get(key));
                        }
                    }
                    Request request = original.build();
                    return chain.proceed(request);
                }
            });
        }
        // socketTimeout is read as seconds and applies only to reads; connect and write timeouts
        // keep OkHttp defaults.
        okHttpClient.setReadTimeout(networkProp.socketTimeout, TimeUnit.SECONDS);

        Response<ResponseBody> response = null;
        try{
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(mcopProxy.getFinalBaseUrl())
                    .client(okHttpClient)
                    .build();
            McopService service = retrofit.create(McopService.class);
            MethodEnum method = networkProp.getMethod();
            // The empty URL resolves to the base URL itself. The GET call is built first and
            // replaced only when the method is POST.
            Call<ResponseBody> call = service.getXtopRequest("", params);
            if (MethodEnum.POST == method){
                Map<String, Object> bodyParams = new HashMap<String, Object>();
                if (mcopProxy.mcopRequest != null && mcopProxy.mcopRequest.dataParams != null ){
                    Map<String,String> bodyDatas = mcopProxy.mcopRequest.dataParams;
                    for (String key : bodyDatas.keySet()){
                        // Body fields are removed from the query so each is sent once, in the
                        // body, with its raw value. api, sign and the other signed keys stay in
                        // the query string.
                        params.remove(key);
                        bodyParams.put(key, bodyDatas.get(key));
                    }
                }
                call = service.postXtopRequest("", bodyParams, params);
            }
            // Blocks the calling thread until the server answers or a timeout fires.
            response = call.execute();
            McopSdkLog.d("test", "response: " + response);
        } catch (MalformedURLException e){
            McopSdkLog.e(TAG,"URL Error");
        } catch (SocketTimeoutException e){
            McopSdkLog.e(TAG,"Socket Time Out Exception");
        } catch (ConnectTimeoutException e){
            McopSdkLog.e(TAG,"Connect Time Out Exception");
        } catch (IOException e){
            McopSdkLog.e(TAG,"Open Connection Exception");
        } catch (Exception e) {
            McopSdkLog.e(TAG, "Exception: ",e);
        }

        // The second argument is always null here, and the parser must cope with a null response.
        return McopNetworkResultParser.parseNetworkRlt(response, null, mcopProxy);
    }

    @Override
    public ApiID asyncTransform(McopProxy mcopProxy, Map<String, String> params, Handler handler) {
        // No request is made; the ApiID carries only the proxy.
        return new ApiID(null,mcopProxy);
    }
}
