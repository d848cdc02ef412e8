/*
 * Stand-in for an Alipay SDK class known here only by its obfuscated name; the app only constructs it.
 */
package com.alipay.sdk.app;

public class c {
}
