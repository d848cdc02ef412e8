/*
 * Static bitmap helpers: decoding files at reduced size with EXIF rotation, fitting or stretching
 * bitmaps to target sizes, masking them into rounded rectangles or circles, grayscale conversion,
 * pressed/normal selectors and resources loaded behind weak references. decodeSampledBitmap reads
 * only the bounds first, picks an integer sample size with calculateInSampleSize, then corrects
 * any remaining excess with a matrix built from computeScaledOptions before applying rotation;
 * saveScaledJpeg writes that result as JPEG. scaleBitmapToFit pairs computeTargetSize with
 * createScaledBitmap. The masking methods share one pattern: paint an opaque shape onto a fresh
 * ARGB_8888 bitmap, then draw the source with SRC_IN so only pixels inside the shape survive.
 */
package com.ali.yulebao.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class ImageUtils {
	private static final String TAG = "ImageUtils";

	private ImageUtils() {
	}

	/**
	 * 缩减图片，保存为JPEG
	 * 
	 * @throws Exception
	 */
	public static void saveScaledJpeg(String srcPath, String newPath)
			throws Exception {
		// Both the sample-size choice and the matrix scaling use this bound, so neither side of
		// the decoded image exceeds 640 pixels before rotation is applied.
		int sizeLimit = 640;
		Bitmap bmp = decodeSampledBitmap(srcPath, sizeLimit);
		FileOutputStream fos = new FileOutputStream(newPath);
		try {
			// Quality 90 on the 0 to 100 JPEG scale; the finally block closes the stream even if
			// compress throws.
			bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
		} finally {
			fos.close();
		}
	}

	/**
	 * 为图片添加圆角
	 */
	public static Bitmap roundCorners(Bitmap bitmap, float pixels) {
		Bitmap output = null;
		if (bitmap == null)
			return output;
		
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// The input bitmap is recycled in the finally block on every path past this point, so
		// callers must not use it afterwards; on OutOfMemoryError the method returns whatever
		// output holds, which is null if createBitmap itself failed.
		try {
			output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);

			final int color = 0xff424242;
			final Paint paint = new Paint();
			final Rect rect = new Rect(0, 0, width, height);
			final RectF rectF = new RectF(rect);

			paint.setAntiAlias(true);
			// Clears the new bitmap to fully transparent, so everything outside the rounded
			// rectangle stays transparent.
			canvas.drawARGB(0, 0, 0, 0);
			paint.setColor(color);
			// The rounded rectangle is only a mask: SRC_IN uses its alpha, so the grey colour
			// never appears in the result.
			canvas.drawRoundRect(rectF, pixels, pixels, paint);

			// SRC_IN keeps source pixels only where the destination already has alpha, that is,
			// inside the rounded rectangle.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(bitmap, rect, rect, paint);
			return output;
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} finally {
			if (bitmap != null) {
				bitmap.recycle();
			}
		}

		return output;

	}

	/**
	 * 缩放图片
	 * 
	 * @throws Exception
	 */
	public static Bitmap decodeSampledBitmap(String srcPath, int sizeLimit)
			throws Exception {

		// 计算出目标缩放因子
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// Bounds-only pass: fills outWidth and outHeight without allocating pixels, so the sample
		// size can be chosen before the real decode.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, opts);

		// 计算系数
		BitmapFactory.Options sampleOpts = new BitmapFactory.Options();
		// Example: a 2000x1500 file with limit 640 gets sample size 3; the decoder may round this
		// down to a power of two, so the decoded bitmap can still exceed the limit, which the
		// matrix step below corrects.
		sampleOpts.inSampleSize = calculateInSampleSize(opts.outWidth, opts.outHeight,
				sizeLimit);
		Bitmap cropbm = BitmapFactory.decodeFile(srcPath, sampleOpts);

		// 设置目标 缩放系数
		Matrix matrix = new Matrix();
		// Only scales down; a bitmap within the limit on both sides keeps its decoded size.
		// Example: 1000x750 after sampling gets a scale of 0.64 on both axes, giving 640x480.
		if (cropbm.getWidth() > sizeLimit || cropbm.getHeight() > sizeLimit) {
			BitmapFactory.Options options = computeScaledOptions(
					cropbm.getWidth(), cropbm.getHeight(), sizeLimit);
			matrix.postScale(
					((float) (options.outWidth)) / cropbm.getWidth(),
					((float) (options.outHeight)) / cropbm.getHeight());
		}

		// 旋转图片
		if (Integer.parseInt(Build.VERSION.SDK) > 4) {
			int degree = ExifUtils.getRotationDegrees(srcPath);
			if (0 != degree)
				matrix.postRotate(degree);
		}

		// Scale and rotation are applied in one filtered copy; createBitmap sizes the result to
		// the transformed bounds, so a 90-degree rotation swaps width and height.
		return Bitmap.createBitmap(cropbm, 0, 0,
				cropbm.getWidth(), cropbm.getHeight(), matrix, true);
	}

	/**
	 * Uses BitmapFactory.Options only as a carrier for the target outWidth and outHeight. The
	 * longer side becomes size and the other follows the same ratio, rounded to nearest; a square
	 * uses the width. Example: 1920x1440 with size 640 gives ratio 1/3 and 640x480.
	 */
	private static BitmapFactory.Options computeScaledOptions(int width,
			int height, int size) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		float ratio = 1;
		if (width > height) {
			ratio = ((float) (size)) / width;
		} else if (height > width) {
			ratio = ((float) (size)) / height;
		} else {
			ratio = ((float) (size)) / width;
		}
		int newWidth = (int) (((float) width) * ratio + 0.5f);
		int newHeight = (int) (((float) height) * ratio + 0.5f);
		options.outWidth = newWidth;
		options.outHeight = newHeight;
		return options;
	}

	/**
	 * Returns the largest integer n with n * sizeLimit no greater than the longer side, with a
	 * floor of 1. Example: longer side 2000, limit 640: the loop stops at i = 4 because 2560 >
	 * 2000, giving 3; a 500-pixel image stops at i = 1 and the resulting 0 is raised to 1.
	 */
	private static int calculateInSampleSize(int outWidth, int outHeight,
			int sizeLimit) {
		int imgSize = Math.max(outWidth, outHeight);
		int ratio = Integer.MAX_VALUE;
		for (int i = 1; i < Integer.MAX_VALUE; i++) {
			if (i * sizeLimit > imgSize) {
				ratio = i - 1;
				break;
			}
		}
		return ratio > 0 ? ratio : 1;

	}

	/**
	 * Bounds-only decode: the returned options carry the image's outWidth and outHeight without
	 * loading pixels.
	 */
	public static BitmapFactory.Options readBitmapOptions(String bmpPath)
			throws Exception {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(bmpPath, options);
		return options;
	}

	/**
	 * Non-positive target sizes return the input unchanged; otherwise the bitmap is scaled,
	 * keeping its aspect ratio, to the size computeTargetSize picks.
	 */
	public static Bitmap scaleBitmapToFit(Bitmap bitmap, int width, int height) {
		if (null == bitmap)
			return null;

		if (width <= 0 || height <= 0)
			return bitmap;

		int[] scaleWidthHeight = computeTargetSize(bitmap.getWidth(),
				bitmap.getHeight(), width, height);
		return createScaledBitmap(bitmap, scaleWidthHeight[0],
				scaleWidthHeight[1]);
	}

	/**
	 * Returns {width, height} that fit inside newWidth x newHeight with the original aspect ratio,
	 * touching the box on one side; results are truncated by the int cast. Images smaller than the
	 * box are enlarged by the final branch.
	 */
	public static int[] computeTargetSize(int oldWidth, int oldHeight,
			int newWidth, int newHeight) {
		int resultWidth = 0;
		int resultHeight = 0;
		if (oldWidth > newWidth && oldHeight > newHeight) {
			// Both sides too large: the side with the larger overshoot decides. Example: 2000x1000
			// into 500x500 has ratios 4 and 2, so width becomes 500 and height 1000*500/2000 =
			// 250.
			if ((((double) oldWidth) / ((double) newWidth)) >= (((double) oldHeight) / ((double) newHeight))) {
				resultWidth = newWidth;
				resultHeight = (int) (((double) oldHeight) * ((double) newWidth) / ((double) oldWidth));
			} else {
				resultWidth = (int) (((double) oldWidth) * ((double) newHeight) / ((double) oldHeight));
				resultHeight = newHeight;
			}
		} else if (oldWidth > newWidth && oldHeight < newHeight) {
			resultWidth = newWidth;
			resultHeight = (int) (((double) oldHeight) * ((double) newWidth) / ((double) oldWidth));
		} else if (oldWidth < newWidth && oldHeight > newHeight) {
			resultWidth = (int) (((double) oldWidth) * ((double) newHeight) / ((double) oldHeight));
			resultHeight = newHeight;
		} else {
			// Reached when no side overshoots or when a side exactly equals the box; the smaller
			// growth factor wins so nothing exceeds the box. Example: 100x50 into 400x400 has
			// factors 4 and 8, so width becomes 400 and height 200.
			if (newWidth / (double) oldWidth >= newHeight / (double) oldHeight) {
				resultHeight = newHeight;
				resultWidth = (int) (((double) oldWidth) * ((double) newHeight) / ((double) oldHeight));
			} else {
				resultWidth = newWidth;
				resultHeight = (int) (((double) oldHeight) * ((double) newWidth) / ((double) oldWidth));
			}
		}
		return new int[] { resultWidth, resultHeight };
	}

	/**
	 * Stretches to exactly width x height without keeping the aspect ratio; non-positive sizes
	 * return the input unchanged. Only Exception is caught and turned into a null result; an
	 * OutOfMemoryError from createBitmap reaches the caller.
	 */
	public static Bitmap createScaledBitmap(Bitmap bitmap, int width, int height) {
		if (null == bitmap)
			return null;

		if (width <= 0 || height <= 0)
			return bitmap;

		float sx = ((float) width) / bitmap.getWidth();
		float sy = ((float) height) / bitmap.getHeight();
		Matrix matrix = new Matrix();
		matrix.postScale(sx, sy);// 长和宽放大缩小的比例
		// Asks the VM to collect garbage before the allocation, and again after a failure, to free
		// memory for the new bitmap; the call is only a hint.
		System.gc();
		Bitmap result = null;
		try {
			result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), matrix, true);
		} catch (Exception e) {
			Log.e(TAG, "Error create bitmap", e);
			System.gc();
		}
		return (result == null) ? null : result;
	}

	public static void drawNinePatch(Context context, Canvas canvas,
			int srcResId, Rect bounds) {
		// Decodes the resource on every call; the bitmap's nine-patch chunk tells NinePatch which
		// regions stretch to fill bounds.
		Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), srcResId);
		NinePatch patch = new NinePatch(bmp, bmp.getNinePatchChunk(), null);
		patch.draw(canvas, bounds);
	}

	/**
	 * Try to decode specified raw resource.
	 */
	public static Bitmap decodeRawResource(Context context, int resId) {
		Bitmap result = null;
		// The opened stream is passed to the decoder and not closed here; decodeStream returns
		// null if the data cannot be decoded as an image.
		InputStream is = context.getResources().openRawResource(resId);
		result = BitmapFactory.decodeStream(is);
		return result;
	}

	public static Bitmap captureScreen(Activity activity) {
		/* 获取屏幕 */
		View view = activity.getWindow().getDecorView();
		// The drawing cache stays enabled after the call, and the returned bitmap is the view's
		// cache itself rather than a separate copy.
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		return view.getDrawingCache();
	}

	/**
	 * 转换为灰度图像
	 */
	public static Bitmap toGrayscale(Bitmap bm) {
		int width = bm.getWidth();
		int height = bm.getHeight();
		int[] pixels = new int[width * height];
		bm.getPixels(pixels, 0, width, 0, 0, width, height);
		// Every output pixel is forced fully opaque, so any source transparency is lost.
		int alpha = 0xFF << 24;
		for (int i = 0; i < height; i++) {
			for (int j = 0; j < width; j++) {
				int grey = pixels[width * i + j];
				int red = ((grey & 0x00FF0000) >> 16);
				int green = ((grey & 0x0000FF00) >> 8);
				int blue = (grey & 0x000000FF);
				// Weighted luminance. Example: red 200, green 100, blue 50 gives 60 + 59 + 5.5 =
				// 124.5, truncated to 124 and written back as 0xFF7C7C7C.
				grey = (int) ((float) red * 0.3 + (float) green * 0.59
						+ (float) blue * 0.11);
				grey = alpha | (grey << 16) | (grey << 8) | grey;
				pixels[width * i + j] = grey;
			}
		}
		// RGB_565 stores 5 or 6 bits per channel, so grey levels are quantised and no alpha is
		// kept.
		Bitmap newBm = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		newBm.setPixels(pixels, 0, width, 0, 0, width, height);
		return newBm;
	}

	public static StateListDrawable createSelectorFromIds(Context context,
			int idNormal, int idPressed) {
		// Resource ids are only checked to be positive.
		if (idNormal <= 0 || idPressed <= 0)
			throw new IllegalArgumentException(
					"idNormal or idPressed is not valid...");

		StateListDrawable drawable = new StateListDrawable();
		// Order matters: StateListDrawable uses the first state set that matches, and the empty
		// set added next matches every state, so the pressed entry must come first.
		drawable.addState(new int[] { android.R.attr.state_pressed }, context
				.getResources().getDrawable(idPressed));
		drawable.addState(new int[] { /* not_select */ }, context
				.getResources().getDrawable(idNormal));
		return drawable;

	}

	public static StateListDrawable createSelectorFromBitmaps(Context context,
			Bitmap bmpNormal, Bitmap bmpPressed) {
		if (bmpNormal == null || bmpPressed == null)
			throw new IllegalArgumentException(
					"bmpNormal or bmpPressed is not valid...");

		StateListDrawable drawable = new StateListDrawable();
		// Same ordering rule as createSelectorFromIds: pressed first, then the catch-all empty
		// state.
		drawable.addState(new int[] { android.R.attr.state_pressed },
				new BitmapDrawable(bmpPressed));
		drawable.addState(new int[] { /* not_select */}, new BitmapDrawable(
				bmpNormal));
		return drawable;

	}

	public static StateListDrawable createSelectorFromDrawables(
			Context context, Drawable drawNormal, Drawable drawPressed) {
		if (drawNormal == null || drawPressed == null)
			throw new IllegalArgumentException(
					"drawNormal or drawPressed is not valid...");

		StateListDrawable drawable = new StateListDrawable();
		// Pressed entry first, because the empty state set added after it matches everything.
		drawable.addState(new int[] { android.R.attr.state_pressed },
				drawPressed);
		drawable.addState(new int[] { /* not_select */ }, drawNormal);
		return drawable;

	}

	/**
	 * RGB_565 halves memory compared with ARGB_8888 but drops alpha. Only a weak reference is
	 * returned, so the bitmap can be collected once no strong reference exists and callers must
	 * check get() for null; non-positive ids return null instead of a reference.
	 */
	public static WeakReference<Bitmap> loadWeakBitmap(Context context,
			int resourceId) {
		if (resourceId <= 0)
			return null;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
				resourceId, options);
		return new WeakReference<Bitmap>(bitmap);
	}

	/**
	 * Same contract as loadWeakBitmap, for a drawable.
	 */
	public static WeakReference<Drawable> loadWeakDrawable(Context context,
			int resourceId) {
		if (resourceId <= 0)
			return null;

		return new WeakReference<Drawable>(context.getResources().getDrawable(
				resourceId));
	}

	/**
	 * Rotates about the origin; createBitmap moves the result into its transformed bounds, so
	 * rotating a 400x300 bitmap by 90 gives 300x400. origBmp must not be null.
	 */
	public static Bitmap rotateBitmap(Bitmap origBmp, int rotation) {
		Matrix matrix = new Matrix();
		int width = origBmp.getWidth();
		int height = origBmp.getHeight();
		matrix.setRotate(rotation);

		return Bitmap.createBitmap(origBmp, 0, 0, width, height, matrix, true);
	}

	public static Bitmap convertToGrayscale(Bitmap srcBmp) {
		if (null == srcBmp)
			return null;
		int height = srcBmp.getHeight();
		int width = srcBmp.getWidth();

		Bitmap bmpGrayscale = null;
		try {
			bmpGrayscale = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
		} catch (OutOfMemoryError e) {
			return null;
		}
		if (bmpGrayscale != null) {
			Canvas c = new Canvas(bmpGrayscale);
			Paint paint = new Paint();
			ColorMatrix cm = new ColorMatrix();
			// Saturation 0 projects each colour onto luminance while leaving alpha intact, unlike
			// toGrayscale, which forces pixels opaque.
			cm.setSaturation(0);
			ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
			paint.setColorFilter(f);
			c.drawBitmap(srcBmp, 0, 0, paint);
		}
		return bmpGrayscale;
	}

	public static Bitmap toRoundedSquare(Bitmap source, int size) {
		if (null == source)
			return null;
		Bitmap scaledBmp = null;
		try {
			scaledBmp = Bitmap.createBitmap(size, size,
					Bitmap.Config.ARGB_8888);
		} catch (OutOfMemoryError e) {
			return null;
		}

		// The corner radius is a fixed fraction of the side length; for size 114 it is about 20
		// pixels.
		float roundPx = (float) ((double) size * 0.17544);

		Canvas canvas = new Canvas(scaledBmp);
		canvas.drawColor(0);
		Rect rect = new Rect(0, 0, size, size);
		Rect rectSource = new Rect(0, 0, source.getWidth(), source.getHeight());
		RectF rectF = new RectF(rect);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The rounded square is the mask; drawing the source with SRC_IN after it keeps only
		// pixels inside the rounded corners.
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// The whole source is stretched into size x size, so a non-square source is distorted.
		canvas.drawBitmap(source, rectSource, rect, paint);
		canvas.save();
		canvas.restore();

		return scaledBmp;
	}

	/**
	 * Same masking as toRoundedSquare with a caller-given radius; source must not be null, since
	 * no null check is made here.
	 */
	public static Bitmap toRoundedCorners(Bitmap source, int size, float radius) {
		Bitmap scaledBmp = null;
		try {
			scaledBmp = Bitmap.createBitmap(size, size,
					Bitmap.Config.ARGB_8888);
		} catch (OutOfMemoryError e) {
			return null;
		}

		Canvas canvas = new Canvas(scaledBmp);
		canvas.drawColor(0);
		Rect rect = new Rect(0, 0, size, size);
		Rect rectSource = new Rect(0, 0, source.getWidth(), source.getHeight());
		RectF rectF = new RectF(rect);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawRoundRect(rectF, radius, radius, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(source, rectSource, rect, paint);
		canvas.save();
		canvas.restore();

		return scaledBmp;
	}

	public static Bitmap toCircle(Bitmap source, float radius, int borderWidth) {
		if (null == source)
			return null;
		Bitmap scaledBitmap = null;
		// The cast applies to radius before doubling, so radius 50.7 gives size 100 while the
		// circle below is still drawn with radius 50.7.
		int size = (int) radius * 2;
		if (borderWidth < 0)
			borderWidth = 0;

		// A size of 0 makes createBitmap throw IllegalArgumentException; that and OutOfMemoryError
		// both end in a null result.
		try {
			scaledBitmap = Bitmap.createBitmap(size, size,
					Bitmap.Config.ARGB_8888);

		} catch (Exception e) {
			Log.w(TAG, e);
			return null;
		} catch (OutOfMemoryError e) {
			Log.w(TAG, e);
			return null;
		}

		if (null == scaledBitmap)
			return null;

		Canvas canvas = new Canvas(scaledBitmap);
		canvas.drawColor(0);
		Rect rect = new Rect(0, 0, size, size);
		// borderWidth pixels are trimmed from each edge of the source before it is stretched into
		// the circle's square; a 200x200 source with border 10 uses the 180x180 region starting at
		// (10, 10).
		Rect rectSource = new Rect(borderWidth, borderWidth,
				source.getWidth() - borderWidth, source.getHeight()
						- borderWidth);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Filtering smooths the source as it is scaled into the square.
		paint.setFilterBitmap(true);

		canvas.drawCircle(radius, radius, radius, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(source, rectSource, rect, paint);
		canvas.save();
		canvas.restore();

		return scaledBitmap;

	}
}
