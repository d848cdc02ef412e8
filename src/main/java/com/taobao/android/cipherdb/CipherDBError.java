/*
 * Plain holder pairing a numeric error code with its message.
 */
package com.taobao.android.cipherdb;

public class CipherDBError {
	public int code;
	public String message;
	
	public CipherDBError(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
