/*
 * Packs each view id into integer keys: a per-id number fills the bits from 16 upward and a per-id
 * running sequence fills the low bits. It also turns objects into Base64 text through Java
 * serialization, and back. The counters and maps are static and held only in memory, so keys
 * repeat nothing within one run of the process but start over when the process restarts.
 */
package com.ali.yulebao.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 生成按id区分的递增键值, 以及基于base64的对象序列化与反序列化
 */
public class SerialKeyCodec {

	/**
	 * Random per process load; it replaces blank view ids so they all share one key series.
	 */
	private static String sessionId = UUID.randomUUID().toString();
	private static int idCounter = 0;
	private static int sequenceCounter = 0;

	private static Map<String ,Integer> idMap = new HashMap<String ,Integer>();
	private static Map<String ,Integer> sequenceMap = new HashMap<String ,Integer>();
	
	public static String toHexKey(String viewId) {
		return Integer.toHexString(makeKey(viewId));
	}
	
	public static String toIdString(String viewId) {
		return idFor(viewId)+"";
	}
	
	/**
	 * Each call bumps the id's sequence and ORs it with the shifted id. Example: the first id "a"
	 * gets sequence 1 and id 1<<16 = 65536, giving 65537 (hex "10001"). A second call gives 65538.
	 * A new id "b" then gives 131072 | 1 = 131073.
	 */
	public static int makeKey(String viewId) {
		if(StringUtils.isBlank(viewId))
			viewId = sessionId;

		int next = sequenceMap.containsKey(viewId) ? sequenceMap.get(viewId) : sequenceCounter;
		sequenceMap.put(viewId, ++next);
		
        int hash = next;
        hash |= idFor(viewId);
        return hash;
    }
	
	/**
	 * Ids are numbered 1, 2, 3 in first-seen order and returned shifted left 16 bits, so
	 * toIdString of the first id is "65536".
	 */
	public static int idFor(String viewId) {
		if(!idMap.containsKey(viewId)) 
			idMap.put(viewId, ++idCounter);
		return idMap.get(viewId) << 16;
	}

	/**
	 * 将base64编码的字符串通过ObjectInputStream还原为对象
	 */
	public static Object deserialize(String s) throws Exception {
		ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
		if (s == null) {
			return null;
		}
	
		// Base64.decode throws IllegalArgumentException on malformed input; that exception and any
		// from readObject reach the caller. A null string or empty decoded bytes returns null
		// instead.
		byte[] data = Base64.decode(s, Base64.DEFAULT);
		if (data == null || data.length == 0) {
			return null;
		}
	
		try {
			bais = new ByteArrayInputStream(data);
			ois = new ObjectInputStream(bais);
			return ois.readObject();
		} finally {
            if(ois != null) {
				ois.close();
			}
            if(bais != null) {
				bais.close();
			}
		}
	}
	

	/**
	 * 将对象序列化并进行base64编码, 失败时返回空字符串
	 */
	public static String serialize(Object o) {
		// Write failures, including NotSerializableException (an IOException), and
		// OutOfMemoryError are only logged, so callers get "" rather than an exception.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		String result = null;
		try {
			oos = new ObjectOutputStream(baos);
			oos.writeObject(o);
			result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
		} catch (IOException ex) {
			LogUtils.debug(ex.toString());
		} catch (OutOfMemoryError ex) {
			LogUtils.debug(ex.toString());
		} finally {
			if (oos != null)
				try {
					oos.close();
				} catch (IOException ex) {
					LogUtils.debug(ex.toString());
				}
		}
	
		result = result == null ? "" :result;
	
		return result;
	}
}
