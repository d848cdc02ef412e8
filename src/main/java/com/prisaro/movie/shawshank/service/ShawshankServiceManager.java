/*
 * Process-wide registry reached through static methods on one private instance. It maps service
 * names to ShawshankService class names and caches one built instance per name. An eager
 * registration builds the instance at once by reflection and calls onCreate. A lazy one only
 * records the class name, and getService builds and caches the instance on first lookup.
 * Unregistering removes the name and, if an instance exists, removes it from the cache and calls
 * onDestroy.
 */
package com.prisaro.movie.shawshank.service;

import com.prisaro.movie.shawshank.utils.ShawshankLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShawshankServiceManager {

	private static final String TAG = ShawshankServiceManager.class.getSimpleName();

	/**
	 * A name counts as registered only when it is present here, and a second registration of the
	 * same name is ignored even if its class name differs.
	 */
	private Map<String, String> registeredClasses = new HashMap<String, String>();

	/**
	 * Built instances by name; after a lazy registration there is no entry here until the first
	 * getService call.
	 */
	private Map<String, ShawshankService> serviceCache = new ConcurrentHashMap<String, ShawshankService>();

	private static ShawshankServiceManager instance = new ShawshankServiceManager();

	private ShawshankServiceManager() {
	}

	public static void registerShawshankService(String serviceName, String serviceClassName, boolean isLazy) {
		instance.doRegisterShawshankService(serviceName, serviceClassName, isLazy);
	}

	public static void unregisterShawshankService(String serviceName) {
		instance.doUnregisterShawshankService(serviceName);
	}

	public static void unregisterAllShawshankService() {
		instance.doUnregisterAllShawshankService();
	}

	public static <T> T getShawshankService(String serviceName) {
		return instance.getService(serviceName);
	}

	/**
	 * Returns the cached or lazily built service if there is one. Otherwise it registers
	 * serviceClassName eagerly and looks the name up again, so the result is still null if the
	 * class cannot be loaded or instantiated. If the name was already registered, registration is
	 * skipped and the second lookup just repeats the first.
	 */
	public static <T> T getSafeShawshankService(String serviceName, String serviceClassName) {
		
		T service = instance.<T>getService(serviceName);
		if (service != null) {
			return service;
		}
		registerShawshankService(serviceName, serviceClassName, false);
		
		service = getShawshankService(serviceName);
		return service;
	}

	private void doRegisterShawshankService(String serviceName, String serviceClassName, boolean isLazy) {

		ShawshankLog.d(TAG, "registerShawshankService:" + serviceName + "," + serviceClassName + ", isLazy=" + isLazy);

		if (!registeredClasses.containsKey(serviceName)) {

			if (!isLazy) {
				try {

					ShawshankLog.d(TAG, "create " + serviceClassName);

					// Needs a class reachable through Class.forName with an accessible no-argument
					// constructor. Each caught failure returns before the name is recorded, so a
					// failed eager registration leaves the name unregistered and a later call can
					// try again.
					ShawshankService s = (ShawshankService) Class.forName(serviceClassName).newInstance();
					s.onCreate();
					serviceCache.put(serviceName, s);

					ShawshankLog.d(TAG, s + " created done");

				} catch (ClassNotFoundException e) {
					ShawshankLog.e(TAG, e);
					return;
				} catch (InstantiationException e) {
					ShawshankLog.e(TAG, e);
					return;
				} catch (IllegalAccessException e) {
					ShawshankLog.e(TAG, e);
					return;
				}
			}

			ShawshankLog.d(TAG, "register " + serviceName);
			registeredClasses.put(serviceName, serviceClassName);
			ShawshankLog.d(TAG, serviceName + " register done");
		} else {
			ShawshankLog.d(TAG, serviceName + " already registered ");
		}
	}

	private void doUnregisterShawshankService(String serviceName) {
		ShawshankLog.d(TAG, "doUnregisterShawshankService:" + serviceName);
		if (registeredClasses.containsKey(serviceName)) {
			registeredClasses.remove(serviceName);
			ShawshankLog.d(TAG, "doUnregisterAllShawshankService, remove " + serviceName);
			if (serviceCache.containsKey(serviceName)) {
				ShawshankService s = serviceCache.remove(serviceName);
				s.onDestroy();
				ShawshankLog.d(TAG, "doUnregisterAllShawshankService, destroy " + s);
			}
		}
	}

	private void doUnregisterAllShawshankService() {
		ShawshankLog.d(TAG, "doUnregisterAllShawshankService");
		// Removing through the iterator lets entries be dropped while walking the HashMap without
		// a ConcurrentModificationException.
		Iterator<Map.Entry<String, String>> iterator = registeredClasses.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			iterator.remove();
			ShawshankLog.d(TAG, "doUnregisterAllShawshankService, remove " + entry.getKey());

			if (serviceCache.containsKey(entry.getKey())) {
				ShawshankService s = serviceCache.remove(entry.getKey());
				s.onDestroy();
				ShawshankLog.d(TAG, "doUnregisterAllShawshankService, destroy " + s);
			}
		}
	}

	private <T> T getService(String serviceName) {

		ShawshankLog.d(TAG, "getShawshankService:" + serviceName);

		ShawshankService s = serviceCache.get(serviceName);
		if (s == null) {
			ShawshankLog.d(TAG, serviceName + " not created");
			String serviceClassName = registeredClasses.get(serviceName);
			if (serviceClassName == null) {
				ShawshankLog.d(TAG, serviceName + " not registered");
				return null;
			} else {
				try {
					// A failure here returns null without touching registeredClasses, so every
					// later lookup of the name retries the reflective creation.
					s = (ShawshankService) Class.forName(serviceClassName).newInstance();
					s.onCreate();
					ShawshankLog.d(TAG, s + " created done");
				} catch (ClassNotFoundException e) {
					ShawshankLog.e(TAG, e);
					return null;
				} catch (InstantiationException e) {
					ShawshankLog.e(TAG, e);
					return null;
				} catch (IllegalAccessException e) {
					ShawshankLog.e(TAG, e);
					return null;
				}
				serviceCache.put(serviceName, s);
			}
		}

		// Unchecked cast: if a caller's T does not match the service's class, the
		// ClassCastException appears where the caller assigns the result, not here.
		return (T) s;
	}
}
