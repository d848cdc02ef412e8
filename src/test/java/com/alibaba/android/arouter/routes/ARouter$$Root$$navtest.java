/*
 * Registers a route table for navigator tests. The root maps the group name navtest to
 * NavTestGroup, and that group's loadInto adds a single activity route, /navtest/detail, backed by
 * the plain Activity class.
 */
package com.alibaba.android.arouter.routes;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route table of the navigator test, in the generated form: group "navtest" with one page.
 */
public class ARouter$$Root$$navtest implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Registers the group class, not an instance, so the detail route enters the atlas only
        // when NavTestGroup.loadInto is called.
        routes.put("navtest", NavTestGroup.class);
    }

    public static class NavTestGroup implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            atlas.put("/navtest/detail", RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/navtest/detail", "navtest", null, -1, Integer.MIN_VALUE));
        }
    }
}
