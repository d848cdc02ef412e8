package com.alibaba.aliweex.adapter;

/**
 * Host adapter for configuration generated for Weex pages; none is installed in this app.
 */
public interface IConfigGeneratorAdapter {
}
