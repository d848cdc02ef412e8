/*
 * Declares a field annotation kept in class files, not at runtime, that carries one optional
 * string value.
 */
package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.FIELD)
public @interface Key {
    String value() default "";
}
