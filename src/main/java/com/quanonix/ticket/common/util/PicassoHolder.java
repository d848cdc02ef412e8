/*
 * Lazily creates one Picasso for the app, decoding to RGB_565 (2 bytes per pixel, no alpha) with a
 * memory cache sized to an eighth of the maximum heap. The constructor creates that cache, so the
 * Picasso is built only after an instance exists.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class PicassoHolder {

	private static PicassoHolder instance;
	private static Picasso picasso;
	/**
	 * 给图片加载设置缓存大小
	 */
	private static LruCache lruCache;

	public PicassoHolder() {
		int maxMemory = (int) Runtime.getRuntime().maxMemory();
		// For example, a 256 MB heap gives a 32 MB cache.
		int maxSize = maxMemory / 8;
		lruCache = new LruCache(maxSize);
	}

	public static PicassoHolder getInstance() {
		if (null == instance) {
			instance = new PicassoHolder();
		}
		return instance;
	}

	public Picasso getPicasso() {
		if (null == picasso) {
			picasso = new Picasso.Builder(TicketBaseApplication.getInstance())
					.memoryCache(lruCache)
					.defaultBitmapConfig(Bitmap.Config.RGB_565)
					.build();
		}
		return picasso;
	}


}
