/*
 * Parses a scheme config JSON string in two passes. The first pass reads it as a BaseSchemeConfig
 * only to get containerType. The second pass parses the same string again as the subclass that
 * type maps to.
 */
package com.norrerel.watlas.weex.support.schemeconfig;

import android.text.TextUtils;

import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.weex.support.util.JsonUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;

public class WeexSchemeConfigParser implements ISchemeConfigParser {

  private String logTag = "WeexSchemeParser";

  @Override
  public BaseSchemeConfig parseFromJson(String jsonConfig) {
    BaseSchemeConfig bs = (BaseSchemeConfig) JsonUtil.getInstance().fromJson(jsonConfig, BaseSchemeConfig.class);
    SchemeContainerType containerType = SchemeContainerType.UNKNOWN;

    if (bs != null && !TextUtils.isEmpty(bs.containerType)) {
      containerType = SchemeContainerType.mapStringToValue(bs.containerType);
    }

    // Several cases all lead to a null class here: a first parse that returns null, an empty or
    // missing container type, and an unmatched container type. In each case the method logs the
    // JSON and returns null.
    Class targetClass = containerType.getConfigClass();

    if (targetClass != null) {
      return (BaseSchemeConfig) JsonUtil.getInstance().fromJson(jsonConfig, targetClass);
    } else {
      LogUtil.logError(logTag, "unsupported scheme config container:" + jsonConfig);
      LogService.logError("weex.support",logTag, "unsupported scheme config container:" + jsonConfig);
    }

    return null;
  }
}
