/*
 * Turns JSON text into an instance of the requested class with fastjson, through one lazily
 * created shared instance.
 */
package com.prisaro.movie.shawshank.convert;

import com.alibaba.fastjson.JSON;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

public class FastJsonConverter implements JsonConverter {

	private static FastJsonConverter instance;
	private static final String TAG = "Shawshank." + FastJsonConverter.class.getSimpleName();
	
	private FastJsonConverter() {}
	
	public static FastJsonConverter getInstance() {
		if (instance == null) {
			instance = new FastJsonConverter();
		}
		return instance;
	}
	
	@Override
	public <T> T parseJson(String jsonText, Class<T> valueType) {
		// Any parse exception is logged and swallowed, so callers get null instead of an exception
		// on bad input.
		T obj = null;
		try {
			obj = JSON.parseObject(jsonText, valueType);
		} catch (Exception e) {
			ShawshankLog.e(TAG, e);
		}
		return obj;
	}

}
