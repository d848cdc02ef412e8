/*
 * Registers only the group "yunzhi", mapping that name to its group class; the "watlas" group is
 * registered by a separate root class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Load routes to input
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("yunzhi", ARouter$$Group$$yunzhi.class);
  }
}
