/*
 * Pairs a message what value with an ordering sequence, where a negative sequence (the default)
 * sorts last.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface InjectOrderMessage {
    int handlerWhat() default -1;
    int sequence() default -1;
}
