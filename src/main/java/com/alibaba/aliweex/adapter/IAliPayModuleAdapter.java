package com.alibaba.aliweex.adapter;

/**
 * Host adapter for payment from a Weex page; none is installed in this app.
 */
public interface IAliPayModuleAdapter {
}
