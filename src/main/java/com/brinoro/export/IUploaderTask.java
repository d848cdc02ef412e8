package com.brinoro.export;

/**
 * One upload.
 */
public interface IUploaderTask {
}
