/*
 * Draws the scan overlay over the framing rect from CameraManager: a black outline, white corner
 * brackets outside it and a translucent shade over the rest of the screen. The constructor creates
 * the CameraManager singleton, and the first call to initialize wins. Nothing is drawn until a
 * framing rect and a screen resolution exist. After each draw, the view schedules a redraw of the
 * frame area 50 ms later.
 */
package com.quanonix.ticket.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 二维码扫描框
 * 
 */

public class CaptureRectView extends View {

	private Paint mpaint;
	/**
	 * Screen size is read once on the first full draw; 0 means it has not been read yet.
	 */
	private int screanWidth;
	private int screanHeight;
	private Rect frameRect;

	public final static long INVALI_DELAY_TIME = 50l;
	public final static int scanStep = 5;
	public int scanLineBase = 1;

	public CaptureRectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mpaint = new Paint();
		// Must run before onDraw, which calls getInstance.
		CameraManager.initialize(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// 中间的扫描框
		frameRect = CameraManager.getInstance().getFramingRect();

		// getFramingRect returns null while no camera has been opened and no rect is cached.
		if (frameRect == null) {
			return;
		}

		if (CameraManager.getInstance().getConfigManager().getScreenResolution() == null) {
			return;
		}

		if (screanWidth == 0 || screanHeight == 0) {
			screanWidth = CameraManager.getInstance().getConfigManager()
					.getScreenResolution().x;
			screanHeight = CameraManager.getInstance().getConfigManager()
					.getScreenResolution().y;
		}

		// 绘制中间的矩形框
		drawBox(canvas);

		drawFocusBox(canvas);

		drawShadow(canvas);

		// Invalidating only the frame region keeps onDraw running every 50 ms.
		this.postInvalidateDelayed(50l, frameRect.left, frameRect.top,
				frameRect.right, frameRect.bottom);
		super.onDraw(canvas);
	}

	private void drawBox(Canvas canvas) {

		mpaint.setARGB(255, 0, 0, 0);
		mpaint.setStyle(Paint.Style.FILL);
		mpaint.setStrokeWidth(2);

		// The top and bottom bars reach right + 1 so that they meet the right bar.
		canvas.drawRect(frameRect.left, frameRect.top, frameRect.right + 1,
				frameRect.top + 2, mpaint);// 上
		canvas.drawRect(frameRect.left, frameRect.top + 2, frameRect.left + 2,
				frameRect.bottom - 1, mpaint);// 左
		canvas.drawRect(frameRect.right - 1, frameRect.top, frameRect.right + 1,
				frameRect.bottom - 1, mpaint);// 右
		canvas.drawRect(frameRect.left, frameRect.bottom - 1, frameRect.right
				+ 1, frameRect.bottom + 1, mpaint);// 下

	}

	private void drawFocusBox(Canvas canvas) {
		mpaint.setARGB(255, 255, 255, 255);
		mpaint.setStyle(Paint.Style.FILL);
		mpaint.setStrokeWidth(6);

		// Brackets sit 22 px outside the frame, and each arm is 10% of screen width, so a width of
		// 1080 gives arms of 108 px.
		float left1 = frameRect.left - 6 - 16;
		float right1 = frameRect.right + 6 + 16;
		float top1 = frameRect.top - 6 - 16;
		float bottom1 = frameRect.bottom + 6 + 16;
		float corWidth = screanWidth * 0.1f; // 四个角的长
		// Starting 3 px past the corner, which is half of the 6 px stroke, makes the horizontal
		// and vertical strokes meet fully.
		canvas.drawLine(left1 - 3, top1, left1 + corWidth, top1, mpaint);// 左上角
		canvas.drawLine(left1, top1 - 3, left1, top1 + corWidth, mpaint); // 左上角
		canvas.drawLine(right1 + 3, top1, right1 - corWidth, top1, mpaint); // 右上角
		canvas.drawLine(right1, top1 - 3, right1, top1 + corWidth, mpaint); // 右上角
		canvas.drawLine(left1 - 3, bottom1, left1 + corWidth, bottom1, mpaint);// 左下角
		canvas.drawLine(left1, bottom1 + 3, left1, bottom1 - corWidth, mpaint); // 左下角
		canvas.drawLine(right1 + 3, bottom1, right1 - corWidth, bottom1, mpaint); // 右下角
		canvas.drawLine(right1, bottom1 + 3, right1, bottom1 - corWidth, mpaint); // 右下角
	}

	private void drawShadow(Canvas canvas) {
		mpaint.setARGB(150, 0, 0, 0);
		mpaint.setStyle(Paint.Style.FILL);
		mpaint.setStrokeWidth(4);

		// The left and right strips run the full height, and the top and bottom strips fill only
		// between them, so the shade is never doubled.
		canvas.drawRect(0, 0, frameRect.left, screanHeight, mpaint);// 左边
		canvas
				.drawRect(frameRect.left, 0, frameRect.right, frameRect.top,
						mpaint);// 上边
		canvas.drawRect(frameRect.left, frameRect.bottom, frameRect.right,
				screanHeight, mpaint);// 下边
		canvas.drawRect(frameRect.right, 0, screanWidth, screanHeight, mpaint);// 右边
	}

	private void drawScanLine(Canvas canvas) {
		// For viewfinder scanner
		mpaint.setStyle(Paint.Style.FILL);
		mpaint.setStrokeWidth(1);

		// 多画几条线，看起来比较像一个光图形
		int alpha = 255;
		// Draws up to 51 lines trailing upward from scanLineBase, with alpha falling by 5 each
		// time; with base 21 only i = 0 to 21 pass, giving 22 lines.
		for (int i = 0; i < 51; i++) {
			if (scanLineBase - i >= 0)// 不要让多余的线画在扫描框之外
			{
				mpaint.setARGB(alpha, 0, 255, 0);
				canvas.drawLine(frameRect.left + 1, frameRect.top + scanLineBase
						- i, frameRect.right - 1, frameRect.top + scanLineBase
						- i, mpaint);

				alpha -= 5;
			}
		}
		// Moves 5 px and wraps at the frame height, so with height 240, base 236 becomes 241 % 240
		// = 1.
		scanLineBase = (scanLineBase + scanStep) % frameRect.height();
	}
}
