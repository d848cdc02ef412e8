/*
 * Three of the four getters read a value and pass it to the JavaScript callback: the cinema saved
 * in preferences as JSON, and the channel code and project name from the application class.
 */
package com.quanonix.ticket.app.base.watlas.weex.module.impl;

import android.text.TextUtils;

import com.norrerel.watlas.util.JsonUtil;
import com.taobao.weex.bridge.JSCallback;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.watlas.weex.module.TicketModule;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class TicketModuleDefaultImpl implements TicketModule {
		@Override
		public void getCinemaModelStr(JSCallback jsCallback) {
				CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
				// Stays empty if the JSON conversion throws, so the callback is still invoked,
				// with an empty string.
				String result = "";
				try {
						result = JsonUtil.toJsonString(cinemaVo);
				} catch (Exception ignored) {
				}
				jsCallback.invoke(result);
		}

		@Override
		public void getCityModelStr(JSCallback jsCallback) {

		}

		@Override
		public void getChannelCodeStr(JSCallback jsCallback) {
				jsCallback.invoke(TicketBaseApplication.getChannelCode());
		}

		@Override
		public void getProjectEnvStr(JSCallback jsCallback) {
				// A null or empty project name is sent as an empty string, so the callback never
				// receives null from this method.
				if (!TextUtils.isEmpty(TicketBaseApplication.getScmProject())) {
						jsCallback.invoke(TicketBaseApplication.getScmProject());
				} else {
						jsCallback.invoke("");
				}
		}
}
