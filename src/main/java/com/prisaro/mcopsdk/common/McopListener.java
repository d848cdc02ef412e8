package com.prisaro.mcopsdk.common;

/**
 * Marker of the listeners an mcop call reports to.
 */
public interface McopListener {
}
