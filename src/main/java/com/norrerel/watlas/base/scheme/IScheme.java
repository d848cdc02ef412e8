package com.norrerel.watlas.base.scheme;

import androidx.annotation.NonNull;

/**
 * 跳转uri schema
 */
public interface IScheme {
  /**
   * 获取真实调转schema
   */
  String getNativeScheme(@NonNull String key);

  /**
   * 设置或覆盖真实调转schema
   */
  void setNativeScheme(@NonNull String key, @NonNull String nativeSchema);

  /**
   * watlas是内部业务标识，这里定义了一个，其他业务，定义其他
   */
  String getBizName();
}
