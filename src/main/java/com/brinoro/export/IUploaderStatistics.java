package com.brinoro.export;

/**
 * Where the uploader reports its statistics.
 */
public interface IUploaderStatistics {
}
