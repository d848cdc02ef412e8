/*
 * Contract for turning a JSON scheme config string into a BaseSchemeConfig.
 */
package com.norrerel.watlas.weex.support.schemeconfig;

public interface ISchemeConfigParser {
  public BaseSchemeConfig parseFromJson(String jsonConfig);
}
