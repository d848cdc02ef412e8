/*
 * Registers a Weex module whose four JS methods each pass their JSCallback to one static
 * TicketModule proxy. setProxy must be called before pages use the module; until then every call
 * does nothing and the callback is never invoked.
 */
package com.quanonix.ticket.app.base.watlas.weex.module.impl;

import com.norrerel.watlas.weex.base.WatlasWXModule;
import com.norrerel.watlas.weex.base.WatlasWeexVersionInfo;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.quanonix.ticket.app.base.watlas.weex.module.TicketModule;

public class TicketModuleImpl extends WatlasWXModule implements TicketModule {
		@Override
		public WatlasWeexVersionInfo getVersionInfo() {
				// 版本号、扩展功能版本号、框架要求的最小版本号
				return new WatlasWeexVersionInfo("1", "1", "0.01");
		}

		/**
		 * Static, so it is shared by every module instance, and the last setProxy call replaces
		 * any earlier proxy.
		 */
		private static TicketModule proxy;
		public static void setProxy(TicketModule proxy) {
				TicketModuleImpl.proxy = proxy;
		}

		@Override
		@JSMethod
		public void getCinemaModelStr(JSCallback s) {
				// With no proxy set, the JS call returns without answering its callback; the three
				// methods below behave the same way.
				if (proxy != null) {
						proxy.getCinemaModelStr(s);
				}
		}

		@Override
		@JSMethod
		public void getCityModelStr(JSCallback s) {
				if (proxy != null) {
						proxy.getCityModelStr(s);
				}
		}

		@Override
		@JSMethod
		public void getChannelCodeStr(JSCallback s) {
				if (proxy != null) {
						proxy.getChannelCodeStr(s);
				}
		}

		@Override
		@JSMethod
		public void getProjectEnvStr(JSCallback s) {
				if (proxy != null) {
						proxy.getProjectEnvStr(s);
				}
		}

}
