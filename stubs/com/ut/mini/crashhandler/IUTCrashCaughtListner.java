/*
 * Stand-in for the UT analytics SDK's crash listener type (the app hands none over).
 */
package com.ut.mini.crashhandler;

public interface IUTCrashCaughtListner {
}
