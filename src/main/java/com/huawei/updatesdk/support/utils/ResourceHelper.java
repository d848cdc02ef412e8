package com.huawei.updatesdk.support.utils;

import android.content.Context;
import android.content.res.Resources;

/**通过getIdentifier按名称和类型查找当前包内的资源ID
 *
 */
public final class ResourceHelper {
	
	public static int getIdResource(Context context, String idName) {
		return getResourceId(context, idName, "id");
	}
	
	/**缓存包名，首次调用时从context获取
	 * @param context
	 * @return
	 */
	private static String packageName;
	/**
	 * Only the first context's package name is kept, so all lookups resolve against that one
	 * package.
	 */
	private static String getCachedPackageName(Context context) {
		if (null == packageName) {
			packageName = context.getPackageName();
		}
		return packageName;
	}
	
	/**将resource缓存后通过getIdentifier查找资源ID
	 * @param context
	 * @param resourceName
	 * @param typeId
	 * @return
	 */
	private static Resources resources;
	/**
	 * Resources are cached from the first context seen; later calls reuse them whatever context is
	 * passed. getIdentifier returns 0 when no resource of that name and type exists.
	 */
	private static int getResourceId(Context context, String resourceName, String typeId) {
		if (null == resources) {
			resources = context.getResources();
		}
		return resources.getIdentifier(resourceName, typeId, getCachedPackageName(context));
	}

	/**
	 * @param context
	 * @param idName
	 *            layout的名称
	 * @return 返回layout对应的ID，未找到时为0
	 */
	public static int getLayoutId(Context context, String idName) {
		// The type string must match a resource folder type such as "layout"; a wrong type also
		// gives 0.
		return getResourceId(context, idName, "layout");
	}

	/**
	 * @param context
	 * @param stringName
	 *            string的名称
	 * @return 返回string对应的ID，未找到时为0
	 */
	public static int getStringId(Context context, String stringName) {
		return getResourceId(context, stringName, "string");
	}

	/**
	 * @param context
	 * @param drawableName
	 *            drawable的名称
	 * @return 返回drawable对应的ID，未找到时为0
	 */
	public static int getDrawableId(Context context, String drawableName) {
		return getResourceId(context, drawableName, "drawable");
	}

	/**
	 * @param context
	 * @param colorName
	 *            color的名称
	 * @return 返回color对应的ID，未找到时为0
	 */
	public static int getColorId(Context context, String colorName) {
		return getResourceId(context, colorName, "color");
	}

}
