/*
 * Supplies fresh lists of Weex component and module entries: the component list is empty, and the
 * module list holds one entry pairing TicketModuleImpl.exportName with that class.
 */
package com.quanonix.ticket.app.base.watlas.weex;

import com.norrerel.watlas.weex.base.ComponentEntry;
import com.norrerel.watlas.weex.base.ModuleEntry;
import com.quanonix.ticket.app.base.watlas.weex.module.impl.TicketModuleImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Watlas Weex 模块注册清单
 */
public final class TicketModuleRegistry {
		/**
		 * Each call returns a new list, so a caller can add to it without changing what later
		 * calls return.
		 */
		public static List<ComponentEntry> getEmptyModules() {
				return new ArrayList<>();
		}

		public static List<ModuleEntry> getModules() {
				List<ModuleEntry> modules = new ArrayList<>();
				modules.add(new ModuleEntry(TicketModuleImpl.exportName, TicketModuleImpl.class));
				return modules;
		}
}
