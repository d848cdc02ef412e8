/*
 * Declares the ticket module for Weex: its export name and version constants, and four getters
 * that answer through a JSCallback instead of a return value.
 */
package com.quanonix.ticket.app.base.watlas.weex.module;

import com.taobao.weex.bridge.JSCallback;

public interface TicketModule {

		String exportName = "yk-ticket-module";
		String version = "1";
		String minAWeexVersion = "1";
		String minWeexVersion = "0.01";

		void getCinemaModelStr(JSCallback callback);

		void getCityModelStr(JSCallback callback);

		void getChannelCodeStr(JSCallback callback);

		void getProjectEnvStr(JSCallback callback);

}
