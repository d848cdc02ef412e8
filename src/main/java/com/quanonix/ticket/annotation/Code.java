/*
 * Declares a field annotation kept in class files but not visible at runtime, holding get and set
 * strings, a generic flag and a list of type strings.
 */
package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.FIELD)
public @interface Code {
    String get() default "";
    String set() default "";
    boolean isGeneric() default false;
    String[]  genericTypes() default {""};
}
