package com.alibaba.aliweex.adapter;

/**
 * Host adapter for page information a Weex page sets on its host; none is installed in this app.
 */
public interface IPageInfoModuleAdapter {
}
