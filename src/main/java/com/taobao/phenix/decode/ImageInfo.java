/*
 * Describes one fetched image: its URL, size hint, thumbnail and progressive flags and file name,
 * layered on the spec data inherited from ImageSpec. Copies made through copyWithSpec take a new
 * spec and size hint but keep priority, retryCount and sampled. shouldSkipDecode gathers
 * cancellation, source kind, completeness and byte presence into one gate. getMimeType guesses the
 * type from the file name's extension and caches the result.
 */
package com.taobao.phenix.decode;

import android.text.TextUtils;

import com.taobao.pexode.mimetype.DefaultMimeTypes;
import com.taobao.pexode.mimetype.MimeType;

/**
 * contains a fetched image file/stream entity(stream/file)
 */
public class ImageInfo extends ImageSpec {
  public final String url;
  public final int sizeHint;
  public final boolean thumbnail;

  public final String fileName;
  public final boolean progressive;

  // following fields are copied by {@link #copyWithSpecAndProgressive}
  public int priority;
  public int retryCount;
  public boolean sampled;

  private boolean cancelled;
  private MimeType mimeType;

  public ImageInfo(ImageSpec spec, String url, int sizeHint, boolean thumbnail, String fileName) {
    this(spec, url, sizeHint, thumbnail, fileName, false);
  }

  public ImageInfo(ImageSpec spec, String url, int sizeHint, boolean thumbnail, String fileName, boolean progressive) {
    // A null spec is replaced by a default ImageSpec, so the superclass is never built from null.
    super(spec == null ? new ImageSpec(false, null, 0, 0) : spec);
    this.url = url;
    this.sizeHint = sizeHint;
    this.thumbnail = thumbnail;
    this.fileName = fileName;
    this.progressive = progressive;
  }

  public ImageInfo copyWithSpec(ImageSpec spec, int sizeHint) {
    return copyWithSpecAndProgressive(spec, sizeHint, this.progressive);
  }

  public ImageInfo copyWithSpecAndProgressive(ImageSpec spec, int sizeHint, boolean progressive) {
    ImageInfo copy = new ImageInfo(spec, url, sizeHint, thumbnail, fileName, progressive);
    copy.priority = this.priority;
    copy.retryCount = this.retryCount;
    copy.sampled = this.sampled;
    return copy;
  }

  /**
   * use it to check whether valid
   * @return true if should skip
   */
  public boolean shouldSkipDecode() {
    // Decoding goes ahead only for uncancelled, complete byte sources that are not non-progressive
    // thumbnails; a progressive thumbnail with complete bytes is decoded.
    return cancelled || sourceType != SOURCE_BYTES || (thumbnail && !progressive) || !cacheComplete || bytes == null;
  }

  public ImageInfo setCancelled(boolean cancel) {
    this.cancelled = cancel;
    return this;
  }

  public static MimeType guessMimeType(String fileName) {
    if (!TextUtils.isEmpty(fileName)) {
      // Strips one leading dot, so ".png" and "png" are matched alike.
      if (fileName.indexOf('.') == 0) {
        fileName = fileName.substring(1);
      }

      for (MimeType type : DefaultMimeTypes.ALL_EXTENSION_TYPES) {
        if (type.isMyExtension(fileName)) {
          return type;
        }
      }
    }

    // Null for an empty name or one that no known type claims.
    return null;
  }

  public MimeType getMimeType() {
    // A null guess is not stored, so it repeats on each call until a type matches or setMimeType
    // is called.
    if (mimeType == null) {
      mimeType = guessMimeType(fileName);
    }
    return mimeType;
  }

  public void setMimeType(MimeType mimeType) {
    this.mimeType = mimeType;
  }

  @Override
  protected void finalize() {
    try {
      // Any throwable, including one from super.finalize, is swallowed.
      release(false);
      super.finalize();
    } catch (Throwable e) {}
  }

  public static final int FLAG_FIRST = 1;

  public static final int FLAG_SECOND = 1 << 1;

  public static final int FLAG_THIRD = 1 << 2;
}
