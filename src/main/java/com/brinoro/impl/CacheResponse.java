package com.brinoro.impl;

import com.brinoro.export.IUploaderStatistics;

/**
 * Default uploader statistics: nothing is reported.
 */
public class CacheResponse implements IUploaderStatistics {
}
