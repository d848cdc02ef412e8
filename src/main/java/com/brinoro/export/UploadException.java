package com.brinoro.export;

/**
 * Why an upload failed.
 */
public class UploadException extends Exception {
    /**
     * Only a message is kept; there is no constructor taking a cause.
     */
    public UploadException(String message) {
        super(message);
    }
}
