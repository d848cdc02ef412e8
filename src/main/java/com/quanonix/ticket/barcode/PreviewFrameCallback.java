package com.quanonix.ticket.barcode;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Hands one preview frame to the handler set by requestPreviewFrame: the message carries the
 * camera resolution as arg1/arg2 and the frame bytes as obj.
 */
final class PreviewFrameCallback implements Camera.PreviewCallback {

    private final ConfigManager configManager;
    /**
     * When false, the callback unregisters itself after each frame, so every request yields one
     * frame.
     */
    private final boolean useOneShotPreview;
    private Handler handler;
    private int message;

    PreviewFrameCallback(ConfigManager configManager, boolean useOneShotPreview) {
        this.configManager = configManager;
        this.useOneShotPreview = useOneShotPreview;
    }

    void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = configManager.getCameraResolution();
        if (!useOneShotPreview) {
            camera.setPreviewCallback(null);
        }
        // Frames that come before a handler is set or before a preview size is known are dropped.
        if (handler != null && cameraResolution != null) {
            // arg1 and arg2 are the camera's landscape width and height, which DecodeThread reads
            // as width and height.
            Message msg = handler.obtainMessage(message, cameraResolution.x, cameraResolution.y, data);
            msg.sendToTarget();
            // Cleared so one request sends at most one message.
            handler = null;
        }
    }
}
