package com.ali.ha.fulltrace;

/**
 * A trace event that carries a serialized body.
 */
public interface IReportRawByteEvent extends IReportEvent {
    /**
     * Serialized event fields, such as those ByteUtils packs big-endian.
     */
    byte[] getBody();
}
