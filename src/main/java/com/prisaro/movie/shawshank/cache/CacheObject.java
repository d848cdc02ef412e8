/*
 * Holds one cache entry's key, stored value and timestamp in milliseconds; ordering compares only
 * that timestamp, so older entries sort first.
 */
package com.prisaro.movie.shawshank.cache;

public class CacheObject implements Comparable<CacheObject> {
	public String key;
	public String value;
	public long cacheTime;
	
	protected CacheObject(String key, String value) {
		this.key = key;
		this.value = value;
		this.cacheTime = System.currentTimeMillis();
	}

	@Override
	public int compareTo(CacheObject cacheObject) {
		if (cacheTime > cacheObject.cacheTime) {
			return 1;
		} else if (cacheTime < cacheObject.cacheTime) {
			return -1;
		}
		return 0;
	}

}
