/*
 * String keys for IFeatureBridge.getFeature lookups; PROVIDER_KEYBOARD_HOOK equals
 * IKeyboardHookFeature.PROVIDER_NAME, and one key uses hyphens where the others use underscores.
 */
package com.norrerel.watlas.base.featurebridge;

public interface ISupportedFeature {
	public String PROVIDER_RELEASE_CALENDAR =  "provider-release-calendar";
	public String PROVIDER_SHARE =  "provider_share";
	public String PROVIDER_WEB_VIEW = "provider_web_view";
	public String PROVIDER_TITLE_BAR = "provider_title_bar";
	public String PROVIDER_KEYBOARD_HOOK = "provider_keyboard_hook";
	public String PROVIDER_TIPS_BAR = "provider_tips_bar";

}
