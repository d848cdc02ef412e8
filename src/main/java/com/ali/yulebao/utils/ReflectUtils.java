/*
 * Reads boolean and int fields by name through reflection, from an instance or from a class's
 * static fields, and loads classes by name. Lookup and access errors are printed and swallowed.
 * The method then returns false, -1 or null, which callers cannot tell apart from a real stored
 * value of the same kind.
 */
package com.ali.yulebao.utils;

import java.lang.reflect.Field;

public class ReflectUtils {

	public static boolean getBooleanField(Object object, String name) {
		Class<?> clz = object.getClass();
		Field field = null;
		try {
			// getField finds only public fields, including inherited ones. A missing or non-public
			// field gives false.
			field = clz.getField(name);
		} catch (SecurityException e1) {
			e1.printStackTrace();
		} catch (NoSuchFieldException e1) {
			e1.printStackTrace();
		}
		if (field == null) {
			return false;
		}

		boolean result = false;
		try {
			result = field.getBoolean(object);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static int getDeclaredIntField(Object object, String name) {
		Class<?> clz = object.getClass();
		Field field = null;
		try {
			// getDeclaredField looks only at the object's own class, at any access level, but not
			// at inherited fields. setAccessible below lets private fields be read.
			field = clz.getDeclaredField(name);
		} catch (SecurityException e1) {
			e1.printStackTrace();
		} catch (NoSuchFieldException e1) {
			e1.printStackTrace();
		}
		if (field == null) {
			return -1;
		}
		field.setAccessible(true);

		// Stays -1 if the field is not an int-compatible type, so -1 means either failure or a
		// real value of -1.
		int result = -1;
		try {
			result = field.getInt(object);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		return result;
	}

	public static boolean getStaticBooleanField(Class<?> clz, String name) {
		Field field = null;
		try {
			field = clz.getField(name);
		} catch (SecurityException e1) {
			e1.printStackTrace();
		} catch (NoSuchFieldException e1) {
			e1.printStackTrace();
		}
		if (field == null) {
			return false;
		}

		boolean result = false;
		try {
			// The null instance works only for static fields. For an instance field, getBoolean
			// throws and false is returned.
			result = field.getBoolean(null);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static int getStaticIntField(Class<?> clz, String name) {
		Field field = null;
		try {
			field = clz.getField(name);
		} catch (SecurityException e1) {
			e1.printStackTrace();
		} catch (NoSuchFieldException e1) {
			e1.printStackTrace();
		}
		if (field == null) {
			return -1;
		}

		int result = -1;
		try {
			result = field.getInt(null);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static Class<?> loadClass(String className) {
		Class<?> clz = null;
		try {
			// Returns null when the class is not found, so callers must check before use.
			clz = Class.forName(className);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return clz;
	}

}
