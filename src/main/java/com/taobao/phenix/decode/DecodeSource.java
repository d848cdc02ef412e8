/*
 * Wraps the raw input for one decode: either a byte array with its valid length, or an open
 * InputStream with an optional TypedValue. Each source also carries a density. sourceType tells
 * which field holds the data, and release closes only the stream.
 */
package com.taobao.phenix.decode;

import android.util.TypedValue;

import com.taobao.rxm.common.Releasable;

import java.io.IOException;
import java.io.InputStream;

/**
 * holds image data either as a byte array or as a stream
 */
public class DecodeSource implements Releasable {
  public static final int SOURCE_BYTES = 1;
  public static final int SOURCE_STREAM = 3;

  public final byte[] bytes;
  /**
   * Count of valid bytes in bytes; it is zero for stream sources.
   */
  public final int length;
  public final InputStream stream;
  public final int density;
  public final int sourceType;
  public TypedValue typedValue;

  public DecodeSource(byte[] bytes, int length, int density) {
    this(SOURCE_BYTES, bytes, length, null, density, null);
  }

  public DecodeSource(InputStream stream, int density) {
    this(SOURCE_STREAM, null, 0, stream, density, null);
  }

  public DecodeSource(InputStream stream, int density, TypedValue typedValue) {
    this(SOURCE_STREAM, null, 0, stream, density, typedValue);
  }

  protected DecodeSource(int sourceType, byte[] bytes, int length, InputStream stream, int density, TypedValue typedValue) {
    this.sourceType = sourceType;
    this.bytes = bytes;
    this.length = length;
    this.stream = stream;
    this.density = density;
    this.typedValue = typedValue;
  }

  @Override
  public void release() {
    if (stream != null) {
      // Close failures are swallowed, so release never throws.
      try {
        stream.close();
      } catch (IOException e) {}
    }
  }
}
