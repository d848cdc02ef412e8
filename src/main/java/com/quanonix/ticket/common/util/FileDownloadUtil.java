/*
 * Downloads a URL into a private app file. download runs the request on an io-scheduler thread
 * with a Retrofit client built for each call. writeStreamToFile then streams the body into the
 * file and reports the result to OnDownloadFinish. The @Url parameter takes the full address, so
 * the fixed base URL given to the builder only satisfies Retrofit's requirement to have one.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.ResponseBody;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import retrofit.Call;
import retrofit.Retrofit;
import retrofit.http.GET;
import retrofit.http.Streaming;
import retrofit.http.Url;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FileDownloadUtil {

    /**
     * Runs on an io thread; the listener is called on that thread, not the main thread. Exceptions
     * are printed and the listener is called with success set to false.
     */
    public static void download(final String fileName, String path, final OnDownloadFinish listener) {
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        download(s);
                    }

                    public void download(String s) {
                        OkHttpClient client = new OkHttpClient();
                        // Only the read timeout is raised, to 300 seconds, which gives slow or
                        // large bodies time to finish; other timeouts keep their defaults.
                        client.setReadTimeout(300, TimeUnit.SECONDS);
                        DownloadService downloadService = new Retrofit.Builder()
                                .baseUrl("http://www.examples.com")
                                .client(client)
                                .build()
                                .create(DownloadService.class);
                        try {
                            // execute blocks, which is acceptable on this io thread. If there is
                            // no body, writeStreamToFile fails inside its try block and reports
                            // false.
                            ResponseBody body = downloadService.downlaodFile(s).execute().body();
                            boolean bool = writeStreamToFile(body, fileName);

                            if (listener != null) {
                                listener.onFinish(fileName, bool);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onFinish(fileName, false);
                            }
                        }
                    }
                });

    }

    /**
     * MODE_PRIVATE replaces any existing file with the same name. The body is copied 4096 bytes at
     * a time. Because count starts at 1 and is incremented before each check, the first flush
     * comes after the 99th chunk and then every 100 chunks.
     */
    static boolean writeStreamToFile(ResponseBody body, String fileName) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            outputStream = TicketBaseApplication.getInstance().openFileOutput(fileName, Context.MODE_PRIVATE);
            inputStream = body.byteStream();
            byte[] buffer = new byte[4096];
            int count = 1;
            int len = 0;
            while ((len = inputStream.read(buffer)) > 0) {
                count++;
                outputStream.write(buffer, 0, len);
                if (count % 100 == 0) {
                    outputStream.flush();
                }
            }
            // Reached when read returns -1 at the end of the stream; a return of 0 also ends the
            // loop.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Errors while closing are ignored, including null streams left behind when opening
            // the file or the body failed.
            try {
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
            }
            try {
                inputStream.close();
            } catch (Exception e) {
            }
        }
    }

    public interface DownloadService {
        @GET
        @Streaming
        Call<ResponseBody> downlaodFile(@Url String fileUrl);
    }

    /**
     * success is true only when the whole body was written; any exception during the request or
     * the write reports false.
     */
    public interface OnDownloadFinish {
        void onFinish(String fileName, boolean success);
    }

}
