/*
 * Declares a type annotation kept in class files whose manifestPath has no default, so every use
 * must supply it.
 */
package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.TYPE)
public @interface SmartManifest {
     String manifestPath();
}
