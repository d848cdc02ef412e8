/*
 * Reads a bundled image through a class loader, copies it into an immutable ARGB_8888 bitmap and
 * exposes it as an int array with red and blue swapped. That array is built once and cached. Any
 * load failure is swallowed and leaves bitmap null, so the size getters return 0.
 */
package com.MelvaLor.PayPlugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;

public class PluginBitmap {
    Context context = null;
    Bitmap bitmap = null;
    private int style;
    int[] pixels = null;

    static {
	// Runs on first use of the class; if the library is missing, UnsatisfiedLinkError is thrown
	// here.
	System.loadLibrary("ucpayplugin");
    }
    
    public PluginBitmap(Context context, int flag) {
	this.context = context;
	this.style = flag;
	try {
	    InputStream inputStream = com.unionpay.mobile.android.e.PluginResourceAnchor.class.getClassLoader().getResourceAsStream("res/drawable/mobilepayplugin.bin");
	    BitmapDrawable bitmapDrawable = new BitmapDrawable(inputStream);
	    this.bitmap = bitmapDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, false) ;
	} catch (Exception e) {
	}
    }

    public int[] loadPixels() {
	// Later calls return the same cached array, already swapped.
	if (pixels != null)
	    return pixels;
	int width = bitmap.getWidth();
	int height = bitmap.getHeight();
	int rowBytes = bitmap.getRowBytes();
	// getPixels fills only width*height entries. For ARGB_8888, rowBytes is at least 4*width, so
	// the trailing entries stay zero, and the swap leaves zero unchanged.
	int len = rowBytes * height;
	if (this.bitmap != null) {
	    pixels = new int[len];
	    this.bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
	}
	int temp = 0;
	// swap the red and blue channels of each pixel
	for (int i = 0; i < len; i++) {
	    temp = pixels[i];
	    // 0xAARRGGBB becomes 0xAABBGGRR: 0xFF112233 gives 0x00330000 | 0xFF002200 | 0x11 =
	    // 0xFF332211. The 0xFF mask drops the sign bits that the right shift copies in.
	    temp = (temp << 16) & 0x00FF0000 | (temp & 0xFF00FF00)
		   | (temp >> 16) & 0x000000FF;
	    pixels[i] = temp;
	}
	
	return pixels;
    }

    public int getBitmapHeight() {
	int i = 0;
	if (this.bitmap != null) {
	    i = this.bitmap.getHeight();
	}
	return i;
    }

    public int getBitmapWidth() {
	int i = 0;
	if (this.bitmap != null) {
	    i = this.bitmap.getWidth();
	}
	return i;
    }

    public int getBitmapRowBytes() {
	int i = 0;
	if (this.bitmap != null) {
	    i = this.bitmap.getRowBytes();
	}
	return i;
    }
}
