package com.alibaba.aliweex.adapter;

/**
 * Host adapter for festival themes for Weex pages; none is installed in this app.
 */
public interface IFestivalModuleAdapter {
}
