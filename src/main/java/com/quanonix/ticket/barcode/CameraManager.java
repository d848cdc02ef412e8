package com.quanonix.ticket.barcode;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * This is a singleton: initialize must run before getInstance, which returns null until then. It
 * holds at most one open Camera.
 */
public final class CameraManager {

	private static final String TAG = "d";

	private static final int MIN_FRAME_SIZE = 240;

	private static final int MAX_FRAME_SIZE = 240;

	private static CameraManager instance;

	private final Context context;

	private final ConfigManager configManager;

	private Camera camera;

	private Rect framingRect;

	private Rect framingRectInPreview;

	private boolean initialized;

	private boolean previewing;

	private final boolean useOneShotPreview;

	private final PreviewFrameCallback previewCallback;

	private final CaptureAutoFocusCallback autoFocusCallback;

	/**
	 * Later calls are ignored, so the Context from the first call is kept.
	 */
	public static void initialize(Context context) {
		if (instance == null) {
			instance = new CameraManager(context);
		}
	}

	public static CameraManager getInstance() {
		return instance;
	}

	private CameraManager(Context context) {
		this.context = context;
		this.configManager = new ConfigManager(context);
		// On SDK 3 and below, a continuous preview callback is used. Otherwise a one-shot callback
		// must be registered again for each frame.
		useOneShotPreview = Integer.parseInt(Build.VERSION.SDK) > 3; // 默认若是SDK版本高于3
																		// 则使用 单一取景
		previewCallback = new PreviewFrameCallback(configManager,
				useOneShotPreview);
		autoFocusCallback = new CaptureAutoFocusCallback();
	}

	/**
	 * 初始化 camera , device 在surfaceCreated() 或者surfaceChanged() 中回调
	 * 
	 * @param holder
	 *            The surface object which the camera will draw preview frames
	 *            into.
	 * @throws IOException
	 *             Indicates the camera driver failed to open.
	 */
	public void openDriver(SurfaceHolder holder, Point point) throws IOException {
		if (camera == null) { // 打开相机
			camera = Camera.open();
			if (camera == null) {
				throw new IOException();
			}
			camera.setPreviewDisplay(holder);

			// The screen size is taken only on the first open. Camera parameters and the torch
			// setting are applied on every open, as a reopened camera starts from its defaults.
			if (!initialized) { // 如果 没有初始化过
				initialized = true;
				configManager.setScreenResolution(point);
			}
			configManager.setDesiredCameraParameters(camera);

			configManager.setTorch(camera);
			// closeDriver calls unlock before releasing the camera.
			CameraHelper.lock();
		}
	}
	
	public void setPreviewDisplay(SurfaceHolder holder) {
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void closeDriver() { // 释放相机
		if (camera != null) {
			CameraHelper.unlock();
			camera.release();
			camera = null;
		}
	}

	/**
	 * Asks the camera hardware to begin drawing preview frames to the screen.
	 */
	public void startPreview() {
		// previewing guards against repeated start and stop. Frame and focus requests are ignored
		// while it is false.
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	/**
	 * Tells the camera to stop drawing preview frames.
	 */
	public void stopPreview() {
		if (camera != null && previewing) {
			// A continuous callback must be removed explicitly, while a one-shot callback clears
			// itself after a single frame.
			if (!useOneShotPreview) {
				camera.setPreviewCallback(null);
			}
			camera.stopPreview();
			// Clearing the handlers means a frame or focus callback that arrives after the stop
			// posts nothing.
			previewCallback.setHandler(null, 0);
			autoFocusCallback.setHandler(null, 0);
			previewing = false;
		}
	}

	/**
	 * A one-shot callback which computes the next preview frame and
	 * asynchronously updates the UI with result. You should not assume this
	 * method is executed on the UI-thread.
	 * 
	 * @param handler
	 *            The handler to send the message to.
	 * @param message
	 *            The what field of the message to be sent.
	 */
	public void requestPreviewFrame(Handler handler, int message) {
		if (camera != null && previewing) {
			previewCallback.setHandler(handler, message);
			if (useOneShotPreview) {
				camera.setOneShotPreviewCallback(previewCallback);
			} else {
				camera.setPreviewCallback(previewCallback);
			}
		}
	}

	public void requestAutoFocus(Handler handler, int message) {
		if (camera != null && previewing) {
			autoFocusCallback.setHandler(handler, message);
			camera.autoFocus(autoFocusCallback);
		}
	}

	/**
	 * This is computed on the first call that finds the camera open, then cached; before that it
	 * returns null. For example, a 1080x1920 screen gives 810 and 1440, the square is cut to 810,
	 * and the offsets are 135 and 555.
	 */
	public Rect getFramingRect() {
		Point screenResolution = configManager.getScreenResolution();
		if (framingRect == null) {
			if (camera == null) {
				return null;
			}
			// Each side is raised to at least 240 before the square is taken from the smaller
			// side.
			int width = screenResolution.x * 3 / 4;
			if (width < MIN_FRAME_SIZE) {
				width = MIN_FRAME_SIZE;
			}
			int height = screenResolution.y * 3 / 4;
			if (height < MAX_FRAME_SIZE) {
				height = MAX_FRAME_SIZE;
			}
			if (width > height) {
				width = height;
			} else {
				height = width;
			}
			int leftOffset = (screenResolution.x - width) / 2;
			int topOffset = (screenResolution.y - height) / 2;
			framingRect = new Rect(leftOffset, topOffset, leftOffset + width,
					topOffset + height);
			Log.d(TAG, "Calculated framing rect: " + framingRect);
		}
		return framingRect;
	}

	/**
	 * Scales x by camera height over screen width and y by camera width over screen height,
	 * treating the preview as rotated 90 degrees. For example, camera 1280x720 and screen
	 * 1080x1920 map left 135 to 90 and top 555 to 370.
	 */
	public Rect getFramingRectInPreview() {
		if (framingRectInPreview == null) {
			// The framing rect must already exist, which requires the camera to have been open at
			// least once. The result is cached after that.
			Rect framingRect = getFramingRect();
			Rect rect = new Rect(framingRect);

			Point cameraResolution = configManager.getCameraResolution();
			Point screenResolution = configManager.getScreenResolution();

			rect.left = rect.left * cameraResolution.y / screenResolution.x;
			rect.right = rect.right * cameraResolution.y / screenResolution.x;
			rect.top = rect.top * cameraResolution.x / screenResolution.y;
			rect.bottom = rect.bottom * cameraResolution.x / screenResolution.y;

			framingRectInPreview = rect;
		}
		return framingRectInPreview;
	}

	/**
	 * A factory method to build the appropriate LuminanceSource object based on
	 * the format of the preview buffers, as described by Camera.Parameters.
	 * 
	 * @param data
	 *            A preview frame.
	 * @param width
	 *            The width of the image.
	 * @param height
	 *            The height of the image.
	 * @return A PlanarYUVLuminanceSource instance.
	 */
	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width,
			int height) {
		Rect rect = getFramingRectInPreview();
		int previewFormat = configManager.getPreviewFormat();
		String previewFormatString = configManager.getPreviewFormatString();

		switch (previewFormat) {
		case PixelFormat.YCbCr_422_SP:
		// This is the standard Android format which all devices are REQUIRED to
		// support.
		case PixelFormat.YCbCr_420_SP:
			return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
					rect.width(), rect.height(), false);
		default:
			// Other formats are only accepted when reported as "yuv420p".
			if (!"yuv420p".equals(previewFormatString)) {
				throw new IllegalArgumentException("Unsupported picture format: "
						+ previewFormat + '/' + previewFormatString);
			}
			return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
					rect.width(), rect.height(), false);
		}

	}

	public Context getContext() {
		return context;
	}

	public ConfigManager getConfigManager() {
		return configManager;
	}

	/**
	 * An unparsable version string falls back to 10000, so version checks treat an unknown version
	 * as the newest.
	 */
	static final int SDK_INT;
	static {
		int sdkInt;
		try {
			sdkInt = Integer.parseInt(Build.VERSION.SDK);
		} catch (NumberFormatException nfe) {
			// Just to be safe
			sdkInt = 10000;
		}
		SDK_INT = sdkInt;
	}
}
