/*
 * Serializable holder for a title bar's title text and a Boolean, which may be null, for its
 * bottom divider.
 */
package com.norrerel.watlas.commonui.titlebar;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;

@ObfuscateKeepAll
public class TitleBarConfig implements Serializable {
    /**
     * 标题内容
     */
    public String title;
    /**
     * TitleBar 底部的分割线是否显示
     */
    public Boolean bottomLineVisible;
}
