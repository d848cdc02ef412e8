/*
 * Receives selected-city changes and location failures broadcast by LocationListenerManager.
 */
package com.quanonix.ticket.common.location.listener;

public interface LocationListener {

	public void onSelectCityChange();

	public void onLocationFail();
	
}
