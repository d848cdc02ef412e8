/*
 * Serializable title bar options passed to IWatlasCustomUiCreator.createTitleBar: visibility flags
 * for the bar, back button and divider, plus title, theme and config strings.
 */
package com.norrerel.watlas.base.customui.titlebar;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;

@ObfuscateKeepAll
public class WatlasTitleBarConfig implements Serializable {
	private static final long serialVersionUID = 1L;
	public boolean hideBackButton;
	public boolean hideTitlebar;
	public boolean showUnderStatusBarInAndroid;
	public String titlebarConfig;
	public String title;
	public boolean hideDividerLine;
	public String titleTheme;

}
