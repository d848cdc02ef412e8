/*
 * Links each container name string to the scheme config class used to parse it. UNKNOWN has no
 * class, so getConfigClass returns null for it.
 */
package com.norrerel.watlas.weex.support.schemeconfig;

import androidx.annotation.Nullable;

public enum  SchemeContainerType {
  SINGLE_WEEX("singleWeex", SingleWeexSchemeConfig.class),
  TAB_WEEX("tabWeex", TabWeexSchemeConfig.class),
  TAB_CONTAINER("tabContainer", TabContainerSchemeConfig.class),
  POPUP_WEEX("popupWeex", PopupWeexSchemeConfig.class),
  UNKNOWN("unknown", null);


  /**
   * The concrete BaseSchemeConfig subclass used for JSON parsing; null only for UNKNOWN.
   */
  private Class configClass;

  /**
   * 映射字符串到 type.
   */
  public static SchemeContainerType mapStringToValue(String name) {
    // Matching ignores case, so "TabWeex" gives TAB_WEEX. A null or unmatched name gives UNKNOWN,
    // and "unknown" itself also maps to UNKNOWN.
    SchemeContainerType retType = UNKNOWN;

    if (name != null) {
      for (SchemeContainerType containerType : SchemeContainerType.values()) {
        if (containerType.mContainerName.equalsIgnoreCase(name)) {
          retType = containerType;
          break;
        }
      }
    }
    return retType;
  }


  private String mContainerName;

  private SchemeContainerType(String containerName, Class configClass) {
    mContainerName = containerName;
    this.configClass = configClass;
  }

  @Nullable
  public Class getConfigClass() {
    return configClass;
  }

  public String getContainerName() {
    return mContainerName;
  }
}
