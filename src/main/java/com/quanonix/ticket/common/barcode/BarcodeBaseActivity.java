/*
 * Base for camera scanning screens: it collects one-dimensional and QR formats, asks the subclass
 * for a preview size, and builds a capture handler once the preview surface exists. Lifecycle
 * callbacks stop the preview on pause and restart it on resume. Surface destruction drops the
 * handler, so the next surfaceCreated builds a fresh one. Decoded results flow from the handler
 * through the stored callback into the subclass's handleDecodeResult. The subclass must register
 * this activity as the SurfaceHolder callback, or no handler is ever created.
 */
package com.quanonix.ticket.common.barcode;

import android.graphics.Point;
import android.os.Bundle;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.quanonix.ticket.barcode.CacheResponse;
import com.quanonix.ticket.barcode.CaptureActivityHandler;
import com.quanonix.ticket.barcode.DecodeCallBack;
import com.quanonix.ticket.common.base.TicketBaseActivity;

import java.util.Vector;

/**
 * 1.实现对应的 方法
 * 2.实现结果回调
 *
 *
 */
public abstract class BarcodeBaseActivity<SKIN> extends TicketBaseActivity<SKIN> implements SurfaceHolder.Callback {

    /**
     * Tracks whether the surface is alive; startPreview receives it together with the saved
     * holder.
     */
    private boolean hasSurface = false;
    private Vector<BarcodeFormat> decodeFormats = new Vector<>();

    private Point previewSize;
    private CaptureActivityHandler captureHandler;
    private SurfaceHolder surfaceHolder;
    private DecodeCallBack decodeCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        createDecodeCallback();
        addDecodeFormats();
        // Read once here, before any surface exists; if the subclass returns null, surfaceCreated
        // never builds a handler and scanning stays off.
        previewSize = getPreviewSize();
    }

    /**
     * 设置结果回调
     */
    private void createDecodeCallback() {
        decodeCallBack = new DecodeCallBack() {
            @Override
            public void handlerDecode(Result rawResult) {
                //处理回调
                handleDecodeResult(rawResult);
            }
        };
    }

    /**
     * 添加一维码和二维码的解码
     */
    private void addDecodeFormats() {
        decodeFormats.addAll(CacheResponse.ONE_D_FORMATS);
        decodeFormats.addAll(CacheResponse.QR_CODE_FORMATS);
    }

    @Override
    public void onResume() {
        super.onResume();
        //再次初始化
        if (null != captureHandler && null != previewSize) {
            captureHandler.startPreview(surfaceHolder, hasSurface, previewSize);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != captureHandler) {
            captureHandler.stopPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (null == previewSize) {
            return;
        }

        hasSurface = true;
        this.surfaceHolder = holder;
        //这里初始化
        captureHandler = new CaptureActivityHandler(decodeCallBack, decodeFormats, null, holder, true, previewSize);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        //停止
        if (null != captureHandler) {
            captureHandler.stopPreview();
            captureHandler = null;
        }
    }

    public void restartCapture() {
        if (null != captureHandler && null != previewSize) {
            captureHandler.startPreview(surfaceHolder, hasSurface, previewSize);
        }
    }

    public abstract Point getPreviewSize();
    public abstract void handleDecodeResult(Result result);
}
