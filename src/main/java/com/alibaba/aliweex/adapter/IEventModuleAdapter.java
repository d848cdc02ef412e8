package com.alibaba.aliweex.adapter;

/**
 * Host adapter for events a Weex page sends to the host; none is installed in this app.
 */
public interface IEventModuleAdapter {
}
