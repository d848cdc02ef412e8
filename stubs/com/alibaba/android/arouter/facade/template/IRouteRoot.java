/*
 * Stand-in for ARouter's IRouteRoot: a generated root that maps group names to their route group classes.
 */
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
