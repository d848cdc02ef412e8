package com.quanonix.ticket.barcode;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

/**
 * Camera settings of the scanner: the screen size, the preview size picked for it and the
 * preview format. The preview is shown in portrait, so the camera picture is turned by 90
 * degrees.
 */
final class ConfigManager {

    private final Context context;
    private Point screenResolution;
    private Point cameraResolution;
    private int previewFormat;
    private String previewFormatString;

    ConfigManager(Context context) {
        this.context = context;
    }

    void setScreenResolution(Point point) {
        screenResolution = point;
    }

    Point getScreenResolution() {
        return screenResolution;
    }

    Point getCameraResolution() {
        return cameraResolution;
    }

    int getPreviewFormat() {
        return previewFormat;
    }

    String getPreviewFormatString() {
        return previewFormatString;
    }

    /**
     * Picks the supported preview size closest to the screen, taken in landscape, and turns the
     * display to portrait.
     */
    void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        previewFormat = parameters.getPreviewFormat();
        // Parameters.get returns null when the camera does not report this key.
        previewFormatString = parameters.get("preview-format");
        cameraResolution = findPreviewSize(parameters);
        // Left at the camera's current size when no size could be chosen.
        if (cameraResolution != null) {
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        }
        // This turns only the shown preview; frames from the preview callback stay in sensor
        // orientation, which is why DecodeThread rotates them.
        camera.setDisplayOrientation(90);
        camera.setParameters(parameters);
    }

    /**
     * Keeps the torch off while scanning, where the camera has one.
     */
    void setTorch(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // getSupportedFlashModes returns null on cameras without a flash.
        if (modes != null && modes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    private Point findPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size current = parameters.getPreviewSize();
        // With no size list, or before the screen size is set, keep the camera's current preview
        // size.
        if (sizes == null || sizes.isEmpty() || screenResolution == null) {
            return current == null ? null : new Point(current.width, current.height);
        }
        // The screen is taken in landscape. Example: screen 1080x1920 gives 1920x1080; size
        // 1920x1080 scores 0 and 1280x720 scores 640 + 360 = 1000.
        int wantWidth = Math.max(screenResolution.x, screenResolution.y);
        int wantHeight = Math.min(screenResolution.x, screenResolution.y);
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long diff = Math.abs(size.width - wantWidth) + Math.abs(size.height - wantHeight);
            // Strict less-than, so on a tie the size listed first stays.
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        // best is not null here: the list is not empty and any score is below Long.MAX_VALUE.
        return new Point(best.width, best.height);
    }
}
