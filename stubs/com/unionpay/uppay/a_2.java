/*
 * Stand-in for a UnionPay SDK class known here only by its obfuscated name; the app only constructs it.
 */
package com.unionpay.uppay;

public class a_2 {
}
