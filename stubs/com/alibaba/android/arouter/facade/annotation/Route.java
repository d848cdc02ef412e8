/*
 * Stand-in for ARouter's @Route: the route path of an Activity. The route tables in
 * com.alibaba.android.arouter.routes list the same paths; nothing reads this annotation at run time.
 */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Route {
    String path();
}
