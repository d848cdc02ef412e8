package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * This provider group registers nothing, so the map passed in is left unchanged.
 */
public class ARouter$$Providers$$watlascommonui implements IProviderGroup {
  /**
   * Load provider route meta data into the given map object; this module has none.
   *
   * @param providers  Map
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
