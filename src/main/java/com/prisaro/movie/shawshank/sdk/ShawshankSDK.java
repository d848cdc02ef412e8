/*
 * Holds SDK-wide settings in static fields that init sets and static getters read. init rejects a
 * null context or callback, and fills in the fastjson converter and the SQLite-backed default
 * cache when none is given. Most getters throw until init has run; getContext and getScmProject
 * simply return what is stored, which is null before init.
 */
package com.prisaro.movie.shawshank.sdk;

import android.content.Context;

import com.prisaro.movie.shawshank.cache.ShawshankCache;
import com.prisaro.movie.shawshank.cache.ShawshankDefaultCache;
import com.prisaro.movie.shawshank.convert.FastJsonConverter;
import com.prisaro.movie.shawshank.convert.JsonConverter;

/**
 * ShawshankSDK SDK对外公开的出口类，保存SDK的全局配置
 */
public class ShawshankSDK {
	
	private static Context context;
	private static String ttid;
	private static String scmProject;
	private static ShawshankSDKDebugCallback debugCallback;
	private static ShawshankSDKLoginCallback loginCallback;
	private static JsonConverter jsonConverter;
	private static ShawshankCache cache;
	
	/**
	 * 
	 * 
	 * @param context app上下文
	 * @param ttid ttid
	 * @param scmProject scm插桩项目名
	 * @param debugCallback app层向SDK层debug回传的调试数据接口内容
	 * @param loginCallback app层向SDK层回传的用户登陆信息接口内容
	 * @param jsonConverter JSON转换算法实现类
	 * @param cache 缓存接口实现类
	 */
	public static void init(Context context, 
							String ttid,
			                String scmProject,
			                ShawshankSDKDebugCallback debugCallback,
			                ShawshankSDKLoginCallback loginCallback,
			                JsonConverter jsonConverter,
			                ShawshankCache cache) {
		// ttid, scmProject, jsonConverter and cache may be null; only these three are checked, and
		// a failure leaves every earlier setting unchanged.
		if (context == null 
				|| debugCallback == null
				|| loginCallback == null) {
			throw new RuntimeException("param can not be null");
		}
		// A later call overwrites every field, so the last init wins.
		ShawshankSDK.context = context;
		ShawshankSDK.ttid = ttid;
		ShawshankSDK.scmProject = scmProject;
		ShawshankSDK.debugCallback = debugCallback;
		ShawshankSDK.loginCallback = loginCallback;
		ShawshankSDK.jsonConverter = jsonConverter;
		if (ShawshankSDK.jsonConverter == null) {
			ShawshankSDK.jsonConverter = FastJsonConverter.getInstance();
		}
		ShawshankSDK.cache = cache;
		if (ShawshankSDK.cache == null) {
			// The default cache is built from the context just stored and keeps entries for 24
			// hours.
			ShawshankSDK.cache = ShawshankDefaultCache.getShawshankDefaultCache(context);
		}
	}
	
	/**
	 * 
	 * 
	 * @return app上下文
	 */
	public static Context getContext() {
		// Returns null rather than throwing when init has not run.
		return context;
	}
	
	/**
	 * 
	 * 
	 * @return ttid
	 */
	public static String getTtid() {
		// ttid may be null (see init), so the context tells whether init ran.
		if (context == null) {
			throw new RuntimeException("ShawshankSDK not init.");
		}
		return ttid;
	}
	
	/**
	 * 
	 * 
	 * @return scm插桩项目名
	 */
	public static String getScmProject() {
		return scmProject;
	}

	/**
	 * 
	 * 
	 * @return SDK的运行参数回调接口实现类，用于调试模式的参数配置
	 */
	public static ShawshankSDKDebugCallback getDebugCallback() {
		// debugCallback is non-null only after init has succeeded, so this null check also serves
		// as the init check.
		if (debugCallback == null) {
			throw new RuntimeException("ShawshankSDK not init.");
		}
		return debugCallback;
	}
	
	/**
	 * 
	 * 
	 * @return SDK的运行参数回调接口实现类，用于用户登陆模块参数的回调通知
	 */
	public static ShawshankSDKLoginCallback getLoginCallback() {
		if (loginCallback == null) {
			throw new RuntimeException("ShawshankSDK not init.");
		}
		return loginCallback;
	}
	
	/**
	 * 
	 * 
	 * @return SDK的JSON转换实现类
	 */
	public static JsonConverter getJsonConverter() {
		// Never null after init, because init substitutes FastJsonConverter for a null argument.
		if (jsonConverter == null) {
			throw new RuntimeException("ShawshankSDK not init.");
		}
		return jsonConverter;
	}
	
	/**
	 * 
	 * 
	 * @return SDK的缓存接口实现类
	 */
	public static ShawshankCache getCache() {
		if (cache == null) {
			throw new RuntimeException("ShawshankSDK not init.");
		}
		return cache;
	}

}
