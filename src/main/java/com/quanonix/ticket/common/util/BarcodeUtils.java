/*
 * Turns ZXing bit matrices into Android bitmaps: one-dimensional barcodes, optionally with the
 * encoded text drawn underneath, and QR codes. createBarcode encodes the data with encodeBitmap,
 * renders the text with createTextBitmap, then stacks the two with combineBitmaps. The barcode
 * paths paint light modules white, while createQrCode leaves them transparent. The static format
 * field, CODE_128, is the default when no format is passed.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public abstract class BarcodeUtils {

    final static int BLACK = 0xff000000, WHITE = 0xFFFFFFFF;

    /**
     * Extra pixels added to the width of a combined bitmap. It is zero here, so the combined width
     * equals the wider of the two parts.
     */
    private static int extraWidth = 0;

    private static BarcodeFormat format = BarcodeFormat.CODE_128;

    public static Bitmap createBarcode(Context context, String code, int mBmpW, int mBmpH, boolean withText, BarcodeFormat barcodeFormat) {
    	// 判断格式，如果传递进行的format参数为空，则使用自带的默认format
    	BarcodeFormat fmt = format;
    	if(barcodeFormat!=null) {
    		// The chosen format applies to this call only.
    		fmt=barcodeFormat;
    	}
    	
        // In the text mode, a failed encode passes null into combineBitmaps, which then returns
        // null. Callers must therefore handle a null result in both modes.
        Bitmap barcode = null;
        if (withText) {
            Bitmap text = createTextBitmap(code, context);
            PointF imageOffset = new PointF(0, mBmpH);
            barcode = combineBitmaps(encodeBitmap(code, fmt, mBmpW, mBmpH), text, imageOffset);
        } else {
            barcode = encodeBitmap(code, fmt, mBmpW, mBmpH);
        }
        return barcode;
    }

    /**
     * here, the View measured first , then we can get measured width/height for
     * this View
     *
     */
    protected static Bitmap createTextBitmap(String code, Context context) {
        // The TextView is never attached to a window. It is measured with UNSPECIFIED specs so it
        // takes its natural text size, then laid out by hand before its drawing cache is built,
        // and that cache is the returned bitmap.
        TextView t = new TextView(context);
        /*
         * layoutparams equal a layout.xml parameter file , which can specify a
		 * style for View
		 */
        t.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        t.setText(code);
        t.setDrawingCacheEnabled(true);
        t.setTextColor(Color.BLACK);
        t.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        t.layout(0, 0, t.getMeasuredWidth(), t.getMeasuredHeight());
        t.buildDrawingCache();
        return t.getDrawingCache();
    }

    /* this method will return a specify Bitmap */
    protected static Bitmap encodeBitmap(String data, BarcodeFormat format, int width, int height) {

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix bitMatrix = null;

        // Widths below 100 are raised to 100, so a request for 80 pixels encodes at 100. The
        // height passes through unchanged, and the bitmap size follows the matrix that ZXing
        // returns rather than the requested size.
        width = 100 > width ? 100 : width;
        try {
            bitMatrix = multiFormatWriter.encode(data, format, width, height, null);
        } catch (WriterException we) {
            we.printStackTrace();
            return null;
        }
        // If encode threw, null was returned above, so bitMatrix is set here.
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        int[] pixels = new int[w * h];

        // Copies the matrix row by row into a flat array indexed y * w + x, which is the layout
        // setPixels reads with a stride of w.
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);


        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    protected static Bitmap combineBitmaps(Bitmap background, Bitmap foreground, PointF fgOffset) {

        // fgOffset is only checked for null. The positions below are derived from the two bitmap
        // sizes.
        if (background == null || foreground == null || fgOffset == null) {
            return null;
        }

        // The canvas is as wide as the wider bitmap and as tall as both stacked, and the narrower
        // bitmap is centred. For example, a 300-pixel barcode over 120-pixel text places the text
        // at x = 90, directly below the barcode.
        Bitmap bmp = Bitmap.createBitmap((background.getWidth() > foreground.getWidth() ? background.getWidth() : foreground.getWidth()) + extraWidth, background
                .getHeight() + foreground.getHeight(), Bitmap.Config.ARGB_4444);

        Canvas cav = new Canvas(bmp);

        if (background.getWidth() >= foreground.getWidth()) {
            Log.e("barcode", "first > second");
            cav.drawBitmap(background, 0, 0, null);
            cav.drawBitmap(foreground, (background.getWidth() - foreground.getWidth()) / 2, background.getHeight(), null);
        } else {
            Log.e("barcode", "first < second");
            cav.drawBitmap(background, (foreground.getWidth() - background.getWidth()) / 2, 0, null);
            cav.drawBitmap(foreground, 0, background.getHeight(), null);
        }

        cav.save();
        cav.restore();
        return bmp;
    }

    /**
     * 创建二维码
     *
     * @param barcodeStr
     * @return Bitmap
     */
    public static Bitmap createQrCode(String barcodeStr) {
        // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        Bitmap bitmap = null;
        try {
            // Pixel array entries that are never set stay 0. Light modules are therefore fully
            // transparent, and only dark modules are painted opaque black.
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.MultiFormatWriter().encode(barcodeStr, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_4444
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (com.google.zxing.WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 创建条形码
     *
     * @param barcodeString
     * @return Bitmap
     */
    public static Bitmap createBarcodeBitmap(String barcodeString) {
        // Encodes at a fixed 300 by 150 with the class default format. Any exception, not only
        // WriterException, makes the method return null.
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

        BitMatrix bitMatrix = null;
        try {
           
            	// Uses the default format, CODE_128.
            	bitMatrix = multiFormatWriter.encode(barcodeString,BarcodeUtils.format , 300, 150, null);
            
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        int width = bitMatrix.getWidth();
		int height = bitMatrix.getHeight();
		int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
