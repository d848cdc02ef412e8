/*
 * Group and key names passed to OrangeConfigReader.
 */
package com.norrerel.watlas.lib.orange;

public interface OrangeConstant {

  String GROUP_NAME_HTTP_ONLY = "http_only";
  String CONFIG_KEY_HTTP_ONLY_MAP = "http_only_map";
}
