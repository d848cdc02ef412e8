/*
 * Contract for fetching a URL and handing the resulting File, or a failure, to an ICallback.
 */
package com.norrerel.watlas.weex.support.widget;

import androidx.annotation.NonNull;

import java.io.File;

public interface IDownloader {
    void download(@NonNull String url, @NonNull ICallback<File> callback);
}
