package com.alibaba.aliweex.adapter.module.net;

/**
 * The device's network connection as Weex pages see it, made by ConnectionFactory. No code in the
 * tree asks it anything, so it declares no queries.
 */
public interface IWXConnection {
}
