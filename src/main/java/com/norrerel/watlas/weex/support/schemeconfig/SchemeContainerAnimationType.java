/*
 * Maps the integer animation codes held in UiConfig.animationType to enum constants.
 */
package com.norrerel.watlas.weex.support.schemeconfig;

public enum  SchemeContainerAnimationType {
  LEFT_RIGHT(1),
  UP_DOWN(2),
  DEFAULT(0);


  /**
   * 数字映射到 type.
   */
  public static SchemeContainerAnimationType mapToValue(int intValue) {
    // A value with no matching constant, such as 5 or -1, falls back to DEFAULT; for example, 2
    // yields UP_DOWN.
    SchemeContainerAnimationType retType = DEFAULT;

    for (SchemeContainerAnimationType containerType : SchemeContainerAnimationType.values()) {
      if (containerType.getAnimationValue() == intValue) {
        retType = containerType;
        break;
      }
    }
    return retType;
  }


  private int animationValue;

  private SchemeContainerAnimationType(int intValue) {
    animationValue = intValue;
  }

  public int getAnimationValue() {
    return animationValue;
  }

}
