/*
 * Holds shared string constants: three Android manifest component tag names, plus four labels for
 * builder and target kinds.
 */
package com.quanonix.ticket.annotation;

public class ComponentTypes {
    public final static String ACTIVITY = "activity";
    public final static String SERVICE = "service";
    public final static String ACTIVITY_ALIAS = "activity-alias";

    public final static String SP_BUILDER = "SPBuilder";
    public final static String I_BUILDER = "IBuilder";
    public final static String A_TARGET = "ATarget";
    public final static String S_TARGET = "STarget";
}
