/*
 * Feature, looked up as provider_keyboard_hook, that records whether the back key should be hooked
 * and receives back presses, returning a boolean.
 */
package com.norrerel.watlas.base.featurebridge.keyboardhook;

import com.norrerel.watlas.base.featurebridge.IFeature;

public interface IKeyboardHookFeature extends IFeature{
	/**
	 * 定义Feature 的名称
	 */
	String PROVIDER_NAME = "provider_keyboard_hook";

	/**
	 * 告知是否需要劫持后退
	 * @param needHook
	 */
	void setHookBackKey(boolean needHook);

	boolean isBackHooked();

	/**
	 * 在BackPress时调用
	 */
	boolean onBackPressed();
}
