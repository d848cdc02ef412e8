/*
 * Pairs the ImageInfo an image came from with its decoded result, which is either a static Bitmap
 * with an optional Rect or an AnimatedImage. The constructor picks the type from which payload is
 * present, and isValid confirms that the matching payload exists. release frees the info and
 * disposes the animated image.
 */
package com.taobao.phenix.decode;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.taobao.pexode.animate.AnimatedImage;
import com.taobao.rxm.common.Releasable;

/**
 * contains a bitmap which is derived from {@link ImageInfo}
 */
public class DecodedImage implements Releasable {
  public static final int TYPE_BITMAP = 1;
  public static final int TYPE_ANIMATED = 1 << 1;

  private ImageInfo info;
  private final int type;
  private final Bitmap bitmap;
  private final AnimatedImage animatedImage;
  private final Rect rect;

  public DecodedImage(ImageInfo info, Bitmap bitmap) {
    this(info, bitmap, null, null);
  }

  public DecodedImage(ImageInfo info, Bitmap bitmap, AnimatedImage animatedImage, Rect rect) {
    // A null bitmap always gives TYPE_ANIMATED, even when animatedImage is also null; isValid
    // catches that case.
    this.type = (bitmap != null) ? TYPE_BITMAP : TYPE_ANIMATED;
    this.info = info;
    this.bitmap = bitmap;
    this.animatedImage = animatedImage;
    this.rect = rect;
  }

  /**
   * if info is not set, the image is treated as completed.
   * @return if completed
   */
  public boolean isComplete() {
    return info == null || info.cacheComplete;
  }

  public ImageInfo getInfo() {
    return info;
  }

  public int getType() {
    return type;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public Rect getRect() {
    return rect;
  }

  public AnimatedImage getAnimatedImage() {
    return animatedImage;
  }

  public boolean isBitmap() {
    return type == TYPE_BITMAP;
  }

  public boolean isValid() {
    // Checks the payload that matches type; with both bitmap and animatedImage null, type is
    // TYPE_ANIMATED and this returns false.
    return (type == TYPE_BITMAP && bitmap != null) || (type == TYPE_ANIMATED && animatedImage != null);
  }

  @Override
  public void release() {
    // The bitmap itself is not recycled here; only info and the animated image are released.
    if (info != null) {
      info.release();
    }

    if (animatedImage != null) {
      animatedImage.dispose();
    }
  }

  @Override
  public String toString() {
    return "DecodedImage(type=" + type + ", bitmap=" + String.valueOf(bitmap) + ", animated=" + String.valueOf(animatedImage) + ")";
  }
}
