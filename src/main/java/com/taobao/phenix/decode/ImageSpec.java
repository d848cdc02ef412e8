package com.taobao.phenix.decode;

import android.util.Log;

/**
 * Encoded image data with its cache state: the decode source plus whether the data was fully
 * cached.
 */
public class ImageSpec extends DecodeSource {

  public boolean cacheComplete;

  private boolean released;

  /**
   * bytes may be null while nothing was fetched yet; length is the valid byte count.
   */
  public ImageSpec(boolean cacheComplete, byte[] bytes, int length, int density) {
    super(SOURCE_BYTES, bytes, length, null, density, null);
    this.cacheComplete = cacheComplete;
  }

  /**
   * Starts unreleased whatever state spec is in; only cacheComplete comes along besides the source
   * fields.
   */
  public ImageSpec(ImageSpec spec) {
    super(spec.sourceType, spec.bytes, spec.length, spec.stream, spec.density, spec.typedValue);
    this.cacheComplete = spec.cacheComplete;
  }

  @Override
  public void release() {
    // A plain release counts as explicit, so it never logs the warning.
    release(true);
  }

  /**
   * Closes the source once; byUser is false when the data is released only because it was
   * collected, which is logged as a leak.
   */
  public synchronized void release(boolean byUser) {
    // Closes the source at most once: a user release followed by a collection release logs
    // nothing.
    if (released) {
      return;
    }
    released = true;
    if (!byUser) {
      Log.w("Phenix", "image data released without an explicit release");
    }
    super.release();
  }
}
