package com.taobao.alivfsadapter;

/**
 * Holds one integer resource identifier constant inside a nested class that cannot be
 * instantiated.
 */
public final class ResourceIds {

	private ResourceIds() {
	}

	public static final class Id{

		private Id(){};

		public final static int testtesttest = 0x7f0702d9;

	}

}
