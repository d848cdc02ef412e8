/*
 * Runs the scan loop on the thread that constructs it, tying the CameraManager singleton to a
 * background DecodeThread. With processSurface true, the constructor starts the decode thread,
 * opens the camera and requests a first preview frame for the decode thread's handler. Results
 * come back here: decode_failed requests another frame, and decode_succeeded closes the camera and
 * hands the Result to the weakly held callback. Autofocus runs as a separate loop of auto_focus
 * messages, and the state field gates both loops.
 */
package com.quanonix.ticket.barcode;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.quanonix.ticket.common.AppResources;

import java.lang.ref.WeakReference;
import java.util.Vector;

/**
 * @ClassName CaptureActivityHandler
 */
public final class CaptureActivityHandler extends Handler {

	/**
	 * Held weakly so this handler does not keep the callback reachable; if it has been collected,
	 * decode_succeeded only sets the state.
	 */
	private WeakReference<DecodeCallBack> decodeCallback;

	private DecodeThread decodeThread;

	/**
	 * Stays null when processSurface is false, because then nothing is set up.
	 */
	private State state;

	public enum State {
		PREVIEW, SUCCESS, DONE
	}

	public void setState(State state) {
		this.state = state;
	}

	public CaptureActivityHandler(DecodeCallBack decodeCallback,
			Vector<BarcodeFormat> decodeFormats, String characterSet,
			SurfaceHolder surfaceHolder, boolean processSurface, Point point) {
		if (processSurface) {
			this.decodeCallback = new WeakReference<DecodeCallBack>(
					decodeCallback);

			// The thread is created before startPreview because restartPreviewAndDecode passes its
			// handler as the target for preview frames.
			decodeThread = new DecodeThread(this, decodeFormats, characterSet,
					new DecodeHints());
			// 开启解码线程
			decodeThread.start();
			// surfaceView创建
			startPreview(surfaceHolder, processSurface, point);
		}
	}
	
	public void startPreview(SurfaceHolder surfaceHolder,
			boolean processSurface, Point point) {
		if (processSurface) {
			// SUCCESS is the only state from which restartPreviewAndDecode acts, so setting it
			// here allows the first frame and autofocus requests.
			state = State.SUCCESS;
			try {
				CameraManager.getInstance().openDriver(surfaceHolder, point);
				CameraManager.getInstance().startPreview();
				restartPreviewAndDecode();
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void handleMessage(Message message) {
		// Re-arms autofocus only in PREVIEW, so the 1500 ms focus loop ends after a success or a
		// stop.
		if (message.what == AppResources.Ids.auto_focus) {
			if (state == State.PREVIEW) {
				CameraManager.getInstance().requestAutoFocus(this,
						AppResources.Ids.auto_focus);
			}
		} else if (message.what == AppResources.Ids.restart_preview) {
			restartPreviewAndDecode();
		} else if (message.what == AppResources.Ids.decode_succeeded) {
			state = State.SUCCESS;
			DecodeCallBack captureActivity = decodeCallback.get();
			if (captureActivity != null) {
				// Releases the camera before the callback runs.
				CameraManager.getInstance().stopPreview();
				CameraManager.getInstance().closeDriver();
				captureActivity.handlerDecode((Result) message.obj);
			}
		} else if (message.what == AppResources.Ids.decode_failed) {
			// We're decoding as fast as possible, so when one decode fails,
			// start another.
			state = State.PREVIEW;
			// Each frame is requested one at a time, so every failure must ask for the next one.
			CameraManager.getInstance().requestPreviewFrame(
					decodeThread.getHandler(), AppResources.Ids.decode);
		}
	}

	/**
	 * Stops the preview and frees the camera but keeps the decode thread, so startPreview can
	 * resume scanning.
	 */
	public void stopPreview() {
		// Setting DONE makes a delayed auto_focus message that arrives later do nothing; a later
		// startPreview sets SUCCESS again and resumes.
		state = State.DONE;
		CameraManager.getInstance().stopPreview();
		CameraManager.getInstance().closeDriver();
		// Dropping queued results keeps a late decode_succeeded from closing the camera and
		// calling the callback after the stop.
		removeMessages(AppResources.Ids.decode_succeeded);
		removeMessages(AppResources.Ids.decode_failed);
	}

	public void quitSynchronously() {
		state = State.DONE;
		CameraManager.getInstance().stopPreview();
		CameraManager.getInstance().closeDriver();

		// Sends quit to the decode thread and blocks in join until it ends; an interruption just
		// stops the wait.
		if (decodeThread.isAlive()) {
			Message quit = Message.obtain(decodeThread.getHandler(),
					AppResources.Ids.quit);
			quit.sendToTarget();
			try {
				decodeThread.join();
			} catch (InterruptedException e) {
			}
		}

		// Be absolutely sure we don't send any queued up messages
		removeMessages(AppResources.Ids.decode_succeeded);
		removeMessages(AppResources.Ids.decode_failed);
	}

	/**
	 * Moves from SUCCESS to PREVIEW and issues one frame request and one autofocus request; in any
	 * other state it does nothing.
	 */
	public void restartPreviewAndDecode() {
		if (state == State.SUCCESS) {
			state = State.PREVIEW;
			CameraManager.getInstance().requestPreviewFrame(
					decodeThread.getHandler(), AppResources.Ids.decode);
			CameraManager.getInstance().requestAutoFocus(this,
					AppResources.Ids.auto_focus);
		}
	}

	/**
	 * Null until the camera has been opened once, because the rect is computed lazily.
	 */
	public Rect getViewfinder() {
		return CameraManager.getInstance().getFramingRect();
	}
}
