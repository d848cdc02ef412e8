/*
 * Fetches a URL with a plain HTTP GET and returns the whole response body as a string.
 * performRequest gets a connection from openConnection, which applies this instance's timeout, and
 * then connects. It rejects a missing status code, drains the body through readInputStream and
 * decodes the bytes with this instance's charset.
 */
package com.prisaro.movie.shawshank;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShawshankHttpUrlInvoker implements ShawshankHttpInvoker {

    /**
     * Given in milliseconds and used for both the connect and the read timeout.
     */
    private static final int DEFAULT_TIMEOUT = 3000;
    private int timeout = DEFAULT_TIMEOUT;
    private String charset = "UTF-8";

    public ShawshankHttpUrlInvoker() {
    }

    public ShawshankHttpUrlInvoker(int timeout) {
        // No range check is made here: HttpURLConnection treats 0 as no timeout and throws
        // IllegalArgumentException for a negative value when openConnection applies it.
        this.timeout = timeout;
    }

    public ShawshankHttpUrlInvoker(String charset) {
        // A null or empty name keeps UTF-8.
        if (!TextUtils.isEmpty(charset)) {
            this.charset = charset;
        }
    }

    public static byte[] readInputStream(InputStream inputStream) throws IOException {
        // Copy the content from the stream
        ByteArrayOutputStream pageBuffer = new ByteArrayOutputStream();
        try {
            byte[] data = new byte[1024];
            int nbyte;
            // Reads in chunks until read returns -1; for example, a 2500-byte body arrives as
            // 1024, 1024 and 452 bytes.
            while ((nbyte = inputStream.read(data)) != -1) {
                pageBuffer.write(data, 0, nbyte);
            }
            return pageBuffer.toByteArray();
        } finally {
            // Runs on success and on a read error alike, so the caller's stream is always closed
            // by this method.
            if (inputStream != null) {
                inputStream.close();
            }
            pageBuffer.close();
        }
    }

    private HttpURLConnection openConnection(String url) throws IOException {
        URL url2 = new URL(url);

        HttpURLConnection connection = (HttpURLConnection) url2.openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);

        connection.setUseCaches(false);
        connection.setDoInput(true);


        connection.setRequestMethod("GET");

        return connection;
    }

    @Override
    public String performRequest(String url) throws IOException {

        HttpURLConnection connection = openConnection(url);
        connection.connect();

        // HttpURLConnection reports -1 when the reply is not valid HTTP.
        if (connection.getResponseCode() == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }

        // For an error status this call throws IOException instead of returning the error body.
        InputStream inputStream = connection.getInputStream();

        // An unsupported charset name throws UnsupportedEncodingException, which is an
        // IOException.
        return new String(readInputStream(inputStream), charset);
    }

}
