package com.brinoro.export;

/**
 * The uploader's log: flag is the log level.
 */
public interface IUploaderLog {
    /**
     * Lets callers skip building a message for a level that is off.
     */
    boolean isEnabled(int flag);

    int print(int flag, String tag, String msg, Throwable throwable);
}
