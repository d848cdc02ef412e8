/*
 * Abstract base for command objects: shared map-key and result string constants, a public extra
 * string, and an encode method that each subclass implements to turn itself into bytes.
 */
package com.taobao.agoo.base;

public abstract class AgooBaseCommand{
	
	public static final String KEY_UTDID = "utdid";
	public static final String KEY_RESULT_CODE = "resultCode";
	public static final String KEY_DEVICE_ID = "deviceId";
	public static final String KEY_CMD = "cmd";
	
	public static final String SUCCESS = "success";
	
	public String extra;
	
	public abstract byte[] encode();
}
