package com.taobao.monitor.procedure;

/**
 * Holds mutable public static string defaults, and its private constructor stops instantiation.
 * Most fields start as "unknown", sdkVersion and finalStatus have their own values, and emptyThis
 * and emptyVoid start empty. The fields are not final, so any code can reassign them at run time,
 * and readers see the current value rather than a compiled-in copy.
 */
public class ProcedureDefaults {

    private ProcedureDefaults(){}

    public static String sdkVersion = "0.0.1";

    public static String defaultFor = "unknown";

    public static String defaultNew = "unknown";

    public static String defaultGoto = "unknown";

    public static String defaultIf = "unknown";

    public static String defaultElse = "unknown";

    public static String finalStatus = "normal";

    public static String defaultBreak = "unknown";

    public static String defaultCase = "unknown";

    public static String defaultCatch = "unknown";

    public static String defaultClass = "unknown";

    /**
     * 默认空字符串
     */
    public static String emptyThis = "";

    public static String defaultTry = "unknown";

    public static String defaultChar = "unknown";

    public static String defaultConst = "unknown";

    public static String defaultLong = "unknown";

    public static String defaultInt = "unknown";

    public static String defaultByte = "unknown";

    public static String emptyVoid = "";

}
