/*
 * Serializable pair of a tab's name and URL, used when building web tabs.
 */
package com.norrerel.watlas.commonui.tabcontainer;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;

@ObfuscateKeepAll
public class TabTitleModel implements Serializable {
	public String name;
	public String url;
}
