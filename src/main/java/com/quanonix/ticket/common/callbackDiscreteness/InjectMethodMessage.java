/*
 * Runtime method annotation that binds a method to message what values, to fields whose values
 * become arguments, and to an optional message object.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface InjectMethodMessage {

    InjectOrderMessage[] invokeMethodMessage() default {};//所指向的一个一个的handlerWhat
    String[] fields() default {};
    /**
     * Only the exact string "true" adds the message object.
     */
    String needReturnObj() default "false";
}
