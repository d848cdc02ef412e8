package com.norrerel.watlas.weex.base;

/**
 * 给Weex的JavaScript Object 增加一些公用的方法
 *
 */
public interface IWatlasWeexObject {
}
