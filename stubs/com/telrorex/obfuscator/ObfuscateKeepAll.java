/*
 * Stand-in for the obfuscator's keep annotation: marks classes, fields and methods whose names must survive
 * shrinking. No shrinker runs here, so it only has to exist.
 */
package com.telrorex.obfuscator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ObfuscateKeepAll {
}
