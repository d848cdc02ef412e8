/*
 * Registers the group name "watlas" against its group class; this key matches the group string
 * inside each of that group's RouteMeta entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$watlascommonui implements IRouteRoot {
  /**
   * Load routes to input
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("watlas", ARouter$$Group$$watlas.class);
  }
}
