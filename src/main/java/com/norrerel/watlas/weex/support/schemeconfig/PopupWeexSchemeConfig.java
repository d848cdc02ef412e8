/*
 * Popup container config that reuses SingleWeexSchemeConfig's fields and behavior unchanged.
 */
package com.norrerel.watlas.weex.support.schemeconfig;

import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public class PopupWeexSchemeConfig extends SingleWeexSchemeConfig {

}
