/*
 * Wraps a ThunderBirdCallback so its onResponse and onError run on the main thread, whatever
 * thread reports the result. Each result is packed with the target callback and a success flag
 * into a Bundle. That Bundle is posted to one static Handler bound to the main Looper, which
 * unpacks it and calls the matching method.
 */
package com.zenvelix.thunderbird;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.zenvelix.thunderbird.api.ThunderBirdCallback;

import mtopsdk.mtop.domain.MtopResponse;

class CallbackWrapper implements ThunderBirdCallback {
    private ThunderBirdCallback internalCallback;

    /**
     * One handler is shared by every wrapper. It reads the "success" flag to choose between
     * onResponse and onError and casts "response" to the type that flag implies.
     */
    private static Handler sCallbackHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            ThunderBirdCallback callback = (ThunderBirdCallback) data
                .getSerializable("callback");
            // A wrapper built with a null callback posts messages that are simply dropped here.
            if (callback == null) {
                return;
            }
            if (data.getBoolean("success")) {
                callback.onResponse((JSONObject) data
                    .getSerializable("response"));
            } else {
                callback.onError((MtopResponse) data
                    .getSerializable("response"));
            }
        }
    };

    CallbackWrapper(ThunderBirdCallback callback) {
        this.internalCallback = callback;
    }

    @Override
    public void onResponse(JSONObject out) {
        // Returns at once; the wrapped callback runs later, when the main Looper handles the
        // message.
        postSuccess(out, this.internalCallback);
    }

    private static void postSuccess(JSONObject response,
                                    ThunderBirdCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("response", response);
        bundle.putSerializable("callback", callback);
        bundle.putBoolean("success", true);

        Message message = new Message();
        message.setData(bundle);

        sCallbackHandler.sendMessage(message);
    }

    @Override
    public void onError(MtopResponse response) {
        postError(response, this.internalCallback);
    }

    private static void postError(MtopResponse response,
                                  ThunderBirdCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("response", response);
        bundle.putSerializable("callback", callback);
        bundle.putBoolean("success", false);

        Message message = new Message();
        message.setData(bundle);

        sCallbackHandler.sendMessage(message);
    }
}
