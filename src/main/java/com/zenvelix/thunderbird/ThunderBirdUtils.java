/*
 * Non-instantiable final class; the private constructor blocks creating instances.
 */
package com.zenvelix.thunderbird;

public final class ThunderBirdUtils {
	
	private ThunderBirdUtils() {
		
	}
}
