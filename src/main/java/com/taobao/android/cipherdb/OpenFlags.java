package com.taobao.android.cipherdb;

public class OpenFlags {
	// These mean the same with SQLITE open option flags.
	// The following are open options.
	public static final int READ_ONLY = 0x00000001;
	public static final int READ_WRITE = 0x00000002;
	public static final int CREATE = 0x00000004;
	
	public static final int EXTRA_FLAG = 0x00020000;
}
