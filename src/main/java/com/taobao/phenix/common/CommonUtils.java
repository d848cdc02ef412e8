package com.taobao.phenix.common;

public class CommonUtils {

  /**
   * One int for a width and height of up to 65535 each: width in the high half, height in the
   * low half; 0 only for 0x0.
   */
  public static int buildSizeKey(int width, int height) {
    // Example: 100x50 gives 0x00640032, which is 6553650.
    return (width << 16) | (height & 0xFFFF);
  }
}
