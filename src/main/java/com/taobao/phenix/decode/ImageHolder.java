/*
 * Carries a URL, a cached flag and a timestamp; release does nothing.
 */
package com.taobao.phenix.decode;

import com.taobao.rxm.common.Releasable;

public class ImageHolder implements Releasable {

  public boolean cached;
  public long timestamp;
  public String url;

  @Override
  public void release() {
  }
}
