package com.taobao.phenix.loader;

/**
 * Loads images of an app-defined local scheme.
 */
public interface LocalSchemeHandler {
  /**
   * True when this handler can load the uri.
   */
  boolean isSupported(String uri);
}
