/*
 * Stand-in for fastjson's @JSONField: names the JSON key of a field (read by the Gson naming strategy in JSON).
 */
package com.alibaba.fastjson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface JSONField {
    // Only name is declared here; fastjson's JSONField has further members.
    String name() default "";
}
