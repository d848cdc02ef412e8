/*
 * Holds the short type codes of the trace events, of the same type that IReportEvent.getType
 * returns; the codes run 1 to 16 in alphabetical order of name.
 */
package com.ali.ha.fulltrace;

/**
 * Type codes of the trace events.
 */
public final class EventType {
    /**
     * Each code is distinct and the run has no gaps, so a new type needs a value not already
     * taken.
     */
    public static final short BOOLEAN_STRING_EVENT = 1;
    public static final short BYTE_EVENT = 2;
    public static final short CATCH_EVENT = 3;
    public static final short CLASS_EVENT = 4;
    public static final short CONST_EVENT = 5;
    public static final short FINAL_EVENT = 6;
    public static final short FLOAT_EVENT = 7;
    public static final short FLOAT_PAIR_EVENT = 8;
    public static final short FLOAT_VALUE_EVENT = 9;
    public static final short IF_EVENT = 10;
    public static final short INT_FLOATS_EVENT = 11;
    public static final short STRING_EVENT = 12;
    public static final short STRING_FLOATS_EVENT = 13;
    public static final short THROW_EVENT = 14;
    public static final short TRY_EVENT = 15;
    public static final short VOID_EVENT = 16;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private EventType() {
    }
}
