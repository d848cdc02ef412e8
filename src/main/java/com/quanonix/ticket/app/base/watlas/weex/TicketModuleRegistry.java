package com.quanonix.ticket.app.base.watlas.weex;

import com.norrerel.watlas.weex.base.b_2;
import com.quanonix.ticket.app.base.watlas.weex.module.impl.TicketModuleImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Watlas Weex 模块注册清单
 */
public final class TicketModuleRegistry {
		public static List<com.norrerel.watlas.weex.base.a_2> getEmptyModules() {
				return new ArrayList<>();
		}

		public static List<b_2> getModules() {
				List<b_2> modules = new ArrayList<>();
				modules.add(new b_2(TicketModuleImpl.exportName, TicketModuleImpl.class));
				return modules;
		}
}
