/*
 * Result of an exec call; error is null on success.
 */
package com.taobao.android.cipherdb;

public class ExecResult {
	public CipherDBError error;
	
	public ExecResult(CipherDBError error) {
		this.error = error;
	}
}
