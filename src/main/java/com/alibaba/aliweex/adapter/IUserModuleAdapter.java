package com.alibaba.aliweex.adapter;

/**
 * Host adapter for the signed-in user for a Weex page; none is installed in this app.
 */
public interface IUserModuleAdapter {
}
