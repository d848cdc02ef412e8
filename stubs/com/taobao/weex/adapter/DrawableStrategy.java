// Stand-in for Weex's drawable request settings (outside SDK, not fetched): the wanted size in pixels.
package com.taobao.weex.adapter;

public class DrawableStrategy {
    public int width;
    public int height;
}
