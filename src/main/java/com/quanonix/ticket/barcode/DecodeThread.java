/*
 * Runs a ZXing reader on its own looper thread so that frames are decoded away from the caller.
 * The constructor adds the given formats and character set to the shared hints before the thread
 * starts. run then builds the reader with those hints, creates the handler and opens the latch, so
 * getHandler blocks until the handler exists. Each decode message is turned upright, decoded, and
 * answered with one success or failure message to the capture handler.
 */
package com.quanonix.ticket.barcode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.quanonix.ticket.common.AppResources;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * Decodes preview frames off the main thread. A decode message carries one frame; the result goes
 * back to the capture handler as decode_succeeded (with the Result) or decode_failed. A quit
 * message ends the thread.
 */
final class DecodeThread extends Thread {

    private final Handler captureHandler;
    private final DecodeHints hints;
    /**
     * Opened once run has created the handler; getHandler called before that blocks until the
     * thread has started and got this far.
     */
    private final CountDownLatch handlerReady = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(Handler captureHandler, Vector<BarcodeFormat> decodeFormats, String characterSet, DecodeHints hints) {
        this.captureHandler = captureHandler;
        this.hints = hints;
        // A null or empty list sets no format hint, leaving the reader to try every format it
        // supports.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
    }

    Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException ignored) {
        }
        return handler;
    }

    @Override
    public void run() {
        // The looper must exist on this thread before the Handler below is created, because the
        // Handler binds to the current thread's looper.
        Looper.prepare();
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == AppResources.Ids.decode) {
                    decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == AppResources.Ids.quit) {
                    // Ends the loop so run returns and the thread finishes; messages still queued
                    // are not handled.
                    Looper.myLooper().quit();
                }
            }
        };
        // getHandler can return only after this point.
        handlerReady.countDown();
        Looper.loop();
    }

    /**
     * The preview frame is landscape while the screen is portrait, so the frame is turned before
     * it is cropped to the framing rect.
     */
    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        byte[] rotated = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Turns the luminance plane 90 degrees clockwise into an image height pixels wide.
                // For example, with width 4 and height 3, the pixel at (0,0) lands at index 0*3 +
                // 3 - 0 - 1 = 2.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        Result result = null;
        try {
            // Width and height are swapped because the rotated image is height pixels wide and
            // width pixels tall.
            PlanarYUVLuminanceSource source = CameraManager.getInstance().buildLuminanceSource(rotated, height, width);
            // decodeWithState uses the hints set once in run. A frame with no readable code, or
            // one the source rejects, falls to the catches and leaves result null.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException ignored) {
        } catch (IllegalArgumentException ignored) {
        } finally {
            // Clears the reader's state so the next frame starts fresh, whether or not this one
            // decoded.
            reader.reset();
        }
        // Each frame gets exactly one reply, either success carrying the Result or failure with no
        // payload.
        if (result != null) {
            Message.obtain(captureHandler, AppResources.Ids.decode_succeeded, result).sendToTarget();
        } else {
            Message.obtain(captureHandler, AppResources.Ids.decode_failed).sendToTarget();
        }
    }
}
