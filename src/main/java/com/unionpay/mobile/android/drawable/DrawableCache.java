/*
 * Loads drawables by integer id and keeps a weak cache of their constant states, shared through
 * one process-wide instance. The thousands part of an id picks how the drawable is built:
 * 2000-range ids become state lists whose parts are loaded recursively, 3000-range ids become
 * gradients and 4000-range ids rounded rectangles, all from the DrawableSpecs tables. Any other
 * range, or a builder that returns null, is decoded as an image from the bundled assets/data.bin.
 * Results are cached by id, and clear() recycles cached bitmaps and drops the instance so the next
 * getInstance builds a fresh one.
 */
package com.unionpay.mobile.android.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;
import android.graphics.drawable.NinePatchDrawable;

import com.unionpay.mobile.android.utils.DrawableUtils;
import com.unionpay.mobile.android.utils.LogUtil;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class DrawableCache
{
	/**
	 * Used only for its Resources when wrapping decoded bitmaps.
	 */
	private Context context = null;
	
	/**
	 * Weak values let unused states be collected; the key is the id alone, so a later call with
	 * another width or height gets the state cached by the first call.
	 */
	private HashMap<Integer, WeakReference<ConstantState>> cache = 
		new HashMap<Integer, WeakReference<ConstantState>>();
	
	private DrawableCache(Context context)
	{
		this.context = context;
	}
	
	private static DrawableCache instance = null;
	
	/**
	 * The context from the first call is kept and later arguments are ignored, until clear()
	 * resets the instance.
	 */
	public static DrawableCache getInstance(Context context)
	{
		if (null == instance)
			instance = new DrawableCache(context);
		
		return instance;
	}
	
	public final Drawable getDrawable(int drawableId)
	{
		return loadDrawable(drawableId, -1, -1);
	}
	
	public final Drawable loadDrawable(int id, int width, int height)
	{
		if (id < 0)
			return null;
		
		// A reference whose state was already collected is removed, and the drawable is rebuilt
		// below.
		WeakReference<ConstantState> ref = cache.get(id);
		if (null != ref)
		{
			ConstantState state = ref.get();
			if (null != state)
				return state.newDrawable();
			else
				cache.remove(id);
		}
		
		Drawable d = null;
		
		// For example id 3005 gives type 3000 and resId 5, and id 2003 gives type 2000 and resId
		// 3.
		int type = id / 1000 * 1000;// 类型
		int resId = id - type;// 具体ID
		switch (type) {
			case 2000: {
				// Row entries of -1 hit the id check above and come back null, so a row such as
				// {1036, 1037, -1, -1} loads only two parts.
				int[] gradients = DrawableSpecs.stateIds[resId];
				d = DrawableUtils.createStateListDrawable(loadDrawable(gradients[0], width, height),
						loadDrawable(gradients[1], width, height),
						loadDrawable(gradients[2], width, height),
						loadDrawable(gradients[3], width, height));
				break;
			}
			case 3000: {
				d = DrawableUtils.createGradientDrawable(DrawableSpecs.shapeTypes[resId],
						DrawableSpecs.colors[resId],
						DrawableSpecs.stops[resId],
						DrawableSpecs.shapeParams[resId][0],
						DrawableSpecs.shapeParams[resId][1],
						DrawableSpecs.shapeParams[resId][2],
						DrawableSpecs.shapeParams[resId][3]);
				break;
			}
			case 4000: {
				d = DrawableUtils.createRoundRectDrawable(DrawableSpecs.textColors[resId],
						DrawableSpecs.cornerRadii[resId],
						DrawableSpecs.strokeWidths[resId]);
				break;
			}
		}

		if (null == d)
		{
			InputStream is = DrawableResources.class.getClassLoader()
				.getResourceAsStream("assets/data.bin");
			
			DataInputStream dis = new DataInputStream(is);
			// data.bin starts with an index of 8-byte entries: data offset and data length
			int offset = (id - 1000) * 8;
			int skip = offset;
			while (true)
			{
				try
				{
					long s = dis.skip(skip);
					// skip may consume fewer bytes than asked; the else branch retries with the
					// remainder.
					if (s >= skip)
					{
						int ssize = dis.readInt();
						int bufsize = dis.readInt();
						
						offset += 8;
						// offset now equals the stream position, so skipping ssize - offset lands
						// on ssize, the absolute start of the image data.
						skip = ssize - offset;
						while (skip > 0)
						{
							s = dis.skip(skip);
							if (s == skip)
							{
								break;
							}
							else
							{
								skip -= s;
							}
						}
						
						dis.mark(bufsize);
						
						Bitmap bitmap = BitmapFactory.decodeStream(dis);
						Rect pading = new Rect();
						// Only plain images are scaled; a nine-patch keeps its decoded size and is
						// wrapped with its chunk.
						if (null == bitmap.getNinePatchChunk())
						{
							// -1 means unset: with both set the image is stretched to exactly
							// width by height.
							if(-1 != height && -1 != width){
								Bitmap scaledImg = Bitmap.createScaledBitmap(bitmap, width, height, true);
								// createScaledBitmap can return the source itself, so the source
								// is recycled only when a new bitmap was made.
								if (scaledImg != bitmap)
								{
									bitmap.recycle();
								}
								
								d = new BitmapDrawable(context.getResources(), scaledImg);
							}else if(-1 != height && -1 == width){
								// Width follows the aspect ratio: a 200x100 image asked for height
								// 50 gets width (int)(2.0 * 50) = 100.
								float whrate = (float) bitmap.getWidth() / (float) bitmap.getHeight();
								int realwidth = (int) (whrate * (float)height);
								LogUtil.debug("img", "w=" + realwidth + ",h=" + height);
								Bitmap scaledImg = Bitmap.createScaledBitmap(bitmap, realwidth, height, true);
								if (scaledImg != bitmap)
								{
									bitmap.recycle();
								}
								
								d = new BitmapDrawable(context.getResources(), scaledImg);
							}else if(-1 != width && -1 == height){
								float hwrate = (float) bitmap.getHeight() / (float) bitmap.getWidth();
								int realheight = (int) (hwrate * (float)width);
								Bitmap scaledImg = Bitmap.createScaledBitmap(bitmap, width, realheight, true);
								if (scaledImg != bitmap)
								{
									bitmap.recycle();
								}
								
								d = new BitmapDrawable(context.getResources(), scaledImg);
								
							}else{
								d = new BitmapDrawable(context.getResources(), bitmap);
							}
							
						}
						else
						{
							d = new NinePatchDrawable(context.getResources(), 
									bitmap, bitmap.getNinePatchChunk(), pading, null);
						}
						
						dis.close();
						is.close();
					}
					else
					{
						skip -= s;
						continue;
					}
					
					break;
				}
				catch (IOException e)
				{
					// Any read failure leaves d null, so nothing is cached and the caller gets
					// null.
					e.printStackTrace();
					d = null;
					break;
				}
			}
		}
		
		if (d != null)
		{
			cache.put(id, new WeakReference<ConstantState>(d.getConstantState()));
		}
		
		return d;
	}
	
	public final void clear()
	{
		for (WeakReference<ConstantState> ref : cache.values())
		{
			ConstantState state = ref.get();
			if (null != state)
			{
				// The new drawable shares the state's bitmap, so recycling it frees the bitmap
				// under every drawable already handed out from that state.
				Drawable d = state.newDrawable();
				if (d instanceof BitmapDrawable)
				{
					Bitmap bitmap = ((BitmapDrawable)d).getBitmap();
					bitmap.recycle();
				}
			}
		}
		
		cache.clear();
		// Dropping the instance makes the next getInstance build a new cache with the context it
		// is given.
		instance = null;
	}
}
