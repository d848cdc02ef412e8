package com.brinoro.export;

/**
 * The host environment the uploader runs in.
 */
public interface IUploaderEnvironment {
}
