/*
 * Declares a marker annotation with no attributes for classes and interfaces, kept in class files
 * but not at runtime.
 */
package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.TYPE)
public @interface SmartSharedPreferences {
}
