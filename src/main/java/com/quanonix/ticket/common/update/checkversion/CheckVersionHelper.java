/*
 * Asks an update service whether a newer build exists and reports the result through
 * UpdateListener. checkUpdate fills an UpdateListRequest with device, network and version details
 * and sends it asynchronously through MtopBuilder. When the call finishes, the body is parsed as
 * JSON into the UpdateResp wrapper and its data goes to dispatchResponse. dispatchResponse chooses
 * between alreadyLasted, onError and needUpdate, and resolveMode turns the server priority into an
 * UpdateMode.
 */
package com.quanonix.ticket.common.update.checkversion;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ali.yulebao.utils.NetworkUtil;
import com.ali.yulebao.utils.StringUtils;
import com.norrerel.network.callback.HttpRequestCallback;
import com.norrerel.network.domain.HttpResponse;
import com.norrerel.watlas.util.JsonUtil;
import com.quanonix.ticket.common.update.checkversion.model.UpdateInfo;
import com.quanonix.ticket.common.update.checkversion.model.UpdateListRequest;
import com.quanonix.ticket.common.update.checkversion.model.UpdateResponse;

import java.io.Serializable;

import mtopsdk.mtop.common.MtopCallback;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.MtopBuilder;

public class CheckVersionHelper {
    /**
     * Group sent when the caller passes a null or empty group.
     */
    public static final String DEFAULT_GROUP = "yunzhi_android";

    /**
     * Each finished call with a body reaches exactly one of these methods.
     */
    public interface UpdateListener {
        void needUpdate(UpdateMode mode, UpdateInfo mUpdateInfo);

        void alreadyLasted();

        void onError();
    }

    public static void checkUpdate(ContextWrapper context, String name, String group, String version, UpdateListener listener) {
        UpdateListRequest request = new UpdateListRequest();
        // The SDK level is sent as a decimal string, so 33 becomes "33"; md5, user id and city are
        // left null below.
        request.setAndroidVersion(String.valueOf(android.os.Build.VERSION.SDK_INT));
        request.setNetStatus(getNetType(context));
        request.setGroup(StringUtils.isEmpty(group) ? DEFAULT_GROUP : group);
        request.setName(name);
        request.setVersion(version);
        request.setBrand(Build.BRAND);
        request.setModel(android.os.Build.MODEL);
        request.setMd5(null);
        request.setUserId(null);
        request.setCity(null);

        HttpRequestCallback<UpdateResponse> mCallback = new HttpRequestCallback<UpdateResponse>() {
            @Override
            public void onPrepare() {

            }

            @NonNull
            @Override
            public void onSucess(com.norrerel.network.domain.HttpResponse<UpdateResponse> httpResponse, Object o) {
                dispatchResponse(httpResponse.data, listener);
            }

            @Override
            public void onFail(int statusCode, String msg, boolean needRefresh) {

            }

            @Override
            public void onInterceptered() {

            }

            @Nullable
            @Override
            public void onHitCache(com.norrerel.network.domain.HttpResponse<UpdateResponse> cachedResponse, boolean expired) {

            }
        };
        MtopBuilder builder = new MtopBuilder(request, "");
        builder.addListener(new MtopCallback.MtopFinishListener() {
            @Override
            public void onFinished(MtopFinishEvent mtopFinishEvent, Object o) {
                MtopResponse response = mtopFinishEvent.getMtopResponse();
                // A finished call with no response or no body returns here, so the listener is
                // never called in that case.
                if (response == null || response.getBytedata() == null) {
                    return;
                }
                // The JSON body's top-level data field holds the UpdateResponse, and UpdateResp
                // exists only to unwrap it.
                UpdateResp updateResponse = JsonUtil.parseObject(new String(response.getBytedata()), UpdateResp.class);
                dispatchResponse(updateResponse.data, listener);
            }
        });
        builder.asyncRequest();
    }

    /**
     * An update is only reported when info, url and version are all non-empty and size is
     * positive; any gap becomes onError. A null response, or a flag other than "true", goes to
     * alreadyLasted.
     */
    private static void dispatchResponse(UpdateResponse response, UpdateListener listener) {
        if (hasNewVersion(response)) {
            if (response.updateInfo == null
                    || TextUtils.isEmpty(response.updateInfo.info)
                    || TextUtils.isEmpty(response.updateInfo.url)
                    || TextUtils.isEmpty(response.updateInfo.version)
                    || response.updateInfo.size <= 0) {
                listener.onError();
                return;
            }
            listener.needUpdate(resolveMode(response), response.updateInfo);
        } else {
            listener.alreadyLasted();
        }
    }

    /**
     * Yields 10 for network state 2 and 0 for every other state, and the value is sent as the
     * request's net status.
     */
    private static int getNetType(Context context) {
        // network state 2 is treated as wifi
        return NetworkUtil.getInstance().getNetworkState() == 2 ? 10 : 0;
    }

    private static boolean hasNewVersion(UpdateResponse info) {
        // The comparison ignores case, so "TRUE" counts, while null, "false" or "1" do not.
        return info != null && "true".equalsIgnoreCase(info.hasAvailableUpdate);
    }

    private static UpdateMode resolveMode(UpdateResponse response) {
        // Unknown priorities fall back to NORMAL, so a pri of 5 acts like 0.
        switch (response.updateInfo.pri) {
            case 0:
                return UpdateMode.NORMAL;
            case 1:
                return UpdateMode.FORCE;
            case 2:
                return UpdateMode.SILENCE;
            default:
                return UpdateMode.NORMAL;
        }
    }

    public enum UpdateMode {
        NORMAL, FORCE, SILENCE
    }

    public static class UpdateResp implements Serializable {
        public UpdateResponse data;
    }
}
