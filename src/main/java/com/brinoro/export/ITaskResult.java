package com.brinoro.export;

/**
 * The result of a finished upload.
 */
public interface ITaskResult {
}
