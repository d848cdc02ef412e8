/*
 * Stand-in for an analytics SDK class known here only by its obfuscated name; the app only constructs it.
 */
package com.alibaba.analytics;

public class a_2 {
}
