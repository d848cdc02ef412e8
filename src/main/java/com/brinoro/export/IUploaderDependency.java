package com.brinoro.export;

/**
 * What the uploader needs from its host: environment, log and statistics.
 */
public interface IUploaderDependency {
    /**
     * All three host services come through this one object.
     */
    IUploaderEnvironment getEnvironment();

    IUploaderLog getLog();

    IUploaderStatistics getStatistics();
}
