/*
 * Runs Weex http requests over HttpURLConnection. sendRequest calls onHttpStart on the caller's
 * thread and hands the work to a shared cached thread pool. There, execute builds the connection,
 * writes any body, reads the reply and fills a WXResponse. Header and progress callbacks come from
 * that pool thread, and onHttpFinish always gets a response, because failures are folded into it
 * rather than thrown.
 */
package com.alibaba.aliweex.adapter.extension;

import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Http adapter of aliweex over HttpURLConnection; the request runs on a background thread and the
 * listener gets the status code and the body bytes.
 */
public class WXHttpAdapter implements IWXHttpAdapter {

    /**
     * Shared by every adapter instance; a cached pool adds a thread for each concurrent request
     * and reuses idle ones.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public void sendRequest(final WXRequest request, final OnHttpListener listener) {
        if (listener != null) {
            listener.onHttpStart();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                WXResponse response = execute(request, listener);
                if (listener != null) {
                    listener.onHttpFinish(response);
                }
            }
        });
    }

    private WXResponse execute(WXRequest request, OnHttpListener listener) {
        WXResponse response = new WXResponse();
        HttpURLConnection connection = null;
        try {
            // The url is opened as given; a non-http scheme fails the cast and lands in the catch
            // as a -1 response.
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            // The same timeout applies to connecting and to each read, and 0 means no limit.
            connection.setConnectTimeout(request.timeoutMs);
            connection.setReadTimeout(request.timeoutMs);
            connection.setRequestMethod(request.method == null ? "GET" : request.method);
            if (request.paramMap != null) {
                for (Map.Entry<String, String> entry : request.paramMap.entrySet()) {
                    // paramMap entries are sent as request headers, not as query or body
                    // parameters.
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // A body is written, encoded as UTF-8, only for non-GET methods; with GET it is
            // dropped.
            if (request.body != null && !"GET".equals(connection.getRequestMethod())) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(request.body.getBytes("UTF-8"));
                out.close();
            }
            // getResponseCode sends the request if it has not been sent yet and blocks until the
            // status line arrives.
            int code = connection.getResponseCode();
            if (listener != null) {
                listener.onHeadersReceived(code, connection.getHeaderFields());
            }
            response.statusCode = String.valueOf(code);
            // For codes of 400 and above the error stream is read, so the error body still ends up
            // in originalData; getErrorStream can return null, hence the check below.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    bytes.write(buf, 0, n);
                    if (listener != null) {
                        // Reports the running total of bytes read, not the chunk size, for example
                        // 4096 and then 8192.
                        listener.onHttpResponseProgress(bytes.size());
                    }
                }
                in.close();
            }
            response.originalData = bytes.toByteArray();
            if (code >= 400) {
                response.errorCode = String.valueOf(code);
                response.errorMsg = connection.getResponseMessage();
            }
        } catch (Exception e) {
            // Any failure, such as a timeout or a bad url, sets statusCode and errorCode to "-1";
            // String.valueOf turns a null message into "null".
            response.statusCode = "-1";
            response.errorCode = "-1";
            response.errorMsg = String.valueOf(e.getMessage());
        } finally {
            if (connection != null) {
                // disconnect runs after success and after failure alike.
                connection.disconnect();
            }
        }
        return response;
    }
}
