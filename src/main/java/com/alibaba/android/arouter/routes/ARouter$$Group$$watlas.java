/*
 * Registers the six Activity destinations of the "watlas" route group by putting one RouteMeta per
 * path into the map handed to loadInto. The watlascommonui root class lists this class under the
 * "watlas" key, which matches the group string in every entry and the first segment of every path
 * key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrerel.watlas.commonui.tabcontainer.TabContainerActivity;
import com.norrerel.watlas.commonui.webview.single.WindvaneActivity;
import com.norrerel.watlas.commonui.webview.tab.TabWindvaneActivity;
import com.norrerel.watlas.commonui.weex.single.PopupWeexActivity;
import com.norrerel.watlas.commonui.weex.single.SingleWeexActivity;
import com.norrerel.watlas.commonui.weex.tab.TabWeexActivity;

import java.util.Map;

public class ARouter$$Group$$watlas implements IRouteGroup {
  /**
   * Load route meta data into the given map object.
   *
   * @param routes     Map
   */
  @Override
  public void loadInto(Map<String, RouteMeta> routes) {
    // Map keys keep the mixed case of the path, while the path stored inside each RouteMeta is
    // lowercased, so "/watlas/popupWeex" keys a meta whose path is "/watlas/popupweex". Every
    // entry passes a null parameter map, priority -1 and extra Integer.MIN_VALUE.
    routes.put("/watlas/h5", RouteMeta.build(RouteType.ACTIVITY, WindvaneActivity.class, "/watlas/h5", "watlas", null, -1, Integer.MIN_VALUE));
    routes.put("/watlas/popupWeex", RouteMeta.build(RouteType.ACTIVITY, PopupWeexActivity.class, "/watlas/popupweex", "watlas", null, -1, Integer.MIN_VALUE));
    routes.put("/watlas/tabContainer", RouteMeta.build(RouteType.ACTIVITY, TabContainerActivity.class, "/watlas/tabcontainer", "watlas", null, -1, Integer.MIN_VALUE));
    routes.put("/watlas/tabWeex", RouteMeta.build(RouteType.ACTIVITY, TabWeexActivity.class, "/watlas/tabweex", "watlas", null, -1, Integer.MIN_VALUE));
    routes.put("/watlas/tabWindvane", RouteMeta.build(RouteType.ACTIVITY, TabWindvaneActivity.class, "/watlas/tabwindvane", "watlas", null, -1, Integer.MIN_VALUE));
    routes.put("/watlas/weex", RouteMeta.build(RouteType.ACTIVITY, SingleWeexActivity.class, "/watlas/weex", "watlas", null, -1, Integer.MIN_VALUE));
  }
}
