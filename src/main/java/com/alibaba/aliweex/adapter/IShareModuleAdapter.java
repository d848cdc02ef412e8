package com.alibaba.aliweex.adapter;

/**
 * Host adapter for sharing from a Weex page; none is installed in this app.
 */
public interface IShareModuleAdapter {
}
