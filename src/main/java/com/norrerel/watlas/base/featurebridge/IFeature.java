package com.norrerel.watlas.base.featurebridge;

/**
 *
 * 所有的Feature必须实现此接口
 */
public interface IFeature {
}
