/*
 * Declares a type annotation kept only in class files, with an optional req string that defaults
 * to empty.
 */
package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.TYPE)
public @interface SmartTarget {
    String req() default "";
}
