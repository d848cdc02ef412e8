/*
 * In CipherDB, either error is set and statement is null, or the reverse.
 */
package com.taobao.android.cipherdb;

public class QueryResult {
	public CipherDBError error;
	public CipherDBStatement statement;
	
	public QueryResult(CipherDBError error, CipherDBStatement statement) {
		this.error = error;
		this.statement = statement;
	}
}
