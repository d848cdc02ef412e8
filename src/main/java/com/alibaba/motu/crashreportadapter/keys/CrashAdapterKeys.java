/*
 * Holds constant strings and a number shared by the crash report adapter: a log tag, a reporter
 * error code, a compression key, and the map key names for exception fields.
 */
package com.alibaba.motu.crashreportadapter.keys;

public class CrashAdapterKeys {
     public static final String logTag = "MotuCrashAdapter";
     public static final Integer reporterErrorCode = 61005;
     public static final String compressKey = "MOTU_REPORTER_SDK_3.0.0_PRIVATE_COMPRESS";
     /**
      * These keys are compile-time constants, so classes compiled against them keep the old text
      * until they are recompiled.
      */
     public static final String exceptionIdKey = "exceptionId";
     public static final String exceptionCodeKey = "exceptionCode";
     public static final String exceptionArg1Key = "exceptionArg1";
     public static final String exceptionArg2Key = "exceptionArg2";
     public static final String exceptionArg3Key = "exceptionArg3";
     public static final String exceptionVersionKey = "exceptionVersion";
}
